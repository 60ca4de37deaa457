/*
 * Retrofit interface with one GET of api/posts, typed as a VideoResponse call.
 */
package app.service;

import app.model.VideoResponse;

import retrofit2.Call;
import retrofit2.http.GET;

public interface VideoService {
    @GET("api/posts")
    Call<VideoResponse> getVideoList();
}
