/*
 * Holds the views of a video row from cell_data_item, looked up once when the holder is created,
 * so VideoListAdapter can bind the title, category text, view count and thumbnail without
 * repeating findViewById calls.
 */
package app.videolist;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.Alpha.video.videostatus.R;

public class VideoViewHolder extends RecyclerView.ViewHolder {
	public TextView title;

	public final TextView subcategory;

	public final TextView views;
	public  final TextView viewsLabel;
		public final ImageView thumbnail;

	public VideoViewHolder(View view) {
		super(view);
		title = (TextView) view.findViewById(R.id.tv_video_title);
		subcategory=(TextView) view.findViewById(R.id.tv_video_subcat);
		views =(TextView) view.findViewById(R.id.tv_num_views);
		viewsLabel = (TextView)view.findViewById(R.id.tv_views);
		title=(TextView)view.findViewById(R.id.tv_video_title);
			thumbnail = (ImageView)view.findViewById(R.id.iv_video);

		}
	}
