/*
 * Counts down on the video play screen, showing the whole seconds left in the activity's timer
 * text on each tick. When it ends, it shows the interstitial if one is loaded, or otherwise a
 * connection toast.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.Alpha.video.videostatus.activity.VideoPlayActivity;

public class VideoCountdownTimer extends CountDownTimer {

    public final VideoPlayActivity activity;

    public VideoCountdownTimer(VideoPlayActivity activity, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {

        if (VideoPlayActivity.getInterstitialAd(activity) != null && VideoPlayActivity.getInterstitialAd(activity).isAdLoaded()) {
            VideoPlayActivity.getInterstitialAd(activity).show();
        } else {
            Toast.makeText(activity, "Check your internet connection", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, so 4999 ms left shows 4.
        activity.secondsLeft = millisUntilFinished / 1000;
        activity.timerText.setText(String.valueOf(activity.secondsLeft));
    }
}
