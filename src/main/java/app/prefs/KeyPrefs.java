/*
 * Stores the coin balance as a string in a private SharedPreferences file; one editor is created
 * in the constructor and reused for every save.
 */
package app.prefs;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

public class KeyPrefs {
    public int mode = Context.MODE_PRIVATE;
    public Context context;
    public SharedPreferences prefs;
    public SharedPreferences.Editor editor;

    @SuppressLint("CommitPrefEdits")
    public KeyPrefs(Context context){
        this.context = context;
        prefs = this.context.getSharedPreferences("keybmasti", mode);
        editor = prefs.edit();
    }

    @SuppressLint("CommitPrefEdits")
    public void saveKey(String key){
        editor.putString("keymastis", key);
        // commit writes synchronously, so the value is saved before the next getKey call.
        editor.commit();
    }

    public String getKey(){
        // Defaults to "0" when nothing is saved yet, so callers that parse it start from 0.
        return prefs.getString("keymastis", "0");
    }

}
