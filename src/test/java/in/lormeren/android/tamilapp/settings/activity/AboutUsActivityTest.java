/*
 * Checks the About screen's preference list. With user id "u-31" in prefs, the version and user id
 * titles are filled in. The terms and privacy entries each start a VIEW intent for their page. The
 * preference fragment is found in the activity's R.id.content container.
 */
package in.lormeren.android.tamilapp.settings.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.prefs;
import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.preference.PreferenceFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.lormeren.android.tamilapp.R;

@RunWith(RobolectricTestRunner.class)
public class AboutUsActivityTest {

    @Test
    public void showsVersionAndUserIdAndOpensTermsAndPrivacy() {
        prefs("userid", "u-31");
        AboutUsActivity about = launch(new Intent(app(), AboutUsActivity.class));
        PreferenceFragment list = (PreferenceFragment) about.getFragmentManager().findFragmentById(R.id.content);

        // The expected title keeps the app's own spelling, with version 1.0.
        assertEquals("Vesion - 1.0", list.findPreference("about_version").getTitle());
        assertEquals("User ID - u-31", list.findPreference("about_userid").getTitle());

        // performClick with the preference screen runs the entry's click handling as a tap would,
        // and nextStarted then returns the intent it started.
        list.findPreference("about_term").performClick(list.getPreferenceScreen());
        Intent terms = nextStarted();
        assertEquals(Intent.ACTION_VIEW, terms.getAction());
        assertEquals("http://www.newsportal.example/terms-service.html", terms.getDataString());
        list.findPreference("about_privacy").performClick(list.getPreferenceScreen());
        assertEquals("http://www.newsportal.example/privacy.html", nextStarted().getDataString());
    }
}
