/*
 * Fills the nativeAdLayout container of DailyCheckActivity when a native ad request completes. On
 * success it takes the first ad from the activity's native ad list, appends an image and a text
 * summary of its fields, and registers the container for impression and click tracking. On failure
 * it appends an error message instead. Neither callback removes earlier views, so repeated
 * callbacks stack content in the same layout.
 */
package app.listeners;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Alpha.video.videostatus.R;
import com.Alpha.video.videostatus.activity.DailyCheckActivity;
import com.startapp.android.publish.ads.nativead.NativeAdDetails;
import com.startapp.android.publish.adsCommon.Ad;
import com.startapp.android.publish.adsCommon.adListeners.AdEventListener;

import java.util.ArrayList;

public class DailyCheckNativeAdListener implements AdEventListener {

    public final DailyCheckActivity activity;

    public DailyCheckNativeAdListener(DailyCheckActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveAd(final Ad arg0) {
        // Get the ad details object
        ArrayList<NativeAdDetails> ads = DailyCheckActivity.getNativeAd(activity).getNativeAds(); // get NativeAds list
        // The ad is read from the activity's native ad object, not from arg0; with an empty list
        // adDetails stays null and nothing is added.
        NativeAdDetails adDetails = null;
        if (ads.size() > 0) {
            adDetails = ads.get(0);
        }

        // No ad received, nothing to show
        if (adDetails == null) {
            return;
        }

        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.nativeAdLayout);
        ImageView image = new ImageView(activity);
        image.setImageBitmap(adDetails.getImageBitmap());
        linearLayout.addView(image);
        TextView text = new TextView(activity);
        // Each field is written as a label and value separated by blank lines; a null field shows
        // as the text "null" through StringBuilder.append.
        text.setText(new StringBuilder("Title: ").append(adDetails.getTitle()).append("\n\n")
                .append("Description: ").append(adDetails.getDescription()).append("\n\n")
                .append("Rating: ").append(adDetails.getRating()).append("\n\n")
                .append("ImageUrl: ").append(adDetails.getImageUrl()).append("\n\n")
                .append("SecondaryImageUrl: ").append(adDetails.getSecondaryImageUrl()));
        linearLayout.addView(text);

        //Register view for interaction, to track impression and click events
        adDetails.registerViewForInteraction(linearLayout);
    }

    @Override
    public void onFailedToReceiveAd(Ad arg0) {
        LinearLayout linearLayout = (LinearLayout) activity.findViewById(R.id.nativeAdLayout);
        TextView text = new TextView(activity);
        text.setText("Error while loading Native Ad");
        linearLayout.addView(text);
    }
}
