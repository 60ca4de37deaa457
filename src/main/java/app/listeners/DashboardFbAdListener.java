/*
 * A Facebook AdListener for the dashboard whose constructor discards the activity and whose four
 * callbacks are empty, so load, error, click and impression events have no effect here.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.DashboardActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class DashboardFbAdListener implements AdListener {
    public DashboardFbAdListener(DashboardActivity activity) {}

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdLoaded(Ad ad) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
