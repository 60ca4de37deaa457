// Stand-in for ExoMedia's completion listener (no registry serves ExoMedia).
package player.callbacks;

public interface SimpleCallback {
    void onComplete();
}
