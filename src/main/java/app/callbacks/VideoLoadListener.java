package app.callbacks;

/**
 * What the video adapter holds to open a tapped video; ActivityHolder carries the activity.
 */
public interface VideoLoadListener {
}
