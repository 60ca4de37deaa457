package app.video.network.model;

/**
 * One entry of the server's category list, with the name and id that CategoryResponseListener
 * reads for it.
 */
public class VideoCategory {
    public String name;
    public String id;
}
