/*
 * Shows a two-column grid of videos loaded page by page through HomeVideoViewModel. onCreate
 * obtains the view model and subscribes CategoryListListener to its categories. setupRecyclerView,
 * reached through initList, attaches the grid and subscribes VideoListCallback to the video list.
 * showVideos builds videoItems, inserting "ad" placeholders, and either creates a new adapter or
 * refreshes the current one, depending on the static isRefreshing flag. loadNextPage requests the
 * following page by advancing currentPage, with filters taken from the "vide" preferences
 * ("Category", "orderBy") plus subCategory or category; the static accessors let helper classes
 * that hold the activity read and change its fields.
 */
package com.Alpha.video.videostatus.activity;

import android.app.Application;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import android.arch.lifecycle.ViewModelProvider;
import android.support.v7.app.AppCompatActivity;

import com.Alpha.video.videostatus.HomeVideoViewModel;
import com.Alpha.video.videostatus.R;

import app.videolist.VideoListAdapter;
import app.listeners.GridSpanSizer;
import app.listeners.VideoListCallback;
import app.listeners.ActivityHolder;
import app.listeners.ActivityRefListener;
import app.listeners.CategoryListListener;
import app.video.network.model.VideoItem;

import java.util.ArrayList;
import java.util.List;

public class NewVideoListActivity extends AppCompatActivity {
    public static Typeface boldFont;
    public static Boolean isRefreshing;
    public static Typeface regularFont;
    /**
     * Both flags start false through this chained assignment. Being static, they are shared by
     * every instance of the activity.
     */
    public static Boolean isCategoryOnly = isRefreshing = false;
    public LinearLayout mainLayout;
    public VideoListAdapter adapter;
    /**
     * Used only by the category branch of loadNextPage, when isCategoryOnly is true.
     */
    public String category = "";
    /**
     * The page number sent to the view model as a string. It is 0 until loadSubCategory sets it to
     * 1, and loadNextPage raises it before each request.
     */
    public int currentPage;
    public RecyclerView videoList;
    /**
     * Records per page, read from resources in onCreate and sent as a string with every request.
     */
    public int pageSize;
    public HomeVideoViewModel viewModel;
    public ProgressBar progressBar;
    public ProgressDialog progressDialog;
    /**
     * A mixed list of VideoItem objects and "ad" strings whose indexes match the adapter
     * positions. openVideo casts the entry at the given index.
     */
    public List<Object> videoItems;
    public String subCategory;

    public static void initList(NewVideoListActivity activity) {
        activity.setupRecyclerView();
    }

    public static int getCurrentPage(NewVideoListActivity activity) {
        return activity.currentPage;
    }

    public static int getPageSize(NewVideoListActivity activity) {
        return activity.pageSize;
    }

    public static HomeVideoViewModel getViewModel(NewVideoListActivity activity) {
        return activity.viewModel;
    }

    // Loads the first page of the sub category passed in the intent, if any
    public static void loadSubCategory(NewVideoListActivity activity) {
        // With no "subCategory" extra the field becomes "" and nothing is loaded. Otherwise page 1
        // is requested using the stored Category (default "6") and orderBy (default "desc"), and
        // mode 0 opens the preference file as private.
        activity.subCategory = activity.getIntent().getStringExtra("subCategory");
        if (activity.subCategory == null) {
            activity.subCategory = "";
        } else {
            activity.currentPage = 1;
            activity.viewModel.loadSubCategoryVideos(activity.getSharedPreferences("vide", 0).getString("Category", "6"), activity.subCategory,
                    activity.getSharedPreferences("vide", 0).getString("orderBy", "desc"), String.valueOf(activity.pageSize),
                    String.valueOf(activity.currentPage));
        }
    }

    public static VideoListAdapter getAdapter(NewVideoListActivity activity) {
        return activity.adapter;
    }

    public static ProgressBar getProgressBar(NewVideoListActivity activity) {
        return activity.progressBar;
    }

    public static void showNoData(NewVideoListActivity activity) {
        // The progress bar is null-checked here, but videoList and mainLayout are used directly,
        // so they must already be bound by onCreate.
        ProgressBar bar = activity.progressBar;
        if (bar != null) {
            bar.setVisibility(View.GONE);
        }
        activity.videoList.setVisibility(View.GONE);
        // Shows a long snackbar on the main layout with its text centered.
        Snackbar snackbar = Snackbar.make(activity.mainLayout, R.string.txt_no_data_avail, Snackbar.LENGTH_LONG);
        ((TextView) snackbar.getView().findViewById(R.id.snackbar_text)).setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        snackbar.show();
    }

    public static ProgressDialog getProgressDialog(NewVideoListActivity activity) {
        return activity.progressDialog;
    }

    /**
     * When true, the next showVideos call appends to videoItems and only notifies the existing
     * adapter, then clears the flag.
     */
    public static void setRefreshing(Boolean bool) {
        isRefreshing = bool;
    }

    /**
     * Does nothing before showVideos has created an adapter.
     */
    public final void refreshAdapter() {
        VideoListAdapter videoListAdapter = this.adapter;
        if (videoListAdapter != null) {
            videoListAdapter.notifyDataSetChanged();
        }
    }

    public final void setupRecyclerView() {
        // The grid has two columns, and GridSpanSizer is given the manager so it can set a span
        // size for each position.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        gridLayoutManager.setSpanSizeLookup(new GridSpanSizer(this, gridLayoutManager));
        this.videoList.setLayoutManager(gridLayoutManager);
        // The activity is the lifecycle owner, so VideoListCallback gets updates only while the
        // activity is active and stops after it is destroyed.
        this.viewModel.getVideoList().observe(this, new VideoListCallback(this));
    }

    @Override
    public void onBackPressed() {
        // Returns to the dashboard below, closing this activity.
        startActivity(new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // FLAG_ACTIVITY_CLEAR_TOP brings an existing DashboardActivity in this task forward and
        // removes the activities above it; if there is none, a new one starts.
        finish();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_new_video_list);
        this.videoList = (RecyclerView) findViewById(R.id.list_videos);
        this.pageSize = getResources().getInteger(R.integer.numberOfRecords);
        Application application = getApplication();
        // ViewModelProvider needs the Application for AndroidViewModelFactory, so the check fails
        // fast before the factory is built.
        if (application == null) {
            throw new IllegalStateException("Your activity/fragment is not yet attached to Application. You can't request ViewModel before onCreate call.");
        }
        // The provider returns the same HomeVideoViewModel for this activity across configuration
        // changes, so loaded pages are not fetched again.
        this.viewModel = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(application)).get(HomeVideoViewModel.class);
        this.progressBar = (ProgressBar) findViewById(R.id.progressBar);
        this.mainLayout = (LinearLayout) findViewById(R.id.mainView);
        // The fonts go into static fields, so each onCreate replaces the fonts for every instance.
        regularFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Regular.ttf");
        boldFont = Typeface.createFromAsset(getAssets(), "fonts/Roboto-Bold.ttf");
        this.viewModel.getCategories().observe(this, new CategoryListListener(this));
        getApplicationContext().getSharedPreferences("ah_firebase", 0);
        this.progressDialog = new ProgressDialog(this);
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        // Dismisses a showing dialog before the activity stops, so the dialog is not left attached
        // to a window that is going away.
        ProgressDialog dialog = this.progressDialog;
        if (dialog != null && dialog.isShowing()) {
            this.progressDialog.dismiss();
        }
        super.onStop();
    }

    /**
     * i is an index into videoItems, so "ad" placeholders count. The entry at i must be a
     * VideoItem, or the cast fails.
     */
    public final void openVideo(int i) {
        Intent intent = new Intent(this, VideoPlayActivity.class);
        intent.putExtra("VidLink", ((VideoItem) videoItems.get(i)).videoURL);
        startActivity(intent);
    }

    public static void playVideo(NewVideoListActivity activity, int i) {
        activity.openVideo(i);
    }

    /**
     * Returns the page it stored, so callers can set and use the value in one expression.
     */
    public static int setCurrentPage(NewVideoListActivity activity, int page) {
        activity.currentPage = page;
        return page;
    }

    /**
     * A null list changes nothing except making the grid visible.
     */
    public static void showVideos(NewVideoListActivity activity, ArrayList arrayList) {
        activity.videoList.setVisibility(View.VISIBLE);
        if (arrayList != null) {
            // A fresh list is built unless a refresh is in progress and a list already exists.
            if (activity.videoItems == null || !isRefreshing.booleanValue()) {
                activity.videoItems = new ArrayList<>();
            }
            // An "ad" placeholder goes before every second video when ads are enabled
            for (int i = 0; i < arrayList.size(); i++) {
                // Ads are on when either ad string resource equals "yes". For five videos v0–v4,
                // the list becomes v0, v1, ad, v2, v3, ad, v4. The index restarts at 0 on each
                // call, so an appended page gets no ad before its first video.
                if ((activity.getString(R.string.show_admmob_ads).equals("yes") || activity.getString(R.string.show_facebook_ads).equals("yes")) && i % 2 == 0 && i != 0) {
                    activity.videoItems.add("ad");
                }
                activity.videoItems.add(arrayList.get(i));
            }
            activity.progressBar.setVisibility(View.GONE);
            ActivityHolder activityHolder = new ActivityHolder(activity);
            // A first load binds a new adapter to the grid. A refresh only notifies the existing
            // adapter about the grown list and then clears the flag.
            if (!isRefreshing.booleanValue()) {
                activity.adapter = new VideoListAdapter(activity.videoItems, activity, activityHolder, activity.videoList);
                activity.videoList.setAdapter(activity.adapter);
                activity.refreshAdapter();
            } else {
                activity.refreshAdapter();
                isRefreshing = false;
            }
            // The load-more listener is reassigned after every non-null delivery, whether or not
            // the adapter is new.
            activity.adapter.loadMoreListener = new ActivityRefListener(activity);
        }
    }

    public static void loadNextPage(NewVideoListActivity activity) {
        // The page is raised before the request, so after page 1 the next call asks for page 2.
        activity.currentPage++;
        // isCategoryOnly chooses between the sub-category query, which uses subCategory and the
        // stored Category, and the category query, which uses the category field.
        if (!isCategoryOnly) {
            Log.e("Check Page", String.valueOf(activity.currentPage));
            activity.viewModel.loadMoreSubCategoryVideos(activity.getSharedPreferences("vide", 0).getString("Category", "6"), activity.subCategory,
                    activity.getSharedPreferences("vide", 0).getString("orderBy", "desc"), String.valueOf(activity.pageSize),
                    String.valueOf(activity.currentPage));
            // The bar is hidden right after the request is made, not when the results arrive.
            activity.progressBar.setVisibility(View.GONE);
        } else {
            activity.viewModel.loadMoreCategoryVideos(activity.category, activity.getSharedPreferences("vide", 0).getString("orderBy", "desc"),
                    String.valueOf(activity.pageSize), String.valueOf(activity.currentPage));
            activity.progressBar.setVisibility(View.GONE);
        }
    }

}
