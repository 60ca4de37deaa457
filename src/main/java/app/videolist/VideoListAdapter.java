/*
 * Backs a RecyclerView that mixes video rows and native ad rows from one untyped list: VideoItem
 * entries get view type 0 and a VideoViewHolder, and any other entry gets type 1 and a
 * NativeAdViewHolder. The constructor reads the RecyclerView's layout manager and installs a
 * VideoListScrollListener, which uses isLoading and loadMoreListener to ask for the next page near
 * the end. Because isLoading is static, it covers all instances and must be reset through
 * setLoading once a page arrives. Row clicks go through VideoItemClickListener, which reads the
 * listener field.
 */
package app.videolist;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.Alpha.video.videostatus.R;
import com.Alpha.video.videostatus.activity.NewVideoListActivity;

import app.callbacks.VideoListListener;
import app.callbacks.VideoLoadListener;
import app.video.network.model.VideoItem;

import com.squareup.picasso.Picasso;

import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
{

	public static boolean isLoading;
	public final List items;
	/**
	 * Not assigned in this class; while it is null, the scroll listener requests no pages.
	 */
	public   VideoListListener loadMoreListener;
	public final   Context context;

	public final VideoLoadListener listener;
	public final LinearLayoutManager layoutManager;

	public static void setLoading(Boolean isLoading) {
		VideoListAdapter.isLoading = isLoading;
	}

	public VideoListAdapter( List data, Context context, VideoLoadListener listener, RecyclerView recyclerView) {
		this.items=data;
		this.context=context;

		this.listener=listener;
		isLoading = false;

		// The cast requires a LinearLayoutManager; a null manager passes the cast and makes the
		// scroll listener do nothing.
		layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();

		recyclerView.addOnScrollListener(new VideoListScrollListener(this));
      }



	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {


			// Type 1 comes from getItemViewType for any entry that is not a VideoItem.
			if(viewType == 1) {
				View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_admob_facebook, viewGroup, false);
				return new NativeAdViewHolder(view);

			}else {
				View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.cell_data_item, viewGroup, false);
				VideoViewHolder holder = new VideoViewHolder(view);

				// The click listener is bound to the holder, not to a position, so it resolves the
				// row only when tapped.
				view.setOnClickListener(new VideoItemClickListener(this, view, holder));
				return holder;
			}

	}



	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
		public int getItemViewType(int position) {




			return (items.get(position) instanceof VideoItem) ? 0:1;
		}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position)
	{

		// Ad rows are not bound here; their content comes from the ad load callback in
		// NativeAdViewHolder.
		boolean isAd=(items.get(position) instanceof VideoItem) ? false:true;

		if(!isAd) {
			if (holder instanceof VideoViewHolder) {
				VideoViewHolder holderItem = (VideoViewHolder) holder;
				holderItem.title.setText(((VideoItem) items.get(position)).videoTitle);
				holderItem.title.setTypeface( NewVideoListActivity.regularFont);

				String subcategory = ((VideoItem) items.get(position)).category + " : " + ((VideoItem) items.get(position)).subCategory;
				holderItem.subcategory.setText(subcategory);
				holderItem.subcategory.setTypeface( NewVideoListActivity.regularFont);


				holderItem.views.setText(((VideoItem) items.get(position)).videoViews);
				holderItem.views.setTypeface( NewVideoListActivity.regularFont);

				holderItem.viewsLabel.setTypeface( NewVideoListActivity.boldFont);


			
				// The thumbnail URL is the app's link string resource, then images/thumbnail/,
				// then the item's image name.
				Picasso.get().load(context.getString(R.string.link) + "images/thumbnail/" + ((VideoItem) items.get(position)).videoImage).into(holderItem.thumbnail, null);

			}
		}
	}
}
