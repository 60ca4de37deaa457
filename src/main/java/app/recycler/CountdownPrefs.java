/*
 * Saves the countdown start value in the app's default SharedPreferences under countdown_timer.
 */
package app.recycler;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

public class CountdownPrefs {

    public SharedPreferences prefs;

    public CountdownPrefs(Context context){
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public void saveCountdown(int seconds){
        SharedPreferences.Editor editor = prefs.edit();
        editor.putInt("countdown_timer", seconds);
        // apply writes asynchronously, unlike the synchronous commit used in KeyPrefs.
        editor.apply();
    }
}
