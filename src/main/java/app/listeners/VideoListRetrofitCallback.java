/*
 * Handles the Retrofit video list request for VideoListActivity. A 200 reply or a failure
 * dismisses the progress dialog. A 200 whose status equals "1" in any case fills the activity's
 * items and sets up the recycler view, and any other code shows a server-error toast.
 */
package app.listeners;

import android.widget.Toast;

import com.Alpha.video.videostatus.activity.VideoListActivity;

import app.model.VideoResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import java.util.ArrayList;

public class VideoListRetrofitCallback implements Callback<VideoResponse> {

    public final VideoListActivity activity;

    public VideoListRetrofitCallback(VideoListActivity activity){
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<VideoResponse> call, Response<VideoResponse> response) {
        if (response.code() == 200) {
            VideoListActivity.getProgressDialog(activity).dismiss();
            // A 200 with any other status leaves items unchanged and shows no message.
            if (response.body().status.equalsIgnoreCase("1")) {
                try {
                    activity.items = new ArrayList<>();

                    // One wrapper is added per post, and each wrapper holds the full posts list; 5
                    // posts give 5 items sharing one list, which VideoItemClickListener indexes by
                    // position.
                    for (int i = 0; i < response.body().posts.size(); i++) {

                        VideoResponse videoResponse = new VideoResponse();
                        videoResponse.posts = response.body().posts;

                        activity.items.add(videoResponse);
                    }
                    VideoListActivity.callSetupRecyclerView(activity);

                } catch (Exception e) {
                    Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
                }


            }
        } else {
            VideoListActivity.getProgressDialog(activity).dismiss();
            Toast.makeText(activity, "Server Error", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(Call<VideoResponse> call, Throwable t) {
        // A network failure only dismisses the dialog and shows no message.
        VideoListActivity.getProgressDialog(activity).dismiss();
    }
}
