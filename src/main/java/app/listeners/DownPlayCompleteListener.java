/*
 * Completion listener for ExoMedia playback in DownPlayActivity; it keeps no activity reference
 * and its callback does nothing.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.DownPlayActivity;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;

public class DownPlayCompleteListener implements OnCompletionListener {
    public DownPlayCompleteListener(DownPlayActivity activity) {}

    @Override
    public void onCompletion() {
    }
}
