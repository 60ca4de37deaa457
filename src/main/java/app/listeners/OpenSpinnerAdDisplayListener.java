/*
 * Receives display events for the ad shown by SpinnerAdClickListener and opens SpinnerActivity
 * from that listener's dashboard activity. The screen opens both when the ad is closed and when it
 * cannot be shown, so a failed ad still leads on; clicks and displays are ignored.
 */
package app.listeners;

import android.content.Intent;

import com.Alpha.video.videostatus.activity.SpinnerActivity;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class OpenSpinnerAdDisplayListener implements AdDisplayListener {

    public final SpinnerAdClickListener clickListener;

    public OpenSpinnerAdDisplayListener(SpinnerAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void adHidden(Ad ad) {
        clickListener.activity.startActivity(new Intent(clickListener.activity, SpinnerActivity.class));
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        clickListener.activity.startActivity(new Intent(clickListener.activity, SpinnerActivity.class));
    }
}
