/*
 * Robolectric checks of the profile and refer screens, which share the "lgn_solid" preferences
 * that registration writes. The profile screen fills its three fields from the stored name, number
 * and email. On save it writes edits back only when the fields pass. The refer screen shows the
 * stored code and hands it to a share intent.
 */
package com.Alpha.video.videostatus;

import static com.Alpha.video.videostatus.AppTestSupport.app;
import static com.Alpha.video.videostatus.AppTestSupport.nextStarted;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.content.SharedPreferences;
import android.widget.EditText;
import android.widget.TextView;

import com.Alpha.video.videostatus.activity.ProfileActivity;
import com.Alpha.video.videostatus.activity.ReferActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ProfileReferTest {
    /**
     * Each test gets empty preferences, so a key the test does not write reads as absent.
     */
    SharedPreferences prefs = app().getSharedPreferences("lgn_solid", 0);

    String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * All three fields are set before a single click, so each case can make one value bad while
     * the other two stay valid.
     */
    void save(ProfileActivity profile, String name, String mobile, String email) {
        ((EditText) profile.findViewById(R.id.ed_name)).setText(name);
        ((EditText) profile.findViewById(R.id.ed_mob)).setText(mobile);
        ((EditText) profile.findViewById(R.id.ed_email)).setText(email);
        profile.findViewById(R.id.btn_save).performClick();
    }

    @Test
    public void profileIsPrefilledAndSaved() {
        prefs.edit().putString("passsolid", "Asha").putString("mobgsolid", "9876543210").putString("imeisolid", "a@b.com").commit();
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        assertEquals("Asha", text(profile, R.id.ed_name));
        assertEquals("9876543210", text(profile, R.id.ed_mob));
        assertEquals("a@b.com", text(profile, R.id.ed_email));

        // The save must overwrite the three keys that were prefilled above.
        save(profile, "Ravi Kumar", "9123456780", "ravi@mail.org");
        assertEquals("Ravi Kumar", prefs.getString("passsolid", null));
        assertEquals("9123456780", prefs.getString("mobgsolid", null));
        assertEquals("ravi@mail.org", prefs.getString("imeisolid", null));
        assertEquals("Update Successfully", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wrongProfileFieldsGetErrorsAndNothingIsStored() {
        // Each case gives name, number and email, then the id of the field that must show the
        // error and its text. They differ from a valid entry by a digit in the name, a five-digit
        // number, or an email with nothing after the "@" part's dot.
        String[][] cases = {
                {"R2", "9123456780", "r@m.org", "" + R.id.ed_name, "Please enter valid name"},
                {"Ravi", "91234", "r@m.org", "" + R.id.ed_mob, "Please enter valid number"},
                {"Ravi", "9123456780", "r@m", "" + R.id.ed_email, "Please enter valid email"},
        };
        for (String[] c : cases) {
            ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
            save(profile, c[0], c[1], c[2]);
            assertEquals(c[4], String.valueOf(((EditText) profile.findViewById(Integer.parseInt(c[3]))).getError()));
            // Nothing was stored before this test, so a rejected save must leave the name key
            // absent.
            assertEquals(null, prefs.getString("passsolid", null));
        }
    }

    @Test
    public void referShowsCodeAndSharesIt() {
        prefs.edit().putString("refersolid", "K7Q2Z").commit();
        ReferActivity refer = Robolectric.setupActivity(ReferActivity.class);
        assertEquals("K7Q2Z", text(refer, R.id.txt_refer));
        // The click must start an ACTION_SEND intent carrying the code as EXTRA_TEXT, which
        // nextStarted then returns.
        refer.findViewById(R.id.btn_shhare).performClick();
        Intent share = nextStarted();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("K7Q2Z", share.getStringExtra(Intent.EXTRA_TEXT));
    }
}
