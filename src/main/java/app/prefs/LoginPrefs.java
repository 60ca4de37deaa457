/*
 * Opens the private lgn_solid preferences file and keeps one editor for it; callers put values
 * through the public editor and must commit them themselves.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class LoginPrefs {
    public int mode = Context.MODE_PRIVATE;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public LoginPrefs(Context context){
        this.context = context;
        prefs = this.context.getSharedPreferences("lgn_solid", mode);
        editor = prefs.edit();
    }

}
