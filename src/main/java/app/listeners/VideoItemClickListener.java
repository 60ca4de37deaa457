/*
 * Opens VideoPlayActivity for a tapped list row, passing that row's video link as the VidLink
 * extra.
 */
package app.listeners;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Alpha.video.videostatus.activity.VideoListActivity;
import com.Alpha.video.videostatus.activity.VideoPlayActivity;

import app.recycler.ItemClickSupport;

public class VideoItemClickListener implements ItemClickSupport.OnItemClickListener {

    public final VideoListActivity activity;

    public VideoItemClickListener(VideoListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        // The clicked position indexes both the items list and that item's posts list, so position
        // 3 reads items[3].posts[3].
        String item = activity.items.get(position).posts.get(position).videoLink;

        Intent i = new Intent(activity, VideoPlayActivity.class);
        // SINGLE_TOP reuses VideoPlayActivity if it is already on top, instead of stacking a
        // second copy.
        i.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        i.putExtra("VidLink", item);
        activity.startActivity(i);
    }

}
