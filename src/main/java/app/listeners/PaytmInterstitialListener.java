/*
 * Satisfies the Facebook InterstitialAdListener interface for the Paytm screen with every callback
 * left empty, so interstitial events there cause no action; the activity argument is accepted but
 * not stored.
 */
package app.listeners;

import com.Alpha.video.videostatus.activity.PaytmActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class PaytmInterstitialListener implements InterstitialAdListener {

    public PaytmInterstitialListener(PaytmActivity activity){}

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {

    }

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
