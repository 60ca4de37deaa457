// Stand-in for the Facebook Audience Network SDK, which no registry serves: a plain ad network
// that always has an ad. Only the members the app calls.
package com.facebook.ads;

public enum AdSize {
    BANNER_HEIGHT_50(50);

    /** Height in dp. */
    public final int height;

    AdSize(int height) {
        this.height = height;
    }
}
