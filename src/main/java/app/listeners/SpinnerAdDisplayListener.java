/*
 * Reacts to a StartApp ad shown after a wheel spin: when the ad is hidden it adds the selected
 * wheel value to the stored coin balance and shows a toast. When the ad could not be displayed, it
 * shows a connection message instead.
 */
package app.listeners;

import android.widget.Toast;

import com.Alpha.video.videostatus.activity.SpinnerActivity;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdDisplayListener;

public class SpinnerAdDisplayListener implements AdDisplayListener {

    public final SpinnerActivity activity;

    public SpinnerAdDisplayListener(SpinnerActivity activity){
        this.activity = activity;
    }

    @Override
    public void adHidden(Ad ad) {
        int myKeys = Integer.parseInt(SpinnerActivity.getUserRepository(activity).getKey());
        // selectedItem holds the prize as a numeric string; e.g. a balance of 40 with selectedItem
        // "10" saves "50".
        myKeys = myKeys + Integer.parseInt(activity.selectedItem);
        SpinnerActivity.getUserRepository(activity).saveKey(String.valueOf(myKeys));

        Toast.makeText(activity, "You can get " + activity.selectedItem + " coins", Toast.LENGTH_LONG).show();

    }

    @Override
    public void adDisplayed(Ad ad) {

    }

    @Override
    public void adClicked(Ad ad) {

    }

    @Override
    public void adNotDisplayed(Ad ad) {
        // No coins are added on this path.
        Toast.makeText(activity, "Check your internet connection or try later", Toast.LENGTH_SHORT).show();
    }
}
