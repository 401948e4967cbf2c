/*
 * Checks that tapping the video tile of an article opened from a push starts the player that fits
 * its embed. A plain video id goes to VideoPlayerActivity and ends up in its YouTubePlayerView,
 * while any other embed markup goes to AVPlayerActivity and is loaded as the page of its WebView.
 * Both tests share tapVideoOf, which drives the reader up to the tile and returns the intent the
 * click started.
 */
package in.lormeren.android.tamilapp.articlereader.activity;

import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivityTest.loaded;
import static in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import com.google.android.youtube.player.YouTubePlayerView;

import in.lormeren.android.tamilapp.R;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VideoPlayerActivityTest {

    /** Opens the article as a push message does (no channel id) and taps its video tile. */
    private static Intent tapVideoOf(String entryId) {
        // The extras copy a push: entryId, dataPath and actionFrom "gcm" are set, and channelId is
        // left out.
        SingleArticleReaderActivity reader = open("entryId", entryId, "dataPath", "130", "actionFrom", "gcm");
        loaded(reader, R.id.webview_article4);
        // The tile must be on screen before the click, so a layout that keeps it hidden fails here
        // rather than later with a null intent.
        assertTrue(reader.findViewById(R.id.framelayout_video_image).isShown());
        reader.findViewById(R.id.framelayout_video_image).performClick();
        return nextStarted();
    }

    @Test
    public void youTubeVideoPlaysItsId() throws Exception {
        Intent play = tapVideoOf("5054");
        assertEquals(VideoPlayerActivity.class.getName(), play.getComponent().getClassName());
        assertEquals("S6fV5rJy9kx", play.getStringExtra("video_url"));

        VideoPlayerActivity player = launch(play);
        // Idling runs the work the player view posted to the main looper before its fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The view offers no getter for its video, so the private player field is read by
        // reflection, and then that object's videoId field.
        Object stand = field(YouTubePlayerView.class, "player").get(player.findViewById(R.id.youtube_view));
        assertEquals("S6fV5rJy9kx", field(stand.getClass(), "videoId").get(stand));
    }

    @Test
    public void otherEmbedPlaysInTheWebView() {
        Intent play = tapVideoOf("5059");
        assertEquals(AVPlayerActivity.class.getName(), play.getComponent().getClassName());
        // The server sends the embed markup, which the player loads as its page.
        assertTrue(play.getStringExtra("video_url").startsWith("<iframe src='https://player.videohost.example/embed/5059'"));

        AVPlayerActivity player = launch(play);
        WebView webView = player.findViewById(R.id.av_webview);
        // getLastLoadData holds the string of the WebView's last loadData call, so the markup must
        // reach the page unchanged.
        assertEquals(play.getStringExtra("video_url"), shadowOf(webView).getLastLoadData().data);
    }

    /**
     * getDeclaredField finds only fields declared on this exact type, not inherited ones, and a
     * wrong name throws NoSuchFieldException, which fails the test.
     */
    private static Field field(Class<?> type, String name) throws NoSuchFieldException {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
