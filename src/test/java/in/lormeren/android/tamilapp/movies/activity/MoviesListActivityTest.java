/*
 * Checks the movie reviews list as the navigation drawer opens it. openFromDrawer starts the local
 * news server and stores a language and the channel list JSON in prefs. It then launches the
 * activity with the drawer's extras and settles before returning it. The test reads the first
 * row's fields and then scrolls to the end of the list. The two text helpers read a TextView's
 * text, either under any view or under an activity's decor view.
 */
package in.lormeren.android.tamilapp.movies.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.prefs;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MoviesListActivityTest {

    /** Opens the movies list as the drawer does, with the channel list start-up left in prefs. */
    static MoviesListActivity openFromDrawer() {
        server();
        // The channel list resource is read whole and stored as UTF-8 text under the "time_stamp"
        // key. A read error is rethrown unchecked, so the helper fails at once instead of
        // launching with no channel list.
        try (InputStream in = MoviesListActivityTest.class.getResourceAsStream("/news-server/channels.json")) {
            prefs("languageSel", "1", "time_stamp", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        // Channel id 110 and frompage "navigation" are the extras the drawer sends for this list.
        MoviesListActivity list = launch(new Intent(app(), MoviesListActivity.class)
                .putExtra("ChannelID", "110").putExtra("ChannelName", "Movie Reviews").putExtra("frompage", "navigation"));
        settle();
        return list;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    @Test
    public void listShowsTheChannelsMoviesAndEndsWithTheLast() {
        MoviesListActivity list = openFromDrawer();
        // Once the list has settled, the latest dialog is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("MOVIES", text(list, R.id.ListCatName));
        RecyclerView movies = list.findViewById(R.id.movies_recyclerlist);
        // Fourteen rows means positions 0 to 13, so 13 is the last one scrolled to below.
        assertEquals(14, movies.getAdapter().getItemCount());
        View first = movies.getChildAt(0);
        assertEquals("Kaaval Nilayam", text(first, R.id.movieTitle));
        assertEquals("Genre: Action, Thriller", text(first, R.id.genre));
        assertEquals("Caste: Arjun Das, Lakshmi Priya, Vikram Sethu", text(first, R.id.movieCaste));
        assertEquals("Director: Meera Raman", text(first, R.id.movieDirector));
        assertEquals("Releasing: Dec 11, 2026", text(first, R.id.releaseDate));
        assertEquals(4.0f, ((RatingBar) first.findViewById(R.id.movieRating)).getRating(), 0f);

        // Scrolling to the end brings the oldest movie in and says there is no more.
        movies.smoothScrollToPosition(13);
        // Smooth scrolling is animated on the main looper, so three seconds of virtual time are
        // idled before the last row is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // The last attached child is the bottom row on screen, which after the scroll is position
        // 13.
        assertEquals("Oru Naal Iravil", text(movies.getChildAt(movies.getChildCount() - 1), R.id.movieTitle));
        assertEquals("That's all we have.Explore our other categories.", ShadowToast.getTextOfLatestToast());
    }
}
