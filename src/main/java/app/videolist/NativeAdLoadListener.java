/*
 * Receives load callbacks for a holder's native ad and renders the ad once it has loaded; errors,
 * clicks, impressions and media downloads are ignored.
 */
package app.videolist;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdListener;

	public class NativeAdLoadListener implements NativeAdListener {
		public final NativeAdViewHolder adHolder;

		public NativeAdLoadListener(NativeAdViewHolder adHolder) {

			this.adHolder=adHolder;
		}

		@Override
		public void onError(Ad ad, AdError adError) {

		}

		@Override
		public void onAdLoaded(Ad ad) {
		// Renders only when the loaded ad is the same object the holder holds now, so a callback
		// for any other ad does nothing.
		if (NativeAdViewHolder.getNativeAd(adHolder) == null || NativeAdViewHolder.getNativeAd(adHolder) != ad) {
			return;
		}
		NativeAdViewHolder.renderAd(adHolder, NativeAdViewHolder.getNativeAd(adHolder));
	}

		@Override
		public void onAdClicked(Ad ad) {

		}

		@Override
		public void onLoggingImpression(Ad ad) {

		}

		@Override
		public void onMediaDownloaded(Ad ad) {

		}
	}
