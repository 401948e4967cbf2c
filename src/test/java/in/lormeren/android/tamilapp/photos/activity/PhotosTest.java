/*
 * Exercises the photos flow against the local news server: the album list, an album's grid, and
 * the slideshow's save and share buttons. albums() and slide() open screens with the extras their
 * callers send, then settle. tap() clicks a button on the page that the static
 * PhotoSlide.viewPager shows. grant() answers a runtime permission request as an allowing user
 * would. Because the pager is a static field, the helpers act on whichever slide was launched
 * last. One test reroutes the photos endpoint and restores it in a finally block; another fails
 * its next answer.
 */
package in.lormeren.android.tamilapp.photos.activity;

import static in.lormeren.android.tamilapp.AppTesting.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;

import in.lormeren.android.tamilapp.R;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import newsserver.NewsServer;

/** Photo albums, an album's grid and its slideshow with save and share, against the news server. */
@RunWith(RobolectricTestRunner.class)
public class PhotosTest {

    /**
     * The single permission that both save and share ask for, used by every grant and deny call
     * here.
     */
    private static final String[] WRITE = {Manifest.permission.WRITE_EXTERNAL_STORAGE};

    @Test
    public void albumListShowsTheChannelsAlbums() {
        RecyclerView cards = albums().findViewById(R.id.my_recycler_view);
        assertEquals(3, cards.getAdapter().getItemCount());
        assertEquals("Monsoon over the Western Ghats", text(cards.getChildAt(0), R.id.photo_strip_title));
        // The card shows the album's total of 45, while the grid below loads only 40, its first
        // page.
        assertEquals("45", text(cards.getChildAt(0), R.id.photo_strip_count));
        assertEquals("Harvest festival in the villages", text(cards.getChildAt(1), R.id.photo_strip_title));
    }

    /** Also the paging values sent: the album's first 40 photos, from start 0. */
    @Test
    public void albumOpensItsGridAndAPhotoOpensTheSlideAtIt() {
        albums().<RecyclerView>findViewById(R.id.my_recycler_view).getChildAt(0).performClick();
        PhotoGrid grid = launch(nextStarted());
        settle();
        // The grid logs its request URL under the tag "PhotoGrid url ", trailing space included.
        // The first entry is parsed so that its query parameters can be compared.
        Uri sent = Uri.parse(ShadowLog.getLogsForTag("PhotoGrid url ").get(0).msg);
        assertEquals(Arrays.asList("40", "0", "301"), Arrays.asList(sent.getQueryParameter("count"),
                sent.getQueryParameter("start"), sent.getQueryParameter("album")));
        assertEquals("Monsoon over the Western Ghats", text(grid.getWindow().getDecorView(), R.id.tv_PhotoscategoryTitle));
        RecyclerView cells = grid.findViewById(R.id.recyclerView);
        // Forty cells match the count=40 that was sent.
        assertEquals(40, cells.getAdapter().getItemCount());

        // Child 4 is the fifth cell, so the slide counts "5 of 40".
        cells.getChildAt(4).performClick();
        Intent opened = nextStarted();
        ArrayList<String> ids = opened.getStringArrayListExtra("photoids");
        // The extra holds all 40 ids in grid order; index 0 and index 39 are checked.
        assertEquals(Arrays.asList("301001", "301040"), Arrays.asList(ids.get(0), ids.get(39)));
        PhotoSlide slide = launch(opened);
        assertEquals("5 of 40", text(slide.getWindow().getDecorView(), R.id.countUpdate));
        assertEquals("Children splash in a puddle", text(shownPage(), R.id.photoTitle));
    }

    /** Each page has its own photo's title and the large image (all three URL rewrites). */
    @Test
    public void eachPageShowsItsOwnTitleAndLargeImage() {
        slide("301", 0);
        // Jumping without animation lets shownPage find page 1 at once.
        PhotoSlide.viewPager.setCurrentItem(1, false);
        assertEquals("A waterfall in full flow", text(shownPage(), R.id.photoTitle));
        // The image view's private mUrl field is read by reflection and compared with the large
        // URL built by large().
        assertEquals(large("301002"), ReflectionHelpers.getField(shownPage().findViewById(R.id.imageId), "mUrl"));
    }

    /** After a swipe back to the first photo, Save writes the photo shown. */
    @Test
    public void saveWritesTheServedLargeImage() throws Exception {
        // The slide opens at the second photo and then goes back to the first, so the saved file
        // must be 302001 and not the photo that was opened.
        slide("302", 1);
        PhotoSlide.viewPager.setCurrentItem(0, false);
        // The permission is granted up front, so Download saves without asking for it.
        shadowOf(app()).grantPermissions(WRITE);
        tap(R.id.imageDownload);
        // The toast only comes once saving ends, so the test waits for it instead of checking at
        // once.
        waitFor("the saved toast", () -> ShadowToast.getTextOfLatestToast() != null);
        File saved = new File(Environment.getExternalStorageDirectory(), "Lormeren/appImages/302001.jpg");
        assertTrue(ShadowToast.getTextOfLatestToast().endsWith(saved.getPath()));
        // The saved bytes must equal the bytes the server serves at the large image URL.
        try (InputStream served = new URL(large("302001")).openStream()) {
            assertArrayEquals(served.readAllBytes(), Files.readAllBytes(saved.toPath()));
        }
        // and adds it to the gallery
        ContentValues row = shadowOf(app().getContentResolver()).getInsertStatements().get(0).getContentValues();
        assertEquals("302001.jpg", row.getAsString(MediaStore.Images.Media.DISPLAY_NAME));
    }

    /** A grant asked for by Download is not taken as Share's; Share asks, then sends the shown photo with its title. */
    @Test
    public void shareAsksForItsOwnPermissionAfterADownloadGrant() {
        PhotoSlide slide = slide("302", 1);
        // Nothing is granted yet, so Download starts a permission request, and grant answers it.
        tap(R.id.imageDownload);
        grant(slide, nextStarted());
        waitFor("the saved toast", () -> ShadowToast.getTextOfLatestToast() != null);

        // The permission is withdrawn again, so Share has to make its own request rather than
        // reuse Download's grant.
        shadowOf(app()).denyPermissions(WRITE);
        PhotoSlide.viewPager.setCurrentItem(0, false);
        // Page 0 of album 302 is the photo whose title starts the shared text.
        tap(R.id.imageShare);
        grant(slide, nextStarted());
        // A one-element array lets the lambda keep the intent it polled for.
        Intent[] chooser = new Intent[1];
        waitFor("the share chooser", () -> (chooser[0] = nextStarted()) != null);
        // The chooser wraps the real send intent in EXTRA_INTENT.
        Intent send = chooser[0].getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("image/*", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Kolam at the doorstep\n"));
    }

    /**
     * The grid shows all the album's photos; a row without shareURL ends the parse there, and the
     * grid shows the rows before it.
     */
    @Test
    public void photoWithoutShareUrlDoesNotBreakTheGrid() {
        // With the server unchanged, album 303 has 4 photos, so the slide at position 0 shows "1
        // of 4".
        assertEquals("1 of 4", text(slide("303", 0).getWindow().getDecorView(), R.id.countUpdate));
        NewsServer server = server();
        // The original endpoint is kept so the new route can delegate to it and the finally block
        // can restore it.
        NewsServer.Endpoint photos = server.endpoint("photos");
        server.route("photos", request -> {
            JsonObject answer = photos.answer(request).getAsJsonObject();
            // Removing shareURL from row 1 ends the parse there, leaving only row 0, so the count
            // becomes "1 of 1".
            answer.getAsJsonArray("photoStrip").get(1).getAsJsonObject().remove("shareURL");
            return answer;
        });
        try {
            assertEquals("1 of 1", text(slide("303", 0).getWindow().getDecorView(), R.id.countUpdate));
        } finally {
            // The original route goes back even if the assertion fails, so later calls on this
            // server get the unchanged answers.
            server.route("photos", photos);
        }
    }

    @Test
    public void aFailedGridRequestEndsTheWait() {
        // The next photos request fails, and the grid launched below is the one that makes it.
        failNext(server(), "photos");
        launch(new Intent(app(), PhotoGrid.class).putExtra("albumId", "301")
                .putExtra("ChannelNameGA", "photos").putExtra("albumtitle", "Album"));
        settle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** PhotoList as Home's photos block starts it, with the channel list the app's start stored. */
    private static PhotoList albums() {
        // The server's channels file is stored as text under "time_stamp", where the app's start
        // keeps the channel list.
        prefs("time_stamp", server().data.file("channels").toString());
        PhotoList list = launch(new Intent(app(), PhotoList.class).putExtra("ID", 100).putExtra("ChannelId", "129")
                .putExtra("ChannelName", "Photos").putExtra("channelEngName", "photos").putExtra("ChannelNameGA", "photos")
                .putExtra("actionName", "home").putExtra("parentChannel", ""));
        settle();
        return list;
    }

    /** The album's grid as an album card opens it, then the slide of the tapped photo. */
    private static PhotoSlide slide(String albumId, int position) {
        server();
        PhotoGrid grid = launch(new Intent(app(), PhotoGrid.class).putExtra("albumId", albumId)
                .putExtra("ChannelNameGA", "photos").putExtra("albumtitle", "Album"));
        settle();
        // The position is the grid index, and the click starts the slide whose intent is launched
        // next.
        grid.<RecyclerView>findViewById(R.id.recyclerView).getChildAt(position).performClick();
        return launch(nextStarted());
    }

    /** The user allows the permission request the app started. */
    private static void grant(Activity slide, Intent request) {
        // Robolectric turns a permission request into a started intent with this action. The
        // result below carries the names and grant codes back to the activity.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", request.getAction());
        // The app shadow is granted the permission too, so later permission checks agree with the
        // result that was delivered.
        shadowOf(app()).grantPermissions(WRITE);
        shadowOf(slide).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", WRITE)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{PackageManager.PERMISSION_GRANTED}));
    }

    /** Taps a button of the page shown. */
    private static void tap(int id) {
        shownPage().findViewById(id).performClick();
        // Idling the main looper runs whatever the click posted to it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View shownPage() {
        for (int i = 0; i < PhotoSlide.viewPager.getChildCount(); i++) {
            View page = PhotoSlide.viewPager.getChildAt(i);
            // ViewPager keeps its pages laid out side by side, so the page on screen is the one
            // whose left edge equals the scroll offset. For example, with pages w pixels wide,
            // item 1 scrolls to w, and the child whose left is w is the one returned.
            if (page.getLeft() == PhotoSlide.viewPager.getScrollX()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }

    private static String large(String photoId) {
        // The expected URL is the server base URL resource plus a fixed large-image path and
        // ".png".
        return app().getString(R.string.server_base_url) + "images/ph-big/thumbnails_big/320x400x100/" + photoId + ".png";
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }
}
