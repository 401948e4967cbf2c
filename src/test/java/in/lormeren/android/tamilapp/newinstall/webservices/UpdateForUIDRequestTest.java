/*
 * Checks the splash on a later run where prefs hold an install id, a language, finished categories
 * and a channel order, but no user id. Setup starts the server and writes those prefs before each
 * test. One test expects the user id from the server's record for "install-uid" and then the home
 * screen. The other fails the "userid" endpoint once and expects no id, no next screen and no open
 * dialog.
 */
package in.lormeren.android.tamilapp.newinstall.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;


import in.lormeren.android.tamilapp.AppTesting;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.newinstall.activity.SplashScreenActivity;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import newsserver.NewsServer;

/** A later run with no stored user id: the splash asks for it, then for the home page. */
@RunWith(RobolectricTestRunner.class)
public class UpdateForUIDRequestTest {

    private NewsServer server;

    @Before
    public void installedWithoutUserId() {
        server = AppTesting.server();
        // category_selection 2 marks the categories as done, so the user id is the only stored
        // value missing.
        AppTesting.prefs("installid", "install-uid", "languageSel", "6", "category_selection", 2,
                "selectLanguagechannelOrder6", "102-103-101-107-104-");
    }

    @Test
    public void storesTheUserIdThenOpensHome() {
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AppTesting.settle();
        assertEquals(server.data.installs.get("install-uid").get("userId"), SharedPrefUtil.getUserId(splash));
        assertEquals(HomePageActivity.class.getName(), AppTesting.nextStarted().getComponent().getClassName());
        // Every dialog shown during the run is checked, not only the latest one.
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void failedRequestHidesItsDialog() {
        AppTesting.failNext(server, "userid");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AppTesting.settle();
        assertEquals("", SharedPrefUtil.getUserId(splash));
        assertNull(AppTesting.nextStarted());
        assertTrue(ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }
}
