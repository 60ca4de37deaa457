// Stand-in for the Facebook Audience Network SDK, which no registry serves: a plain ad network
// that always has an ad. Only the members the app calls.
package com.facebook.ads;

public interface AdListener {
    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
