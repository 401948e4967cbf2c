/*
 * Tests the swipeable article reader under Robolectric, which has no WebView engine and draws
 * nothing on its own. open() launches the pager as Home does and runs a second of frames so the
 * ViewPager can settle. swipe() feeds a finger drag followed by more frames. page() picks the
 * child lined up with the scroll, and html() reads what that page's WebView was last given.
 * render() plays the engine finishing a load, so views waiting on it appear. The tests cover
 * paging across server pages, the font, share and link controls, and a failed request ending the
 * wait.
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

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import in.lormeren.android.tamilapp.HyperlinkOpener;
import in.lormeren.android.tamilapp.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import newsserver.NewsServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PagerActivityTest {

    /** Opens the pager on an India article as Home does, and waits for the channel's articles. */
    static PagerActivity open(String entryId) {
        server();
        prefs("languageSel", "1");
        // actionFrom homepageArticles takes the path Home uses, and channelId 102 is the channel
        // whose articles are paged.
        PagerActivity pager = launch(new Intent(app(), PagerActivity.class)
                .putExtra("categoryName", "India").putExtra("channelEngName", "India").putExtra("channelId", "102")
                .putExtra("entryId", entryId).putExtra("actionFrom", "homepageArticles").putExtra("title", "")
                .putExtra("webUrl", "http://www.newsportal.example/news/" + entryId + ".html"));
        settle();
        // Settling first lets the articles arrive; the frames then let the pager finish moving to
        // the entry's page.
        frames(pager.getWindow().getDecorView());
        return pager;
    }

    /**
     * A second of frames. Robolectric draws nothing by itself, and a pager's scroll moves on only
     * when it is drawn (on the whole screen: a view outside the canvas is skipped).
     */
    static void frames(View root) {
        // The bitmap must cover the whole root, since drawing skips views that fall outside the
        // canvas.
        Canvas canvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
        // 60 frames of 16 ms each is about one second, enough for the pager's scroll to end.
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            root.draw(canvas);
        }
    }

    /** A finger swiping the pager to the next article. */
    static void swipe(PagerActivity pager) {
        ViewPager viewPager = pager.findViewById(R.id.viewpager_articles);
        long t = SystemClock.uptimeMillis();
        // The drag starts 10 px inside the right edge and moves left by 80% of the width in ten 30
        // ms steps. On a 480 px pager it runs from x 470 to 86, far enough for the pager to move
        // on one page.
        float x = viewPager.getWidth() - 10;
        float y = viewPager.getHeight() / 2f;
        float dx = viewPager.getWidth() * 0.8f;
        viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 30, MotionEvent.ACTION_MOVE, x - dx * i / 10, y, 0));
        }
        viewPager.dispatchTouchEvent(MotionEvent.obtain(t, t + 400, MotionEvent.ACTION_UP, x - dx, y, 0));
        // The first settle runs the work the touch posted. The frames finish the scroll. The last
        // settle runs whatever started when the new page became current, such as a request for
        // more articles.
        settle();
        frames(viewPager.getRootView());
        settle();
    }

    /** The page on screen. */
    static View page(PagerActivity pager) {
        ViewPager viewPager = pager.findViewById(R.id.viewpager_articles);
        for (int i = 0; i < viewPager.getChildCount(); i++) {
            // ViewPager places each page at its position times the width and scrolls by the same
            // amount, so the shown page is the child whose left edge equals scrollX. A scroll
            // stopped midway matches no child and fails.
            if (viewPager.getChildAt(i).getLeft() == viewPager.getScrollX()) {
                return viewPager.getChildAt(i);
            }
        }
        throw new AssertionError("no page on screen");
    }

    static String html(View page, int id) {
        WebView webView = page.findViewById(id);
        // The article goes in through loadDataWithBaseURL, so its data holds the page's markup.
        return shadowOf(webView).getLastLoadDataWithBaseURL().data;
    }

    /**
     * The WebView engine's part, which Robolectric lacks: its WebView hands layout to an inert
     * provider (WebView.setFrame goes to the provider), so it never gets a size. Chromium lays the
     * view out to its page through WebView.PrivateAccess.super_setFrame, then reports the load; so
     * does this, for a one-line page.
     */
    static void render(WebView webView) {
        // The width comes from the parent, so the frame matches the row the WebView sits in.
        webView.new PrivateAccess().super_setFrame(0, 0, ((View) webView.getParent()).getWidth(), 23);
        // onPageFinished is called as the engine would call it, so views the app shows only after
        // a load can appear.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, "about:blank");
    }

    @Test
    public void showsTheArticleAndTheNextOnesAfterSwipes() {
        NewsServer server = server();
        NewsServer.Endpoint articles = server.endpoint("articles");
        // A synchronized list, because the route handler may run on a thread other than the
        // test's.
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        server.route("articles", request -> {
            asked.add(request.param("lastentryid"));
            return articles.answer(request);
        });
        // The finally block puts the original route back even when an assertion fails.
        try {
            PagerActivity pager = open("5008");
            assertTrue(html(page(pager), R.id.webview_article1).contains("<p>Power grid upgrade finished ahead of summer."));
            swipe(pager);
            assertTrue(html(page(pager), R.id.webview_article1).contains("<p>Panchayat polls see record turnout."));
            // Past the last article of the first page the next page comes in.
            for (int i = 0; i < 3; i++) {
                swipe(pager);
            }
            assertTrue(html(page(pager), R.id.webview_article1).contains("<p>Heritage temple restoration completed."));
            // Swipes up to six more times and stops once the end-of-list toast appears. With
            // nothing left to load, the pager stays on the last article.
            for (int i = 0; i < 6 && ShadowToast.getTextOfLatestToast() == null; i++) {
                swipe(pager);
            }
            assertTrue(html(page(pager), R.id.webview_article1).contains("<p>Airport terminal expansion approved."));
            assertEquals("That's all we have.Explore our other categories.", ShadowToast.getTextOfLatestToast());
            // One request for each page the app wants, not one more for each answer so far.
            assertEquals(Arrays.asList("0", "5010", "5015", "5015"), asked);
        } finally {
            server.route("articles", articles);
        }
    }

    @Test
    public void controlsActOnTheShownArticle() {
        PagerActivity pager = open("5003");
        // The page's CSS starts at 16px before any font choice.
        assertTrue(html(page(pager), R.id.webview_article1).contains("font-size:16px;}"));
        SingleArticleReaderActivityTest.chooseFont(pager, R.id.ivfontExtraLarge);
        frames(pager.getWindow().getDecorView());
        // Every page is built again, the shown one with the largest size.
        assertTrue(html(page(pager), R.id.webview_article1).contains("font-size:24px;}h3"));
        assertTrue(html(page(pager), R.id.webview_article1).contains("<p>New metro line opens to commuters."));

        // The shared text begins with the shown article's URL, 5003, not with another page's.
        pager.findViewById(R.id.image_button_share).performClick();
        Intent share = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("http://www.newsportal.example/news/5003.html"));

        View page = page(pager);
        // render() runs first so the source link under the body can be shown.
        render((WebView) page.findViewById(R.id.webview_article1));
        assertTrue(page.findViewById(R.id.tv_link).isShown());
        page.findViewById(R.id.tv_link).performClick();
        Intent source = nextStarted();
        assertEquals(HyperlinkOpener.class.getName(), source.getComponent().getClassName());
        // The link opens the source site in the in-app viewer.
        assertEquals("http://www.newsportal.example", source.getStringExtra("hyperlink_url"));

        // A link tapped in the body: the engine asks the client before following it.
        WebView body = page.findViewById(R.id.webview_article2);
        // Returning true means the app handles the link itself, opening it in HyperlinkOpener.
        // Both http and https links are handled this way.
        assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "http://www.newsportal.example/news/5001.html"));
        assertEquals("http://www.newsportal.example/news/5001.html", nextStarted().getStringExtra("hyperlink_url"));
        assertTrue(shadowOf(body).getWebViewClient().shouldOverrideUrlLoading(body, "https://www.newsportal.example/news/5001.html"));
        assertEquals("https://www.newsportal.example/news/5001.html", nextStarted().getStringExtra("hyperlink_url"));

        ViewGroup rows = page.findViewById(R.id.linear_main_article_page);
        View first = null;
        // Walking the rows backwards and keeping each match leaves first holding the topmost
        // recommendation row. Its tap opens the reader on 5001.
        for (int i = rows.getChildCount() - 1; i >= 0; i--) {
            if (rows.getChildAt(i).findViewById(R.id.tv_related_articles_title) != null) {
                first = rows.getChildAt(i);
            }
        }
        assertTrue(first.isShown());
        first.performClick();
        Intent recommended = nextStarted();
        assertEquals(SingleArticleReaderActivity.class.getName(), recommended.getComponent().getClassName());
        assertEquals("5001", recommended.getStringExtra("entryId"));
    }

    @Test
    public void aFailedRequestEndsTheWait() {
        // The next articles request fails, yet the progress dialog must be closed. The dialog is a
        // static field, so it reflects the pager just opened.
        failNext(server(), "articles");
        open("5003");
        assertFalse(PagerActivity.customeProgressDialog.isShowing());
    }
}
