/*
 * Robolectric checks of the registration screen. Each test types into LoginActivity's six fields
 * through fill and presses submit. It then reads the "lgn_solid" preferences, the coin count in
 * KeyPrefs, the latest toast and the next started activity. A valid form stores the entries and
 * opens DashboardActivity, a wrong field gets its own error and stores nothing, and a flag already
 * stored skips the form.
 */
package com.Alpha.video.videostatus;

import static com.Alpha.video.videostatus.AppTestSupport.app;
import static com.Alpha.video.videostatus.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;
import android.widget.EditText;

import com.Alpha.video.videostatus.activity.DashboardActivity;
import com.Alpha.video.videostatus.activity.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.prefs.KeyPrefs;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * JUnit makes a new instance for each test, so every test starts with a freshly created
     * LoginActivity unless it builds its own.
     */
    LoginActivity login = Robolectric.setupActivity(LoginActivity.class);

    /**
     * Values go into the fields in the order of ids, so the two arrays must stay aligned; the
     * click then runs the screen's validation and save before fill returns.
     */
    void fill(String name, String number, String email, String password, String confirm, String referral) {
        int[] ids = {R.id.edt_username, R.id.edt_number, R.id.edt_email, R.id.edt_password, R.id.edt_cpassword, R.id.edt_referal};
        String[] values = {name, number, email, password, confirm, referral};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) login.findViewById(ids[i])).setText(values[i]);
        }
        login.findViewById(R.id.btn_submit).performClick();
    }

    /**
     * Same file name as the app's login data; mode 0 is Context.MODE_PRIVATE.
     */
    SharedPreferences loginPrefs() {
        return app().getSharedPreferences("lgn_solid", 0);
    }

    @Test
    public void validFormRegistersAndOpensDashboard() {
        // Worked coins: the balance starts at 30 and the referral code adds 20, so the key must
        // read 50 after submit.
        new KeyPrefs(app()).saveKey("30");
        fill("Asha Rao", "9876543210", "asha@mail.com", "Secret1", "Secret1", "AB12C");
        SharedPreferences prefs = loginPrefs();
        assertTrue(prefs.getBoolean("is_lgnsolid", false));
        assertEquals("9876543210", prefs.getString("mobgsolid", null));
        assertEquals("Asha Rao", prefs.getString("passsolid", null));
        assertEquals("asha@mail.com", prefs.getString("imeisolid", null));
        // The user's own code is generated, so only its shape is checked: exactly five digits or
        // capital letters.
        assertTrue(prefs.getString("refersolid", "").matches("[0-9A-Z]{5}"));
        assertEquals("50", new KeyPrefs(app()).getKey());
        assertEquals("Register Successfully", ShadowToast.getTextOfLatestToast());
        assertEquals(DashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void withoutReferralNoCoinsAreAdded() {
        // With an empty referral field, registration still succeeds, but the balance stays at "0".
        fill("Asha", "9876543210", "asha@mail.com", "pw", "pw", "");
        assertTrue(loginPrefs().getBoolean("is_lgnsolid", false));
        assertEquals("0", new KeyPrefs(app()).getKey());
    }

    @Test
    public void eachWrongFieldGetsItsOwnError() {
        String[][] cases = {
                // name, number, email, password, confirm, referral, field with the error, error
                // a bad referral code is named first when another field fails too
                {"Asha 2", "9876543210", "asha@mail.com", "pw", "pw", "abc", "" + R.id.edt_referal, "Please enter valid referal code"},
                {"Asha 2", "9876543210", "asha@mail.com", "pw", "pw", "", "" + R.id.edt_username, "Please enter valid name"},
                {"Asha", "98765", "asha@mail.com", "pw", "pw", "", "" + R.id.edt_number, "Please enter valid number"},
                {"Asha", "9876543210", "asha@mail", "pw", "pw", "", "" + R.id.edt_email, "Please enter valid email"},
                {"Asha", "9876543210", "asha@mail.com", "pw", "px", "", "" + R.id.edt_cpassword, "Password not match"},
        };
        for (String[] c : cases) {
            // A fresh activity per case keeps an error set on one field by an earlier case from
            // carrying into the next.
            login = Robolectric.setupActivity(LoginActivity.class);
            fill(c[0], c[1], c[2], c[3], c[4], c[5]);
            EditText field = login.findViewById(Integer.parseInt(c[6]));
            // String.valueOf turns a missing error into "null", so a field without an error fails
            // with a readable mismatch instead of a NullPointerException.
            assertEquals(c[7], String.valueOf(field.getError()));
            // A rejected form must neither set the flag nor start any screen.
            assertFalse(loginPrefs().getBoolean("is_lgnsolid", false));
            assertNull(nextStarted());
        }
    }

    @Test
    public void registeredUserGoesStraightToDashboard() {
        // Discards any start queued by the field's activity, so the next read can only come from
        // the second one.
        nextStarted();
        loginPrefs().edit().putBoolean("is_lgnsolid", true).commit();
        // With the flag already stored, creating the screen alone must forward to the dashboard,
        // with no submit.
        LoginActivity again = Robolectric.setupActivity(LoginActivity.class);
        assertEquals(DashboardActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(again.isFinishing());
    }
}
