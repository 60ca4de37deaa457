/*
 * Grants a fixed 25 coins when the video play screen's interstitial is dismissed, storing the new
 * balance through the activity's helper and showing a toast; the other callbacks do nothing.
 */
package app.listeners;

import android.widget.Toast;

import com.Alpha.video.videostatus.activity.VideoPlayActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class VideoPlayInterstitialListener implements InterstitialAdListener {

    public final VideoPlayActivity activity;

    public VideoPlayInterstitialListener(VideoPlayActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // Read, add and write on the string balance, so "75" becomes "100". The reward is tied to
        // dismissal, so an ad that errors grants nothing.
        int keys = Integer.parseInt(VideoPlayActivity.getHelper(activity).getKey());
        keys += 25;
        VideoPlayActivity.getHelper(activity).saveKey(String.valueOf(keys));

        Toast.makeText(activity, "You can get " + 25 + " coins", Toast.LENGTH_LONG).show();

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
