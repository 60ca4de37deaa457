/*
 * Shows a request screen that loads an interstitial ad and a native ad from the com.facebook.ads
 * library and hands the request button to PaytmClickListener. onCreate keeps the "PAytm" string
 * extra in paytmData. Ad events go to PaytmInterstitialListener and PaytmNativeAdListener, each
 * built with this activity. showNativeAd lets outside code pass a loaded NativeAd to
 * populateNativeAd, which inflates the ad_list layout into the native ad container and registers
 * its views. onDestroy destroys both ad objects.
 */
package com.Alpha.video.videostatus.activity;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.internal.settings.AdInternalSettings;

import app.recycler.AdIds;
import app.listeners.PaytmInterstitialListener;
import app.listeners.PaytmClickListener;
import app.listeners.PaytmNativeAdListener;
import app.prefs.KeyPrefs;

import java.util.ArrayList;
import java.util.List;

public class PaytmActivity extends AppCompatActivity {

    public LinearLayout adContainer;

    public KeyPrefs userRepository;
    public String paytmData;

    public Button requestButton;
    public NativeAdLayout nativeAdLayout;
    public InterstitialAd interstitialAd;
    public NativeAd nativeAd;

    /**
     * The static accessors let listeners that hold only the activity reach its ad objects and
     * KeyPrefs.
     */
    public static InterstitialAd getInterstitialAd(PaytmActivity activity) {
        return activity.interstitialAd;
    }

    public static KeyPrefs getUserRepository(PaytmActivity activity) {
        return activity.userRepository;
    }

    public static NativeAd getNativeAd(PaytmActivity activity) {
        return activity.nativeAd;
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_paytm);
        setTitle("Request");
        userRepository = new KeyPrefs(this);
        // The starting intent must carry extras; if it has none, getExtras() returns null and this
        // line throws.
        paytmData = getIntent().getExtras().getString("PAytm");

        interstitialAd = new InterstitialAd(this, AdIds.interstitialId);
          AdInternalSettings.addTestDevice("00000000-0000-0000-0000-000000000000");
          interstitialAd.setAdListener(new PaytmInterstitialListener(this));
        // loadAd returns at once, and the result arrives later at PaytmInterstitialListener.
        interstitialAd.loadAd();

        requestButton = (Button) findViewById(R.id.btn_req);
        requestButton.setOnClickListener(new PaytmClickListener(this));

        nativeAd = new NativeAd(this, AdIds.nativeId);
          AdInternalSettings.addTestDevice("00000000-0000-0000-0000-000000000000");
          nativeAd.setAdListener(new PaytmNativeAdListener(this));
        // The native ad also loads without blocking; PaytmNativeAdListener receives the outcome.
        nativeAd.loadAd();
    }

    public static void showNativeAd(PaytmActivity activity, NativeAd ad) {
        activity.populateNativeAd(ad);
    }

    /**
     * Requires the activity layout to contain native_ad_container and ad_choices_container, since
     * neither lookup is null-checked.
     */
    public final void populateNativeAd(NativeAd nativeAd) {

        // Unregister last ad
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        nativeAdLayout = (NativeAdLayout) findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(PaytmActivity.this);
        // Inflate the Ad view.
        adContainer = (LinearLayout) inflater.inflate(R.layout.ad_list, nativeAdLayout, false);
        nativeAdLayout.addView(adContainer);

        // Create native UI using the ad metadata.
        LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(PaytmActivity.this, nativeAd, nativeAdLayout);
        // Clearing the container first leaves exactly one options view in it.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Set the Text.
        AdIconView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle =adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE hides the button but keeps its space, so the layout does not shift.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Only the title and the call-to-action button respond to clicks; the media and icon views
        // are passed to the call separately.
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        nativeAd.registerViewForInteraction(
                adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both ads are created in onCreate, so they exist here if onCreate finished.
        interstitialAd.destroy();
        nativeAd.destroy();
    }
}
