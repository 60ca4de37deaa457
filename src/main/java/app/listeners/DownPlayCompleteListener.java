package app.listeners;

import com.Alpha.video.videostatus.activity.DownPlayActivity;

import player.callbacks.SimpleCallback;

/**
 * Completion callback that does nothing; the activity argument is not kept.
 */
public class DownPlayCompleteListener implements SimpleCallback {
    public DownPlayCompleteListener(DownPlayActivity activity) {}

    @Override
    public void onComplete() {
    }
}
