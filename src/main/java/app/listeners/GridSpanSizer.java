/*
 * Tells the GridLayoutManager how many columns each adapter item spans: VideoItem entries take one
 * span, and any other item fills the whole row using the manager's span count.
 */
package app.listeners;

import android.support.v7.widget.GridLayoutManager;

import com.Alpha.video.videostatus.activity.NewVideoListActivity;

import app.video.network.model.VideoItem;

public class GridSpanSizer extends GridLayoutManager.SpanSizeLookup {

    public final NewVideoListActivity activity;
    public final GridLayoutManager layoutManager;

    public GridSpanSizer(NewVideoListActivity activity, GridLayoutManager layoutManager){
        super();
        this.activity = activity;
        this.layoutManager = layoutManager;
    }

    @Override
    public int getSpanSize(int position) {
        // The item is first mapped to a view type, 0 for VideoItem and 1 otherwise, and the switch
        // then turns that type into a span size.
        int viewType;
        if (NewVideoListActivity.getAdapter(activity).items.get(position) instanceof VideoItem) {
            viewType = 0;
        } else {
            viewType = 1;
        }

        switch (viewType) {
            case 0:
                return 1;

            case 1:
                // With a span count of 2, a non-video item returns 2 and sits alone on its row.
                return layoutManager.getSpanCount();

            default:
                return -1;
        }
    }
}
