/*
 * Runs the splash on a first install against the local news server and checks the registration.
 * The first test compares the ids saved in prefs with the server's record for that installation
 * id. It then runs the registration service the splash started and checks that the stored push
 * token matches the server's. The second test makes the "newinstall" endpoint fail once and checks
 * that nothing is stored or started and that no dialog is left open.
 */
package in.lormeren.android.tamilapp.newinstall.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;


import in.lormeren.android.tamilapp.AppTesting;
import in.lormeren.android.tamilapp.Notifications.gcmclass.RegistrationIntentService;
import in.lormeren.android.tamilapp.languageselection.activity.LanguageSelectonActivity;
import in.lormeren.android.tamilapp.newinstall.activity.SplashScreenActivity;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import newsserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class NewInstallVolleyRequestTest {

    @Test
    public void firstRunRegistersTheInstallAndItsTokenThenOpensLanguages() {
        NewsServer server = AppTesting.server();
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AppTesting.settle();

        // The server keys its records by installation id, so finding a record with the id from
        // prefs also proves that both sides hold the same id.
        Map<String, String> kept = server.data.installs.get(SharedPrefUtil.getInstallationId(splash));
        assertEquals(kept.get("sessionId"), SharedPrefUtil.getSessionId(splash));
        assertEquals(kept.get("userId"), SharedPrefUtil.getUserId(splash));
        assertEquals(LanguageSelectonActivity.class.getName(), AppTesting.nextStarted().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Robolectric records started services without running them, so the service is taken from
        // the app shadow and run by hand.
        Intent service = shadowOf(AppTesting.app()).getNextStartedService();
        assertEquals(RegistrationIntentService.class.getName(), service.getComponent().getClassName());
        AppTesting.runService(service);
        AppTesting.settle();
        // After the service has settled, the push id counts as sent and equals the token the
        // server kept.
        assertTrue(SharedPrefUtil.isPushIdSent(splash));
        assertEquals(kept.get("pushToken"), SharedPrefUtil.getPushID(splash));
    }

    @Test
    public void failedInstallRequestHidesItsDialog() {
        NewsServer server = AppTesting.server();
        AppTesting.failNext(server, "newinstall");
        Activity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        AppTesting.settle();
        // After the failure, no installation id is stored and no next screen is started.
        assertEquals("", SharedPrefUtil.getInstallationId(splash));
        assertNull(AppTesting.nextStarted());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
