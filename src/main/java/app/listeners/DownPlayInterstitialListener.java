/*
 * Handles interstitial events for DownPlayActivity and reacts only to dismissal, crediting 25
 * coins through the activity's coin manager and showing a toast; the other five callbacks are
 * empty.
 */
package app.listeners;

import android.widget.Toast;

import com.Alpha.video.videostatus.activity.DownPlayActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class DownPlayInterstitialListener implements InterstitialAdListener {

    public final DownPlayActivity activity;

    public DownPlayInterstitialListener(DownPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // The balance is stored as a string: "100" parses to 100, becomes 125 and is saved back as
        // "125". A stored value that is not an integer makes parseInt throw NumberFormatException,
        // and nothing is saved.
        int coins = Integer.parseInt(DownPlayActivity.getCoinManager(activity).getKey()) + 25;
        DownPlayActivity.getCoinManager(activity).saveKey(String.valueOf(coins));
        Toast.makeText(activity, "You can get 25 coins", Toast.LENGTH_LONG).show();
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
