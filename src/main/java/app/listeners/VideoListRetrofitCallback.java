package app.listeners;

import android.widget.Toast;

import com.Alpha.video.videostatus.activity.VideoListActivity;

import app.model.VideoResponse;

import h.b_2;
import h.d_2;
import h.u;

import java.util.ArrayList;

public class VideoListRetrofitCallback implements d_2<VideoResponse> {

    public final VideoListActivity activity;

    public VideoListRetrofitCallback(VideoListActivity activity){
        this.activity = activity;
    }

    @Override
    public void a(b_2<VideoResponse> call, u<VideoResponse> response) {
        if (response.a.c == 200) {
            VideoListActivity.getProgressDialog(activity).dismiss();
            if (response.b.status.equalsIgnoreCase("1")) {
                try {
                    activity.items = new ArrayList<>();

                    for (int i = 0; i < response.b.posts.size(); i++) {

                        VideoResponse videoResponse = new VideoResponse();
                        videoResponse.posts = response.b.posts;

                        activity.items.add(videoResponse);
                    }
                    VideoListActivity.callSetupRecyclerView(activity);

                } catch (Exception ignored) {
                }


            }
        } else {
            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void a(b_2<VideoResponse> call, Throwable t) {
        VideoListActivity.getProgressDialog(activity).dismiss();
    }
}
