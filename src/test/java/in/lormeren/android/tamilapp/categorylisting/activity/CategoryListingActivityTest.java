/*
 * Drives CategoryListingActivity against the test news server. The tests cover the first page,
 * paging by dragging until the end toast, failed requests that must hide the spinner and let
 * paging retry, stored articles shown offline, and the sports and business header rows opening
 * their screens. The helpers open, drag, row, text and page are shared across tests, and open, row
 * and page are public so HomePageActivityTest reuses them. Each test calls server() before it
 * opens a screen, and open settles so the first page has been answered before anything is read.
 */
package in.lormeren.android.tamilapp.categorylisting.activity;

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

import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.atomic.AtomicBoolean;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.PagerActivity;
import in.lormeren.android.tamilapp.money.activity.StockAndGoldRateActivity;
import in.lormeren.android.tamilapp.sports.activity.MoreFixturesActivity;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivity;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import newsserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class CategoryListingActivityTest {

    /** Opens a channel's listing with the extras Home and the drawer send, and waits for the server. */
    public static CategoryListingActivity open(String channelId, String channelName) {
        // As the app's start leaves them: the language and the screen width.
        prefs("languageSel", "1", "device_width", app().getResources().getDisplayMetrics().widthPixels);
        // These are the extras the screen reads: ChannelId, ChannelName, the same name again as
        // ChannelNameGA, and actionFrom "homePage".
        CategoryListingActivity activity = launch(new Intent(app(), CategoryListingActivity.class)
                .putExtra("ChannelId", channelId).putExtra("ChannelName", channelName)
                .putExtra("ChannelNameGA", channelName).putExtra("actionFrom", "homePage"));
        settle();
        return activity;
    }

    /** A finger dragging the list up by dy pixels, then lifting, slowly enough that no fling follows. */
    static void drag(RecyclerView list, int dy) {
        // All events share one down time t, so the list sees one gesture.
        long t = SystemClock.uptimeMillis();
        // The finger starts mid-width, 10 px above the bottom edge, and moves up. With dy = height
        // / 2 it ends halfway up, still inside the list.
        float x = list.getWidth() / 2f;
        float y = list.getHeight() - 10;
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            // Each step moves a tenth of dy, 100 ms apart, so at i = 10 the finger sits dy above
            // the start, where the up event also lands.
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 100, MotionEvent.ACTION_MOVE, x, y - dy * i / 10f, 0));
        }
        // The up event comes a full second after the last move, so the speed at release is near
        // zero and the list travels only dy.
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 2000, MotionEvent.ACTION_UP, x, y - dy, 0));
        // Settling lets any load-more request that the scroll started be answered before the
        // caller counts rows.
        settle();
    }

    public static View row(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for a row that is not laid out, so asking
        // for an off-screen position throws NullPointerException here.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNewestPageThenTheNextOnScrollUntilTheEnd() {
        server();
        CategoryListingActivity activity = open("102", "India");
        RecyclerView list = activity.findViewById(R.id.recyclerViewListing);
        assertEquals("INDIA", text(activity.findViewById(R.id.toolbar), R.id.ListCatName));
        assertEquals(10, list.getAdapter().getItemCount());
        // The header leads with the newest article.
        assertEquals("Monsoon reaches the southern coast early", text(row(list, 0), R.id.tv_first_article_title));
        assertEquals("State budget raises school spending", text(row(list, 1), R.id.textViewAdapter));

        // Drags until the second page arrives. The cap of 10 drags makes a listing that never
        // loads more fail on the next assertion instead of looping forever.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() == 10; i++) {
            drag(list, list.getHeight() / 2);
        }
        // The first page gave 10 rows and the next page added 5.
        assertEquals(15, list.getAdapter().getItemCount());
        // Keeps dragging past the last row until the end toast appears, again capped at 10 drags.
        for (int i = 0; i < 10 && ShadowToast.getTextOfLatestToast() == null; i++) {
            drag(list, list.getHeight() / 2);
        }
        assertEquals("That's all we have.Explore our other categories.", ShadowToast.getTextOfLatestToast());
        // The end of the data adds no row, so the count stays at 15.
        assertEquals(15, list.getAdapter().getItemCount());
        assertEquals("Airport terminal expansion approved", text(row(list, 14), R.id.textViewAdapter));
        assertEquals(View.VISIBLE, row(list, 14).findViewById(R.id.photoCam).getVisibility());

        // The row's clickable area starts the reader for that row's article, with its entryId and
        // channelId.
        row(list, 14).findViewById(R.id.relative_list_item_search).performClick();
        Intent reader = nextStarted();
        assertEquals(PagerActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("5015", reader.getStringExtra("entryId"));
        assertEquals("102", reader.getStringExtra("channelId"));
    }

    @Test
    public void failedRequestsHideTheSpinnersAndPagingGoesOn() throws Exception {
        NewsServer server = server();
        // The first article request is made to fail, so the spinner that open shows must be hidden
        // after the error.
        failNext(server, "articles");
        CategoryListingActivity activity = open("102", "India");
        // customeProgressDialog is static, so it is read from the class and not from the activity.
        assertFalse(CategoryListingActivity.customeProgressDialog.isShowing());

        // Refresh asks again and this time gets the first page of 10.
        activity.findViewById(R.id.refresh).performClick();
        settle();
        RecyclerView list = activity.findViewById(R.id.recyclerViewListing);
        assertEquals(10, list.getAdapter().getItemCount());
        // failNext returns a flag that the test reads afterwards, to prove the failure really
        // struck a paging request.
        AtomicBoolean failed = failNext(server, "articles");
        // Drags until 15 rows show: the failed page must not stop later scrolls from asking again.
        for (int i = 0; i < 10 && list.getAdapter().getItemCount() != 15; i++) {
            drag(list, list.getHeight() / 2);
        }
        // The failed page left no load-more row behind, and scrolling asked for it again.
        assertTrue(failed.get());
        assertEquals(15, list.getAdapter().getItemCount());
    }

    @Test
    public void offlineShowsTheStoredArticles() {
        server();
        // The first open, while online, lets the app keep the articles. Finishing it makes the
        // second open a fresh activity.
        open("102", "India").finish();
        // A null active network makes the app see no connection, so the second open must draw on
        // what it stored.
        shadowOf(app().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);

        CategoryListingActivity activity = open("102", "India");
        RecyclerView list = activity.findViewById(R.id.recyclerViewListing);
        assertEquals("INDIA", text(activity.findViewById(R.id.toolbar), R.id.ListCatName));
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("State budget raises school spending", text(row(list, 1), R.id.textViewAdapter));
    }

    /** The first page of the score pager the header shows, once laid out. */
    public static ViewGroup page(View header) {
        // 50 ms of main-looper time lets the ViewPager lay out its page before its child is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        return (ViewGroup) ((ViewPager) header.findViewById(R.id.viewpagerScores)).getChildAt(0);
    }

    @Test
    public void sportsHeaderShowsTheMatchesAndOpensTheirScreens() {
        server().data.cricketPolls.set(0); // the live match as the data files have it, before Home's polls
        CategoryListingActivity activity = open("101", "Sports");
        View header = row(activity.findViewById(R.id.recyclerViewListing), 0);
        ViewGroup live = page(header);
        assertEquals("Australia", text(live, R.id.team1));
        assertEquals("217/4", text(live, R.id.team2_score_innings1));
        live.findViewById(R.id.pager_BallByBall).performClick();
        Intent scoreCard = nextStarted();
        assertEquals(ScoreCardActivity.class.getName(), scoreCard.getComponent().getClassName());
        assertEquals("ballbyball", scoreCard.getStringExtra("viewpager_identifier"));
        // Tapping the live card stores its match id in shared preferences, for the score card
        // screen to read.
        assertEquals("9001", SharedPrefUtil.getScorecardId(app()));

        header.findViewById(R.id.textViewResult).performClick();
        ViewGroup result = page(header);
        assertEquals("India won by 6 wickets", text(result, R.id.textViewmatchResult));
        result.findViewById(R.id.pager_Scorecard).performClick();
        // Scorecard on the result page starts a screen whose whichTab extra is "results", and it
        // stores the finished match's id 9002.
        assertEquals("results", nextStarted().getStringExtra("whichTab"));
        assertEquals("9002", SharedPrefUtil.getScorecardId(app()));

        header.findViewById(R.id.textViewFixture).performClick();
        ViewGroup fixture = page(header);
        assertEquals("India vs Australia, 3rd ODI", text(fixture, R.id.fix_tittle));
        // The start More Fixtures shows too: on the hour, which is half past in India.
        assertTrue(text(fixture, R.id.fix_matchtime).matches(".*:30 [AP]M"));
        header.findViewById(R.id.relativeLayoutMore).performClick();
        assertEquals(MoreFixturesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void businessHeaderShowsTheIndicesAndOpensTheMoneyPage() {
        server();
        CategoryListingActivity activity = open("107", "Business");
        View header = row(activity.findViewById(R.id.recyclerViewListing), 0);
        assertEquals("SENSEX", text(header, R.id.textViewTitle1));
        // The header shows the values already formatted, with thousands separators and the change
        // in brackets with a sign.
        assertEquals("24,710.85", text(header, R.id.textViewStockPrice2));
        assertEquals("[-0.17%]", text(header, R.id.textViewStockPerChange2));

        header.findViewById(R.id.tableLayoutMoney).performClick();
        Intent money = nextStarted();
        assertEquals(StockAndGoldRateActivity.class.getName(), money.getComponent().getClassName());
        // Each part of the header sends its own entryID: 7001 for the stock table and 7101 for the
        // gold rate.
        assertEquals("7001", money.getStringExtra("entryID"));
        header.findViewById(R.id.linear_layout_goldrate).performClick();
        assertEquals("7101", nextStarted().getStringExtra("entryID"));
    }
}
