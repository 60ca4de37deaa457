/*
 * Opens the app's store listing page, built from the package name, through an ACTION_VIEW intent.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.Alpha.video.videostatus.activity.DashboardActivity;

public class RateAppClickListener implements View.OnClickListener {

    public final DashboardActivity activity;

    public RateAppClickListener(DashboardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getPackageName());
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed activity can handle the intent, ActivityNotFoundException is caught and
        // the click has no visible effect.
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}
