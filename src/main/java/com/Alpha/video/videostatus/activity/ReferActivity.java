/*
 * Shows the text stored under "refersolid" in LoginPrefs, which defaults to empty, together with a
 * share button handled by ShareClickListener and a 50dp banner ad whose events go to
 * ReferAdListener. getPrefs lets code that holds the activity reach the preferences. onDestroy
 * destroys the banner.
 */
package com.Alpha.video.videostatus.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.settings.AdInternalSettings;

import app.recycler.AdIds;
import app.listeners.ReferAdListener;
import app.listeners.ShareClickListener;
import app.prefs.LoginPrefs;

public class ReferActivity extends AppCompatActivity {

    public LoginPrefs prefs;
    public TextView referText;
    public Button shareButton;
    public LinearLayout bannerContainer;
    public AdView adView;

    public static LoginPrefs getPrefs(ReferActivity activity) {
        return activity.prefs;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_refer);
        setTitle("Invite Friends");
        // Created before the banner setup because the refer text below reads from it.
        prefs = new LoginPrefs(this);
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        adView = new AdView(this, AdIds.bannerId, AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        bannerContainer.addView(adView);
        // Request an ad
          AdInternalSettings.addTestDevice("00000000-0000-0000-0000-000000000000");
          adView.setAdListener(new ReferAdListener(this));
        adView.loadAd();

        referText = (TextView) findViewById(R.id.txt_refer);
		// Shows an empty string if nothing is stored under this key.
		referText.setText(prefs.prefs.getString("refersolid", ""));
        shareButton = (Button) findViewById(R.id.btn_shhare);
        shareButton.setOnClickListener(new ShareClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate.
        adView.destroy();
    }
}
