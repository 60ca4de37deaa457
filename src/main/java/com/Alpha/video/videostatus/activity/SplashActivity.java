package com.Alpha.video.videostatus.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import b.b.j.a.m;

import com.Alpha.video.videostatus.R;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import app.listeners.SplashRunnable;
import d.f.a.i.l;
import d.k.a.a.c_2;
import d.k.a.a.d_2;

public class SplashActivity extends m {

    /**
     * Delay in ms between both storage permissions being granted and SplashRunnable running. It is
     * public and static, so other code can change it.
     */
    public static int delayMillis = 3000;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN
                , WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        j().d();

        StartAppSDK.init(this, "YOUR_STARTAPP_APP_ID", true);
        // Called after init so the SDK's own splash does not show over this one.
        StartAppAd.disableSplash();

        d_2 permissionRequest = new d_2(this, null);
        permissionRequest.b = new String[]{"android.permission.WRITE_EXTERNAL_STORAGE",
                "android.permission.READ_EXTERNAL_STORAGE"};
        c_2 source = new c_2(permissionRequest);
        e.a.d.b.a_2.a(source, "source is null");
        e.a.c.a_2<d.i.a.m> onSuccess = permission -> {
            // Without a set a, only a toast is shown and nothing is scheduled, so the app stays on
            // this screen. Errors in onError below end the same way.
            if (permission.a) {
                new Handler().postDelayed(new SplashRunnable(this), delayMillis);
            } else {
                Toast.makeText(SplashActivity.this, "Permission Denied\n" +
                        permission.b.toString(), Toast.LENGTH_SHORT).show();
            }
        };
        e.a.c.a_2<Throwable> onError = error -> {};
        e.a.d.b.a_2.a(onSuccess, "onSuccess is null");
        e.a.d.b.a_2.a(onError, "onError is null");
        e.a.d.c.a_2<d.i.a.m> observer = new e.a.d.c.a_2<>(onSuccess, onError);
        e.a.d.b.a_2.a(observer, "subscriber is null");
        e.a.d.b.a_2.a(observer, "subscriber returned by the RxJavaPlugins hook is null");
        // Subscribe the observer to the permission request
        try {
            e.a.d.d.a.a_2<d.i.a.m> emitter = new e.a.d.d.a.a_2<>(observer);
            observer.a(emitter);
            try {
                source.a(emitter);
            } catch (Throwable ex) {
                l.b(ex);
                emitter.a(ex);
            }
        } catch (NullPointerException npe) {
            throw npe;
        } catch (Throwable ex) {
            l.b(ex);
            NullPointerException npe = new NullPointerException("subscribeActual failed");
            npe.initCause(ex);
            throw npe;
        }

    }
}
