/*
 * Grants the reward when the StartApp rewarded video completes: it reads the stored coin balance
 * as a string, adds 30, writes it back and shows a toast.
 */
package app.listeners;

import android.widget.Toast;

import com.Alpha.video.videostatus.activity.DailyCheckActivity;
import com.startapp.android.publish.adsCommon.VideoListener;

public class DailyCheckVideoListener implements VideoListener{

    public final DailyCheckClickListener holder;

    public DailyCheckVideoListener(DailyCheckClickListener holder){
        this.holder = holder;
    }

    @Override
    public void onVideoCompleted() {
        // getKey returns a decimal string, e.g. stored "70" is saved back as "100"; a non-numeric
        // value makes parseInt throw NumberFormatException.
        int keys = Integer.parseInt(DailyCheckActivity.getPrefs(holder.activity).getKey());
        keys += 30;
        DailyCheckActivity.getPrefs(holder.activity).saveKey(String.valueOf(keys));

        Toast.makeText(holder.activity, "congratulations!!! You can get 30" + " coins", Toast.LENGTH_LONG).show();

    }
}
