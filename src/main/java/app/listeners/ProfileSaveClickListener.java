/*
 * Saves the profile form on click: it copies the three text fields into the activity's saved
 * values and validates name, phone and email. When all three pass, it writes them to the
 * activity's preferences and shows a toast; otherwise it marks one field with an error.
 */
package app.listeners;

import android.view.View;
import android.widget.Toast;

import com.Alpha.video.videostatus.activity.ProfileActivity;

public class ProfileSaveClickListener implements View.OnClickListener{

    public final ProfileActivity activity;

    public ProfileSaveClickListener(ProfileActivity activity){
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The fields are copied into the activity first, so validation and storage both use the
        // same snapshot of the text.
        activity.savedName = activity.nameField.getText().toString();
        activity.savedMobile = activity.mobileField.getText().toString();
        activity.savedEmail = activity.emailField.getText().toString();

        // All three checks must pass to save; otherwise only the first failing field, in name,
        // phone, email order, gets an error, so one click flags at most one field.
        if (ProfileActivity.checkName(activity, activity.savedName) && ProfileActivity.checkPhone(activity, activity.savedMobile) && ProfileActivity.isEmailValid(activity.savedEmail)) {
            // Each value is committed right after it is put. The mobile number goes under
            // mobgsolid, the name under passsolid and the email under imeisolid.
            ProfileActivity.getPrefs(activity).editor.putString("mobgsolid", activity.savedMobile);
            ProfileActivity.getPrefs(activity).editor.commit();

            ProfileActivity.getPrefs(activity).editor.putString("passsolid", activity.savedName);
            ProfileActivity.getPrefs(activity).editor.commit();

            ProfileActivity.getPrefs(activity).editor.putString("imeisolid", activity.savedEmail);
            ProfileActivity.getPrefs(activity).editor.commit();

            Toast.makeText(activity, "Update Successfully", Toast.LENGTH_SHORT).show();
        } else if (!ProfileActivity.checkName(activity, activity.savedName)) {
            activity.nameField.setError("Please enter valid name");
        } else if (!ProfileActivity.checkPhone(activity, activity.savedMobile)) {
            activity.mobileField.setError("Please enter valid number");
        } else if (!ProfileActivity.isEmailValid(activity.savedEmail)) {
            activity.emailField.setError("Please enter valid email");
        }
    }
}
