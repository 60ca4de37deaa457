/*
 * Gson model for the video list reply: the JSON field "success" maps to status and "posts" maps to
 * a list of Post, each holding a video link and a category.
 */
package app.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VideoResponse {
    @Expose
    @SerializedName("success")
    public String status;

    @Expose
    @SerializedName("posts")
    public List<Post> posts = null;

    public class Post{

        @Expose
        @SerializedName("Video_Link")
        public String videoLink;

        @Expose
        @SerializedName("category")
        public String category;


    }
}
