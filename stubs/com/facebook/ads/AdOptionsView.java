// Stand-in for the Facebook Audience Network SDK, which no registry serves: a plain ad network
// that always has an ad. Only the members the app calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

/** An empty 24 dp square. */
public class AdOptionsView extends View {
    public AdOptionsView(Context context, NativeAd nativeAd, NativeAdLayout adLayout) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (24 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(size, size);
    }
}
