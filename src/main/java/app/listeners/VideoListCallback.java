/*
 * Observer for the new video list: it casts each emitted value to an ArrayList, makes the progress
 * bar visible, then shows the videos or, for null, the no-data view.
 */
package app.listeners;

import android.view.View;

import com.Alpha.video.videostatus.activity.NewVideoListActivity;

import java.util.ArrayList;

public class VideoListCallback implements android.arch.lifecycle.Observer {

    public final NewVideoListActivity activity;

    public VideoListCallback(NewVideoListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onChanged(Object o) {
        // This is a raw cast, so a value that is not an ArrayList throws ClassCastException.
        ArrayList videos = (ArrayList) o;
        NewVideoListActivity.getProgressBar(activity).setVisibility(View.VISIBLE);

        if (videos != null) {
            NewVideoListActivity.showVideos(activity, videos);
        } else {
            NewVideoListActivity.showNoData(activity);
        }
    }
}
