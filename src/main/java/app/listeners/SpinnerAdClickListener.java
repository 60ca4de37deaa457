/*
 * On click, shows a StartApp ad and passes this listener to an OpenSpinnerAdDisplayListener, which
 * opens the spinner screen once the ad is hidden or fails to display.
 */
package app.listeners;

import android.view.View;

import com.Alpha.video.videostatus.activity.DashboardActivity;

public class SpinnerAdClickListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public SpinnerAdClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        DashboardActivity.getStartAppAd(activity).showAd(new OpenSpinnerAdDisplayListener(this));
    }
}
