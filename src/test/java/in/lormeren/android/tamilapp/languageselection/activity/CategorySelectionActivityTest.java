/*
 * Robolectric tests of the category screen, reached by tapping the Tamil flag on the language
 * screen and launching the intent it starts. Pressing Done with the preset selection stores the
 * channel order for language "6" and a home page, then opens home. Clicking six tiles first leaves
 * fewer than five selected, so Done and Back each only toast and nothing is stored.
 */
package in.lormeren.android.tamilapp.languageselection.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.GridView;

import in.lormeren.android.tamilapp.AppTesting;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CategorySelectionActivityTest {

    /** The category screen the language screen opens after a tap on the Tamil flag. */
    private static Activity categoryScreen() {
        Activity languages = LanguageSelectonActivityTest.languageScreen();
        languages.findViewById(R.id.tamil).performClick();
        AppTesting.settle();
        // Launches the intent the language screen recorded after its request settled.
        return AppTesting.launch(AppTesting.nextStarted());
    }

    @Test
    public void doneWithFiveOrMoreSavesTheOrderAndOpensHome() {
        Activity screen = categoryScreen();
        // Done is pressed without touching the grid, so the ten preset categories pass the minimum
        // of five.
        screen.findViewById(R.id.button_category_selct).performClick();
        AppTesting.settle();
        // The stored list is joined with "-" and given a trailing "-", matching the stored order
        // format such as "110-102-129-101-107-".
        assertEquals("102-103-101-107-104-105-106-130-129-110-",
                String.join("-", SharedPrefUtil.getSelectLanguageBasedChannelOrderList(screen, "6")) + "-");
        assertEquals("latest", SharedPrefUtil.getHomePage(screen).getChanneleList().get(0).getChannelID());
        assertEquals(HomePageActivity.class.getName(), AppTesting.nextStarted().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void fewerThanFiveToastsOnDoneAndOnBackAndStoresNothing() {
        Activity screen = categoryScreen();
        GridView grid = screen.findViewById(R.id.gridview_category_select);
        // The test relies on these six clicks deselecting tiles, which leaves four of the ten
        // preset categories.
        for (int position = 0; position < 6; position++) {
            grid.performItemClick(grid.getChildAt(position), position, 0);
        }
        screen.findViewById(R.id.button_category_selct).performClick();
        AppTesting.settle();
        assertEquals("Please select at least five categories...", ShadowToast.getTextOfLatestToast());
        assertNull(AppTesting.nextStarted());
        // The category step stays at 1; a finished setup stores 2, as the home-page test seeds.
        assertEquals(1, SharedPrefUtil.getKeyincategorySelection(screen));
        assertNull(SharedPrefUtil.getSelectLanguageBasedChannelOrderList(screen, "6"));

        // Counting first proves that Back adds exactly one toast, not merely that an earlier one
        // remains latest.
        int toasts = ShadowToast.shownToastCount();
        screen.onBackPressed();
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals("Please select at least five categories...", ShadowToast.getTextOfLatestToast());
    }
}
