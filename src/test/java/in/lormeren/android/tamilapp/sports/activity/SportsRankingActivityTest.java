/*
 * Robolectric test of the rankings screen as the drawer entry reaches it. It runs
 * SportsRankRequest, takes the intent that request starts and launches SportsRankingActivity from
 * it. leader then pages to each of the four tabs and reads the name in the top row of that tab's
 * list. Pressing the T20 button must reload the lists, shown by a different bowling leader.
 */
package in.lormeren.android.tamilapp.sports.activity;

import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static in.lormeren.android.tamilapp.sports.activity.ScoreCardActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.adapter.SportsPagerAdapter;
import in.lormeren.android.tamilapp.sports.webservices.SportsRankRequest;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SportsRankingActivityTest {

    /** The first row of a ranking tab: its list laid out, the row's name view read. */
    static String leader(SportsRankingActivity screen, int tab, int list, int name) {
        ViewPager pager = screen.findViewById(R.id.sports_viewpager);
        // The page is set without smooth scrolling, and idling the main looper attaches the page's
        // fragment so its view exists.
        pager.setCurrentItem(tab, false);
        shadowOf(Looper.getMainLooper()).idle();
        View page = ((SportsPagerAdapter) pager.getAdapter()).getItem(tab).getView();
        // The page is measured and laid out by hand so the RecyclerView binds rows; child 0 is the
        // top row.
        page.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        page.layout(0, 0, 1080, 1920);
        return text(((RecyclerView) page.findViewById(list)).getChildAt(0), name);
    }

    @Test
    public void drawerEntryOpensTheRankingsWithEachTabsLeader() {
        // Called only to set the server up; its return value is not needed.
        server();
        // As the drawer's ICC Ranking entry (channel "995") runs it.
        Activity drawer = Robolectric.setupActivity(Activity.class);
        new SportsRankRequest(drawer).execute(drawer, ServerRequestHandler.CreateSportsRankJson(drawer));
        settle();
        // nextStarted is the intent the request started once settled, and launch brings the
        // rankings screen up from it.
        SportsRankingActivity screen = launch(nextStarted());

        assertEquals("India", leader(screen, 0, R.id.country_recycleview, R.id.playername_textview));
        assertEquals("R. Kumar", leader(screen, 1, R.id.batting_recyclerview, R.id.battingname_textview));
        assertEquals("M. Stone", leader(screen, 2, R.id.bowling_recycleview, R.id.bowlname_textview));
        assertEquals("P. Verma", leader(screen, 3, R.id.allround_recyclerview, R.id.allroundname_textview));

        // No idle here: leader idles the main looper before reading, so the reload after the click
        // has run by then.
        screen.findViewById(R.id.t20_button).performClick();
        assertEquals("B. Menon", leader(screen, 2, R.id.bowling_recycleview, R.id.bowlname_textview));
    }
}
