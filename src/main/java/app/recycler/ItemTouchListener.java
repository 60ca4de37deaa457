/*
 * Wires the support's shared click and long-click listeners onto each RecyclerView child as it is
 * attached.
 */
package app.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemTouchListener implements RecyclerView.OnChildAttachStateChangeListener {

    public final ItemClickSupport support;

    public ItemTouchListener(ItemClickSupport support){
        this.support = support;
    }

    @Override
    public void onChildViewAttachedToWindow(View view) {
        view.setOnClickListener(support.clickListener);
        view.setOnLongClickListener(support.longClickListener);
    }

    @Override
    public void onChildViewDetachedFromWindow(View view) {
    }
}
