/*
 * Holds a NewVideoListActivity reference as a VideoLoadListener, so VideoLoadThread can reach the
 * activity through holder.activity when it starts playback.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.NewVideoListActivity;

import app.callbacks.VideoLoadListener;

public class ActivityHolder implements VideoLoadListener {

    public final NewVideoListActivity activity;

    public ActivityHolder(NewVideoListActivity activity){
        this.activity = activity;
    }
}
