/*
 * Robolectric checks of VideoPlayActivity. The activity takes a file name in the "VidLink" extra
 * and plays it from the media host. It runs a countdown over the video's length and then adds
 * coins to KeyPrefs and toasts the amount. Its download button saves the file from the server into
 * the "videostatus" folder of external storage and toasts the path, or toasts a failure message.
 */
package com.Alpha.video.videostatus;

import static com.Alpha.video.videostatus.AppTestSupport.app;
import static com.Alpha.video.videostatus.AppTestSupport.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.Alpha.video.videostatus.activity.VideoPlayActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;

import app.prefs.KeyPrefs;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayTest {
    /**
     * Base URL the activity puts before the file name; media info is registered under the same
     * full URL.
     */
    static final String MEDIA = "http://media.example/new_video_status/images/video/";

    @Before
    public void server() throws Exception {
        AppTestSupport.startServer();
    }

    /**
     * ShadowMediaPlayer needs media info for a data source before it will prepare it. So a length
     * of 5000 ms is registered here before the activity starts playback and reads the duration.
     */
    VideoPlayActivity play(String name) {
        // the length the device reads from the media
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse(MEDIA + name)),
                new ShadowMediaPlayer.MediaInfo(5000, 0));
        Intent intent = new Intent(app(), VideoPlayActivity.class).putExtra("VidLink", name);
        return Robolectric.buildActivity(VideoPlayActivity.class, intent).setup().get();
    }

    @Test
    public void countdownOverTheVideoThenInterstitialRewards() {
        // Worked coins: the balance starts at 10 and the reward adds 25, so it must read 35 after
        // the countdown.
        new KeyPrefs(app()).saveKey("10");
        VideoPlayActivity activity = play("love01.mp4");
        assertEquals(5000, activity.duration);
        assertEquals(MEDIA + "love01.mp4", shadowOf(activity.videoView).getVideoURIString());
        // Idling is split so the timer can be read part-way through. The further 5 s then pass the
        // end of the 5000 ms video and let the reward run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("3", ((TextView) activity.findViewById(R.id.txt_timer)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("35", new KeyPrefs(app()).getKey());
        assertEquals("You can get 25 coins", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadSavesTheServersBytes() throws Exception {
        VideoPlayActivity activity = play("love02.mp4");
        activity.findViewById(R.id.img_download).performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        File folder = new File(Environment.getExternalStorageDirectory(), "videostatus");
        // The saved name has an unknown prefix before "_love02.mp4", so the filter matches only
        // the end of the name.
        File[] files = folder.listFiles((dir, name) -> name.endsWith("_love02.mp4"));
        assertEquals(1, files.length);
        // The prefix is one four-digit group and five two-digit groups joined by dots, then an
        // underscore and the source name.
        assertTrue(files[0].getName().matches("\\d{4}\\.\\d\\d\\.\\d\\d\\.\\d\\d\\.\\d\\d\\.\\d\\d_love02\\.mp4"));
        // The saved file must equal stubs/server/sample.mp4 byte for byte.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/sample.mp4")), Files.readAllBytes(files[0].toPath()));
        assertEquals("Downloaded at: " + folder + "/" + files[0].getName(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedDownloadSaysSo() throws Exception {
        // The server has no media under this name, so the download fails and only a generic
        // message is toasted.
        VideoPlayActivity activity = play("missing.mp4");
        activity.findViewById(R.id.img_download).performClick();
        // The toast arrives only once the download has ended, so the test waits for one to appear
        // before reading it.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    }
}
