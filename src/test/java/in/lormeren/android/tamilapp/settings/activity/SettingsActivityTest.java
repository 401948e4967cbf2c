/*
 * Checks the settings preference screen as the drawer opens it. tap() clicks one key and returns
 * the intent that was started, which is null if nothing started. settings() launches the activity
 * and returns its fragment from android.R.id.content. The tests cover the plain keys, the category
 * key that depends on the stored version, and the alerts checkbox. That checkbox is sent to the
 * server, and its flip is undone on a failure or when offline.
 */
package in.lormeren.android.tamilapp.settings.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.failNext;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.prefs;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.preference.CheckBoxPreference;
import android.preference.PreferenceFragment;
import android.provider.Settings;

import com.android.volley.Request;
import com.android.volley.RequestQueue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.languageselection.activity.CategorySelectionActivity;
import in.lormeren.android.tamilapp.languageselection.activity.LanguageSelectonActivity;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;
import newsserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * NEW_TASK together with CLEAR_TASK starts the screen in a fresh task. Started flags are
     * masked with TASK so that any extra flags do not matter.
     */
    private static final int TASK = Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK | Intent.FLAG_ACTIVITY_NEW_TASK;

    /** Taps the preference with this key and returns the intent it started. */
    private static Intent tap(PreferenceFragment settings, String key) {
        settings.findPreference(key).performClick(settings.getPreferenceScreen());
        // nextStarted gives null when the tap started nothing, as categorySelection1 does when the
        // version is old.
        return nextStarted();
    }

    /** Opens Settings as the drawer does. */
    private static PreferenceFragment settings() {
        SettingsActivity activity = launch(new Intent(app(), SettingsActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).putExtra("actionName", "navigation"));
        return (PreferenceFragment) activity.getFragmentManager().findFragmentById(android.R.id.content);
    }

    @Test
    public void eachPlainKeyStartsItsScreen() {
        prefs("languageSel", "6", "userid", "u-77");
        PreferenceFragment settings = settings();

        Intent language = tap(settings, "changeLanguage");
        assertEquals(LanguageSelectonActivity.class.getName(), language.getComponent().getClassName());
        // The masked value equals TASK only when all three flags are set.
        assertEquals(TASK, language.getFlags() & TASK);

        Intent details = tap(settings, "clear_app");
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
        // The package: data URI names the app's own package.
        assertEquals("package:in.lormeren.android.tamilapp", details.getDataString());

        // Share and feedback start chooser intents, and each wraps the real intent in
        // EXTRA_INTENT.
        Intent share = tap(settings, "share_app").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("text/plain", share.getType());
        assertEquals("Newsdesk", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("http://newsdesk.example/app"));

        Intent mail = tap(settings, "feedback_app").getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("message/rfc822", mail.getType());
        assertEquals("feedback@newsdesk.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String body = mail.getStringExtra(Intent.EXTRA_TEXT);
        // The body must hold the version line ending in CRLF with an en dash, the device name, and
        // the user id "u-77" from prefs. The body itself is the failure message.
        assertTrue(body, body.contains("App version – V 1.0\r\n")
                && body.contains(Util.getDeviceName(app())) && body.contains("User ID – u-77"));

        assertEquals("market://search?q=pub:Lormeren", tap(settings, "more_app").getDataString());
        assertEquals("http://play.google.com/store/apps/details?id=in.lormeren.android.tamilapp",
                tap(settings, "rate_app").getDataString());
        assertEquals(AboutUsActivity.class.getName(), tap(settings, "about_app").getComponent().getClassName());
    }

    @Test
    public void categoriesOpenWhenTheVersionMatchesElseTheLanguageIsFetched() {
        server();
        // A stored version equal to the current version name lets categories open directly.
        prefs("languageSel", "6", "version", Util.getCurrentVesrionName(app()));
        PreferenceFragment settings = settings();
        Intent categories = tap(settings, "categorySelection1");
        assertEquals(CategorySelectionActivity.class.getName(), categories.getComponent().getClassName());
        assertEquals(TASK, categories.getFlags() & TASK);

        List<String> sent = new ArrayList<>();
        // The listener records the URL of each request queued from here on, so only requests made
        // by the second tap are counted.
        BaseApplication.getInstance().getRequestQueue().addRequestEventListener((Request<?> request, int event) -> {
            if (event == RequestQueue.RequestEvent.REQUEST_QUEUED) {
                sent.add(request.getUrl());
            }
        });
        prefs("version", "0.9-old");
        // With a mismatched version, no screen starts and exactly one language request goes out,
        // carrying langid=6 from languageSel.
        assertEquals(null, tap(settings, "categorySelection1"));
        assertEquals(1, sent.size());
        assertTrue(sent.get(0), sent.get(0).contains("/language?") && sent.get(0).contains("langid=6"));
    }

    @Test
    public void alertsReachTheServerOnlineAndTheFlipIsUndoneOnAFailureOrOffline() {
        NewsServer server = server();
        prefs("installid", "inst-5", "languageSel", "1");
        PreferenceFragment settings = settings();
        CheckBoxPreference alerts = (CheckBoxPreference) settings.findPreference("manageAlerts");
        // The box starts checked although no alert value is stored.
        assertTrue(alerts.isChecked());

        tap(settings, "manageAlerts");
        settle();
        // The first tap turns alerts off: the server stores "0" for inst-5, and the box and the
        // pref both read false.
        assertEquals("0", server.data.installs.get("inst-5").get("alert"));
        assertFalse(alerts.isChecked());
        assertFalse(SharedPrefUtil.getAlert(app()));
        assertEquals("Manage Alerts Successfully Changed !", ShadowToast.getTextOfLatestToast());

        // The second tap would turn alerts back on, but the failed request undoes the flip, so
        // both stay false and the network toast shows.
        failNext(server, "alerts");
        tap(settings, "manageAlerts");
        settle();
        assertFalse(alerts.isChecked());
        assertFalse(SharedPrefUtil.getAlert(app()));
        assertEquals("Network disconnected or slow, please try again later", ShadowToast.getTextOfLatestToast());
        // Resetting the toasts means the next check can only see a toast from the offline tap.
        ShadowToast.reset();

        shadowOf((ConnectivityManager) app().getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap(settings, "manageAlerts");
        settle();
        // The server still holds "0", which shows that the offline tap never reached it.
        assertEquals("0", server.data.installs.get("inst-5").get("alert"));
        assertFalse(alerts.isChecked());
        assertFalse(SharedPrefUtil.getAlert(app()));
        assertEquals("Network disconnected or slow, please try again later", ShadowToast.getTextOfLatestToast());
    }
}
