/*
 * Wraps a NewVideoListActivity in a VideoListListener; it keeps only the activity reference and
 * adds no behavior of its own.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.NewVideoListActivity;

import app.callbacks.VideoListListener;

public class ActivityRefListener implements VideoListListener {

    public final NewVideoListActivity activity;

    public ActivityRefListener(NewVideoListActivity activity){
        this.activity = activity;
    }
}
