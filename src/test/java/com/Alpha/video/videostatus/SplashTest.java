/*
 * Robolectric checks of the splash screen's permission gate. With both storage permissions
 * granted, it opens LoginActivity once SplashActivity.delayMillis has passed on the main looper
 * and finishes itself. With write permission denied, it shows a "Permission Denied" toast naming
 * that permission and stays.
 */
package com.Alpha.video.videostatus;

import static com.Alpha.video.videostatus.AppTestSupport.app;
import static com.Alpha.video.videostatus.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.Alpha.video.videostatus.activity.LoginActivity;
import com.Alpha.video.videostatus.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    @Test
    public void grantedPermissionsOpenLoginAfterTheDelay() {
        shadowOf(app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Idling to 100 ms short of the delay and then the last 100 ms pins the start to the
        // delay. Nothing may start before it, and LoginActivity must start once it is reached.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.delayMillis - 100));
        assertNull(nextStarted());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void missingPermissionShowsDeniedToastAndStays() {
        shadowOf(app()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        shadowOf(app()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        // Ten seconds of idling lets any pending timer run, so a missing start here comes from the
        // denial and not from the clock.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Permission Denied"));
        assertTrue(ShadowToast.getTextOfLatestToast().contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertNull(nextStarted());
        assertFalse(splash.isFinishing());
    }
}
