// Stand-in for the permission library's Single source (no registry serves it), under the short name
// the app calls: checks each permission of the request with the framework and emits one result.
package d.k.a.a;

import android.content.pm.PackageManager;

import d.i.a.m;
import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;

public class c_2 implements SingleOnSubscribe<m> {
    public final d_2 request;

    public c_2(d_2 request) {
        this.request = request;
    }

    @Override
    public void subscribe(SingleEmitter<m> emitter) {
        List<String> denied = new ArrayList<>();
        for (String permission : request.b) {
            if (request.activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        emitter.onSuccess(new m(denied.isEmpty(), denied));
    }
}
