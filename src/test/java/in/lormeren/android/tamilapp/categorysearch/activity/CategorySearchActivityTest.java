/*
 * Drives CategorySearchActivity the way a system search starts it: the query goes in
 * SearchManager.QUERY, with optional channel extras, against the test server. The tests check the
 * result count and rows, the intent a row tap sends to the reader, a search limited to a listing's
 * channel, the toast and finish when nothing matches, and the spinner hidden after a failed
 * request.
 */
package in.lormeren.android.tamilapp.categorysearch.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.failNext;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;

@RunWith(RobolectricTestRunner.class)
public class CategorySearchActivityTest {

    /** The system search's intent, with the extras a screen's startActivity adds (none from Home). */
    static CategorySearchActivity search(String term, String channelId, String channelName) {
        // With null channel extras, as Home sends them, the same term finds more: "festival" gives
        // 3 results here against 1 for channel 102.
        CategorySearchActivity activity = launch(new Intent(app(), CategorySearchActivity.class)
                .setAction(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, term)
                .putExtra("channelID", channelId).putExtra("channelName", channelName));
        settle();
        // The extra 50 ms lets the list lay out its rows after the results arrive, before view
        // holders are looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return activity;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheMatchesAndOpensOneInTheReader() {
        server();
        CategorySearchActivity activity = search("Festival", null, null);
        RecyclerView list = activity.findViewById(R.id.recyclerViewSearch);
        // The count line switches between singular and plural: "1 Result" below, "3 Results" here.
        assertEquals("3 Results in Search", text(activity.getWindow().getDecorView(), R.id.textSearchResult));
        View row = list.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Watch: festival lights across the city", text(row, R.id.textViewAdapter));
        assertEquals(View.VISIBLE, row.findViewById(R.id.imageViewVideo).getVisibility());

        // The tap sends the article's own channel, 104 and Entertainment, not the search's null
        // channel, and marks actionFrom as "search".
        list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.relative_list_item_search).performClick();
        Intent reader = nextStarted();
        assertEquals(SingleArticleReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("5022", reader.getStringExtra("entryId"));
        assertEquals("104", reader.getStringExtra("channelId"));
        assertEquals("Entertainment", reader.getStringExtra("channelName"));
        assertEquals("search", reader.getStringExtra("actionFrom"));
    }

    @Test
    public void searchesTheListingsChannelAndClosesWhenNothingMatches() throws Exception {
        server();
        CategorySearchActivity activity = search("festival", "102", "India");
        assertEquals("1 Result in Search", text(activity.getWindow().getDecorView(), R.id.textSearchResult));

        // Each search launches a new activity. The finish check applies to this one, which found
        // nothing.
        activity = search("cricket", "102", "India");
        assertEquals("Sorry,there are no articles relating to this search keyword.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());

        // The failed search must still take the spinner down.
        failNext(server(), "search");
        search("festival", "102", "India");
        assertFalse(CategorySearchActivity.customeProgressDialog.isShowing());
    }
}
