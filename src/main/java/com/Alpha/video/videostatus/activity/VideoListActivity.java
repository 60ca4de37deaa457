/*
 * Shows a two-column grid of video categories fetched with Retrofit and Gson, under a banner ad.
 * onCreate loads the banner and then, if AdIds.isConnected is true, shows a progress dialog the
 * user cannot dismiss and enqueues getVideoList with a VideoListRetrofitCallback; otherwise it
 * only shows a toast. The static getProgressDialog and callSetupRecyclerView let code outside the
 * class reach the dialog and build the grid. items must hold the data before setupRecyclerView
 * runs, because the adapter is built from it.
 */
package com.Alpha.video.videostatus.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.Toast;

import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.settings.AdInternalSettings;

import app.recycler.AdIds;
import app.recycler.ItemClickSupport;
import app.listeners.VideoItemClickListener;
import app.listeners.VideoListAdListener;
import app.listeners.VideoListRetrofitCallback;
import app.model.VideoResponse;
import app.service.VideoService;
import app.videolist.VideoCategoryAdapter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayList;

public class VideoListActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    /**
     * Passed to the adapter in setupRecyclerView; nothing in this class assigns it, so it is still
     * null unless set from outside first.
     */
    public ArrayList<VideoResponse> items;
    public VideoCategoryAdapter adapter;
    public LinearLayout bannerContainer;
    public AdView adView;
    public Retrofit retrofit;

    /**
     * The request client is built here, before onCreate runs, so it already exists when onCreate
     * calls retrofit.create.
     */
    public VideoListActivity() {
        // Retrofit needs a base URL that ends in '/'. Relative paths in VideoService resolve
        // against it.
        retrofit = new Retrofit.Builder().baseUrl("http://videostatus.example/")
                .addConverterFactory(GsonConverterFactory.create()).build();
    }

    public static ProgressDialog getProgressDialog(VideoListActivity activity) {
        return activity.progressDialog;
    }

    public static void callSetupRecyclerView(VideoListActivity activity) {
        activity.setupRecyclerView();
    }

    /**
     * Each call builds a new adapter and layout manager, so calling it again replaces the grid
     * contents with the current items.
     */
    public final void setupRecyclerView() {
        adapter = new VideoCategoryAdapter(VideoListActivity.this, items);
        recyclerView.setAdapter(adapter);
        // Two spans, vertical, not reversed: items fill left to right, then top to bottom.
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false));
        // Reuse the click support already attached to the list, if any
        ItemClickSupport support = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        (support == null ? new ItemClickSupport(recyclerView) : support).itemClickListener = new VideoItemClickListener(this);
    }

    /**
     * Returns to the dashboard below, closing this activity.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_list);

        setTitle("Video List");


        bannerContainer = findViewById(R.id.banner_container);
        adView = new AdView(this, AdIds.bannerPlacementId, AdSize.BANNER_HEIGHT_50);

        // Add the test device ID
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_ID_HASH");
        // The banner is added to the layout before loadAd, so it has a place to appear once it
        // loads.
        bannerContainer.addView(adView);
        adView.setAdListener(new VideoListAdListener(this));
        adView.loadAd();

        recyclerView = findViewById(R.id.recyview_vidlist);
        progressDialog = new ProgressDialog(this);


        if (AdIds.isConnected(this)) {
            progressDialog.setMessage("please wait..");
            progressDialog.setCancelable(false);
            // Because the dialog cannot be cancelled, it stays until code holding it through
            // getProgressDialog dismisses it.
            progressDialog.show();

            VideoService service = retrofit.create(VideoService.class);

            service.getVideoList().enqueue(new VideoListRetrofitCallback(this));

        } else {
            Toast.makeText(VideoListActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // adView is created in every onCreate, so it is never null here. Destroying it releases
        // the ad view's resources.
        adView.destroy();
    }
}
