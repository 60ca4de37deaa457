/*
 * Click handler on the dashboard that opens ProfileActivity; it holds only the dashboard reference
 * needed to build the Intent and start the screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Alpha.video.videostatus.activity.DashboardActivity;
import com.Alpha.video.videostatus.activity.ProfileActivity;

public class ProfileClickListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public ProfileClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, ProfileActivity.class));
    }
}
