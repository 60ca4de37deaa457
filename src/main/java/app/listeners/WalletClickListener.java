/*
 * Click handler on the dashboard that opens WalletActivity; it holds only the dashboard reference
 * needed to build the Intent and start the screen.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Alpha.video.videostatus.activity.DashboardActivity;
import com.Alpha.video.videostatus.activity.WalletActivity;

public class WalletClickListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public WalletClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.startActivity(new Intent(activity, WalletActivity.class));
    }
}
