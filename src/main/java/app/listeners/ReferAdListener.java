/*
 * Empty Facebook AdListener for the refer screen: none of the callbacks act and the activity
 * passed in is not kept, so ad events there have no effect.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.ReferActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;

public class ReferAdListener implements AdListener {

    public ReferAdListener(ReferActivity activity){}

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
