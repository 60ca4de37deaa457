/*
 * Robolectric tests of the coin screens: spinning, the daily check countdown, the wallet buttons
 * and the redeem request. Coins are read and written through KeyPrefs, and the daily start time
 * through the default shared preferences. Time is moved by idling the main looper, so delayed
 * handlers and animations run without real waiting.
 */
package com.Alpha.video.videostatus;

import static com.Alpha.video.videostatus.AppTestSupport.app;
import static com.Alpha.video.videostatus.AppTestSupport.nextStarted;
import static com.Alpha.video.videostatus.AppTestSupport.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.Alpha.video.videostatus.activity.DailyCheckActivity;
import com.Alpha.video.videostatus.activity.PaytmActivity;
import com.Alpha.video.videostatus.activity.SpinnerActivity;
import com.Alpha.video.videostatus.activity.WalletActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import app.prefs.KeyPrefs;

@RunWith(RobolectricTestRunner.class)
public class CoinsTest {
    KeyPrefs coins = new KeyPrefs(app());
    /**
     * DailyCheckActivity keeps the countdown start here under "countdown_timer" as an int of epoch
     * seconds, or 0 after a reset.
     */
    SharedPreferences countdown = PreferenceManager.getDefaultSharedPreferences(app());

    /**
     * Advances the main looper's clock by millis and runs whatever falls due, so posted delays and
     * animations finish at once.
     */
    void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void spinAddsTheItemUnderThePointer() {
        coins.saveKey("100");
        SpinnerActivity spinner = Robolectric.setupActivity(SpinnerActivity.class);
        spinner.findViewById(R.id.rotate).performClick();
        // Nine seconds let the spin finish before the result is read.
        idle(9000);
        assertTrue(Arrays.asList(app().getResources().getStringArray(R.array.dummy)).contains(spinner.selectedItem));
        // The spun item is added to the 100 saved coins, so an item of "50" would leave "150".
        assertEquals(String.valueOf(100 + Integer.parseInt(spinner.selectedItem)), coins.getKey());
        assertEquals("You can get " + spinner.selectedItem + " coins", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void dailyCheckStartsCountdownAndRewardsTheVideo() {
        DailyCheckActivity daily = Robolectric.setupActivity(DailyCheckActivity.class);
        idle(0);
        // 86400 is one day in seconds, shown while no countdown is running.
        assertEquals("86400", text(daily, R.id.timer));
        assertTrue(daily.findViewById(R.id.button).isEnabled());
        // The first text of the ad layout is the Title line that the native ad listener writes.
        assertTrue(texts(daily.findViewById(R.id.nativeAdLayout)).get(0).startsWith("Title: Sample ad"));

        daily.findViewById(R.id.button).performClick();
        long start = countdown.getInt("countdown_timer", 0);
        assertTrue(Math.abs(System.currentTimeMillis() / 1000 - start) < 5);
        idle(1000);
        assertEquals("Countdown Timer is running...", text(daily, R.id.notice));
        assertFalse(daily.findViewById(R.id.button).isEnabled());
        // Nothing was saved to KeyPrefs earlier in this test, and one daily reward leaves exactly
        // "30".
        assertEquals("30", coins.getKey());
        assertEquals("congratulations!!! You can get 30 coins", ShadowToast.getTextOfLatestToast());
        assertTrue(Integer.parseInt(text(daily, R.id.timer)) < 86400);
    }

    @Test
    public void dailyCheckResumesFromTheSavedStartAndResetsAfterADay() {
        long now = System.currentTimeMillis() / 1000;
        // Start one hour ago: 86400 - 3600 = 82800 seconds remain, and the lower bound allows ten
        // seconds of drift.
        countdown.edit().putInt("countdown_timer", (int) (now - 3600)).commit();
        DailyCheckActivity daily = Robolectric.setupActivity(DailyCheckActivity.class);
        int left = Integer.parseInt(text(daily, R.id.timer));
        assertTrue(left <= 82800 && left > 82790);
        assertFalse(daily.findViewById(R.id.button).isEnabled());

        // Start a full day ago: the screen resets the saved start to 0 and enables the button
        // again.
        countdown.edit().putInt("countdown_timer", (int) (now - 86400)).commit();
        daily = Robolectric.setupActivity(DailyCheckActivity.class);
        assertEquals("86400", text(daily, R.id.timer));
        assertTrue(daily.findViewById(R.id.button).isEnabled());
        assertEquals(0, countdown.getInt("countdown_timer", -1));
    }

    @Test
    public void walletButtonsOpenRequestsWithTheirAmounts() {
        WalletActivity wallet = Robolectric.setupActivity(WalletActivity.class);
        int[] ids = {R.id.paytm150, R.id.paytm300, R.id.paytm450, R.id.paytm600, R.id.paytm750, R.id.paytm950,
                R.id.payal3, R.id.paypal5, R.id.paypal7, R.id.paypal9, R.id.paypal12, R.id.paypal15};
        // Paired by index with ids; each amount arrives as the "PAytm" string extra.
        String[] amounts = {"6000", "12000", "18000", "24000", "30000", "38000",
                "6000", "10000", "14000", "18000", "24000", "30000"};
        for (int i = 0; i < ids.length; i++) {
            wallet.findViewById(ids[i]).performClick();
            Intent request = nextStarted();
            assertEquals(PaytmActivity.class.getName(), request.getComponent().getClassName());
            assertEquals(amounts[i], request.getStringExtra("PAytm"));
        }
    }

    /**
     * Starts PaytmActivity with the amount in "PAytm" and idles once so that its native ad has
     * been placed.
     */
    PaytmActivity request(String amount) {
        Intent intent = new Intent(app(), PaytmActivity.class).putExtra("PAytm", amount);
        PaytmActivity paytm = Robolectric.buildActivity(PaytmActivity.class, intent).setup().get();
        idle(0);
        return paytm;
    }

    @Test
    public void requestTakesTheAmountOnlyWhenThereAreEnoughCoins() {
        coins.saveKey("7000");
        PaytmActivity paytm = request("6000");
        ViewGroup adContainer = paytm.findViewById(R.id.native_ad_container);
        assertTrue(texts(adContainer).contains("Sample advertiser"));
        paytm.findViewById(R.id.btn_req).performClick();
        // 7000 - 6000 = 1000 coins remain.
        assertEquals("1000", coins.getKey());
        assertEquals("Your request submit successfully", ShadowToast.getTextOfLatestToast());

        // A second 6000 request exceeds the 1000 left, so the balance stays the same and a refusal
        // toast shows.
        request("6000").findViewById(R.id.btn_req).performClick();
        assertEquals("1000", coins.getKey());
        assertEquals("not enough coins", ShadowToast.getTextOfLatestToast());
    }
}
