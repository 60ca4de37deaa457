/*
 * Runs a one-day (86400-second) countdown that lasts across pauses and restarts by storing its
 * start time, in seconds, under "countdown_timer" in preferences, where 0 means no timer. onResume
 * recomputes the time left from that stored value and either restarts the CountDownTimer or resets
 * to a full day. refreshViews then enables the start button only while stopped. The static
 * accessors and setters give the separate listener and timer classes access to the activity's
 * state. The page also loads a native ad and an interstitial-style ad.
 */
package com.Alpha.video.videostatus.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.startapp.android.publish.ads.nativead.NativeAdPreferences;
import com.startapp.android.publish.ads.nativead.StartAppNativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import app.listeners.DailyCheckClickListener;
import app.listeners.DailyCheckCountdownTimer;
import app.listeners.DailyCheckNativeAdListener;
import app.prefs.KeyPrefs;
import app.recycler.CountdownPrefs;

import java.util.Calendar;

public class DailyCheckActivity extends AppCompatActivity {
    /**
     * Built during field initialization, so it receives the activity before onCreate has run.
     */
    public AdEventListener nativeAdListener = new DailyCheckNativeAdListener(this);
    public StartAppAd startAppAd = new StartAppAd(this);
    public StartAppNativeAd startAppNativeAd = new StartAppNativeAd(this);
    /**
     * Assigned in onCreate; it is null until then.
     */
    public KeyPrefs prefs;

    // Countdown features.
    public enum TimerState { STOPPED, RUNNING }
    /**
     * Created in onCreate, so it must not be used before the first onCreate.
     */
    public CountdownPrefs countdownPrefs;
    public TextView timerTextView;
    public TextView noticeTextView;

    public TimerState timerState;  // This contains current state of the countdown timer.
    public int secondsLeft;        // Contains the countdown time left (in seconds)
    public CountDownTimer countDownTimer;  // This contains the CountDownTimer object.

    public View countStartButton;  // Contains the start button (used to start the timer)

    // Static accessors used by the activity's listeners and timer
    public static TimerState getTimerState(DailyCheckActivity activity) {
        return activity.timerState;
    }

    public static long getCurrentTimeSeconds(DailyCheckActivity activity) {
        return activity.currentTimeSeconds();
    }

    public static CountdownPrefs getCountdownPrefs(DailyCheckActivity activity) {
        return activity.countdownPrefs;
    }

    public static void callStartCountdown(DailyCheckActivity activity) {
        activity.startCountdown();
    }

    public static KeyPrefs getPrefs(DailyCheckActivity activity) {
        return activity.prefs;
    }

    public static int getSecondsLeft(DailyCheckActivity activity) {
        return activity.secondsLeft;
    }

    public static void callRefreshViews(DailyCheckActivity activity) {
        activity.refreshViews();
    }

    public static void resetCountdown(DailyCheckActivity activity) {
        activity.countdownPrefs.saveCountdown(0);
        activity.secondsLeft = 86400;
        activity.refreshViews();
    }

    public static StartAppNativeAd getNativeAd(DailyCheckActivity activity) {
        return activity.startAppNativeAd;
    }

    /**
     * Returns the value it assigned, so callers can assign and test in one expression.
     */
    public static TimerState setTimerState(DailyCheckActivity activity, TimerState timerState) {
        activity.timerState = timerState;
        return timerState;
    }

    /**
     * Returns the assigned value for the same reason as setTimerState.
     */
    public static int setSecondsLeft(DailyCheckActivity activity, int secondsLeft) {
        activity.secondsLeft = secondsLeft;
        return secondsLeft;
    }

    @Override
    public void onBackPressed() {
        // Lets the ad handle the back press before the normal activity back behaviour runs.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daily_check);
        this.setTitle("Daily Check");
        prefs = new KeyPrefs(this);

        startAppNativeAd.loadAd(
                new NativeAdPreferences()
                        .setAdsNumber(1)
                        .setAutoBitmapDownload(true)
                        .setPrimaryImageSize(2),
                nativeAdListener);

        // This local instance, not the startAppAd field, is the one the start button's listener
        // receives. The field instance is the one used in onBackPressed, onPause and onResume.
        StartAppAd startAppAd = new StartAppAd(this);
        startAppAd.loadAd();

        noticeTextView = this.findViewById(R.id.notice);
        timerTextView = this.findViewById(R.id.timer);
        countStartButton = this.findViewById(R.id.button);
        countdownPrefs = new CountdownPrefs(this.getApplicationContext());
        countStartButton.setOnClickListener(new DailyCheckClickListener(this, startAppAd));
    }

    @Override
    public void onPause() {
        startAppAd.onPause();
        super.onPause();
        if (timerState == TimerState.RUNNING) {
            // Only a running timer is cancelled, because countDownTimer is only created by
            // startCountdown. Time keeps counting while paused, since onResume rebuilds it from
            // the saved start time.
            countDownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        startAppAd.onResume();
        long secondsPassed;     // Contains number of seconds passed (since timer is turned on)
        // Reads the preferences directly, bypassing CountdownPrefs methods; the value is whole
        // seconds since the epoch.
        int clockSavedAt = countdownPrefs.prefs.getInt("countdown_timer", 0);    // The value stored here may be 0, 0 means no time.

        if (clockSavedAt > 0) {
            // Example: saved at 1,000,000 with now at 1,050,000 gives 50,000 passed, so 36,400 are
            // left and the countdown restarts. With now at 1,100,000 the result is -13,600, so the
            // timer is reset.
            secondsPassed = currentTimeSeconds() - clockSavedAt;
            secondsLeft = 86400 - (int) secondsPassed;

            if (secondsLeft <= 0) {
                secondsLeft = 86400;
                timerState = TimerState.STOPPED;
                // Also writes 0 to the preferences, so the next resume takes the stopped branch.
                clearSavedCountdown();
            } else {
                // startCountdown reads secondsLeft, so that value must be set before this call.
                startCountdown();
                timerState = TimerState.RUNNING;
            }
        } else {
            secondsLeft = 86400;
            timerState = TimerState.STOPPED;
        }
        refreshViews();
    }

    public final long currentTimeSeconds() {
        Calendar calendar = Calendar.getInstance();
        // Calendar.getInstance() holds the current moment.
        long milliseconds = calendar.getTimeInMillis();
        // Integer division drops the milliseconds, so 1,234,567 ms becomes 1234 s.
        return milliseconds / 1000;
    }

    public final void refreshViews() {
        if (timerState == TimerState.RUNNING) {
            countStartButton.setEnabled(false);
            noticeTextView.setText("Countdown Timer is running...");
        }
        else {
            countStartButton.setEnabled(true);
            noticeTextView.setText("Countdown Timer stopped!");
        }
        // Shows the raw number of seconds left, not hours and minutes.
        timerTextView.setText(String.valueOf(secondsLeft));
    }

    public final void clearSavedCountdown() {
        SharedPreferences.Editor editor = countdownPrefs.prefs.edit();
        editor.putInt("countdown_timer", 0);
        editor.apply();
        secondsLeft = 86400;
        refreshViews();
    }

    public final void startCountdown() {
        // The product is computed as an int; the largest value, 86400 × 1000 = 86,400,000, still
        // fits.
        long millisecondsLeft = secondsLeft * 1000;
        // Ticks every 1000 ms; tick and finish handling live in DailyCheckCountdownTimer, which
        // holds this activity.
        countDownTimer = new DailyCheckCountdownTimer(this, millisecondsLeft, 1000).start();
    }
}
