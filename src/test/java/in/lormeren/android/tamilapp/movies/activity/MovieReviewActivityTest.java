/*
 * Robolectric tests of the movie review screen, opened by tapping a row of the movies list that
 * MoviesListActivityTest opens from the drawer. The first test checks every field shown for the
 * second movie and the text of the share intent. The second checks the first movie's media tiles:
 * stills come first, then videos, each routed by host to its own player, and the source label
 * opens a link screen. openRow is also used by the search tests.
 */
package in.lormeren.android.tamilapp.movies.activity;

import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static in.lormeren.android.tamilapp.movies.activity.MoviesListActivityTest.openFromDrawer;
import static in.lormeren.android.tamilapp.movies.activity.MoviesListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;

import in.lormeren.android.tamilapp.HyperlinkOpener;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.AVPlayerActivity;
import in.lormeren.android.tamilapp.articlereader.activity.VideoPlayerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MovieReviewActivityTest {

    /** Taps a row of the movies list and opens the review the request starts. */
    static MovieReviewActivity openRow(int row) {
        RecyclerView movies = openFromDrawer().findViewById(R.id.movies_recyclerlist);
        // Only the row's reviews layout is clickable; the review opens after a request, so the
        // work is settled before the recorded intent is read.
        movies.getChildAt(row).findViewById(R.id.reviewslayout).performClick();
        settle();
        MovieReviewActivity review = launch(nextStarted());
        // Settles a second time for the review screen's own loading, which dismisses its dialog.
        settle();
        return review;
    }

    @Test
    public void reviewShowsTheTappedMovie() {
        MovieReviewActivity review = openRow(1);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("Thendral Veedu", text(review, R.id.movietitle_textview));
        assertEquals("Genre: Family, Drama", text(review, R.id.genre_textview));
        assertEquals("Certificate: U", text(review, R.id.certificate_textview));
        assertEquals("Releasing Date: Dec 4, 2026", text(review, R.id.relasedate_textview));
        // A delta of 0 requires the rating to be exactly 3.5.
        assertEquals(3.5f, ((RatingBar) review.findViewById(R.id.movie_ratings)).getRating(), 0f);
        // Each cast and crew name is followed by a newline, including the last.
        assertEquals("Nila Raj\nSurya Mohan\nGeetha Bala\n", text(review, R.id.movieactor_textview));
        assertEquals("Karthik Subbu\n", text(review, R.id.moviedirector_textview));
        assertEquals("Isai Selvan\n", text(review, R.id.moviemusic_textview));
        assertEquals("Lotus Pictures\n", text(review, R.id.movieproducer_textview));
        assertTrue(review.findViewById(R.id.moviewreview_webview).isShown());

        review.findViewById(R.id.image_button_share).performClick();
        // The recorded intent is a chooser, and the share intent itself sits in its EXTRA_INTENT.
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text starts with the title, a newline, then the review URL ending in the
        // entry ID 7013.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("Thendral Veedu\nhttp://www.newsportal.example/movies/review/7013\n"));
    }

    @Test
    public void videoTilesPlayAndTheSourceOpensItsLink() {
        MovieReviewActivity review = openRow(0);
        // Kaaval Nilayam: three stills, then a YouTube trailer and a video from another host.
        ViewGroup tiles = review.findViewById(R.id.photo_layout);
        // Three stills and two videos give five tiles, so the videos sit at indexes 3 and 4.
        assertEquals(5, tiles.getChildCount());
        tile(tiles, 3).performClick();
        Intent youtube = nextStarted();
        assertEquals(VideoPlayerActivity.class.getName(), youtube.getComponent().getClassName());
        // A YouTube tile passes only the video ID, not a URL.
        assertEquals("kN7pQ2xW4dE", youtube.getStringExtra("video_url"));
        tile(tiles, 4).performClick();
        Intent other = nextStarted();
        assertEquals(AVPlayerActivity.class.getName(), other.getComponent().getClassName());
        // A video from another host passes iframe HTML under the same "video_url" key, to a
        // different player.
        assertTrue(other.getStringExtra("video_url").startsWith("<iframe src='https://video.newsportal.example/embed/kaaval-song'"));

        review.findViewById(R.id.source_textview).performClick();
        Intent link = nextStarted();
        assertEquals(HyperlinkOpener.class.getName(), link.getComponent().getClassName());
        assertEquals("http://www.newsportal.example/movies/7014", link.getStringExtra("hyperlink_url"));
    }

    /**
     * Clicks go to the image view inside each tile, not to the tile container.
     */
    private static View tile(ViewGroup tiles, int index) {
        return tiles.getChildAt(index).findViewById(R.id.movie_actor_images);
    }
}
