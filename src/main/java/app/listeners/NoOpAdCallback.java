package app.listeners;

import com.Alpha.video.videostatus.activity.VideoPlayActivity;

import d.g.a.a.b.b_2;

public class NoOpAdCallback implements b_2 {

    public NoOpAdCallback(VideoPlayActivity activity){}

    @Override
    public void a() {
    }
}
