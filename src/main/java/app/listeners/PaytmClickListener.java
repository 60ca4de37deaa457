/*
 * Handles a redeem click on the Paytm screen: it shows the interstitial if one has loaded, then
 * compares the stored coin balance with the cost in paytmData and deducts the cost when the
 * balance covers it.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.Alpha.video.videostatus.activity.PaytmActivity;

public class PaytmClickListener implements View.OnClickListener{

    public final PaytmActivity activity;

    public PaytmClickListener(PaytmActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The ad is optional: when it is null or not loaded, the redeem logic below still runs.
        if (PaytmActivity.getInterstitialAd(activity) != null && PaytmActivity.getInterstitialAd(activity).isAdLoaded()) {
            PaytmActivity.getInterstitialAd(activity).show();
        }

        // Both values are parsed from strings, so a non-numeric one throws before any balance
        // change.
        int myKeys = Integer.parseInt(PaytmActivity.getUserRepository(activity).getKey());
        int mKeys = Integer.parseInt(activity.paytmData);

        // Example: a balance of 120 and a cost of 100 saves 20, while a balance of 80 writes
        // nothing and shows the not-enough toast.
        if (myKeys >= mKeys) {
            myKeys -= mKeys;
            PaytmActivity.getUserRepository(activity).saveKey(String.valueOf(myKeys));

            Toast.makeText(activity, "Your request submit successfully", Toast.LENGTH_SHORT).show();

        } else {
            Toast.makeText(activity, "not enough coins", Toast.LENGTH_SHORT).show();
        }
    }
}
