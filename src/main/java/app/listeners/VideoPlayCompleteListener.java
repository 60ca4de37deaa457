/*
 * Receives exomedia's end-of-playback callback for VideoPlayActivity; the constructor keeps no
 * reference and onCompletion performs no action.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.VideoPlayActivity;
import com.devbrackets.android.exomedia.listener.OnCompletionListener;

public class VideoPlayCompleteListener implements OnCompletionListener {

    public VideoPlayCompleteListener(VideoPlayActivity activity){}

    @Override
    public void onCompletion() {
    }
}
