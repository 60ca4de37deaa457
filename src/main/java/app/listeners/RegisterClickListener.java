/*
 * Validates the registration form of LoginActivity. When name, phone, email, password and
 * confirmation all pass, it stores the user's details in the activity's preferences, credits
 * referral coins if a code was entered, and moves to the dashboard. Otherwise it marks one field
 * with an error. Input is first copied into the activity's saved* fields, and the checks and
 * stored values read those copies.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.Alpha.video.videostatus.activity.DashboardActivity;
import com.Alpha.video.videostatus.activity.LoginActivity;

public class RegisterClickListener implements View.OnClickListener {

    @Override
    public void onClick(View view) {
        // Runs before the checks; the value later stored under "refersolid" is read from
        // activity.generatedCode.
        activity.generateCode(5);

        activity.savedReferral = activity.referralField.getText().toString();
        activity.savedName = activity.usernameField.getText().toString();
        activity.savedMobile = activity.numberField.getText().toString();
        activity.savedEmail = activity.emailField.getText().toString();
        activity.savedPassword = activity.passwordField.getText().toString();
        activity.savedConfirmPassword = activity.confirmPasswordField.getText().toString();

        // All five checks must pass before anything is stored; savedReferral is not part of this
        // condition.
        if (LoginActivity.checkName(activity, activity.savedName) //check username is proper
                && LoginActivity.checkPhone(activity, activity.savedMobile)
                && LoginActivity.isEmailValid(activity.savedEmail)
                && LoginActivity.checkNotEmpty(activity, activity.savedPassword)

                && LoginActivity.checkSame(activity, activity.savedPassword, activity.savedConfirmPassword)) {    //check if pass 1 & 2 are same

            // Each put is followed by its own commit, with the login flag written first and the
            // email last.
            activity.prefs.editor.putBoolean("is_lgnsolid", true);
            activity.prefs.editor.commit();

            activity.prefs.editor.putString("mobgsolid", activity.savedMobile);
            activity.prefs.editor.commit();

            activity.prefs.editor.putString("passsolid", activity.savedName);
            activity.prefs.editor.commit();

            activity.prefs.editor.putString("refersolid", activity.generatedCode);
            activity.prefs.editor.commit();

            activity.prefs.editor.putString("imeisolid", activity.savedEmail);
            activity.prefs.editor.commit();

            // A referral code was entered: add 20 bonus coins
            if (!activity.referralField.getText().toString().isEmpty()) {
                // The repository key holds the coin balance as a string: "0" becomes "20". A
                // non-integer value makes parseInt throw NumberFormatException after the
                // preference writes above have already been committed.
                int coins = Integer.parseInt(LoginActivity.getUserRepository(activity).getKey()) + 20;
                LoginActivity.getUserRepository(activity).saveKey(String.valueOf(coins));
            }

            Toast.makeText(activity, "Register Successfully", Toast.LENGTH_SHORT).show();

            activity.startActivity(new Intent(activity, DashboardActivity.class));
            // finish closes the login screen after starting the dashboard, so it does not stay
            // behind the dashboard.
            activity.finish();
        } else if (!LoginActivity.checkPassword(activity, activity.savedReferral)) {
            activity.referralField.setError("Please enter valid referal code");
        } else if (!LoginActivity.checkName(activity, activity.savedName)) {
            activity.usernameField.setError("Please enter valid name");
        } else if (!LoginActivity.checkPhone(activity, activity.savedMobile)) {
            activity.numberField.setError("Please enter valid number");
        } else if (!LoginActivity.isEmailValid(activity.savedEmail)) {
            activity.emailField.setError("Please enter valid email");
        } else if (!LoginActivity.checkSame(activity, activity.savedPassword, activity.savedConfirmPassword)) {
            activity.confirmPasswordField.setError("Password not match");
        }
    }

    public final LoginActivity activity;

    public RegisterClickListener(LoginActivity activity) {
        this.activity = activity;
    }
}
