// Stand-in for ExoMedia's prepared listener (no registry serves ExoMedia), under the short name the
// app calls.
package d.g.a.a.b;

public interface d_2 {
    void onPrepared();
}
