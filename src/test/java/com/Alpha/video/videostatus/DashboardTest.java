/*
 * Robolectric tests of the dashboard: the coin count it shows, the screen each card opens, the
 * banner released on destroy, and the rate and back actions.
 */
package com.Alpha.video.videostatus;

import static com.Alpha.video.videostatus.AppTestSupport.app;
import static com.Alpha.video.videostatus.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.Alpha.video.videostatus.activity.DailyCheckActivity;
import com.Alpha.video.videostatus.activity.DashboardActivity;
import com.Alpha.video.videostatus.activity.DownActivity;
import com.Alpha.video.videostatus.activity.NewVideoListActivity;
import com.Alpha.video.videostatus.activity.ProfileActivity;
import com.Alpha.video.videostatus.activity.ReferActivity;
import com.Alpha.video.videostatus.activity.SpinnerActivity;
import com.Alpha.video.videostatus.activity.WalletActivity;
import com.facebook.ads.AdView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import app.prefs.KeyPrefs;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {
    @Test
    public void showsCoinsAndEachCardOpensItsScreen() {
        // The saved balance "120" is expected verbatim in txt_coin.
        new KeyPrefs(app()).saveKey("120");
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        assertEquals("120", ((TextView) dashboard.findViewById(R.id.txt_coin)).getText().toString());

        // Each row pairs a card id with the activity class that its click must start.
        Object[][] cards = {
                {R.id.db_card_watch, NewVideoListActivity.class}, {R.id.db_card_latest, DownActivity.class},
                {R.id.db_card_spin, SpinnerActivity.class}, {R.id.db_card_dcheck, DailyCheckActivity.class},
                {R.id.db_card_invite, ReferActivity.class}, {R.id.db_card_profile, ProfileActivity.class},
                {R.id.db_card_wallet, WalletActivity.class},
        };
        for (Object[] card : cards) {
            dashboard.findViewById((Integer) card[0]).performClick();
            // spin and daily check open after the StartApp ad is hidden
            shadowOf(Looper.getMainLooper()).idle();
            // nextStarted takes the oldest started intent, so exactly one intent per click keeps
            // the pairs aligned.
            assertEquals(((Class<?>) card[1]).getName(), nextStarted().getComponent().getClassName());
        }
        // No extra activity was started after the seven cards.
        assertNull(nextStarted());
    }

    @Test
    public void closingReleasesTheBanner() {
        // setup() runs create, start and resume, so the banner exists before destroy.
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        // The banner is taken before destroy so that its listener can be checked after the
        // activity is gone.
        AdView banner = controller.get().bannerAd;
        controller.destroy();
        assertNull(banner.listener);
    }

    @Test
    public void rateOpensStoreLinkAndBackLeaves() {
        DashboardActivity dashboard = Robolectric.setupActivity(DashboardActivity.class);
        dashboard.findViewById(R.id.db_card_rate).performClick();
        Intent rate = nextStarted();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        // The store link carries the package name as its id parameter.
        assertEquals("https://play.google.com/store/apps/details?id=com.Alpha.video.videostatus", rate.getDataString());
        // Back on the dashboard finishes the activity.
        dashboard.onBackPressed();
        assertTrue(dashboard.isFinishing());
    }
}
