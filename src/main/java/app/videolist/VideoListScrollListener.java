/*
 * Asks for the next page when the list is scrolled near its end, guarded by VideoListAdapter's
 * static isLoading flag.
 */
package app.videolist;

import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import com.Alpha.video.videostatus.activity.NewVideoListActivity;

import app.listeners.ActivityRefListener;

  public class VideoListScrollListener extends  RecyclerView.OnScrollListener{
	public  final  VideoListAdapter adapter;

	public VideoListScrollListener(VideoListAdapter adapter) {

		this.adapter=adapter;
	}

	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		if(adapter.layoutManager!=null) {
			// The number of attached child views serves as the threshold, so the next page is
			// requested about one screen before the end.
			int visibleThreshold = adapter.layoutManager.getChildCount();

			int totalItemCount = adapter.layoutManager.getItemCount();
			int lastVisibleItem = adapter.layoutManager.findLastVisibleItemPosition();

			Log.e("Check", VideoListAdapter.isLoading + "  Total Item Count " + totalItemCount + "lastVisibleItem " + lastVisibleItem + "visible threshold " + visibleThreshold);

			// With 20 items, 6 attached children and last visible position 14, 20 <= 20 starts a
			// load; at position 13, 20 <= 19 fails and nothing happens.
			if (!VideoListAdapter.isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
				//Use loadMoreListener to Load Next Page
				if (adapter.loadMoreListener != null) {
					// The cast requires loadMoreListener to be an ActivityRefListener, whose
					// activity supplies the progress bar and the page loader.
					ActivityRefListener refListener = (ActivityRefListener) adapter.loadMoreListener;
					NewVideoListActivity.getProgressBar(refListener.activity).setVisibility(View.VISIBLE);
					NewVideoListActivity.loadNextPage(refListener.activity);
				}
				// Set even when loadMoreListener is null, so later scrolls request nothing until
				// setLoading(false) is called.
				VideoListAdapter.isLoading = true;
			}
		}

	}
}
