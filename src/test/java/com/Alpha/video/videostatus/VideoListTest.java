/*
 * Robolectric checks of VideoListActivity against the local HTTP server. With a connection it
 * fetches the posts behind a progress dialog, fills the RecyclerView and opens VideoPlayActivity
 * for a tapped row. With no active network it toasts and asks nothing, and a failing server leads
 * to a "Server Error" toast. In every case the dialog must end up hidden, and without data the
 * list gets no adapter.
 */
package com.Alpha.video.videostatus;

import static com.Alpha.video.videostatus.AppTestSupport.app;
import static com.Alpha.video.videostatus.AppTestSupport.nextStarted;
import static com.Alpha.video.videostatus.AppTestSupport.texts;
import static com.Alpha.video.videostatus.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.TransitionDrawable;
import android.net.ConnectivityManager;
import android.widget.ImageView;

import com.Alpha.video.videostatus.activity.VideoListActivity;
import com.Alpha.video.videostatus.activity.VideoPlayActivity;
import com.bumptech.glide.load.resource.bitmap.GlideBitmapDrawable;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class VideoListTest {
    @Before
    public void server() throws Exception {
        AppTestSupport.startServer();
    }

    @Test
    public void fetchesPostsShowsTheirCategoriesAndOpensATappedOne() throws Exception {
        VideoListActivity list = Robolectric.setupActivity(VideoListActivity.class);
        // The adapter can exist before any row is bound, so the wait also requires two laid-out
        // rows, since both are read below.
        waitFor(() -> list.recyclerView.getAdapter() != null && list.recyclerView.getChildCount() > 1);
        assertFalse(list.progressDialog.isShowing());
        assertEquals(36, list.recyclerView.getAdapter().getItemCount());
        assertEquals("[/Love]", texts(list.recyclerView.getChildAt(0)).toString());
        assertEquals("[/Love]", texts(list.recyclerView.getChildAt(1)).toString());
        // the category image comes from the media host, faded in over the placeholder
        ImageView image = list.recyclerView.getChildAt(0).findViewById(R.id.img_vthum);
        waitFor(() -> image.getDrawable() instanceof TransitionDrawable);
        // A fade-in leaves a TransitionDrawable whose layer 1 is the image Glide loaded; layer 0
        // is what was shown before.
        assertTrue(((TransitionDrawable) image.getDrawable()).getDrawable(1) instanceof GlideBitmapDrawable);

        list.recyclerView.getChildAt(1).performClick();
        Intent play = nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // Row 1 maps to "love02.mp4", which must reach the player as the "VidLink" extra.
        assertEquals("love02.mp4", play.getStringExtra("VidLink"));
        list.onBackPressed();
        assertTrue(list.isFinishing());
    }

    @Test
    public void offlineAsksNothing() {
        ConnectivityManager manager = (ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the connectivity check report offline, so the activity must
        // stop before any request.
        shadowOf(manager).setActiveNetworkInfo(null);
        VideoListActivity list = Robolectric.setupActivity(VideoListActivity.class);
        assertEquals("No Internet Connection", ShadowToast.getTextOfLatestToast());
        // No adapter means no list was built, and the dialog must not be left on screen.
        assertFalse(list.progressDialog.isShowing());
        assertNull(list.recyclerView.getAdapter());
    }

    @Test
    public void serverErrorIsToasted() throws Exception {
        // The failing server is stopped in finally so it is released even when an assertion fails.
        HttpServer failing = AppTestSupport.failingServer();
        try {
            VideoListActivity list = Robolectric.setupActivity(VideoListActivity.class);
            waitFor(() -> "Server Error".equals(ShadowToast.getTextOfLatestToast()));
            assertFalse(list.progressDialog.isShowing());
            assertNull(list.recyclerView.getAdapter());
        } finally {
            failing.stop(0);
        }
    }
}
