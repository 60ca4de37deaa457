/*
 * Click handler on the dashboard that opens DownActivity; it holds only the dashboard reference
 * needed to build the Intent and start the screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Alpha.video.videostatus.activity.DashboardActivity;
import com.Alpha.video.videostatus.activity.DownActivity;

public class DownClickListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public DownClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, DownActivity.class));
    }
}
