/*
 * One Robolectric test that opens the money screen with the extras the Business listing passes,
 * then checks that the HTML loaded into its WebView holds the Chennai rate row.
 */
package in.lormeren.android.tamilapp.money.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.lormeren.android.tamilapp.R;

@RunWith(RobolectricTestRunner.class)
public class StockAndGoldRateActivityTest {

    @Test
    public void showsTheMoneyPageOfTheEntry() {
        server();
        // As the Business listing's gold panel starts it.
        StockAndGoldRateActivity activity = launch(new Intent(app(), StockAndGoldRateActivity.class)
                .putExtra("entryID", "7101").putExtra("channelName", "Business"));
        settle();
        // Reads the data given to loadDataWithBaseURL through the Robolectric shadow; the HTML
        // also serves as the assertion message, so a failure prints it.
        String html = shadowOf((WebView) activity.findViewById(R.id.webview_bse)).getLastLoadDataWithBaseURL().data;
        assertTrue(html, html.contains("<td>Chennai</td><td>71,450</td><td>77,950</td>"));
    }
}
