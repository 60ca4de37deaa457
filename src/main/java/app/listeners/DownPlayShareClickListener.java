/*
 * Shares the video file at activity.videoLink by turning the path into a content URI through the
 * FileProvider authority named after the package plus ".provider". It stores that URI on
 * activity.videoUri and hands it to AdIds.shareVideo.
 */
package app.listeners;

import android.support.v4.content.FileProvider;
import android.view.View;

import com.Alpha.video.videostatus.activity.DownPlayActivity;

import app.recycler.AdIds;

import java.io.File;

public class DownPlayShareClickListener implements View.OnClickListener {

    public final DownPlayActivity activity;

    public DownPlayShareClickListener(DownPlayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // If getUriForFile throws, the trace is printed and videoUri keeps whatever value it held
        // before, which is still passed to shareVideo.
        try {
            activity.videoUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", new File(activity.videoLink));
        } catch (Exception e) {
            e.printStackTrace();
        }
        AdIds.shareVideo(activity, activity.videoUri);
    }
}
