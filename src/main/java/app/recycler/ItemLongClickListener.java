/*
 * Long-click handler attached to every row; it returns false, so the long click is not consumed
 * and no item action runs.
 */
package app.recycler;

import android.view.View;

public class ItemLongClickListener implements View.OnLongClickListener {

    public final ItemClickSupport support;

    public ItemLongClickListener(ItemClickSupport support){
        this.support = support;
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }
}
