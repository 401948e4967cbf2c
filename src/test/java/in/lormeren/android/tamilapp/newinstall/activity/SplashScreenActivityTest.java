/*
 * Checks where the splash screen sends the user, going only by stored prefs and connectivity.
 * splash() builds the activity and runs it through setup, so the whole start happens within that
 * call. Each test therefore writes prefs, or goes offline, before calling it. The test then reads
 * the next started intent and whether the splash is finishing.
 */
package in.lormeren.android.tamilapp.newinstall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.GridView;

import in.lormeren.android.tamilapp.AppTesting;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.languageselection.activity.CategorySelectionActivity;
import in.lormeren.android.tamilapp.languageselection.activity.LanguageSelectonActivity;
import in.lormeren.android.tamilapp.languageselection.webservices.LanguageSelectionVolleyRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Splash routing by the stored state: offline, no language chosen, categories still to choose; a first run and a missing user id run in NewInstallVolleyRequestTest and UpdateForUIDRequestTest. */
@RunWith(RobolectricTestRunner.class)
public class SplashScreenActivityTest {

    private static Activity splash() {
        return Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
    }

    private static void offline() {
        // A null active network makes the device look offline to any connectivity check that reads
        // it.
        ConnectivityManager connectivity = (ConnectivityManager) AppTesting.app().getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(null);
    }

    @Test
    public void offlineFirstRunClosesAndOfflineLaterRunOpensTheStoredHome() {
        // No prefs are stored, so this is a first run: offline, the splash only shows the toast
        // and finishes without starting any screen.
        offline();
        Activity first = splash();
        assertEquals("Network disconnected or slow, please try again later", ShadowToast.getTextOfLatestToast());
        assertTrue(first.isFinishing());
        assertNull(AppTesting.nextStarted());

        // Categories still to choose: their screen needs the network, so the splash closes too.
        AppTesting.prefs("installid", "install-1", "languageSel", "6", "category_selection", 1);
        Activity unfinished = splash();
        assertTrue(unfinished.isFinishing());
        assertNull(AppTesting.nextStarted());

        // With an install id, a language and category_selection 2, the stored state is complete,
        // so even offline the splash opens home.
        AppTesting.prefs("installid", "install-1", "languageSel", "6", "category_selection", 2);
        Activity later = splash();
        Intent home = AppTesting.nextStarted();
        assertEquals(HomePageActivity.class.getName(), home.getComponent().getClassName());
        // The flags must equal FLAG_ACTIVITY_CLEAR_TOP exactly, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags());
        assertTrue(later.isFinishing());
    }

    @Test
    public void installedWithoutLanguageOpensTheLanguageScreen() {
        // An install id with no languageSel stored sends the user to language selection.
        AppTesting.prefs("installid", "install-1");
        Activity splash = splash();
        assertEquals(LanguageSelectonActivity.class.getName(), AppTesting.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void unfinishedCategoriesReopenTheGridFromTheStoredChannels() {
        // A new process: no language request has run in it.
        LanguageSelectionVolleyRequest.languageSelectionModel = null;
        // Two channels are stored as a JSON array, so the grid launched below must show exactly 2
        // cells.
        AppTesting.prefs("installid", "install-1", "languageSel", "6", "category_selection", 1,
                "channels", "[{\"channelID\":\"102\",\"langChannelName\":\"India\"},{\"channelID\":\"103\",\"langChannelName\":\"World\"}]");
        Activity splash = splash();
        Intent categories = AppTesting.nextStarted();
        assertEquals(CategorySelectionActivity.class.getName(), categories.getComponent().getClassName());
        // Unlike every other route in this file, the splash stays open here.
        assertFalse(splash.isFinishing());
        // The captured intent is launched to show that the grid is built from the stored channels,
        // since the language model was cleared above.
        GridView grid = AppTesting.launch(categories).findViewById(R.id.gridview_category_select);
        assertEquals(2, grid.getAdapter().getCount());
    }
}
