// Stand-in for ExoMedia's VideoView, which no registry serves: the framework VideoView underneath,
// with the listener types and the short start (f) and pause (c) names the app calls.
package com.devbrackets.android.exomedia.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import d.g.a.a.b.d_2;
import player.callbacks.SimpleCallback;

public class VideoView extends android.widget.VideoView {

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnPreparedListener(d_2 listener) {
        super.setOnPreparedListener(mediaPlayer -> listener.onPrepared());
    }

    public void setOnCompletionListener(SimpleCallback listener) {
        super.setOnCompletionListener(mediaPlayer -> listener.onComplete());
    }

    public void f() {
        start();
    }

    public void c() {
        pause();
    }
}
