package app.recycler;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ItemTouchListener implements RecyclerView.k {

    public final ItemClickSupport support;

    public ItemTouchListener(ItemClickSupport support){
        this.support = support;
    }

    public void a(View view) {

    }
}
