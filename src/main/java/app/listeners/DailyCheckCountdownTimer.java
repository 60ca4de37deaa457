/*
 * Android CountDownTimer that drives the daily check countdown: each tick lowers the activity's
 * seconds-left value by one and redraws, and finishing marks the timer STOPPED, resets the
 * countdown and redraws.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.Alpha.video.videostatus.activity.DailyCheckActivity;

public class DailyCheckCountdownTimer extends CountDownTimer {

    public final DailyCheckActivity activity;

    public DailyCheckCountdownTimer(DailyCheckActivity activity, long millisInFuture, long countDownInterval){
        super(millisInFuture, countDownInterval);
        this.activity = activity;
    }

    @Override
    public void onFinish() {
        DailyCheckActivity.setTimerState(activity, DailyCheckActivity.TimerState.STOPPED);
        DailyCheckActivity.resetCountdown(activity);
        DailyCheckActivity.callRefreshViews(activity);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Decrements by exactly one per tick and ignores millisUntilFinished, so the stored value
        // drops by the number of ticks actually delivered.
        DailyCheckActivity.setSecondsLeft(activity, (DailyCheckActivity.getSecondsLeft(activity) - 1));
        DailyCheckActivity.callRefreshViews(activity);
    }
}
