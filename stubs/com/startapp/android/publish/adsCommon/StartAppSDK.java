// Stand-in for the StartApp SDK, which no registry serves: a plain ad network that always has an
// ad. Only the members the app calls.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppSDK {
    public static void init(Context context, String appId, boolean returnAds) {
    }
}
