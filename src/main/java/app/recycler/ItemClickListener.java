/*
 * Forwards a row click to the support's item listener, together with the row's adapter position.
 */
package app.recycler;

import android.view.View;

public class ItemClickListener implements View.OnClickListener{

    public final ItemClickSupport support;

    public ItemClickListener(ItemClickSupport support){
        this.support = support;
    }

    @Override
    public void onClick(View v) {
        // When no listener has been set, the click is ignored.
        if (support.itemClickListener != null) {
            support.itemClickListener.onItemClicked(support.recyclerView, support.recyclerView.getChildViewHolder(v).getAdapterPosition(), v);
        }
    }
}
