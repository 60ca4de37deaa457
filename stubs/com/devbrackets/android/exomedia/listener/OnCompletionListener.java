// Stand-in for ExoMedia's completion listener (no registry serves ExoMedia).
package com.devbrackets.android.exomedia.listener;

public interface OnCompletionListener {
    void onCompletion();
}
