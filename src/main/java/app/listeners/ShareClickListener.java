/*
 * On a click, reads the string stored under "refersolid" in ReferActivity's prefs, with an empty
 * default, and starts a plain-text ACTION_SEND intent with it; no chooser is wrapped around the
 * intent.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.Alpha.video.videostatus.activity.ReferActivity;

/**
 * Shares the stored referral code as text.
 */
public class ShareClickListener implements View.OnClickListener {

    public final ReferActivity activity;

    public ShareClickListener(ReferActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, ReferActivity.getPrefs(activity).prefs.getString("refersolid", ""));
        activity.startActivity(intent);
    }
}
