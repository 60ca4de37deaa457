// Stand-in for the StartApp SDK, which no registry serves: a plain ad network that always has an
// ad. Only the members the app calls.
package com.startapp.android.publish.ads.nativead;

public class NativeAdPreferences {
    public int adsNumber = 1;

    public NativeAdPreferences setAdsNumber(int adsNumber) {
        this.adsNumber = adsNumber;
        return this;
    }

    public NativeAdPreferences setAutoBitmapDownload(boolean autoBitmapDownload) {
        return this;
    }

    public NativeAdPreferences setPrimaryImageSize(int size) {
        return this;
    }
}
