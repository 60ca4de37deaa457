/*
 * Facebook interstitial listener for the spinner screen that grants the wheel prize when the
 * interstitial is dismissed; all other callbacks are empty.
 */
package app.listeners;

import android.widget.Toast;

import com.Alpha.video.videostatus.activity.SpinnerActivity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class SpinnerInterstitialListener implements InterstitialAdListener {

    public final SpinnerActivity activity;

    public SpinnerInterstitialListener(SpinnerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {

    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This is the same update as SpinnerAdDisplayListener.adHidden: parse the balance, add the
        // parsed selectedItem and save the result as a string, e.g. 100 plus "25" stores "125". An
        // ad error adds nothing because onError is empty.
        int myKeys = Integer.parseInt(SpinnerActivity.getUserRepository(activity).getKey());
        myKeys = myKeys + Integer.parseInt(activity.selectedItem);
        SpinnerActivity.getUserRepository(activity).saveKey(String.valueOf(myKeys));

        Toast.makeText(activity, "You can get " + activity.selectedItem + " coins", Toast.LENGTH_LONG).show();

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
