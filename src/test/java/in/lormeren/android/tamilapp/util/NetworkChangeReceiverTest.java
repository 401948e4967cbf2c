/*
 * Checks that the manifest registers exactly one receiver for CONNECTIVITY_ACTION, and that it is
 * NetworkChangeReceiver. It then checks that delivering that broadcast does not throw, and that
 * ManageAlertsActivity is declared and stays open after setup.
 */
package in.lormeren.android.tamilapp.util;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import in.lormeren.android.tamilapp.settings.activity.ManageAlertsActivity;

@RunWith(RobolectricTestRunner.class)
public class NetworkChangeReceiverTest {

    @Test
    public void connectivityChangesReachTheReceiverAndManageAlertsIsDeclared() throws Exception {
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        List<BroadcastReceiver> receivers = shadowOf(app()).getReceiversForIntent(change);
        assertEquals(1, receivers.size());
        assertTrue(receivers.get(0) instanceof NetworkChangeReceiver);
        app().sendBroadcast(change);
        // sendBroadcast only queues the broadcast; idling the main looper delivers it, so an
        // exception in onReceive fails the test here.
        shadowOf(Looper.getMainLooper()).idle();

        // The return value is unused: getActivityInfo throws NameNotFoundException for an
        // undeclared activity, which is why the test declares throws Exception.
        app().getPackageManager().getActivityInfo(new ComponentName(app(), ManageAlertsActivity.class), 0);
        assertFalse(Robolectric.buildActivity(ManageAlertsActivity.class).setup().get().isFinishing());
    }
}
