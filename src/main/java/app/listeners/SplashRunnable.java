/*
 * Runs when the splash is due to end: it opens LoginActivity and finishes the splash activity, so
 * back navigation doesn't return to the splash.
 */
package app.listeners;

import android.content.Intent;

import com.Alpha.video.videostatus.activity.LoginActivity;
import com.Alpha.video.videostatus.activity.SplashActivity;

public class SplashRunnable implements Runnable {

    public final SplashActivity activity;

    public SplashRunnable(SplashActivity activity){
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent i = new Intent(activity, LoginActivity.class);
        activity.startActivity(i);
        activity.finish();
    }
}
