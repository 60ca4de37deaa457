// Stand-in for the permission library's request (no registry serves it), under the short name the
// app calls: the activity that asks and, in b, the permissions asked for.
package d.k.a.a;

import android.app.Activity;

public class d_2 {
    public final Activity activity;
    public String[] b = new String[0];

    public d_2(Activity activity, Object options) {
        this.activity = activity;
    }
}
