/*
 * Observes a category list and, once a non-null list arrives, resets the activity's video list to
 * page 1 and requests that page of videos. The category and sort order come from the "vide"
 * preferences. It then loads subcategories, acting only through the activity's static accessors.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.NewVideoListActivity;

import android.arch.lifecycle.Observer;

import java.util.ArrayList;

public class CategoryListListener implements Observer {

    public final NewVideoListActivity activity;

    public CategoryListListener(NewVideoListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(Object partialResult) {
        // A value that is not an ArrayList throws ClassCastException here; null passes the cast
        // and is handled just below.
        ArrayList<?> categories = (ArrayList<?>) partialResult;
        if (categories == null) {
            return;
        }
        NewVideoListActivity.initList(activity);
        NewVideoListActivity.setCurrentPage(activity, 1);
        NewVideoListActivity.getViewModel(activity).loadVideos(
                activity.getSharedPreferences("vide", 0).getString("Category", "6"),
                "",
                activity.getSharedPreferences("vide", 0).getString("orderBy", "desc"),
                String.valueOf(NewVideoListActivity.getPageSize(activity)), String.valueOf(NewVideoListActivity.getCurrentPage(activity)));
        NewVideoListActivity.loadSubCategory(activity);
    }
}
