/*
 * Robolectric checks of the paged video grid against the local HTTP server that AppTestSupport
 * starts before each test, with Picasso's provider set up for thumbnails. NewVideoListActivity
 * fills its list asynchronously, so each test polls with waitFor until the list, a toast or a view
 * reaches the expected state. The tests cover page 1 with its ads and span sizes, a cell and its
 * thumbnail, page 2 on scroll, opening a video, a failing server, an empty sub-category and a
 * sub-category passed in the intent.
 */
package com.Alpha.video.videostatus;

import static com.Alpha.video.videostatus.AppTestSupport.app;
import static com.Alpha.video.videostatus.AppTestSupport.nextStarted;
import static com.Alpha.video.videostatus.AppTestSupport.texts;
import static com.Alpha.video.videostatus.AppTestSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import com.Alpha.video.videostatus.activity.NewVideoListActivity;
import com.Alpha.video.videostatus.activity.VideoPlayActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import app.video.network.model.VideoCategory;
import app.video.network.model.VideoItem;

@RunWith(RobolectricTestRunner.class)
public class VideoGridTest {
    @Before
    public void server() throws Exception {
        AppTestSupport.startServer();
        AppTestSupport.startPicassoProvider();
    }

    /**
     * Counts only VideoItem entries and leaves out the "ad" strings placed between them.
     */
    int videos(List<Object> items) {
        return (int) items.stream().filter(item -> item instanceof VideoItem).count();
    }

    @Test
    public void showsPagesOfVideosWithAdsAndOpensATappedVideo() throws Exception {
        NewVideoListActivity grid = Robolectric.setupActivity(NewVideoListActivity.class);
        waitFor(() -> grid.videoItems != null);
        // page 1 of category 6, newest first: 10 videos with an ad before every second one
        assertEquals(10, videos(grid.videoItems));
        // Worked count: 10 videos plus 4 ad entries give 14 items, with the first ad at index 2,
        // after two videos.
        assertEquals(14, grid.videoItems.size());
        assertEquals("ad", grid.videoItems.get(2));
        VideoItem first = (VideoItem) grid.videoItems.get(0);
        assertEquals("Romantic status 25", first.videoTitle);
        VideoCategory love = grid.viewModel.categoryList.getValue().get(0);
        assertEquals("Love", love.name);
        assertEquals("6", love.id);
        GridLayoutManager layout = (GridLayoutManager) grid.videoList.getLayoutManager();
        // A video takes one column of the grid and an ad entry takes two.
        assertEquals(1, layout.getSpanSizeLookup().getSpanSize(0));
        assertEquals(2, layout.getSpanSizeLookup().getSpanSize(2));

        waitFor(() -> grid.videoList.getChildCount() > 0);
        List<String> cell = texts(grid.videoList.getChildAt(0));
        assertEquals("Romantic status 25", cell.get(0));
        assertEquals("Love : Romantic", cell.get(1));
        assertEquals("275", cell.get(2));
        // the thumbnail comes from the server
        ImageView thumbnail = grid.videoList.getChildAt(0).findViewById(R.id.iv_video);
        waitFor(() -> thumbnail.getDrawable() instanceof BitmapDrawable);
        // The pixel must match the image the server sends, which tells a loaded thumbnail apart
        // from an empty or placeholder view.
        assertEquals(0xff3f51b5, ((BitmapDrawable) thumbnail.getDrawable()).getBitmap().getPixel(0, 0));

        // scrolling to the end asks for page 2, which is appended
        grid.videoList.scrollBy(0, 100_000);
        waitFor(() -> videos(grid.videoItems) == 20);
        // Page 1 ran newest first from status 25 down to 16 and filled indexes 0 to 13. So the
        // first video of page 2, status 15, lands at index 14.
        assertEquals("Romantic status 15", ((VideoItem) grid.videoItems.get(14)).videoTitle);

        // Back to the top so that position 1 gets laid out. After the long scroll, its holder is
        // off screen and findViewHolderForAdapterPosition would return null.
        grid.videoList.scrollToPosition(0);
        waitFor(() -> grid.videoList.findViewHolderForAdapterPosition(1) != null);
        grid.videoList.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The test peeks until a start is recorded and only then takes it with nextStarted, which
        // would otherwise read too early.
        waitFor(() -> shadowOf(app()).peekNextStartedActivity() != null);
        Intent play = nextStarted();
        assertEquals(VideoPlayActivity.class.getName(), play.getComponent().getClassName());
        // Position 1 is the second video, and its file name must reach the player as the "VidLink"
        // extra.
        assertEquals("love24.mp4", play.getStringExtra("VidLink"));
        grid.onBackPressed();
        assertTrue(grid.isFinishing());
    }

    @Test
    public void serverErrorIsToastedWithItsStatus() throws Exception {
        // The failing server is stopped in finally so it is released even when an assertion fails;
        // stop(0) closes it without waiting.
        HttpServer failing = AppTestSupport.failingServer();
        try {
            NewVideoListActivity grid = Robolectric.setupActivity(NewVideoListActivity.class);
            // The toast carries only the HTTP status code, and the list stays null because no page
            // was accepted.
            waitFor(() -> "500".equals(ShadowToast.getTextOfLatestToast()));
            assertEquals(null, grid.videoItems);
        } finally {
            failing.stop(0);
        }
    }

    @Test
    public void subCategoryWithoutVideosHidesGridAndShowsNoData() throws Exception {
        // The "subCategory" extra picks what to load. "999" yields no videos, so the grid must be
        // hidden and "No data available" shown somewhere in the window.
        Intent intent = new Intent(app(), NewVideoListActivity.class).putExtra("subCategory", "999");
        NewVideoListActivity grid = Robolectric.buildActivity(NewVideoListActivity.class, intent).setup().get();
        waitFor(() -> grid.videoList.getVisibility() == View.GONE);
        waitFor(() -> texts(grid.getWindow().getDecorView()).contains("No data available"));
    }

    @Test
    public void subCategoryExtraLoadsThatSubCategory() throws Exception {
        Intent intent = new Intent(app(), NewVideoListActivity.class).putExtra("subCategory", "2");
        NewVideoListActivity grid = Robolectric.buildActivity(NewVideoListActivity.class, intent).setup().get();
        // Every video loaded for sub-category "2" must have the sub-category "Sad"; ad entries
        // pass the check through the type test.
        waitFor(() -> grid.videoItems != null && videos(grid.videoItems) > 0
                && grid.videoItems.stream().allMatch(item -> !(item instanceof VideoItem) || "Sad".equals(((VideoItem) item).subCategory)));
        assertEquals(10, videos(grid.videoItems));
    }
}
