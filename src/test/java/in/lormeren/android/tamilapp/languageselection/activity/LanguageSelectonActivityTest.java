/*
 * Robolectric tests of the language screen, opened the way the splash opens it after the install.
 * Tapping a new flag stores its language code and channel JSON, then opens category selection and
 * closes. Tapping the already stored language only toasts. A failed language request hides its
 * dialog and leaves the flag usable, so a second tap goes through.
 */
package in.lormeren.android.tamilapp.languageselection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;


import in.lormeren.android.tamilapp.AppTesting;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import newsserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class LanguageSelectonActivityTest {

    /** The language screen as the splash opens it after the install. */
    static Activity languageScreen() {
        // Starts a fresh server; its handle is not kept here, so callers that need it call
        // server() again.
        AppTesting.server();
        AppTesting.prefs("installid", "install-lang");
        // FLAG_ACTIVITY_CLEAR_TOP matches how the splash starts this screen.
        return AppTesting.launch(new Intent(AppTesting.app(), LanguageSelectonActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
    }

    @Test
    public void tappingAFlagStoresTheLanguageAndOpensCategories() {
        Activity screen = languageScreen();
        screen.findViewById(R.id.tamil).performClick();
        AppTesting.settle();
        // Tamil is stored as language code "6", the code the other tests seed.
        assertEquals("6", SharedPrefUtil.getLanguage(screen));
        assertTrue(SharedPrefUtil.getJsonChannels(screen).contains("\"channelID\":\"110\""));
        Intent next = AppTesting.nextStarted();
        assertEquals(CategorySelectionActivity.class.getName(), next.getComponent().getClassName());
        // The extra tells the category screen it was opened from language selection.
        assertEquals(CategorySelectionActivity.ACTION_FROM_LANGUAGE_SELECTION, next.getStringExtra("actionFrom"));
        assertTrue(screen.isFinishing());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void tappingTheStoredLanguageOnlyToasts() {
        Activity screen = languageScreen();
        // Seeded after launch but before the tap, so the click handler finds "6" already stored.
        AppTesting.prefs("languageSel", "6");
        screen.findViewById(R.id.tamil).performClick();
        AppTesting.settle();
        assertEquals("You have already selected this language", ShadowToast.getTextOfLatestToast());
        assertNull(AppTesting.nextStarted());
    }

    @Test
    public void failedLanguageRequestHidesItsDialogAndTheFlagCanBeTappedAgain() {
        Activity screen = languageScreen();
        NewsServer server = AppTesting.server();
        // The failure is set on the server handle returned here, before the Hindi tap sends its
        // request.
        AppTesting.failNext(server, "language");
        screen.findViewById(R.id.hindi).performClick();
        AppTesting.settle();
        assertNull(AppTesting.nextStarted());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The same flag still works after the failure, and Hindi is stored as "2".
        screen.findViewById(R.id.hindi).performClick();
        AppTesting.settle();
        assertEquals("2", SharedPrefUtil.getLanguage(screen));
        assertEquals(CategorySelectionActivity.class.getName(), AppTesting.nextStarted().getComponent().getClassName());
    }
}
