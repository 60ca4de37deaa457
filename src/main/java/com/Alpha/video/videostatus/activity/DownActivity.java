/*
 * Lists every file in a "videostatus" folder on external storage and shows them as full paths in a
 * two-column vertical grid, with a banner ad above. The paths list is filled once in onCreate and
 * handed to ImageListAdapter. Item taps go through ItemClickSupport to DownItemClickListener. Back
 * returns to the dashboard.
 */
package com.Alpha.video.videostatus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.DefaultItemAnimator;

import com.Alpha.video.videostatus.R;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.internal.settings.AdInternalSettings;

import app.listeners.DownFbAdListener;
import app.listeners.DownItemClickListener;
import app.recycler.AdIds;
import app.recycler.ItemClickSupport;
import app.videolist.ImageListAdapter;

import java.io.File;
import java.util.ArrayList;

public class DownActivity extends AppCompatActivity {
    public AdView bannerAd;
    public LinearLayout bannerContainer;
    /**
     * Full file paths shown by the grid; filled only in onCreate.
     */
    public ArrayList<String> videoPaths = new ArrayList<>();

    public RecyclerView albumList;
    /**
     * Absolute path of the folder that is scanned.
     */
    public String videoFolder;

    @Override
    public void onBackPressed() {
        // Returns to the dashboard below, closing this activity.
        startActivity(new Intent(this, DashboardActivity.class).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
        // With CLEAR_TOP, an existing dashboard instance is brought forward and the activities
        // above it are closed; finish also ends this one.
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_down);

        this.setTitle("Download Video");

        // Initiate Banner Ad
        bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        bannerAd = new AdView(this, AdIds.bannerId, AdSize.BANNER_HEIGHT_50);
        AdInternalSettings.addTestDevice("YOUR_TEST_DEVICE_HASH");
        // The banner is added to the container before loading, so it has a place in the layout
        // when the ad arrives.
        bannerContainer.addView(bannerAd);
        bannerAd.setAdListener(new DownFbAdListener(this));
        bannerAd.loadAd();
        // End Banner Ad

        albumList = (RecyclerView) this.findViewById(R.id.recy_album);

        // The folder path is the external storage root followed by "videostatus".
        videoFolder = Environment.getExternalStorageDirectory()
                + File.separator
                + "/videostatus";

        File f = new File(videoFolder);

        String[] files;
        // File.list returns null when the folder is missing or unreadable, so the null check below
        // turns that case into an empty list.
        files = f.list(); // get names of the files
        int lenthOfFiles = 0;
        if (files != null) {
            lenthOfFiles = files.length; // get how many files
        }

        if (lenthOfFiles > 0) { // if there are files then add their paths in arrayList

            for (int i = 0; i < files.length; i++) {
                // Each entry becomes the folder path, a slash and the file name. Subfolders are
                // included too, since File.list does not filter by type.
                videoPaths.add(f + "/" + files[i]);
            }

        }


        // The adapter is built even when the list is empty, so the grid simply shows nothing.
        ImageListAdapter imgAdapter = new ImageListAdapter(this, videoPaths);

        // Two columns, vertical scrolling, not reversed.
        RecyclerView.LayoutManager albumLayoutManger = new GridLayoutManager(this, 2, GridLayoutManager.VERTICAL, false);
        albumList.setLayoutManager(albumLayoutManger);
        albumList.setItemAnimator(new DefaultItemAnimator());
        albumList.setAdapter(imgAdapter);

        // Reuse the click support already attached to the list, if any
        ItemClickSupport itemClickSupport = (ItemClickSupport) albumList.getTag(R.id.item_click_support);
        // A support object already stored on the list under this tag is reused; otherwise a new
        // one is made for the list.
        if (itemClickSupport == null) {
            itemClickSupport = new ItemClickSupport(albumList);
        }
        // The listener is replaced in both cases, so taps always go to a listener holding this
        // activity.
        itemClickSupport.itemClickListener = new DownItemClickListener(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner ad when the activity is destroyed.
        bannerAd.destroy();
    }
}
