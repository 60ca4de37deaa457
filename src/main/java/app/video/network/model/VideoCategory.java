package app.video.network.model;

/**
 * One entry of the server's category list; CategoryResponseListener counts them, nothing reads
 * their fields.
 */
public class VideoCategory {
}
