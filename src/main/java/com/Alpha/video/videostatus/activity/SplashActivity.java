/*
 * Shows a full-screen, untitled splash and starts the StartApp SDK with its own splash ad turned
 * off. It then puts the two external-storage permission names on a d_2, wraps that in a c_2 and
 * runs it as an RxJava Single. If the emitted value's a flag is true, a SplashRunnable is posted
 * to run after delayMillis; otherwise a toast shows its b field.
 */
package com.Alpha.video.videostatus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.listeners.SplashRunnable;
import io.reactivex.Single;
import io.reactivex.functions.Consumer;
import d.k.a.a.c_2;
import d.k.a.a.d_2;

public class SplashActivity extends AppCompatActivity {

    /**
     * Wait before SplashRunnable runs, in milliseconds (3000 is three seconds); it is public and
     * static, so other code can change it before onCreate.
     */
    public static int delayMillis = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android only accepts window features requested before content is added, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        getSupportActionBar().hide();

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        StartAppAd.disableSplash();

        d_2 permissionRequest = new d_2(this, null);
        permissionRequest.b = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        c_2 source = new c_2(permissionRequest);
        Consumer<d.i.a.m> onSuccess = permission -> {
            if (permission.a) {
                new Handler().postDelayed(new SplashRunnable(this), delayMillis);
            } else {
                Toast.makeText(SplashActivity.this, "Permission Denied\n" +
                        permission.b.toString(), Toast.LENGTH_SHORT).show();
            }
        };
        // Errors from the Single are dropped, so in that case no toast is shown and no runnable is
        // posted.
        Consumer<Throwable> onError = error -> {};
        Single.create(source).subscribe(onSuccess, onError);
    }
}
