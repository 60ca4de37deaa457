/*
 * Opens DownPlayActivity for a tapped row of a RecyclerView, passing the entry at that position
 * from activity.videoPaths.
 */
package app.listeners;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Alpha.video.videostatus.activity.DownActivity;
import com.Alpha.video.videostatus.activity.DownPlayActivity;

import app.recycler.ItemClickSupport;

public class DownItemClickListener implements ItemClickSupport.OnItemClickListener {

    public final DownActivity activity;

    public DownItemClickListener(DownActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClicked(RecyclerView recyclerView, int position, View v) {
        Intent in = new Intent(activity, DownPlayActivity.class);
        // Both extras carry the same path. The position must index into videoPaths or get throws
        // IndexOutOfBoundsException, so that list has to match the rows shown.
        in.putExtra("Id", activity.videoPaths.get(position));
        in.putExtra("VidLink", activity.videoPaths.get(position));
        activity.startActivity(in);
    }
}
