/*
 * Checks the "More" fixtures and results screens against the local news server. list() starts the
 * server, launches the screen as a new task and settles. It then measures and lays out the decor
 * view at 1080 by 2400 pixels, so the RecyclerView attaches rows that getChildAt can read. The
 * results test taps a row's score button and launches the score card it started. It reads the
 * card's innings groups through ScoreCardActivityTest's innings and text helpers.
 */
package in.lormeren.android.tamilapp.sports.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static in.lormeren.android.tamilapp.sports.activity.ScoreCardActivityTest.innings;
import static in.lormeren.android.tamilapp.sports.activity.ScoreCardActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ExpandableListView;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class MoreFixturesAndResultsTest {

    /** Opens the screen as the listing's "More" links do, and lays out its list once the server answered. */
    static RecyclerView list(Class<? extends Activity> screen, int list) {
        server();
        Activity activity = launch(new Intent(app(), screen).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        settle();
        View root = activity.getWindow().getDecorView();
        // A RecyclerView has no child views until a layout pass. The exact 1080 by 2400 size is
        // large enough here to attach both rows.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return activity.findViewById(list);
    }

    /** On a phone set to Tamil, as the app's readers' are: the served dates are still read. */
    @Test
    @Config(qualifiers = "ta")
    public void fixturesListTheComingMatchesSoonestFirst() {
        RecyclerView fixtures = list(MoreFixturesActivity.class, R.id.fixtures_recycle);
        // Both coming matches are attached, with India vs Australia first because it is the
        // soonest.
        assertEquals(2, fixtures.getChildCount());
        assertEquals("India vs Australia, 3rd ODI", text(fixtures.getChildAt(0), R.id.fixtures_teamName));
        assertEquals("ODI", text(fixtures.getChildAt(0), R.id.fixture_matchtype));
        assertTrue(text(fixtures.getChildAt(0), R.id.fixtures_venueDetails).startsWith("Wankhede Stadium, Mumbai,"));
        // No empty venue part may be joined in as ", , ". The venue text itself serves as the
        // failure message.
        assertFalse(text(fixtures.getChildAt(0), R.id.fixtures_venueDetails), text(fixtures.getChildAt(0), R.id.fixtures_venueDetails).contains(", , "));
        assertEquals("India vs New Zealand, 1st T20", text(fixtures.getChildAt(1), R.id.fixtures_teamName));
    }

    @Test
    public void resultsListTheFinishedMatchesAndOpenTheirScoreCard() {
        RecyclerView results = list(MoreResultsActivity.class, R.id.more_result_recycle);
        assertEquals(2, results.getChildCount());
        assertEquals("India", text(results.getChildAt(0), R.id.result_team1));
        assertEquals("India won by 6 wickets", text(results.getChildAt(0), R.id.results_shortInfo));
        View second = results.getChildAt(1);
        assertEquals("Sri Lanka", text(second, R.id.result_team1));
        assertEquals("Man of the match: D. Perera", text(second, R.id.results_mom));

        // The score button belongs to the second row, the Sri Lanka match.
        second.findViewById(R.id.results_ScoreBtn).performClick();
        Intent started = nextStarted();
        assertEquals(ScoreCardActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("scorecard", started.getStringExtra("viewpager_identifier"));
        // The tapped match's id 9003 is kept in prefs, not in the intent, which only marks the
        // "scorecard" pager.
        assertEquals("9003", SharedPrefUtil.getScorecardId(app()));
        ScoreCardActivity scoreCard = launch(started);
        settle();
        ExpandableListView innings = innings(scoreCard);
        // Each group reads team, runs/wickets and overs. Sri Lanka batted first and made 171/6 in
        // 20.0 overs.
        assertEquals("Sri Lanka   171/6(20.0)", innings.getExpandableListAdapter().getGroup(0));
        assertEquals("India   165/9(20.0)", innings.getExpandableListAdapter().getGroup(1));
    }
}
