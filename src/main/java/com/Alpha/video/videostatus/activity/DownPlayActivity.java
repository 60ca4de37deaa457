package com.Alpha.video.videostatus.activity;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.settings.AdInternalSettings;

import app.listeners.DownPlayCompleteListener;
import app.listeners.DownPlayCountdownTimer;
import app.listeners.DownPlayInterstitialListener;
import app.listeners.DownPlayShareClickListener;
import app.prefs.KeyPrefs;
import app.recycler.AdIds;

/**
 * Plays a local video and runs a countdown for its length, with a share button and an interstitial
 * ad.
 */
public class DownPlayActivity extends AppCompatActivity implements OnPreparedListener {
    public String videoLink;   // Contains the local link to the video
    public long secondsLeft;   // Contains the whole seconds left on the countdown
    public int videoDuration;  // Contains the total video duration (in milliseconds)
    public Uri videoUri;       // Contains the video Uri
    public VideoView videoView; // Contains the VideoView object
    public CountDownTimer countDownTimer;
    public KeyPrefs coinManager;
    public TextView timerText;
    public ImageView shareButton;
    public InterstitialAd interstitialAd;

    public static KeyPrefs getCoinManager(DownPlayActivity activity) {
        return activity.coinManager;
    }

    public static InterstitialAd getInterstitialAd(DownPlayActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public void onBackPressed() {
        // Stops the countdown, then returns to the list below and closes this player.
        countDownTimer.cancel();
        startActivity(new Intent(this, DownActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down_play);
        getSupportActionBar().hide();
        this.coinManager = new KeyPrefs(this);

        // Get the video path from the intent
        videoLink = this.getIntent().getExtras().getString("VidLink");

        // Find the TextView object
        timerText = this.findViewById(R.id.txt_timer);

        // Find the video duration
        try {
            // MediaPlayer.create returns null when it fails. The next call then throws, the catch
            // swallows it, and videoDuration stays 0.
            MediaPlayer mediaPlayer = MediaPlayer.create(this, Uri.parse(videoLink));
            videoDuration = mediaPlayer.getDuration();
            Log.d("duration", String.valueOf(videoDuration));
            mediaPlayer.release();
        } catch (Exception ex) {
            // Failed to read video duration.
            ex.printStackTrace();
        }

        // Get the VideoPlayer object
        videoView = this.findViewById(R.id.video_view);
        // This activity is the prepared listener, so onPrepared runs once the video is ready.
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(new DownPlayCompleteListener(this));

        // Audience Network
        interstitialAd = new InterstitialAd(this, AdIds.interstitialId);
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // The listener is attached before loadAd so that load callbacks are not missed.
        interstitialAd.setAdListener(new DownPlayInterstitialListener(this));
        interstitialAd.loadAd();

        // Load the video
        videoView.setVideoPath(videoLink);

        // Find the Share button
        shareButton = this.findViewById(R.id.img_share);
        shareButton.setOnClickListener(new DownPlayShareClickListener(this));

        // Start the countdown for the video duration
        countDownTimer = new DownPlayCountdownTimer(this, videoDuration, 1000).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the countdown when the activity is destroyed, so no tick or finish callback runs
        // afterwards.
        countDownTimer.cancel();
        interstitialAd.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onPrepared() {
        videoView.start();
    }

    @Override
    public void onResume() {
        videoView.start();
        super.onResume();
    }
}
