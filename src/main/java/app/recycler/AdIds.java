/*
 * Static helpers shared by the screens: five placement id strings, a network check, and a share
 * helper that hands a video URI to a chooser.
 */
package app.recycler;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;

/**
 * Ad placement ids, and the connection check and video sharing the screens use.
 */
public class AdIds {
    public static String bannerId = "YOUR_BANNER_PLACEMENT_ID";
    public static String bannerPlacementId = "YOUR_BANNER_PLACEMENT_ID";
    public static String interstitialId = "YOUR_INTERSTITIAL_PLACEMENT_ID";
    public static String nativeId = "YOUR_NATIVE_PLACEMENT_ID";
    public static String nativeAdId = "YOUR_NATIVE_PLACEMENT_ID";

    /**
     * Returns false when there is no active network, because getActiveNetworkInfo then returns
     * null, or when that network is not yet connected.
     */
    public static boolean isConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void shareVideo(Activity activity, Uri uri) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("video/*");
        intent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open a content URI that it could not otherwise
        // read.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivity(Intent.createChooser(intent, "Share video"));
    }
}
