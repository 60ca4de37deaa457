/*
 * Receives Facebook native ad events for the Paytm screen and acts only on load, rendering the ad
 * through PaytmActivity.showNativeAd; the remaining callbacks do nothing.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.PaytmActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

public class PaytmNativeAdListener implements NativeAdListener{

    public final PaytmActivity activity;

    public PaytmNativeAdListener(PaytmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onAdLoaded(Ad ad) {
        // Ignores the load if the activity has no native ad or holds a different instance, so a
        // callback from an earlier ad object is not rendered.
        if (PaytmActivity.getNativeAd(activity) == null || PaytmActivity.getNativeAd(activity) != ad) {
            return;
        }

        PaytmActivity.showNativeAd(activity, PaytmActivity.getNativeAd(activity));
    }

    @Override
    public void onMediaDownloaded(Ad ad) {

    }

    @Override
    public void onError(Ad ad, AdError adError) {

    }

    @Override
    public void onAdClicked(Ad ad) {

    }

    @Override
    public void onLoggingImpression(Ad ad) {

    }
}
