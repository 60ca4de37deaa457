/*
 * Shows an editable profile form with a 50dp-high banner ad. onCreate fills the name, mobile and
 * email fields from the LoginPrefs keys "passsolid", "mobgsolid" and "imeisolid", which default to
 * empty, and gives the save button a ProfileSaveClickListener built with this activity. checkName,
 * checkPhone and getPrefs let code that holds the activity reach its validators and preferences.
 * onDestroy destroys the banner.
 */
package com.Alpha.video.videostatus.activity;

import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.settings.AdInternalSettings;

import app.recycler.AdIds;
import app.listeners.ProfileAdListener;
import app.listeners.ProfileSaveClickListener;
import app.prefs.LoginPrefs;

import java.util.regex.Pattern;

public class ProfileActivity extends AppCompatActivity {

    public LoginPrefs prefs;
    public EditText nameField;
    public EditText mobileField;
    public EditText emailField;
    public String savedEmail;
    public String savedName;
    public String savedMobile;
    public Button saveButton;
    public LinearLayout bannerContainer;
    public AdView adView;

    public static boolean checkName(ProfileActivity activity, String s) {
        return activity.isNameValid(s);
    }

    public static boolean checkPhone(ProfileActivity activity, String s) {
        return activity.isPhoneValid(s);
    }

    public static LoginPrefs getPrefs(ProfileActivity activity) {
        return activity.prefs;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_profile);
        setTitle("Profile");
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        // BANNER_HEIGHT_50 fixes the banner height at 50dp.
        adView = new AdView(this, AdIds.bannerId, AdSize.BANNER_HEIGHT_50);
        // Add the ad view to your activity layout
        bannerContainer.addView(adView);
        // Request an ad
          AdInternalSettings.addTestDevice("00000000-0000-0000-0000-000000000000");
          // ProfileAdListener, built with this activity, receives the banner's load and error
          // events.
          adView.setAdListener(new ProfileAdListener(this));
        adView.loadAd();

		// prefs must be created before the reads below use it.
		prefs = new LoginPrefs(this);
		nameField = (EditText) findViewById(R.id.ed_name);
		nameField.setText(prefs.prefs.getString("passsolid", ""));
		mobileField = (EditText) findViewById(R.id.ed_mob);
		mobileField.setText(prefs.prefs.getString("mobgsolid", ""));
        emailField = (EditText) findViewById(R.id.ed_email);
        emailField.setText(prefs.prefs.getString("imeisolid", ""));
        saveButton = (Button) findViewById(R.id.btn_save);
        saveButton.setOnClickListener(new ProfileSaveClickListener(this));
    }

    public final boolean isPhoneValid(String str) {

        // Exactly ten ASCII digits, the same rule as in LoginActivity: "9876543210" passes and
        // "98765-43210" fails.
        return Pattern.compile("^[0-9]{10}$").matcher(str).matches();

    }

    public final boolean isNameValid(String str) {

        // matches() needs the whole string to be letters or whitespace, so "" and "Ann2" fail.
        return Pattern.compile("^[a-zA-Z\\s]+").matcher(str).matches();

    }

    /**
     * The last label must be 2–4 letters, in either case.
     */
    public static boolean isEmailValid(String str) {
        return Pattern.compile("^[\\w\\.-]+@([\\w\\-]+\\.)+[A-Z]{2,4}$", Pattern.CASE_INSENSITIVE).matcher(str).matches();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate.
        adView.destroy();
    }
}
