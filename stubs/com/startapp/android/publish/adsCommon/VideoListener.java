// Stand-in for the StartApp SDK, which no registry serves: a plain ad network that always has an
// ad. Only the members the app calls.
package com.startapp.android.publish.adsCommon;

public interface VideoListener {
    void onVideoCompleted();
}
