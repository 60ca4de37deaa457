/*
 * Shows a full-screen menu with the user's coin value from KeyPrefs and a banner ad. It has eight
 * cards, and each one is given a click listener built with this activity. Each listener decides
 * where its card leads. The banner is created in onCreate and destroyed in onDestroy, and the back
 * button closes the whole task.
 */
package com.Alpha.video.videostatus.activity;

import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.startapp.android.publish.adsCommon.StartAppAd;

import app.listeners.DailyCheckAdClickListener;
import app.listeners.DashboardFbAdListener;
import app.listeners.DownClickListener;
import app.listeners.ProfileClickListener;
import app.listeners.RateAppClickListener;
import app.listeners.ReferClickListener;
import app.listeners.SpinnerAdClickListener;
import app.listeners.VideoListClickListener;
import app.listeners.WalletClickListener;
import app.prefs.KeyPrefs;
import app.recycler.AdIds;

public class DashboardActivity extends AppCompatActivity {
    public StartAppAd startAppAd = new StartAppAd(this);
    public KeyPrefs prefs;
    public LinearLayout bannerContainer;
    public AdView bannerAd;
    public TextView coinText;
    public LinearLayout watchCard, latestCard, spinCard, dailyCheckCard, rateCard, inviteCard, profileCard, walletCard;

    /**
     * Static access to the field, so code holding only the activity can reach its ad instance.
     */
    public static StartAppAd getStartAppAd(DashboardActivity activity) {
        return activity.startAppAd;
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and all activities below it in the same task, instead of
        // returning to an earlier screen.
        this.finishAffinity();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must run before setContentView, or Android throws an exception. The
        // no-title request therefore has to stay above the layout call.
        super.onCreate(savedInstanceState);
        // Remove title bar
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Remove notification bar
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_dashboard);
        // Hiding the action bar is still needed because AppCompat supplies its own bar apart from
        // the window title.
        getSupportActionBar().hide();

        prefs = new KeyPrefs(this);

        // Initiate Banner Ad
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        // The banner is 50 dp high, and its placement id comes from AdIds.
        bannerAd = new AdView(this, AdIds.bannerId, AdSize.BANNER_HEIGHT_50);
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // The banner is added to the container before loading, so it has a place in the layout
        // when the ad arrives.
        bannerContainer.addView(bannerAd);
        bannerAd.setAdListener(new DashboardFbAdListener(this));
        bannerAd.loadAd();

        coinText = this.findViewById(R.id.txt_coin);
        // Shows whatever string KeyPrefs.getKey returns; it is read once here and not refreshed on
        // resume.
        coinText.setText(prefs.getKey());

        // Dashboard cards
        watchCard = this.findViewById(R.id.db_card_watch);
        watchCard.setOnClickListener(new VideoListClickListener(this));

        latestCard = this.findViewById(R.id.db_card_latest);
        latestCard.setOnClickListener(new DownClickListener(this));

        spinCard = this.findViewById(R.id.db_card_spin);
        spinCard.setOnClickListener(new SpinnerAdClickListener(this));

        dailyCheckCard = this.findViewById(R.id.db_card_dcheck);
        dailyCheckCard.setOnClickListener(new DailyCheckAdClickListener(this));

        rateCard = this.findViewById(R.id.db_card_rate);
        rateCard.setOnClickListener(new RateAppClickListener(this));

        inviteCard = this.findViewById(R.id.db_card_invite);
        inviteCard.setOnClickListener(new ReferClickListener(this));

        profileCard = this.findViewById(R.id.db_card_profile);
        profileCard.setOnClickListener(new ProfileClickListener(this));

        walletCard = this.findViewById(R.id.db_card_wallet);
        walletCard.setOnClickListener(new WalletClickListener(this));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner; bannerAd is set in onCreate, so this relies on onCreate having
        // finished.
        bannerAd.destroy();
    }
}
