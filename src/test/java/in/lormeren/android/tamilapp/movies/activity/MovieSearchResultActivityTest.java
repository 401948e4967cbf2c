/*
 * Robolectric tests of movie search, started from a movies screen with an ACTION_SEARCH intent
 * carrying the query. A query with matches lists the results, and tapping one opens its review
 * with every shown dialog dismissed. A query with no match toasts and sends the user back to where
 * the search began: the movies list when started from the list, the same review when started from
 * a review.
 */
package in.lormeren.android.tamilapp.movies.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static in.lormeren.android.tamilapp.movies.activity.MovieReviewActivityTest.openRow;
import static in.lormeren.android.tamilapp.movies.activity.MoviesListActivityTest.openFromDrawer;
import static in.lormeren.android.tamilapp.movies.activity.MoviesListActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Activity;
import android.app.Dialog;
import android.app.SearchManager;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import in.lormeren.android.tamilapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MovieSearchResultActivityTest {

    /** Submits a search from a movies screen, as the system search does, and opens its result. */
    private static MovieSearchResultActivity search(Activity from, String query) {
        // Starting from the given screen makes it the caller, which decides where a no-match
        // search returns to.
        from.startActivity(new Intent(Intent.ACTION_SEARCH).setClass(app(), MovieSearchResultActivity.class)
                .putExtra(SearchManager.QUERY, query));
        MovieSearchResultActivity result = launch(nextStarted());
        settle();
        return result;
    }

    @Test
    public void searchListsTheMatchingMoviesAndOpensOne() {
        // The uppercase query still matches movies whose cast includes "Vikram Sethu", and yields
        // three results.
        MovieSearchResultActivity result = search(openFromDrawer(), "VIKRAM");
        assertEquals("3 Results in Search", text(result, R.id.tv_search_results));
        RecyclerView rows = result.findViewById(R.id.result_recyleview);
        assertEquals(3, rows.getAdapter().getItemCount());
        View first = rows.getChildAt(0);
        assertEquals("Kaaval Nilayam", text(first, R.id.movsearch_movieTitle));
        assertEquals("Action, Thriller", text(first, R.id.movsearch_genre));
        assertEquals("Arjun Das, Lakshmi Priya, Vikram Sethu", text(first, R.id.movsearch_movieCaste));
        assertEquals("Iravu Payanam", text(rows.getChildAt(1), R.id.movsearch_movieTitle));

        first.findViewById(R.id.movsearch_layout).performClick();
        settle();
        assertEquals(MovieReviewActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Checks every dialog shown during the test, not just the latest, since both the search
        // and the review may show one.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            assertFalse(dialog.isShowing());
        }
    }

    @Test
    public void noMatchGoesBackToTheScreenItCameFrom() {
        search(openFromDrawer(), "zzz");
        assertEquals("Sorry,there are no articles relating to this search keyword.", ShadowToast.getTextOfLatestToast());
        Intent list = nextStarted();
        assertEquals(MoviesListActivity.class.getName(), list.getComponent().getClassName());
        // The return intent reopens channel 110 and marks the list as opened from navigation.
        assertEquals("110", list.getStringExtra("ChannelID"));
        assertEquals("navigation", list.getStringExtra("frompage"));

        // From a review, the same review is fetched again.
        MovieReviewActivity review = openRow(1);
        // Searching from a review with no match starts the review again, which is launched and
        // checked for the same title.
        search(review, "zzz");
        MovieReviewActivity again = launch(nextStarted());
        assertEquals("Thendral Veedu", text(again, R.id.movietitle_textview));
    }
}
