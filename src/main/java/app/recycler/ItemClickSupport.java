/*
 * Adds item-click callbacks to a RecyclerView: the constructor tags the view with this object and
 * registers ItemTouchListener. That listener then attaches the shared click and long-click
 * listeners to each child as it is attached.
 */
package app.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Alpha.video.videostatus.R;

public class ItemClickSupport {

    public final RecyclerView recyclerView;

    public ItemClickSupport(RecyclerView recyclerView){
        this.recyclerView = recyclerView;
        this.recyclerView.setTag(R.id.item_click_support, this);
        // Field initializers run before the constructor body, so touchListener already exists when
        // it is registered here.
        this.recyclerView.addOnChildAttachStateChangeListener(touchListener);
    }

    /**
     * Set after construction; until it is set, ItemClickListener drops clicks.
     */
    public OnItemClickListener itemClickListener;

    public RecyclerView.OnChildAttachStateChangeListener touchListener = new ItemTouchListener(this);

    public View.OnClickListener clickListener = new ItemClickListener(this);
    public View.OnLongClickListener longClickListener = new ItemLongClickListener(this);

    public interface OnItemClickListener{
        void onItemClicked(RecyclerView recyclerView, int position, View v);
    }

}
