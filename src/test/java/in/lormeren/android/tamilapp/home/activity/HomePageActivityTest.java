/*
 * Drives HomePageActivity from a later app start. homeController stores a language, its channel
 * list and a channel order in preferences, runs the splash screen, and builds Home from the intent
 * the splash started. Tests then read the blocks in linearLayoutMain, whose order follows the
 * stored channel order and whose kind follows each channel id. They tap blocks through tap, which
 * checks that exactly one screen starts, and move the main looper's clock forward to drive the
 * slider, the cricket polls every minute and the market polls every five minutes. openHome and tap
 * are public so other screen tests can use them.
 */
package in.lormeren.android.tamilapp.home.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.prefs;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static in.lormeren.android.tamilapp.AppTesting.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.SearchManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.PagerActivity;
import in.lormeren.android.tamilapp.categorylisting.activity.CategoryListingActivity;
import in.lormeren.android.tamilapp.categorylisting.activity.CategoryListingActivityTest;
import in.lormeren.android.tamilapp.categorysearch.activity.CategorySearchActivity;
import in.lormeren.android.tamilapp.home.model.HomepageModel;
import in.lormeren.android.tamilapp.movies.activity.MovieReviewActivity;
import in.lormeren.android.tamilapp.movies.activity.MoviesListActivity;
import in.lormeren.android.tamilapp.movies.webservices.MovieReviewRequest;
import in.lormeren.android.tamilapp.newinstall.activity.SplashScreenActivity;
import in.lormeren.android.tamilapp.photos.activity.PhotoGrid;
import in.lormeren.android.tamilapp.photos.activity.PhotoList;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivity;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivityTest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

import newsserver.NewsServer;

@RunWith(RobolectricTestRunner.class)
public class HomePageActivityTest {

    /** A later start with a language, its channels and this channel order stored: splash, home request, Home. */
    public static HomePageActivity openHome(String order) {
        return homeController(order).get();
    }

    static ActivityController<HomePageActivity> homeController(String order) {
        server();
        // The stored channel list is the test server's channels.json, read from the test
        // classpath. If the resource is missing, in is null and readAllBytes throws
        // NullPointerException.
        try (InputStream in = HomePageActivityTest.class.getResourceAsStream("/news-server/channels.json")) {
            // The order key ends in the language number, matching languageSel "6". The order lists
            // channel ids, each followed by '-', so "102-101-" puts India before Sports.
            prefs("installid", "install-home-page", "userid", "100200", "languageSel", "6", "category_selection", 2,
                    "selectLanguagechannelOrder6", order, "time_stamp", new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            // The IOException is wrapped as unchecked so callers need no throws clause.
            throw new IllegalStateException(e);
        }
        // Settling lets the splash's home request finish, after which the splash starts Home and
        // nextStarted hands over that intent.
        Robolectric.buildActivity(SplashScreenActivity.class).setup();
        settle();
        // Home is built with the splash's exact intent, so it sees the extras the splash put on
        // it.
        ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class, nextStarted()).setup();
        // A frame passes: the page is laid out and the first live poll (10 ms after start) is answered.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        settle();
        return home;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Taps the view, waits for what it asked the server, and checks the one screen it started and an extra (if a key is given). */
    public static Intent tap(View view, Class<?> screen, String key, String value) {
        view.performClick();
        settle();
        Intent started = nextStarted();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        if (key != null) {
            assertEquals(value, started.getStringExtra(key));
        }
        // Asserting that nothing else started proves the tap opened one screen only, and it leaves
        // the queue empty for the next tap.
        assertNull(nextStarted());
        return started;
    }

    /** The live score card the sports block's pager shows (the pager rebuilds its cards on every update). */
    static View card(View sports) {
        ViewPager pager = sports.findViewById(R.id.vpPager_live_scorecard);
        for (int i = 0; i < pager.getChildCount(); i++) {
            // The card on screen is the child whose left edge equals the pager's scroll offset. If
            // none matches, the first child is used.
            if (pager.getChildAt(i).getLeft() == pager.getScrollX()) {
                return pager.getChildAt(i);
            }
        }
        return pager.getChildAt(0);
    }

    @Test
    public void blocksShowTheHomeJsonAndTapsOpenTheirScreens() {
        // This order yields the slider first, which is not in the order string, then India,
        // Sports, Business, Photos, Videos and Movies: 7 blocks.
        HomePageActivity home = openHome("102-101-107-129-130-110-");
        ViewGroup page = home.linearLayoutMain;
        View slides = page.getChildAt(0);
        View india = page.getChildAt(1);
        View sports = page.getChildAt(2);
        View business = page.getChildAt(3);
        View photos = page.getChildAt(4);
        View videos = page.getChildAt(5);
        View movies = page.getChildAt(6);
        assertEquals(7, page.getChildCount());
        assertEquals("INDIA", text(india, R.id.tv_category_title));
        assertEquals("Monsoon reaches the southern coast early", text(india, R.id.tv_title));
        assertEquals("SPORTS", text(sports, R.id.tv_category_title));
        assertEquals(View.VISIBLE, sports.findViewById(R.id.linear_layout_main_live_score).getVisibility());
        assertEquals("India", text(card(sports), R.id.team2));
        assertEquals("Sensex ends higher on bank shares", text(business, R.id.tv_title));
        assertEquals("SENSEX", text(business, R.id.tv_stock_title1));
        assertEquals("NIFTY 50", text(business, R.id.tv_stock_title2));
        assertEquals("Monsoon over the Western Ghats", text(photos, R.id.tv_photos_desc));
        assertEquals("VIDEOS", text(videos, R.id.tv_videos_title));
        assertEquals("Watch: sunrise over the backwaters", text(videos, R.id.tv_videos1_desc));
        assertEquals("MOVIES", text(movies, R.id.tv_category_title));
        assertEquals("Kaaval Nilayam", text(movies, R.id.tv_title));

        // The latest slider moves on by itself after 5 s; a tap on the slide opens its article.
        ViewPager slider = slides.findViewById(R.id.viewpager_image_slider);
        assertEquals(6, slider.getAdapter().getCount());
        // The page is checked by current item, because pager children are not indexed by page.
        waitFor("the next slide", () -> slider.getCurrentItem() == 1);
        HomepageModel.Synopsis second = HomePageActivity.latestSynopsis.get(1);
        View slide = null;
        // The second slide is found by its title among the children. The last match wins if titles
        // repeat.
        for (int i = 0; i < slider.getChildCount(); i++) {
            if (text(slider.getChildAt(i), R.id.tv_description_image_slider).equals(second.getEntryTitle())) {
                slide = slider.getChildAt(i);
            }
        }
        tap(slide, PagerActivity.class, "entryId", second.getEntryId());

        tap(india.findViewById(R.id.catTitleBlock), CategoryListingActivity.class, "ChannelId", "102");
        Intent article = tap(india.findViewById(R.id.relative_first_article), PagerActivity.class, "channelId", "102");
        assertEquals("Monsoon reaches the southern coast early", article.getStringExtra("title"));
        tap(sports.findViewById(R.id.tv_scorecard), ScoreCardActivity.class, "viewpager_identifier", "scorecard");
        // The scorecard tap leaves match id 9001 in shared preferences.
        assertEquals("9001", SharedPrefUtil.getScorecardId(home));
        tap(photos.findViewById(R.id.relative_photos_block), PhotoList.class, "ChannelId", "129");
        tap(photos.findViewById(R.id.image_photos), PhotoGrid.class, "albumId", "301");
        tap(videos.findViewById(R.id.linear_layout2), PagerActivity.class, "entryId", "5055");
        tap(movies.findViewById(R.id.catTitleBlock), MoviesListActivity.class, "ChannelID", "110");
        // No extra is checked for the movie review. The chosen movie is left in
        // MovieReviewRequest's static model, which is read next.
        tap(movies.findViewById(R.id.relative_first_article), MovieReviewActivity.class, null, null);
        assertEquals("7014", MovieReviewRequest.movieReviewModel.getMovieShort().getmMovieId());

        // Search asks for the system search; the search it sends carries the drawer's channel.
        home.findViewById(R.id.search).performClick();
        // Sending the search through home.startActivity shows the extras Home adds to outgoing
        // searches. hasExtra checks only that the key is there, and its value may be null.
        home.startActivity(new Intent(Intent.ACTION_SEARCH).setClass(app(), CategorySearchActivity.class).putExtra(SearchManager.QUERY, "rain"));
        assertTrue(nextStarted().hasExtra("channelID"));
        // Refresh runs the home request again, which opens the new Home; back leaves the app.
        tap(home.findViewById(R.id.refresh), HomePageActivity.class, null, null);
        // Back from Home finishes it rather than returning to the splash.
        home.onBackPressed();
        assertTrue(home.isFinishing());
    }

    @Test
    public void aRecreatedHomeKeepsItsSlidesAlbumsAndVideos() {
        // "129-130-" yields the slider, then photos at index 1 and videos at index 2.
        ActivityController<HomePageActivity> controller = homeController("129-130-");
        // recreate destroys the activity and builds a new one from its saved state, so every block
        // must be rebuilt from that state.
        controller.recreate();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        settle();
        ViewGroup page = controller.get().linearLayoutMain;
        ViewPager slider = page.getChildAt(0).findViewById(R.id.viewpager_image_slider);
        // The first slide still shows the first title in the static latestSynopsis list.
        assertEquals(HomePageActivity.latestSynopsis.get(0).getEntryTitle(), text(slider.getChildAt(0), R.id.tv_description_image_slider));
        assertEquals("Watch: sunrise over the backwaters", text(page.getChildAt(2), R.id.tv_videos1_desc));
        tap(page.getChildAt(1).findViewById(R.id.image_photos), PhotoGrid.class, "albumId", "301");
    }

    @Test
    public void cricketPollsChangeTheShownScore() {
        // "101-" yields the slider and then sports at index 1.
        HomePageActivity home = openHome("101-");
        View sports = home.linearLayoutMain.getChildAt(1);
        // The first poll came 10 ms after the screen started, the next ones come every minute.
        String before = text(card(sports), R.id.team2_score_innings1);
        // Sixty seconds of looper time fires the next poll, and settling lets its answer arrive. A
        // changed text shows the update reached the card.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        settle();
        String score = text(card(sports), R.id.team2_score_innings1);
        assertNotEquals(before, score);
        // The score card opened now shows the same score.
        ScoreCardActivity scoreCard = launch(tap(sports.findViewById(R.id.tv_scorecard), ScoreCardActivity.class, null, null));
        settle();
        // The score card writes the same score more tightly. For a card text like "250/6 (48.1
        // ov)", the replacements give "250/6(48.1)", after "India" and three spaces.
        assertEquals("India   " + score.replace(" (", "(").replace(" ov", ""),
                ScoreCardActivityTest.innings(scoreCard).getExpandableListAdapter().getGroup(1));
        // So does the Sports listing's live card.
        RecyclerView listing = CategoryListingActivityTest.open("101", "Sports").findViewById(R.id.recyclerViewListing);
        View card = CategoryListingActivityTest.page(CategoryListingActivityTest.row(listing, 0));
        // The listing's card shows only the part before the first space, "250/6" in that example.
        assertEquals(score.substring(0, score.indexOf(' ')), text(card, R.id.team2_score_innings1));

        // A match that went live since the home page came: its page opens its own score card.
        NewsServer server = server();
        // The original endpoint is kept, both to answer through it and to put it back afterwards.
        NewsServer.Endpoint live = server.endpoint("live");
        // Non-cricket answers pass through unchanged. Cricket answers get a deep copy of the first
        // live score with entryID 9004 appended, so a second match shows.
        server.route("live", request -> {
            JsonObject answer = live.answer(request).getAsJsonObject();
            if (!request.param("type").equals("cricket")) {
                return answer;
            }
            JsonArray scores = answer.getAsJsonArray("liveUpdatesArray").get(0).getAsJsonObject().getAsJsonArray("liveScoresArray");
            JsonObject started = scores.get(0).deepCopy().getAsJsonObject();
            started.addProperty("entryID", "9004");
            scores.add(started);
            return answer;
        });
        // The finally puts the original route back even if the wait throws.
        try {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
            settle();
        } finally {
            server.route("live", live);
        }
        ViewPager pager = sports.findViewById(R.id.vpPager_live_scorecard);
        // The pager now holds two cards, one for each live match.
        assertEquals(2, pager.getAdapter().getCount());
        pager.setCurrentItem(1);
        // Ball-by-ball on the second card stores that match's id, 9004, not the first match's.
        tap(sports.findViewById(R.id.tv_ballbyball), ScoreCardActivity.class, "viewpager_identifier", "ballbyball");
        assertEquals("9004", SharedPrefUtil.getScorecardId(home));
    }

    @Test
    public void flashNewsFromAPushShowsItsDialog() {
        // Home already runs when the push arrives, and the push intent carries
        // FLAG_ACTIVITY_CLEAR_TOP.
        openHome("102-");
        // The extras FCMCallbackService puts on the notification's Home intent for a flash push.
        Intent push = new Intent(app(), HomePageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra("checkingpush", "PUSH").putExtra("showad", 0).putExtra("flashnews", 1)
                .putExtra("flashnewscontent", "Heavy rain alert for the coast").putExtra("csFlashHeader", "Flash News")
                .putExtra("selectedposition", 0).putExtra("channelid", 0).putExtra("languageType", "6")
                .putExtra("storeURL", "http://www.newsportal.example/app").putExtra("fimage", "http://www.newsportal.example/f.png");
        launch(push);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Heavy rain alert for the coast", ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        // The negative button starts a view of the push's storeURL, which nextStarted shows below.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Uri.parse("http://www.newsportal.example/app"), nextStarted().getData());

        // A flash push without an image: the dialog shows with Cancel only.
        launch(push.putExtra("fimage", (String) null));
        dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // Without fimage, the negative button is hidden.
        assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
    }

    /** Sets the device's time zone so that its clock reads this weekday and time now. */
    private static void deviceClockAt(int weekday, int hour, int minute) {
        // Works in UTC. It moves a copy of now to the wanted weekday and time in the same week,
        // then uses the difference as the new zone's raw offset. If now is Tuesday 10:30 and
        // Wednesday 09:01 is wanted, the offset is +22 h 31 min, and local time reads Wednesday
        // 09:01.
        Calendar now = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        Calendar shown = (Calendar) now.clone();
        shown.set(Calendar.DAY_OF_WEEK, weekday);
        shown.set(Calendar.HOUR_OF_DAY, hour);
        shown.set(Calendar.MINUTE, minute);
        shown.set(Calendar.SECOND, 0);
        shown.set(Calendar.MILLISECOND, 0);
        // The difference stays within a week, at most 604,800,000 ms, so the cast to int cannot
        // overflow.
        TimeZone.setDefault(new SimpleTimeZone((int) (shown.getTimeInMillis() - now.getTimeInMillis()), "device"));
    }

    @Test
    public void marketPollsOnWeekdaysFrom0901To1559() {
        // TimeZone.setDefault changes the whole JVM, so the old zone is put back in finally.
        TimeZone zone = TimeZone.getDefault();
        try {
            deviceClockAt(Calendar.SUNDAY, 12, 0);
            openHome("107-");
            // The clocks test both edges: 09:01 and 15:59 fall inside the window, while 09:00,
            // 16:00 and the weekend fall outside.
            int[][] clocks = {{Calendar.WEDNESDAY, 9, 1}, {Calendar.FRIDAY, 15, 59}, {Calendar.MONDAY, 9, 0},
                    {Calendar.MONDAY, 16, 0}, {Calendar.SATURDAY, 12, 0}, {Calendar.SUNDAY, 12, 0}};
            List<Boolean> polled = new ArrayList<>();
            for (int[] clock : clocks) {
                deviceClockAt(clock[0], clock[1], clock[2]);
                // Each clock gets a fresh Home, built without an intent, after the clock is set,
                // so its polling starts from that local time.
                ActivityController<HomePageActivity> home = Robolectric.buildActivity(HomePageActivity.class).setup();
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
                settle();
                String price = text(home.get().linearLayoutMain, R.id.tv_stock_points1);
                // The next poll comes five minutes later and updates the table.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
                settle();
                // A price that changed after five minutes means a poll ran.
                polled.add(!price.equals(text(home.get().linearLayoutMain, R.id.tv_stock_points1)));
                // Each Home is torn down before the next clock is set.
                home.pause().stop().destroy();
            }
            assertEquals(List.of(true, true, false, false, false, false), polled);
        } finally {
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void blockKindFollowsTheChannelId() {
        // The order puts each kind of block where its channel id says, whatever its position.
        HomePageActivity home = openHome("130-110-129-107-101-102-");
        List<String> kinds = new ArrayList<>();
        for (int i = 0; i < home.linearLayoutMain.getChildCount(); i++) {
            View block = home.linearLayoutMain.getChildAt(i);
            // Blocks are told apart by the view each kind alone holds. One without any of them is
            // named by its title, as India and Movies are.
            kinds.add(block.findViewById(R.id.viewpager_image_slider) != null ? "slider"
                    : block.findViewById(R.id.video_vpPager) != null ? "videos"
                    : block.findViewById(R.id.photos_vpPager) != null ? "photos"
                    : block.findViewById(R.id.linear_layout_main_live_score).getVisibility() == View.VISIBLE ? "live"
                    : block.findViewById(R.id.view_belowstock) != null ? "stocks"
                    : text(block, R.id.tv_category_title));
        }
        // The slider still comes first, then one block for each channel in the stored order.
        assertEquals(List.of("slider", "videos", "MOVIES", "photos", "stocks", "live", "INDIA"), kinds);
    }
}
