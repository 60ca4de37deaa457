package app.listeners;

import com.Alpha.video.videostatus.activity.VideoPlayActivity;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;

public class NoOpAdCallback implements OnCompletionListener {

    public NoOpAdCallback(VideoPlayActivity activity){}

    @Override
    public void onCompletion() {
    }
}
