package app.video.network.model;

/**
 * One video of the server's list, as the response listeners fill it.
 */
public class VideoItem {
    public String videoTitle;
    public String category;
    public String subCategory;
    public String videoImage;
    public String videoViews;
    public String videoURL;
}
