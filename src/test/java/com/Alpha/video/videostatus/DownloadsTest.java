/*
 * Robolectric tests of the saved-videos grid and its player: listing files from the videostatus
 * folder on external storage, opening one, the timed coin reward, back navigation, and sharing
 * through a content URI. Helpers write small files and register a media length with
 * ShadowMediaPlayer, so the player can prepare without real video data.
 */
package com.Alpha.video.videostatus;

import static com.Alpha.video.videostatus.AppTestSupport.app;
import static com.Alpha.video.videostatus.AppTestSupport.nextStarted;
import static com.Alpha.video.videostatus.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.widget.TextView;

import com.Alpha.video.videostatus.activity.DashboardActivity;
import com.Alpha.video.videostatus.activity.DownActivity;
import com.Alpha.video.videostatus.activity.DownPlayActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.prefs.KeyPrefs;

@RunWith(RobolectricTestRunner.class)
public class DownloadsTest {
    File folder = new File(Environment.getExternalStorageDirectory(), "videostatus");

    File saved(String name) throws Exception {
        folder.mkdirs();
        File file = new File(folder, name);
        // The content is arbitrary; the list and the player here depend only on the file and its
        // path.
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        return file;
    }

    DownPlayActivity play(File file) {
        // Registers a 3000 ms duration and no preparation delay for this path; without it the
        // shadow player has no media info for the source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app(), Uri.parse(file.getPath())),
                new ShadowMediaPlayer.MediaInfo(3000, 0));
        Intent intent = new Intent(app(), DownPlayActivity.class).putExtra("VidLink", file.getPath());
        return Robolectric.buildActivity(DownPlayActivity.class, intent).setup().get();
    }

    @Test
    public void listsSavedVideosAndOpensATappedOne() throws Exception {
        saved("a.mp4");
        saved("b.mp4");
        DownActivity downs = Robolectric.setupActivity(DownActivity.class);
        assertEquals(2, downs.albumList.getAdapter().getItemCount());
        // The adapter count is set at once, but child views exist only after layout frames run.
        waitFor(() -> downs.albumList.getChildCount() == 2);
        downs.albumList.getChildAt(1).performClick();
        Intent play = nextStarted();
        assertEquals(DownPlayActivity.class.getName(), play.getComponent().getClassName());
        // The tapped second cell passes the second stored path as "VidLink".
        assertEquals(downs.videoPaths.get(1), play.getStringExtra("VidLink"));
        assertTrue(new File(play.getStringExtra("VidLink")).isFile());
        downs.onBackPressed();
        assertTrue(downs.isFinishing());
        Intent dashboard = nextStarted();
        assertEquals(DashboardActivity.class.getName(), dashboard.getComponent().getClassName());
        // CLEAR_TOP returns to the existing dashboard instead of stacking a new one.
        assertTrue((dashboard.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void missingOrEmptyFolderLeavesGridEmpty() {
        // With no folder and with an empty folder alike, the grid has zero items.
        assertEquals(0, Robolectric.setupActivity(DownActivity.class).albumList.getAdapter().getItemCount());
        folder.mkdirs();
        assertEquals(0, Robolectric.setupActivity(DownActivity.class).albumList.getAdapter().getItemCount());
    }

    @Test
    public void playingCountsDownThenRewardsAndBackReturns() throws Exception {
        new KeyPrefs(app()).saveKey("5");
        DownPlayActivity activity = play(saved("c.mp4"));
        assertEquals(3000, activity.videoDuration);
        // After 1.1 s of the 3 s video, the timer shows "1".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals("1", ((TextView) activity.findViewById(R.id.txt_timer)).getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The reward is 25, so 5 + 25 = "30".
        assertEquals("30", new KeyPrefs(app()).getKey());
        assertEquals("You can get 25 coins", ShadowToast.getTextOfLatestToast());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        Intent list = nextStarted();
        assertEquals(DownActivity.class.getName(), list.getComponent().getClassName());
        // Back from the player starts the list with CLEAR_TOP and finishes the player.
        assertTrue((list.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
    }

    @Test
    public void shareSendsAContentAddressWithReadAccess() throws Exception {
        DownPlayActivity activity = play(saved("d.mp4"));
        activity.findViewById(R.id.img_share).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The file path is turned into a content URI under the app's provider authority, folder
        // and name, and sent in a chooser-wrapped ACTION_SEND.
        assertEquals(Uri.parse("content://com.Alpha.video.videostatus.provider/videostatus/d.mp4"),
                send.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue((send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }
}
