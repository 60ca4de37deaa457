package com.Alpha.video.videostatus.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.Toast;

import b.b.j.a.m;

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
import d.h.b.o;

import f.D;
import f.I;

import h.s;
import h.w;
import h.y;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Two-column video grid under a banner. Data is requested only when a connection is available.
 */
public class VideoListActivity extends m {

    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public ArrayList<VideoResponse> items;
    public VideoCategoryAdapter adapter;
    public LinearLayout bannerContainer;
    public AdView adView;
    public w retrofit;

    /**
     * The request client is built here, before onCreate runs, so it already exists when onCreate
     * calls retrofit.a.
     */
    public VideoListActivity() {
        s platform = s.a;
        List converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        y.a("http://videostatus.example/", "baseUrl == null");
        D baseUrl = D.c("http://videostatus.example/");
        if (baseUrl == null) {
            throw new IllegalArgumentException("Illegal URL: " + "http://videostatus.example/");
        }
        y.a(baseUrl, "baseUrl == null");
        List<String> segments = baseUrl.g_4;
        // The base URL must end in '/'. Its last g_4 entry has to be the empty string, otherwise
        // construction throws.
        if (!"".equals(segments.get(segments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        o gson = new o();
        h.a.a.a_2 converterFactory = new h.a.a.a_2(gson);
        y.a(converterFactory, "factory == null");
        converterFactories.add(converterFactory);
        if (baseUrl == null) {
            throw new IllegalStateException("Base URL required.");
        }
        I client = new I(new I.a_2());
        Executor callbackExecutor = platform.a();
        List adapterFactories = new ArrayList<>(callAdapterFactories);
        adapterFactories.add(platform.a(callbackExecutor));
        // Sized for the factories plus the h.a_2 entry, which is placed ahead of them.
        List converters = new ArrayList<>(converterFactories.size() + 1);
        converters.add(new h.a_2());
        converters.addAll(converterFactories);
        retrofit = new w(client, baseUrl, Collections.unmodifiableList(converters),
                Collections.unmodifiableList(adapterFactories), callbackExecutor, false);
    }

    public static ProgressDialog getProgressDialog(VideoListActivity activity) {
        return activity.progressDialog;
    }

    public static void callSetupRecyclerView(VideoListActivity activity) {
        activity.setupRecyclerView();
    }

    /**
     * Takes items as they are at the time of the call, so items must be filled first.
     */
    public final void setupRecyclerView() {
        adapter = new VideoCategoryAdapter(VideoListActivity.this, items);
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2, GridLayoutManager.VERTICAL, false));
        // Reuse the click support already attached to the list, if any
        ItemClickSupport support = (ItemClickSupport) recyclerView.getTag(R.id.item_click_support);
        (support == null ? new ItemClickSupport(recyclerView) : support).onItemClickListener = new VideoItemClickListener(this);
    }

    /**
     * super is not called, so this activity is not finished and stays on the back stack beneath
     * the new dashboard.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent(this, DashboardActivity.class));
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
        bannerContainer.addView(adView);
        adView.setAdListener(new VideoListAdListener(this));
        adView.loadAd();

        recyclerView = findViewById(R.id.recyview_vidlist);
        progressDialog = new ProgressDialog(this);


        if (AdIds.isConnected(this)) {
            progressDialog.setMessage("please wait..");
            // The user cannot dismiss it, so only code closes it, for example through
            // getProgressDialog.
            progressDialog.setCancelable(false);
            progressDialog.show();

            VideoService service = retrofit.a(VideoService.class);

            service.getVideoList().a(new VideoListRetrofitCallback(this));

        } else {
            // Offline, no request is made and the grid is left without an adapter.
            Toast.makeText(VideoListActivity.this, "No Internet Connection", Toast.LENGTH_SHORT).show();
        }

    }
}
