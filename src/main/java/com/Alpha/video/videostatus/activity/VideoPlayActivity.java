/*
 * Plays one video, named by the "VidLink" intent extra and streamed from a fixed media URL in an
 * ExoMedia VideoView, with a VideoCountdownTimer shown alongside. onCreate first measures the
 * video's length with a throwaway MediaPlayer, then wires the prepare, completion and download
 * listeners, loads a Facebook interstitial and starts the timer with that length. onPrepared and
 * onResume start playback and onPause pauses it. The timer is cancelled on back press and on
 * destroy. The inner DownloadVideoTask saves a URL to external storage under a time-stamped name
 * while showing progress.
 */
package com.Alpha.video.videostatus.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Environment;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.devbrackets.android.exomedia.listener.OnPreparedListener;
import com.devbrackets.android.exomedia.ui.widget.VideoView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.internal.settings.AdInternalSettings;

import app.listeners.VideoPlayCompleteListener;
import app.listeners.VideoCountdownTimer;
import app.listeners.VideoDownloadClickListener;
import app.listeners.VideoPlayInterstitialListener;
import app.prefs.KeyPrefs;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.text.SimpleDateFormat;
import java.util.Date;

public class VideoPlayActivity extends AppCompatActivity implements OnPreparedListener {

    public VideoView videoView;
    public String videoName;
    public ImageView downloadButton;
    /**
     * Video length in milliseconds from MediaPlayer.getDuration. It stays 0 if the probe throws,
     * and MediaPlayer reports -1 when it cannot tell.
     */
    public int duration;
    public KeyPrefs helper;
    public InterstitialAd interstitialAd;
    public long secondsLeft;
    public CountDownTimer timer;
    public TextView timerText;

    public static KeyPrefs getHelper(VideoPlayActivity activity) {
        return activity.helper;
    }

    public static InterstitialAd getInterstitialAd(VideoPlayActivity activity) {
        return activity.interstitialAd;
    }

    @Override
    public void onBackPressed() {
        // The timer is cancelled before leaving so it stops firing; this activity is then closed.
        timer.cancel();
        startActivity(new Intent(this, NewVideoListActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_play);

        getSupportActionBar().hide();

        helper = new KeyPrefs(this);

        // Instantiate an InterstitialAd object
        interstitialAd = new InterstitialAd(VideoPlayActivity.this, "YOUR_PLACEMENT_ID");


        // Callers must supply the "VidLink" extra. With no extras at all, getExtras() returns null
        // and this line throws.
        videoName = getIntent().getExtras().getString("VidLink");

        timerText = findViewById(R.id.txt_timer);

        try {
            // MediaPlayer.create prepares synchronously, so onCreate waits on the stream here. On
            // failure create returns null, and getDuration then throws into the catch, leaving
            // duration at 0.
            MediaPlayer mp = MediaPlayer.create(VideoPlayActivity.this, Uri.parse("http://media.example/new_video_status/images/video/" + videoName));
            duration = mp.getDuration();
            Log.d("duration", String.valueOf(duration));
            // The probe player is used only for its duration, so its native resources are freed at
            // once.
            mp.release();
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("ddd", String.valueOf(e));
        }

        videoView = findViewById(R.id.video_view);
        // Playback starts from onPrepared once the stream is ready, not from this setup.
        videoView.setOnPreparedListener(this);
        videoView.setOnCompletionListener(new VideoPlayCompleteListener(this));

        interstitialAd = new InterstitialAd(this, "YOUR_PLACEMENT_ID");
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH");
        // Set the adListener
        interstitialAd.setAdListener(new VideoPlayInterstitialListener(this));
        // Load the interstitial ad
        interstitialAd.loadAd();

        String vidLink = "http://media.example/new_video_status/images/video/" + videoName;
        videoView.setVideoURI(Uri.parse(vidLink));

        downloadButton = findViewById(R.id.img_download);
        downloadButton.setOnClickListener(new VideoDownloadClickListener(this));

        // Built after the probe so it receives the measured duration, or 0 if the probe failed.
        timer = new VideoCountdownTimer(this, duration, 1000L).start();

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also cancelled in onBackPressed, but other ways of closing the activity reach only this
        // method.
        timer.cancel();
        interstitialAd.destroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        videoView.pause();
    }

    @Override
    public void onResume() {
        // Restarts playback after onPause. On first launch onPrepared also starts it once the
        // video is ready.
        videoView.start();
        super.onResume();
    }

    @Override
    public void onPrepared() {
        videoView.start();
    }

    /**
     * Inner non-static class, so it can use VideoPlayActivity.this for its dialog and the app
     * context for its toast. params[0] is the full download URL, each progress value is a percent
     * string, and the returned text is shown in a toast.
     */
    public class DownloadVideoTask extends AsyncTask<String, String, String> {

        public ProgressDialog progressDialog;
        public String filePath, fileName;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            progressDialog = new ProgressDialog(VideoPlayActivity.this);
            progressDialog.setTitle("Downloading Video...");
            progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

        @Override
        public String doInBackground(String... params) {
            try {
                URL url = new URL(params[0]);         //Create Download URl
                // This connection is used only to read the content length; the bytes come from the
                // separate stream opened by url.openStream() below.
                URLConnection connection = url.openConnection();
                connection.connect();     //connect the URL Connection

                // getContentLength returns -1 when the server sends no length; the progress
                // calculation then reports 0.
                int fileLength = connection.getContentLength();  //lenght of file in bytes

                BufferedInputStream input = new BufferedInputStream(url.openStream(), 8192);
                SimpleDateFormat s = new SimpleDateFormat("yyyy.MM.dd.HH.mm.ss");
                String format = s.format(new Date());
                // The URL's last path segment gets a time-stamp prefix, e.g. ".../clip.mp4"
                // becomes "yyyy.MM.dd.HH.mm.ss_clip.mp4". Repeat downloads get distinct names
                // unless they start within the same second.
                fileName = params[0].substring(params[0].lastIndexOf('/') + 1);
                fileName = format + "_" + fileName;

                // Set before any file is opened, so the catch can tell whether a file may exist:
                // filePath is still null if the exception came earlier.
                filePath = Environment
                        .getExternalStorageDirectory() + File.separator + "videostatus/";
                //create a new file, specifying the path, and the filename which we want to save the file as.
                File dir = new File(filePath);
                // mkdirs also creates missing parent folders. Its result is ignored, so a failure
                // shows up as an exception from FileOutputStream.
                if (!dir.exists())
                    dir.mkdirs();
                FileOutputStream fileOutputStream = new FileOutputStream(filePath + fileName);
                // Reads up to 1024 bytes at a time from the 8192-byte buffered stream; count is
                // the number actually read, and it alone is written.
                byte data[] = new byte[1024];  //temp variable to store bytes sent form server

                long total = 0;  //download size
                int count;
                while ((count = input.read(data)) != -1) {
                    total += count;
                    // Percent done, computed in long so total * 100 cannot overflow. For example,
                    // 524288 of 2097152 bytes gives 25. An unknown length (-1 or 0) shows 0.
                    publishProgress("" + (fileLength > 0 ? (int) ((total * 100) / fileLength) : 0));
                    //writing data to file
                    fileOutputStream.write(data, 0, count);

                }
                //closing streams
                fileOutputStream.flush();
                fileOutputStream.close();
                input.close();

                return "Downloaded at: " + filePath + fileName;

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
                // A partly written file would be listed with the downloads.
                if (filePath != null)
                    new File(filePath + fileName).delete();
            }

            // Reached only after an exception, so the toast shows this text instead of a path.
            return "Something went wrong";
        }

        @Override
        public void onProgressUpdate(String... values) {
            // Values are always integer strings from publishProgress. A horizontal ProgressDialog
            // has a default maximum of 100, which matches the percent.
            progressDialog.setProgress(Integer.parseInt(values[0]));
        }

        @Override
        public void onPostExecute(String message) {
            //dismiss progress dialog and show message
            progressDialog.dismiss();
            Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();

        }
    }

}
