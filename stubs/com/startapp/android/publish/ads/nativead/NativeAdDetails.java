// Stand-in for the StartApp SDK, which no registry serves: a plain ad network that always has an
// ad. Only the members the app calls.
package com.startapp.android.publish.ads.nativead;

import android.graphics.Bitmap;
import android.view.View;

/** One native ad with plain texts and no image. */
public class NativeAdDetails {
    public View registeredView;

    public Bitmap getImageBitmap() {
        return null;
    }

    public String getTitle() {
        return "Sample ad";
    }

    public String getDescription() {
        return "Sample ad text";
    }

    public float getRating() {
        return 5f;
    }

    public String getImageUrl() {
        return "";
    }

    public String getSecondaryImageUrl() {
        return "";
    }

    public void registerViewForInteraction(View view) {
        registeredView = view;
    }
}
