/*
 * Receives display events for the ad shown by DailyCheckAdClickListener and opens
 * DailyCheckActivity from that listener's dashboard activity. The screen opens both when the ad is
 * closed and when it cannot be shown, so a failed ad still leads on; clicks and displays are
 * ignored.
 */
package app.listeners;

import android.content.Intent;

import com.Alpha.video.videostatus.activity.DailyCheckActivity;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class DailyCheckAdDisplayListener implements AdDisplayListener {
    public final DailyCheckAdClickListener clickListener;

    public DailyCheckAdDisplayListener(DailyCheckAdClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void adHidden(Ad ad) {
        clickListener.activity.startActivity(new Intent(clickListener.activity, DailyCheckActivity.class));
    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        clickListener.activity.startActivity(new Intent(clickListener.activity, DailyCheckActivity.class));
    }
}
