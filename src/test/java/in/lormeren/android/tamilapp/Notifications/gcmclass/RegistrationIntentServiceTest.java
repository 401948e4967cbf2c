/*
 * Checks that the push registration service sends the device's token to the news server under the
 * stored install id and records it locally as sent. A second run must send nothing.
 */
package in.lormeren.android.tamilapp.Notifications.gcmclass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import in.lormeren.android.tamilapp.AppTesting;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Map;

import newsserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class RegistrationIntentServiceTest {

    @Test
    public void tokenIsSentOnceAndNotAgain() {
        NewsServer server = AppTesting.server();
        AppTesting.prefs("installid", "install-push", "sessionid", "session-push");
        Intent intent = new Intent(AppTesting.app(), RegistrationIntentService.class);

        AppTesting.runService(intent);
        AppTesting.settle();
        Map<String, String> kept = server.data.installs.get("install-push");
        assertTrue(SharedPrefUtil.isPushIdSent(AppTesting.app()));
        assertEquals(kept.get("pushToken"), SharedPrefUtil.getPushID(AppTesting.app()));

        // Removing the token from the server's copy makes a resend visible: if the second run sent
        // it again, the key would be back.
        kept.remove("pushToken");
        AppTesting.runService(intent);
        AppTesting.settle();
        assertNull(kept.get("pushToken"));
    }
}
