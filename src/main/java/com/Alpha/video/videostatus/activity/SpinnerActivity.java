/*
 * Runs a spinning wheel filled from the R.array.dummy resource, with the rotate button handled by
 * SpinnerClickListener. When the wheel stops, onStopRotation keeps the chosen item in selectedItem
 * and shows a StartAppAd whose display events go to SpinnerAdDisplayListener. An interstitial from
 * com.facebook.ads is also loaded, with SpinnerInterstitialListener. The activity's back, pause
 * and resume calls are passed on to StartAppAd, and getUserRepository and getWheelView give code
 * holding the activity access to its KeyPrefs and wheel.
 */
package com.Alpha.video.videostatus.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.adefruandta.spinningwheel.SpinningWheelView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.startapp.android.publish.adsCommon.StartAppAd;

import app.recycler.AdIds;
import app.listeners.SpinnerInterstitialListener;
import app.listeners.SpinnerClickListener;
import app.listeners.SpinnerAdDisplayListener;
import app.prefs.KeyPrefs;

public class SpinnerActivity extends AppCompatActivity implements SpinningWheelView.OnRotationListener<String>{

    public SpinningWheelView wheelView;
    public KeyPrefs userRepository;
    public Button rotateButton;
    public InterstitialAd interstitialAd;
    public StartAppAd startAppAd;
    public String selectedItem;

    public SpinnerActivity()
    {
        // The StartAppAd is built in the constructor, so it already exists when onCreate and the
        // later lifecycle methods pass calls to it.
        startAppAd=new StartAppAd(this);

    }

    public static KeyPrefs getUserRepository(SpinnerActivity activity) {
        return activity.userRepository;
    }

    public static SpinningWheelView getWheelView(SpinnerActivity activity) {
        return activity.wheelView;
    }

    @Override
    public void onBackPressed() {
        // The ad SDK is told about Back before super, which may finish the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_spinner);
        setTitle("Spin to Win");
        this.userRepository = new KeyPrefs(this);

          AdInternalSettings.addTestDevice("00000000-0000-0000-0000-000000000000");

        wheelView = (SpinningWheelView) findViewById(R.id.wheel);
        rotateButton = (Button)findViewById(R.id.rotate);
        // The wheel items come from a string-array resource id rather than an in-memory list.
        wheelView.setItems(R.array.dummy);
        // This activity gets the wheel's callbacks: onStopRotation(item) with the chosen item, and
        // onRotation(), which only logs.
        wheelView.setOnRotationListener(this);

        interstitialAd = new InterstitialAd(this, AdIds.interstitialId);
          AdInternalSettings.addTestDevice("00000000-0000-0000-0000-000000000000");
          interstitialAd.setAdListener(new SpinnerInterstitialListener(this));
        interstitialAd.loadAd();

        // The click listener is set last, after the wheel and the interstitial are ready.
        rotateButton.setOnClickListener(new SpinnerClickListener(this));

    }

    @Override
    public void onPause() {
        // Passes the pause to StartAppAd before the activity itself pauses.
        startAppAd.onPause();
        super.onPause();
    }

    @Override
    public void onResume() {

        // Passes the resume to StartAppAd before the activity's own resume.
        startAppAd.onResume();
        super.onResume();
    }

    @Override
    public void onStopRotation(String item) {

        // The item is stored before showAd, so it is already set when the ad display listener
        // runs.
        selectedItem = item;

        startAppAd.showAd(new SpinnerAdDisplayListener(this));

    }

    @Override
    public void onRotation() {

        Log.d("XXXX","On Rotation");

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only the interstitial is destroyed here; the StartAppAd gets no destroy call in this
        // class.
        interstitialAd.destroy();
    }
}
