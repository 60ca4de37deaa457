/*
 * A RecyclerView row that shows a Facebook Audience Network native ad. The constructor creates a
 * NativeAd for the configured id, attaches a NativeAdLoadListener and starts loading. When the ad
 * loads, the listener calls renderAd, which calls populateAdViews to inflate ad_list into
 * native_ad_container, fill the text fields, add the AdOptionsView and register the views for
 * clicks. An ad is requested once, when the holder is created, not each time the row is bound.
 */
package app.videolist;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.Alpha.video.videostatus.R;
import com.facebook.ads.AdIconView;
import com.facebook.ads.AdOptionsView;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.internal.settings.AdInternalSettings;

import app.recycler.AdIds;

import java.util.ArrayList;
import java.util.List;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {
    public NativeAdLayout adLayout;
    public LinearLayout adContainer;
    public NativeAd nativeAd;

    public NativeAdViewHolder(final View adCell) {
        super(adCell);



        nativeAd = new NativeAd(adCell.getContext(), AdIds.nativeAdId);
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // The listener is set before loadAd so that the load callback can reach this holder.
        nativeAd.setAdListener(new NativeAdLoadListener(this));

        nativeAd.loadAd();
    }

    public static NativeAd getNativeAd(NativeAdViewHolder holder) {
        return holder.nativeAd;
    }

    public static void renderAd(NativeAdViewHolder holder, NativeAd nativeAd) {
        holder.populateAdViews(nativeAd);
    }

    public final void populateAdViews(NativeAd nativeAd) {

        // Detaches any views registered earlier for this ad before the new set is registered at
        // the end of this method.
        nativeAd.unregisterView();

        // Add the Ad view into the ad container.
        adLayout =itemView.findViewById(R.id.native_ad_container);
        LayoutInflater inflater = LayoutInflater.from(itemView.getContext());

        // Inflate the Ad view.
        adContainer = (LinearLayout) inflater.inflate(R.layout.ad_list, adLayout, false);

        adLayout.addView(adContainer);

        // Adding the AdOptionsView programmatically
        LinearLayout adChoicesContainer =itemView.findViewById(R.id.ad_choices_container);
        AdOptionsView adOptionsView = new AdOptionsView(itemView.getContext(), nativeAd, adLayout);
        // Clears the AdChoices container first so that only one AdOptionsView is shown, then
        // inserts it at index 0.
        adChoicesContainer.removeAllViews();
        adChoicesContainer.addView(adOptionsView, 0);

        // Create native UI using the ad metadata.
        AdIconView nativeAdIcon = adContainer.findViewById(R.id.native_ad_icon);
        TextView nativeAdTitle = adContainer.findViewById(R.id.native_ad_title);
        MediaView nativeAdMedia = adContainer.findViewById(R.id.native_ad_media);
        TextView nativeAdSocialContext = adContainer.findViewById(R.id.native_ad_social_context);
        TextView nativeAdBody = adContainer.findViewById(R.id.native_ad_body);
        TextView sponsoredLabel = adContainer.findViewById(R.id.native_ad_sponsored_label);
        Button nativeAdCallToAction = adContainer.findViewById(R.id.native_ad_call_to_action);

        // Setting the Text
        nativeAdTitle.setText(nativeAd.getAdvertiserName());
        nativeAdBody.setText(nativeAd.getAdBodyText());
        nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
        // INVISIBLE rather than GONE keeps the button's space in the layout when the ad has no
        // call to action.
        nativeAdCallToAction.setVisibility(nativeAd.hasCallToAction() ? View.VISIBLE : View.INVISIBLE);
        nativeAdCallToAction.setText(nativeAd.getAdCallToAction());
        sponsoredLabel.setText(nativeAd.getSponsoredTranslation());

        // Create a list of clickable views
        List<View> clickableViews = new ArrayList<>();
        clickableViews.add(nativeAdTitle);
        clickableViews.add(nativeAdCallToAction);

        // Register the Title and CTA button to listen for clicks.
        nativeAd.registerViewForInteraction(
                adContainer,
                nativeAdMedia,
                nativeAdIcon,
                clickableViews);
    }
}
