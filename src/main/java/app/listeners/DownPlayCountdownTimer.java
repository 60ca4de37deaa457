/*
 * Counts down for DownPlayActivity, writing the remaining seconds into the activity's secondsLeft
 * field and timer text on each tick. At the end it shows the activity's interstitial ad if one has
 * loaded, or a connectivity toast otherwise.
 */
package app.listeners;

import android.os.CountDownTimer;
import android.widget.Toast;

import com.Alpha.video.videostatus.activity.DownPlayActivity;

public class DownPlayCountdownTimer extends CountDownTimer {

    public final DownPlayActivity activity;

    public DownPlayCountdownTimer(DownPlayActivity activity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onTick(long l) {
        // secondsLeft receives the remaining time in whole seconds: 4500 ms left gives 4.
        activity.secondsLeft = l / 1000;
        activity.timerText.setText(String.valueOf(activity.secondsLeft));
    }

    @Override
    public void onFinish() {
        // The null check comes first so isAdLoaded is never called on a missing ad; an ad that
        // exists but has not finished loading also takes the toast branch.
        if (DownPlayActivity.getInterstitialAd(activity) != null && DownPlayActivity.getInterstitialAd(activity).isAdLoaded()){
            DownPlayActivity.getInterstitialAd(activity).show();}
        else {
            Toast.makeText(activity, "Check your internet connection",
                    Toast.LENGTH_SHORT).show();
        }
    }
}
