/*
 * Wallet screen with twelve LinearLayout tiles, each of which opens PaytmActivity with a "PAytm"
 * string extra fixed for that tile, plus a banner ad. onCreate registers this activity as the
 * click listener for all twelve, and onClick picks the extra by view id. A StartAppAd gets the
 * back press before the activity closes.
 */
package com.Alpha.video.videostatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.settings.AdInternalSettings;
import com.startapp.android.publish.adsCommon.StartAppAd;

import app.recycler.AdIds;

public class WalletActivity extends AppCompatActivity implements View.OnClickListener {

    public LinearLayout paytm150Button, paytm300Button, paytm450Button, paytm600Button, paytm750Button, paytm950Button,
            payal3Button, paypal5Button, paypal7Button, paypal9Button, paypal12Button, paypal15Button;


    /**
     * Created as a field initializer, when the activity is constructed, before onCreate.
     */
    public StartAppAd startAppAd = new StartAppAd(this);
    public AdView adView;

    @Override
    public void onBackPressed() {
        // Runs before super.onBackPressed, which finishes the activity.
        startAppAd.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onClick(View v) {
        // Only the twelve tiles use this listener, so every click matches a case. Any other id
        // would do nothing.
        switch (v.getId()) {

            // For the six paytm tiles the extra is 40 times the number in the id, e.g. paytm150
            // gives 6000 and paytm950 gives 38000.
            case R.id.paytm150:

                Intent paytm150Intent = new Intent(this, PaytmActivity.class);
                paytm150Intent.putExtra("PAytm", "6000");
                startActivity(paytm150Intent);

                break;
            case R.id.paytm300:

                Intent paytm300Intent = new Intent(this, PaytmActivity.class);
                paytm300Intent.putExtra("PAytm", "12000");
                startActivity(paytm300Intent);

                break;
            case R.id.paytm450:

                Intent paytm450Intent = new Intent(this, PaytmActivity.class);
                paytm450Intent.putExtra("PAytm", "18000");
                startActivity(paytm450Intent);

                break;
            case R.id.paytm600:

                Intent paytm600Intent = new Intent(this, PaytmActivity.class);
                paytm600Intent.putExtra("PAytm", "24000");
                startActivity(paytm600Intent);

                break;
            case R.id.paytm750:

                Intent paytm750Intent = new Intent(this, PaytmActivity.class);
                paytm750Intent.putExtra("PAytm", "30000");
                startActivity(paytm750Intent);

                break;
            case R.id.paytm950:

                Intent paytm950Intent = new Intent(this, PaytmActivity.class);
                paytm950Intent.putExtra("PAytm", "38000");
                startActivity(paytm950Intent);

                break;

            // The PayPal tiles also open PaytmActivity, with extras 2000 times the id number
            // (payal3 gives 6000). Several values repeat paytm ones (6000, 18000, 24000, 30000),
            // so the extra alone does not show which tile was tapped.
            case R.id.payal3:
                Intent payal5Intent = new Intent(this, PaytmActivity.class);
                payal5Intent.putExtra("PAytm", "6000");
                startActivity(payal5Intent);

                break;

            case R.id.paypal5:
                Intent payalt5Intent = new Intent(this, PaytmActivity.class);
                payalt5Intent.putExtra("PAytm", "10000");
                startActivity(payalt5Intent);

                break;

            case R.id.paypal7:
                Intent paypal7Intent = new Intent(this, PaytmActivity.class);
                paypal7Intent.putExtra("PAytm", "14000");
                startActivity(paypal7Intent);

                break;

            case R.id.paypal9:
                Intent payal9Intent = new Intent(this, PaytmActivity.class);
                payal9Intent.putExtra("PAytm", "18000");
                startActivity(payal9Intent);

                break;

            case R.id.paypal12:
                Intent payal12Intent = new Intent(this, PaytmActivity.class);
                payal12Intent.putExtra("PAytm", "24000");
                startActivity(payal12Intent);

                break;
            case R.id.paypal15:
                Intent payal15Intent = new Intent(this, PaytmActivity.class);
                payal15Intent.putExtra("PAytm", "30000");
                startActivity(payal15Intent);

                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wallet);
        setTitle("Wallet");

        LinearLayout bannerContainer = findViewById(R.id.banner_container);
        // Unlike VideoListActivity, no ad listener is set on this banner.
        adView = new AdView(this, AdIds.bannerPlacementId, AdSize.BANNER_HEIGHT_50);

        // Add the test device ID
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH");
        bannerContainer.addView(adView);
        adView.loadAd();


        // Each id must exist in activity_wallet; otherwise findViewById returns null and
        // setOnClickListener throws.
        paytm150Button = findViewById(R.id.paytm150);
        paytm150Button.setOnClickListener(this);

        paytm300Button = findViewById(R.id.paytm300);
        paytm300Button.setOnClickListener(this);

        paytm450Button = findViewById(R.id.paytm450);
        paytm450Button.setOnClickListener(this);

        paytm600Button = findViewById(R.id.paytm600);
        paytm600Button.setOnClickListener(this);

        paytm750Button = findViewById(R.id.paytm750);
        paytm750Button.setOnClickListener(this);

        paytm950Button = findViewById(R.id.paytm950);
        paytm950Button.setOnClickListener(this);

        payal3Button = findViewById(R.id.payal3);
        payal3Button.setOnClickListener(this);

        paypal5Button = findViewById(R.id.paypal5);
        paypal5Button.setOnClickListener(this);

        paypal7Button = findViewById(R.id.paypal7);
        paypal7Button.setOnClickListener(this);

        paypal9Button = findViewById(R.id.paypal9);
        paypal9Button.setOnClickListener(this);

        paypal12Button = findViewById(R.id.paypal12);
        paypal12Button.setOnClickListener(this);

        paypal15Button = findViewById(R.id.paypal15);
        paypal15Button.setOnClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is always created in onCreate, so destroy can be called here without a null
        // check.
        adView.destroy();
    }
}
