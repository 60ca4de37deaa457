/*
 * Click handler for the daily check screen: it starts the countdown if it is stopped, then
 * requests a rewarded video whose events go to DailyCheckVideoListener and
 * DailyCheckAdEventListener.
 */
package app.listeners;

import android.view.View;

import com.Alpha.video.videostatus.activity.DailyCheckActivity;
import com.startapp.android.publish.adsCommon.StartAppAd;

public class DailyCheckClickListener implements View.OnClickListener{

    public final DailyCheckActivity activity;
    public final StartAppAd ad;

    public DailyCheckClickListener(DailyCheckActivity activity, StartAppAd ad){
        this.activity = activity;
        this.ad = ad;
    }

    @Override
    public void onClick(View v) {
        // Only a stopped timer is restarted, so clicks while it runs don't overwrite the saved
        // start value or start a second countdown.
        if (DailyCheckActivity.getTimerState(activity) == DailyCheckActivity.TimerState.STOPPED) {

            DailyCheckActivity.getCountdownPrefs(activity).saveCountdown((int) DailyCheckActivity.getCurrentTimeSeconds(activity));
            DailyCheckActivity.callStartCountdown(activity);
            DailyCheckActivity.setTimerState(activity, DailyCheckActivity.TimerState.RUNNING);
        }
        // Both listeners get this object, which gives them the activity and this same ad instance.
        ad.setVideoListener(new DailyCheckVideoListener(this));
        ad.loadAd(StartAppAd.AdMode.REWARDED_VIDEO, new DailyCheckAdEventListener(this));
    }
}
