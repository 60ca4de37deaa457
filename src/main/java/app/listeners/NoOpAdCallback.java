package app.listeners;

import com.Alpha.video.videostatus.activity.VideoPlayActivity;

import player.callbacks.SimpleCallback;

public class NoOpAdCallback implements SimpleCallback {

    public NoOpAdCallback(VideoPlayActivity activity){}

    @Override
    public void onComplete() {
    }
}
