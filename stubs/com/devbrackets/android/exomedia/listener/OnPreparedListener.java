// Stand-in for ExoMedia's prepared listener (no registry serves ExoMedia).
package com.devbrackets.android.exomedia.listener;

public interface OnPreparedListener {
    void onPrepared();
}
