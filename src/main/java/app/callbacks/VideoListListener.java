package app.callbacks;

/**
 * What the video adapter holds to load the next page; ActivityRefListener carries the activity.
 */
public interface VideoListListener {
}
