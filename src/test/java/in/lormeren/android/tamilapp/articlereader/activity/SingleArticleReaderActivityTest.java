/*
 * Tests the single-article reader, which splits an article over four WebViews with ad views
 * between them and adds a source link, recommendations, sharing and a font popup. reader() builds
 * the activity from extras given as name/value pairs and settles the looper so the article request
 * is answered. html() reads what a WebView was given, and loaded() plays the engine finishing a
 * load. PagerActivityTest reuses chooseFont().
 */
package in.lormeren.android.tamilapp.articlereader.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.prefs;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static in.lormeren.android.tamilapp.AppTesting.failNext;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SingleArticleReaderActivityTest {

    /** Opens the reader with these extras (name, value, ...), as search, push and recommendations do. */
    public static SingleArticleReaderActivity open(String... extras) {
        return reader(extras).get();
    }

    static ActivityController<SingleArticleReaderActivity> reader(String... extras) {
        server();
        prefs("languageSel", "1");
        Intent intent = new Intent(app(), SingleArticleReaderActivity.class);
        // Extras come as name, value pairs, so the count must be even. For example, (entryId,
        // 5003, channelId, 102) gives two extras.
        for (int i = 0; i < extras.length; i += 2) {
            intent.putExtra(extras[i], extras[i + 1]);
        }
        // setup() runs create, start, post-create, resume and visible, so the reader is on screen
        // before the looper settles.
        ActivityController<SingleArticleReaderActivity> reader = Robolectric.buildActivity(SingleArticleReaderActivity.class, intent).setup();
        settle();
        return reader;
    }

    /** The HTML the web view was last given. */
    public static String html(Activity activity, int id) {
        WebView webView = activity.findViewById(id);
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /** The web view engine's part (Robolectric's WebView has none): the page has finished loading. */
    public static void loaded(Activity activity, int id) {
        WebView webView = activity.findViewById(id);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
    }

    /** Picks a size in the font popup of the reader's toolbar. */
    public static void chooseFont(Activity reader, int size) {
        reader.findViewById(R.id.image_button_fontSize).performClick();
        // The popup is found through Robolectric's record of the latest popup window, and the size
        // button is clicked inside its content.
        shadowOf(app()).getLatestPopupWindow().getContentView().findViewById(size).performClick();
    }

    @Test
    public void showsTheArticleById() {
        // The controller is kept so this reader can be paused, stopped and later restarted around
        // the recommended one.
        ActivityController<SingleArticleReaderActivity> first = reader("entryId", "5003", "channelId", "102", "dataPath", "102", "actionFrom", "search");
        SingleArticleReaderActivity reader = first.get();
        assertTrue(html(reader, R.id.webview_article1).contains("<p>New metro line opens to commuters."));
        // The source link is checked after the last body part, webview_article4, has reported its
        // load.
        loaded(reader, R.id.webview_article4);
        // Only the host name is shown, without scheme or path.
        assertEquals("www.newsportal.example", ((TextView) reader.findViewById(R.id.textViewLink)).getText().toString());
        assertTrue(reader.findViewById(R.id.textViewLink).isShown());

        reader.findViewById(R.id.image_button_share).performClick();
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        // The shared text is the title, a space, a blank line, then the article URL.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("New metro line opens to commuters \n\nhttp://www.newsportal.example/news/5003.html"));

        // The first recommendation is the channel's newest other article.
        ViewGroup related = reader.findViewById(R.id.linear_relatedArticle);
        assertTrue(related.isShown());
        // Robolectric does not start activities, so the recommended reader is built by hand from
        // the started intent. The first reader is paused and stopped as it would be once covered.
        related.getChildAt(0).findViewById(R.id.relative_list_item_search).performClick();
        first.pause().stop();
        ActivityController<SingleArticleReaderActivity> recommended = Robolectric.buildActivity(SingleArticleReaderActivity.class, nextStarted()).setup();
        settle();
        assertTrue(html(recommended.get(), R.id.webview_article1).contains("<p>Monsoon reaches the southern coast early."));

        // Back on the first reader, a new font size renders its own article again.
        recommended.pause().stop().destroy();
        // The second reader is destroyed and the first restarted, so the font choice below is made
        // on the first reader after returning to it.
        first.restart().resume();
        settle();
        chooseFont(reader, R.id.ivfontExtraLarge);
        // 24px is the extra-large size. The re-render must still hold the first reader's own
        // article, not the recommendation's.
        assertTrue(html(reader, R.id.webview_article1).contains("font-size:24px;}h3"));
        assertTrue(html(reader, R.id.webview_article1).contains("<p>New metro line opens to commuters."));
    }

    @Test
    public void unknownArticleIsUnavailableAndAFailedRequestEndsTheWait() {
        // The server has no article 4999, so the toast appears and the dialog is closed.
        open("entryId", "4999", "channelId", "102", "dataPath", "102", "actionFrom", "search");
        assertEquals(" Information unavailable", ShadowToast.getTextOfLatestToast());
        assertFalse(SingleArticleReaderActivity.customeProgressDialog.isShowing());

        // The next article request fails, and the static dialog must still be hidden.
        failNext(server(), "article");
        open("entryId", "5003", "channelId", "102", "dataPath", "102", "actionFrom", "search");
        assertFalse(SingleArticleReaderActivity.customeProgressDialog.isShowing());
    }

    @Test
    public void rawContentIsSplitAtItsAdSlots() {
        SingleArticleReaderActivity reader = open("entryId", "5001", "channelId", "102", "dataPath", "102", "actionFrom", "search");
        // Each piece of 5001's raw content between ad slots goes to the next WebView in order. The
        // later pieces each get a plain white body.
        assertTrue(html(reader, R.id.webview_article1).endsWith("<p>Officials said more would be known in the coming days.</p></body></html>"));
        assertTrue(html(reader, R.id.webview_article2).contains("<body bgcolor=#ffffff><p>Local residents shared their views.</p></body>"));
        assertTrue(html(reader, R.id.webview_article3).contains("<body bgcolor=#ffffff><p>The next update is expected this week.</p></body>"));
        assertTrue(html(reader, R.id.webview_article4).contains("<body bgcolor=#ffffff><p>Follow this story for more.</p></body>"));
        loaded(reader, R.id.webview_article4);
        // The third ad view shows once the last part has loaded.
        assertTrue(reader.findViewById(R.id.publisherAdView3).isShown());

        // An article without ad slots, read next, is whole in the first part and asks for no ad.
        reader = open("entryId", "5002", "channelId", "102", "dataPath", "102", "actionFrom", "search");
        assertTrue(html(reader, R.id.webview_article1).contains("<p>State budget raises school spending."));
        // The second part is an empty white body.
        assertTrue(html(reader, R.id.webview_article2).contains("<body bgcolor=#ffffff></body>"));
        loaded(reader, R.id.webview_article4);
        // After the load, none of the three ad views is shown.
        for (int ad : new int[]{R.id.publisherAdView1, R.id.publisherAdView2, R.id.publisherAdView3}) {
            assertEquals(View.GONE, reader.findViewById(ad).getVisibility());
        }
    }

    @Test
    public void fontPopupSizesTheText() {
        // In a language other than English the two stored sizes start apart (1 and 4): the text
        // takes the size the popup marks, and every choice resizes it.
        server();
        prefs("languageSel", "2");
        SingleArticleReaderActivity reader = launch(new Intent(app(), SingleArticleReaderActivity.class)
                .putExtra("entryId", "5003").putExtra("channelId", "102").putExtra("dataPath", "102").putExtra("actionFrom", "search"));
        settle();
        // The text starts at 16px. Extra large gives 24px, and small brings it back to 16px.
        assertTrue(html(reader, R.id.webview_article1).contains("font-size:16px;}h3"));
        chooseFont(reader, R.id.ivfontExtraLarge);
        assertTrue(html(reader, R.id.webview_article1).contains("font-size:24px;}h3"));
        chooseFont(reader, R.id.ivfontSmall);
        assertTrue(html(reader, R.id.webview_article1).contains("font-size:16px;}h3"));
    }

    @Test
    public void rawContentComesBeforeHtmlText() {
        // 5016 carries both bodies, 5017 only htmlText.
        SingleArticleReaderActivity reader = open("entryId", "5016", "channelId", "103", "dataPath", "103", "actionFrom", "search");
        // The raw content is used for 5016, so wording found only in its htmlText is absent.
        assertTrue(html(reader, R.id.webview_article1).contains("<p>Leaders meet for climate talks. Our reporter"));
        assertFalse(html(reader, R.id.webview_article1).contains("web edition"));
        reader = open("entryId", "5017", "channelId", "103", "dataPath", "103", "actionFrom", "search");
        // 5017 has only htmlText, and that is what the reader shows.
        assertTrue(html(reader, R.id.webview_article1).contains("<p>Trade pact signed after long talks."));
    }
}
