/*
 * Handles taps on a video row: it shows the activity's progress dialog as a spinner that cannot be
 * dismissed by touching outside, then starts a VideoLoadThread for the tapped row. The adapter's
 * listener must be an ActivityHolder, or the cast throws ClassCastException.
 */
package app.videolist;

import android.app.ProgressDialog;
import android.view.View;

import com.Alpha.video.videostatus.activity.NewVideoListActivity;

import app.listeners.VideoLoadThread;
import app.listeners.ActivityHolder;
import app.callbacks.VideoLoadListener;

public class VideoItemClickListener implements View.OnClickListener {
		public final VideoListAdapter adapter;
		public final View view;
		public final VideoViewHolder holder;


		public VideoItemClickListener(VideoListAdapter adapter, View view, VideoViewHolder holder) {
			this.adapter = adapter;
			this.view=view;
			this.holder = holder;

		}

		@Override
		public void onClick(View v) {
			VideoLoadListener listener = adapter.listener;
			// Reads the position when the tap happens, not when the listener is built, so a
			// recycled or moved holder resolves its current row; the value is NO_POSITION (-1)
			// while a layout change is pending.
			int position = holder.getAdapterPosition();
			ActivityHolder activityHolder = (ActivityHolder) listener;
			NewVideoListActivity.getProgressDialog(activityHolder.activity).setMessage("Please Wait while video is Loading...");
			NewVideoListActivity.getProgressDialog(activityHolder.activity).setProgressStyle(ProgressDialog.STYLE_SPINNER);
			NewVideoListActivity.getProgressDialog(activityHolder.activity).setIndeterminate(true);
			NewVideoListActivity.getProgressDialog(activityHolder.activity).show();
			NewVideoListActivity.getProgressDialog(activityHolder.activity).setCanceledOnTouchOutside(false);
			// Loading runs on a new thread, leaving the dialog shown while it works.
			new VideoLoadThread(activityHolder, position).start();
		}
	}
