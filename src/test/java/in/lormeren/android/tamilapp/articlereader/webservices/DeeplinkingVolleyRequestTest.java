package in.lormeren.android.tamilapp.articlereader.webservices;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.failNext;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.prefs;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivityTest.chooseFont;
import static in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivityTest.html;
import static in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivityTest.open;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Parcel;

import in.lormeren.android.tamilapp.HyperlinkOpener;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.PagerActivity;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DeeplinkingVolleyRequestTest {

    /** Follows a link to the site as the system does: the activity whose filter takes it, then what it starts. */
    private static Intent follow(String url) {
        server();
        prefs("languageSel", "1");
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
        view.setClassName(app(), app().getPackageManager().resolveActivity(view, 0).activityInfo.name);
        Activity pager = launch(view);
        assertEquals(PagerActivity.class, pager.getClass());
        settle();
        assertTrue(pager.isFinishing());
        return nextStarted();
    }

    /** Opens the reader a deep link started, with the intent passed between processes as the system does. */
    private static SingleArticleReaderActivity openReader(Intent intent) {
        Parcel parcel = Parcel.obtain();
        intent.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Intent delivered = Intent.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        delivered.setExtrasClassLoader(SingleArticleReaderActivity.class.getClassLoader());
        return launch(delivered);
    }

    @Test
    public void linkOpensItsArticle() {
        SingleArticleReaderActivity reader = openReader(follow("http://www.newsportal.example/news/5010.html"));
        assertTrue(html(reader, R.id.webview_article1).contains("<p>Coastal towns prepare for cyclone season."));
        // The photo feature is filled in where its marker stood.
        assertTrue(html(reader, R.id.webview_article1)
                .contains("<img src='" + app().getString(R.string.server_base_url) + "images/p50101.png?w="));
        assertTrue(html(reader, R.id.webview_article2).contains("<p>Local residents shared their views.</p>"));
        assertEquals("INDIA", ((android.widget.TextView) reader.findViewById(R.id.readerCatName)).getText().toString());
        // The article handed over keeps what its parcel carries.
        ArticleModel handedOver = reader.getIntent().getParcelableExtra("deeplinkingSingleArticle");
        assertEquals("TRUE", handedOver.getStatus());
        assertEquals("102", handedOver.getChannelID());

        // The same article's link under https opens it too.
        assertEquals(SingleArticleReaderActivity.class.getName(),
                follow("https://www.newsportal.example/news/5005.html").getComponent().getClassName());

        // A link to a page that is no article opens in the in-app browser.
        Intent browser = follow("http://www.newsportal.example/about.html");
        assertEquals(HyperlinkOpener.class.getName(), browser.getComponent().getClassName());
        assertEquals("http://www.newsportal.example/about.html", browser.getStringExtra("hyperlink_url"));

        // A link the server fails on ends the wait with a message.
        failNext(server(), "deeplink");
        assertNull(follow("http://www.newsportal.example/news/5005.html"));
        assertEquals("Network disconnected or slow, please try again later", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void fontChangeRendersTheShownArticleAgain() {
        SingleArticleReaderActivity reader = openReader(follow("http://www.newsportal.example/news/5001.html"));
        chooseFont(reader, R.id.ivfontExtraLarge);
        assertTrue(html(reader, R.id.webview_article1).contains("<p>Monsoon reaches the southern coast early."));
        assertFalse(html(reader, R.id.webview_article1).contains("{ad-slot1}"));
        assertTrue(html(reader, R.id.webview_article2).contains("<p>Local residents shared their views.</p>"));

        // An article opened later from search keeps its own text through a font change.
        reader = open("entryId", "5003", "channelId", "102", "dataPath", "102", "actionFrom", "search");
        String before = html(reader, R.id.webview_article1);
        chooseFont(reader, R.id.ivfontSmall);
        assertTrue(html(reader, R.id.webview_article1).contains("<p>New metro line opens to commuters."));
        assertFalse(before.equals(html(reader, R.id.webview_article1)));
    }
}
