/*
 * Robolectric tests that start the splash screen for a user who has finished setup and is online,
 * then check what the home-page request leaves behind. Before each test a fresh NewsServer is made
 * and the stored language, category step and channel order are seeded. The first test reads the
 * stored home page and the next started screen. The second makes the home request fail, then
 * checks that nothing opens, the dialog is hidden and stored articles remain.
 */
package in.lormeren.android.tamilapp.home.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;


import in.lormeren.android.tamilapp.AppTesting;
import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabaseTest;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.home.model.HomepageModel;
import in.lormeren.android.tamilapp.newinstall.activity.SplashScreenActivity;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import newsserver.NewsServer;

/** A later run, online, with everything stored: the splash asks for the home page. */
@RunWith(RobolectricTestRunner.class)
public class HomepageVolleyRequestTest {

    private NewsServer server;

    @Before
    public void installedWithChannels() {
        server = AppTesting.server();
        // Arguments are key/value pairs: language "6", category step 2 and a "-"-joined channel
        // order with a trailing dash, which is the order the first test expects back.
        AppTesting.prefs("installid", "install-home", "userid", "100100", "languageSel", "6",
                "category_selection", 2, "selectLanguagechannelOrder6", "110-102-129-101-107-");
    }

    @Test
    public void storesTheHomePageInTheChosenOrderAndOpensIt() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AppTesting.settle();
        List<String> blocks = new ArrayList<>();
        for (HomepageModel.Channel channel : SharedPrefUtil.getHomePage(splash).getChanneleList()) {
            blocks.add(channel.getChannelID());
        }
        // A "latest" block leads, then the five channel IDs in exactly the stored order, not in
        // sorted order.
        assertEquals(List.of("latest", "110", "102", "129", "101", "107"), blocks);
        assertEquals(HomePageActivity.class.getName(), AppTesting.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void failedRequestHidesItsDialogAndKeepsTheStoredArticles() {
        ArticleDatabase database = new ArticleDatabase(AppTesting.app());
        // Stores one article so that table "102" exists before the failing request, which lets the
        // last assertion show it survives.
        database.insertArticleIntoDB(ArticleDatabaseTest.page("102", "", "5001", "1700000300"));
        // The failure is arranged before the activity is built, because setup() already sends the
        // home request.
        AppTesting.failNext(server, "home");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AppTesting.settle();
        // With the request failed, the splash must not move on to any screen.
        assertNull(AppTesting.nextStarted());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(database.isTableExists("102"));
    }
}
