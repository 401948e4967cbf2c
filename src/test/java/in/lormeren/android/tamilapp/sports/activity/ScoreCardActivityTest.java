/*
 * Robolectric tests that open ScoreCardActivity the way the app's buttons do and check what each
 * tab shows for matches 9001 (live), 9002 and 9003 (finished) and 9101 (no innings). open stores
 * the id, launches and settles, and tap clicks a tab and settles. shown then looks up the fragment
 * in the one container every tab uses, checks its class and lays out the window so rows exist.
 * text and texts read strings out of the laid-out rows. Each test starts with open, so any test
 * can be run alone.
 */
package in.lormeren.android.tamilapp.sports.activity;

import static in.lormeren.android.tamilapp.AppTesting.app;
import static in.lormeren.android.tamilapp.AppTesting.launch;
import static in.lormeren.android.tamilapp.AppTesting.nextStarted;
import static in.lormeren.android.tamilapp.AppTesting.server;
import static in.lormeren.android.tamilapp.AppTesting.settle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.fragment.FragmentBallbyball;
import in.lormeren.android.tamilapp.sports.fragment.FragmentCommentary;
import in.lormeren.android.tamilapp.sports.fragment.FragmentSummery;
import in.lormeren.android.tamilapp.sports.fragment.FullScoreCardFragment;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScoreCardActivityTest {

    /** Opens the score card as the live and result buttons do: match id in prefs, tab and source in extras. */
    static ScoreCardActivity open(String scorecardId, String identifier, String whichTab) {
        server().data.cricketPolls.set(0); // the live match as the data files have it, before Home's polls
        // The id travels through prefs rather than the intent, so it must be written before launch
        // for the activity's startup to read it.
        SharedPrefUtil.setScorecardId(app(), scorecardId);
        ScoreCardActivity activity = launch(new Intent(app(), ScoreCardActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("viewpager_identifier", identifier).putExtra("whichTab", whichTab));
        // Callers read views straight after open, so the settle is done here rather than in each
        // test.
        settle();
        return activity;
    }

    static void tap(ScoreCardActivity activity, int tab) {
        // The settle lets the tab's fragment swap finish before shown() looks the fragment up.
        activity.findViewById(tab).performClick();
        settle();
    }

    /** The fragment on screen, checked for its class, with the window laid out. */
    static View shown(Activity activity, Class<?> fragment) {
        // All tabs put their fragment in this one container, so this is whichever tab is active; a
        // tab that did not switch fails the class check below.
        android.support.v4.app.Fragment shown = ((ScoreCardActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.show_ballbyballscorecardcommentry_fragment);
        assertEquals(fragment, shown.getClass());
        View root = activity.getWindow().getDecorView();
        // Laying out the whole window at a fixed 1080x2400 makes the lists create their row views,
        // which getChildAt and texts() read.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 2400);
        return shown.getView();
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Depth-first, each TextView's text before its children's; only the view's own visibility is
     * checked, so text inside a GONE parent is still collected, while list rows not laid out never
     * appear.
     */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    public static ExpandableListView innings(Activity activity) {
        return shown(activity, FullScoreCardFragment.class).findViewById(R.id.sample_activity_list);
    }

    @Test
    public void liveMatchShowsItsBatsmenAndTheTabsSwitchViews() {
        ScoreCardActivity activity = open("9001", "ballbyball", "homepage");

        // Child 0 is not a batsman row; the first two batsmen sit at children 1 and 3.
        TableLayout batting = shown(activity, FragmentBallbyball.class).findViewById(R.id.fragment_ball_by_ball_table_batting);
        assertEquals("R. Kumar*", text(batting.getChildAt(1), R.id.previewtext1));
        assertEquals("96", text(batting.getChildAt(1), R.id.previewtext3));
        assertEquals("S. Patel", text(batting.getChildAt(3), R.id.previewtext1));

        tap(activity, R.id.score_card_tab);
        ExpandableListView innings = innings(activity);
        // One group per innings, labelled "team   runs/wickets(overs)"; group 1 is the side now
        // batting.
        assertEquals(2, innings.getExpandableListAdapter().getGroupCount());
        assertEquals("Australia   300/8(50.0)", innings.getExpandableListAdapter().getGroup(0));
        assertEquals("India   217/4(35.0)", innings.getExpandableListAdapter().getGroup(1));

        // The newest commentary line is an over summary, which has no "<over.ball>-" part.
        tap(activity, R.id.score_card_commentary_tab);
        View commentary = shown(activity, FragmentCommentary.class);
        assertEquals("India 217/4", text(commentary, R.id.fullscorecard_commentary_header));
        ViewGroup lines = commentary.findViewById(R.id.fullscorecard_commentary);
        // An over summary line leaves the ball-number view empty rather than hiding it.
        assertEquals("", text(lines.getChildAt(0), R.id.recentover_ball_Num));
        assertEquals("End of over 35: India 217/4, need 84 runs in 90 balls", text(lines.getChildAt(0), R.id.recent_over_ball_desc_txt));
        assertEquals("34.6", text(lines.getChildAt(1), R.id.recentover_ball_Num));
        assertEquals("M. Barton to R. Kumar, 1 run, keeps the strike", text(lines.getChildAt(1), R.id.recent_over_ball_desc_txt));

        tap(activity, R.id.score_card_ballbyball_tab);
        shown(activity, FragmentBallbyball.class);

        activity.findViewById(R.id.image_button_share).performClick();
        // The started intent is a chooser whose EXTRA_INTENT holds the send intent; its text opens
        // with the scorecard link built from id 9001.
        Intent shared = nextStarted().getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT).startsWith("Update Live Score http://www.newsportal.example/cricket/scorecard/9001\n"));
    }

    @Test
    public void beforeTheSecondSideBatsTheCommentaryFollowsTheFirstInnings() {
        // Dropping the second innings from the served data leaves only the first; the finally puts
        // it back so later tests see both, even when an assertion fails.
        JsonArray played = server().data.file("scorecards").getAsJsonObject().getAsJsonObject("9001").getAsJsonArray("innings");
        JsonElement chase = played.remove(1);
        try {
            ScoreCardActivity activity = open("9001", "commentary", "homepage");
            assertEquals("1", SharedPrefUtil.getInningsId(activity));
            // The first side's overs, as the server moves the batting innings with the live polls.
            assertEquals("35.0", SharedPrefUtil.getStartOver(activity));
        } finally {
            played.add(chase);
        }
    }

    @Test
    public void firstTabIsBallByBallForLiveSourcesAndSummaryForResults() {
        // A live source still labels the first tab BALL BY BALL even though the identifier asks
        // for commentary.
        ScoreCardActivity live = open("9001", "commentary", "listing");
        assertEquals("BALL BY BALL", text(live.getWindow().getDecorView(), R.id.score_card_ballbyball_tab));

        ScoreCardActivity finished = open("9003", "summary", "results");
        TextView first = finished.findViewById(R.id.score_card_ballbyball_tab);
        assertEquals("SUMMARY", first.getText().toString());
        assertTrue(texts(shown(finished, FragmentSummery.class)).contains("Sri Lanka won by 6 runs"));
        // Leaving the first tab and coming back must not relabel it: a results match keeps SUMMARY
        // and its summary fragment.
        tap(finished, R.id.score_card_tab);
        tap(finished, R.id.score_card_ballbyball_tab);
        assertEquals("SUMMARY", first.getText().toString());
        shown(finished, FragmentSummery.class);
    }

    @Test
    public void currentInningsIsExpandedWithItsNotOutBatsmenMarked() {
        ExpandableListView live = innings(open("9001", "scorecard", "listing"));
        // Only the current innings (group 1 of 9001) starts expanded.
        assertFalse(live.isGroupExpanded(0));
        assertTrue(live.isGroupExpanded(1));
        assertTrue(texts(live).contains("R. Kumar*"));

        // A finished match has no current innings: the first one opens, nobody is starred.
        ExpandableListView finished = innings(open("9002", "scorecard", "results"));
        assertTrue(finished.isGroupExpanded(0));
        assertFalse(finished.isGroupExpanded(3));
        List<String> rows = texts(finished);
        assertTrue(rows.contains("W. Jarvis"));
        assertFalse(rows.contains("W. Jarvis*"));
    }

    @Test
    public void matchWithoutInningsShowsInformationUnavailable() {
        ExpandableListView innings = innings(open("9101", "scorecard", "results"));
        // The toast text keeps its leading space, and the adapter is never set.
        assertEquals(" Information unavailable", ShadowToast.getTextOfLatestToast());
        assertNull(innings.getExpandableListAdapter());
    }
}
