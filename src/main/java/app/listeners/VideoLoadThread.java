/*
 * Thread that calls NewVideoListActivity.playVideo for one index on the activity reached through
 * an ActivityHolder; playVideo runs on this new thread.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.NewVideoListActivity;

public class VideoLoadThread extends Thread {

    public final ActivityHolder holder;
    public final int index;

    public VideoLoadThread(ActivityHolder holder, int index){
        super();
        this.holder = holder;
        this.index = index;
    }

    @Override
    public void run() {
        NewVideoListActivity.playVideo(holder.activity, index);
    }
}
