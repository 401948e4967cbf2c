/*
 * Tests the home screen's two-level navigation drawer. Tapping a row in the first list either
 * starts a screen or fills and shows the second list, whose rows then start their own screens.
 * Rows are built straight from each list's adapter and wired to performItemClick, so taps reach
 * the activity's item listener without a laid-out drawer. Further tests cover going offline, where
 * a channel row opens only a listing already opened while online, and a home launch with nothing
 * stored.
 */
package in.lormeren.android.tamilapp.NavigationMenu.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.prefs;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static in.lormeren.android.tamilapp.home.activity.HomePageActivityTest.openHome;
import static in.lormeren.android.tamilapp.home.activity.HomePageActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.categorylisting.activity.CategoryListingActivity;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.movies.activity.MoviesListActivity;
import in.lormeren.android.tamilapp.photos.activity.PhotoList;
import in.lormeren.android.tamilapp.settings.activity.SettingsActivity;
import in.lormeren.android.tamilapp.sports.activity.SportsRankingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NavigationSliderActivityTest {

    /** A row of a drawer list as the user taps it. */
    private static View row(ListView list, int position) {
        // With a null convertView the adapter has to build the row instead of reusing one. The
        // click listener forwards the row's position, with id 0, to the list's item click, which
        // is what the drawer's listener receives.
        View row = list.getAdapter().getView(position, null, list);
        row.setOnClickListener(view -> list.performItemClick(view, position, 0));
        return row;
    }

    private static List<String> names(ListView list) {
        List<String> names = new ArrayList<>();
        // Labels are read per adapter position through row(), so they reflect the adapter's data
        // even when the ListView has laid out no children.
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            names.add(((TextView) row(list, i).findViewById(R.id.tv_navigation_item)).getText().toString());
        }
        return names;
    }

    @Test
    public void drawerEntriesOpenTheirScreens() {
        HomePageActivity home = openHome("102-101-129-110-");
        ListView channels = home.navigationListViewOne;
        ListView subChannels = home.navigationListViewTwo;
        // The taps below go by position: 1 India, 2 Sports, 3 Photos, 4 Movies, 5 Settings.
        assertEquals(List.of("Home", "India", "Sports", "Photos", "Movies", "Settings", "Notifications"), names(channels));

        tap(row(channels, 1), CategoryListingActivity.class, "ChannelId", "102");
        // Sports is a parent row: instead of starting a screen, it makes the second list visible
        // with its sub-entries.
        row(channels, 2).performClick();
        assertEquals(View.VISIBLE, subChannels.getVisibility());
        assertEquals(List.of("Sports", "ICC Ranking"), names(subChannels));
        tap(row(subChannels, 0), CategoryListingActivity.class, "ChannelId", "101");
        // The second list is refilled for each parent tapped. So Sports is tapped again before its
        // second row is used, and Photos and Movies are tapped before theirs.
        row(channels, 2).performClick();
        tap(row(subChannels, 1), SportsRankingActivity.class, null, null);
        row(channels, 3).performClick();
        tap(row(subChannels, 0), PhotoList.class, "ChannelId", "129");
        row(channels, 4).performClick();
        // The movie list is expected to carry its channel under the key ChannelID, with a capital
        // D, unlike the ChannelId the other listings use.
        tap(row(subChannels, 0), MoviesListActivity.class, "ChannelID", "110");
        tap(row(channels, 5), SettingsActivity.class, null, null);
    }

    /** Offline, a channel entry opens only its own stored listing, or the toast when none is stored. */
    @Test
    public void offlineChannelEntriesOpenTheirStoredListing() {
        // Rows 1 and 3 are launched and settled while still online, so their listings are stored.
        // Row 2 is never opened online.
        ListView channels = openHome("102-103-105-").navigationListViewOne;
        launch(tap(row(channels, 1), CategoryListingActivity.class, "ChannelId", "102"));
        settle();
        launch(tap(row(channels, 3), CategoryListingActivity.class, "ChannelId", "105"));
        settle();
        // Clearing the active network info makes the app see no connection from here on.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        tap(row(channels, 1), CategoryListingActivity.class, "ChannelId", "102");
        // Row 2 has nothing stored, so nothing starts and the offline toast appears instead.
        row(channels, 2).performClick();
        assertNull(nextStarted());
        assertEquals("Network disconnected or slow, please try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void homeWithoutStoredChannelsOpensOnce() {
        // Nothing has been stored before this launch. Home must still start no further activity of
        // its own.
        server();
        prefs("languageSel", "6");
        launch(new Intent(app(), HomePageActivity.class));
        assertNull(nextStarted());
    }
}
