/*
 * Handles the result of the rewarded-video load started by DailyCheckClickListener: on success it
 * shows the ad held by that click listener, and on failure it shows a short toast on its activity.
 */
package app.listeners;

import android.widget.Toast;

import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

public class DailyCheckAdEventListener implements AdEventListener {

    public final DailyCheckClickListener holder;

    public DailyCheckAdEventListener(DailyCheckClickListener holder){
        this.holder = holder;
    }

    @Override
    public void onFailedToReceiveAd(Ad ad) {
        Toast.makeText(holder.activity, "check your internet or try after sometime", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onReceiveAd(Ad ad) {
        // This is the same StartAppAd instance that loadAd was called on, so the loaded video is
        // the one shown.
        holder.ad.showAd();
    }
}
