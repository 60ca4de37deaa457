/*
 * On click, shows a StartApp ad and passes this listener to a DailyCheckAdDisplayListener, which
 * opens the daily-check screen once the ad is hidden or fails to display.
 */
package app.listeners;

import android.view.View;

import com.Alpha.video.videostatus.activity.DashboardActivity;

public class DailyCheckAdClickListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public DailyCheckAdClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DashboardActivity.getStartAppAd(activity).showAd(new DailyCheckAdDisplayListener(this));
    }
}
