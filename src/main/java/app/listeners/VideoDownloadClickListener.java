/*
 * Starts the activity's DownloadVideoTask on click, passing a fixed base address followed by the
 * activity's videoName; the task is an inner class, so it is created through the activity
 * instance.
 */
package app.listeners;

import android.view.View;

import com.Alpha.video.videostatus.activity.VideoPlayActivity;

public class VideoDownloadClickListener implements View.OnClickListener{

    public final VideoPlayActivity activity;

    public VideoDownloadClickListener(VideoPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.new DownloadVideoTask().execute("http://media.example/new_video_status/images/video/" + activity.videoName);
    }
}
