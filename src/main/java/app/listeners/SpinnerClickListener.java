/*
 * Starts the wheel spin on click by calling rotate on the activity's wheel view with the fixed
 * arguments 50, 8000L and 30L.
 */
package app.listeners;

import android.view.View;

import com.Alpha.video.videostatus.activity.SpinnerActivity;

public class SpinnerClickListener implements View.OnClickListener{

    public final SpinnerActivity activity;

    public SpinnerClickListener(SpinnerActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        SpinnerActivity.getWheelView(activity).rotate(50, 8000L, 30L);
    }
}
