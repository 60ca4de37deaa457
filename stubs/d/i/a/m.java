// Stand-in for the permission library's result (no registry serves it), under the short name the
// app calls: a is true when every permission is granted, b lists those that are not.
package d.i.a;

import java.util.List;

public class m {
    public final boolean a;
    public final List<String> b;

    public m(boolean a, List<String> b) {
        this.a = a;
        this.b = b;
    }
}
