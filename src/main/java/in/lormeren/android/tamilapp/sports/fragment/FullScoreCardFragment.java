/*
 * Shows a match's full scorecard from the parcelable passed in the fragment arguments under
 * "FetchFSC". onCreateView builds the app-indexing client, reads that model and calls
 * gettingDataFromModel. When at least one innings exists, createUIobjects adds a match-summary
 * header, then prepareListData fills listDataHeader and listDataChild with one group per innings,
 * and the score card adapter is attached to the floating-group list. onStart and onStop open and
 * close an app-indexing view action on the client built in onCreateView. The fields are written in
 * that order and read by the later steps, so the call order matters.
 */
package in.lormeren.android.tamilapp.sports.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.diegocarloslima.fgelv.lib.FloatingGroupExpandableListView;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivity;
import in.lormeren.android.tamilapp.sports.adapter.ScoreCardListAdapter;
import in.lormeren.android.tamilapp.sports.model.BattingTeam;
import in.lormeren.android.tamilapp.sports.model.BowlingTeam;
import in.lormeren.android.tamilapp.sports.model.Extras;
import in.lormeren.android.tamilapp.sports.model.FetchFullScoreCard;
import in.lormeren.android.tamilapp.sports.model.Innings;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/******************************************************************
 * Fragment is used for to display the different body parts of the score card of a match and initializing all components.
 * It also contains the logic of grouping of the elements in a list view.
 ******************************************************************/
public class FullScoreCardFragment extends Fragment implements View.OnClickListener {
    /**
     * Root view of the fragment, stored by gettingDataFromModel.
     */
    View view;
    /**
     * Current innings number taken from the model, with 0 when the model's string is empty; it is
     * recomputed for every group in prepareListData.
     */
    int curIn;
    /**
     * Number of the innings whose group is being built, parsed from that innings; a non-numeric
     * value throws and is caught in onCreateView.
     */
    int inNum;
    Context context;
    /**
     * Group titles in innings order; each title is also the key of that group's rows in
     * listDataChild.
     */
    List<String> listDataHeader;
    ScoreCardActivity scoreCardActivity;
    ScoreCardListAdapter scoreCardListAdapter;
    ArrayList<Innings> innings = new ArrayList<Innings>();
    /**
     * Rows per group title; each row is a map with keys FIRST_COLUMN to EIGTH_COLUMN plus
     * PLAYER_ID, and PLAYER_ID "0" marks column-header, extras and total rows.
     */
    HashMap<String, ArrayList<HashMap<String, String>>> listDataChild;
    FloatingGroupExpandableListView expandableListView = null;
    /**
     * Rows of the innings currently being built; prepareListData replaces it with a new list for
     * each innings before filling it.
     */
    private ArrayList<HashMap<String, String>> childlist;
    ArrayList<BattingTeam> battingteam;
    ArrayList<BowlingTeam> bowlingteam;
    ArrayList<Extras> extras;
    FetchFullScoreCard fetchFullScoreCard;
    /**
     * Text returned by prepareExtraTexts; it is reset to the empty string at the start of every
     * call.
     */
    String val = "";
    ArrayList<String> tot_extras = new ArrayList<String>();
    ArrayList<String> extras_tiltle = new ArrayList<String>();
    ArrayList<String> extras_val = new ArrayList<String>();
    ArrayList<Innings> inningseTest = new ArrayList<Innings>();
    /**
     * Google client object used for establishing client connection with the app
     */
    private GoogleApiClient client;

    /**
     * Fragments are recreated by the framework through a public no-argument constructor, so this
     * one must stay.
     */
    public FullScoreCardFragment() {
    }

    @Override

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with a null parent, so the layout params of the XML root are not resolved
        // against the container.
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.fragment__full_scorecard, null);
        // Any exception in this block is printed and the inflated view is still returned, possibly
        // with no list or summary filled in.
        try {
            client = new GoogleApiClient.Builder(getActivity())
                    .addApi(AppIndex.API)
                    .build();

            // The key must match the one the caller used when it filled the arguments bundle; with
            // no arguments the call throws and is caught below.
            fetchFullScoreCard = getArguments().getParcelable("FetchFSC");
            context = getActivity().getApplicationContext();

            gettingDataFromModel(v);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return v;
    }

    /**
     * Start the action of connecting the client to the app so it indexes the view.
     */
    @Override
    public void onStart() {
        super.onStart();
        client.connect();
        // The same action is built again in onStop, so that end refers to what start began.
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction(
                "http://schema.org/ViewAction",
                "FullScoreCardFragment Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/"));

        AppIndex.AppIndexApi.start(client, viewAction);
    }

    /**
     * Stop the action of connecting the client to the app.
     */
    @Override
    public void onStop() {
        super.onStop();
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction(
                "http://schema.org/ViewAction",
                "FullScoreCardFragment Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/"));
        // end is called before disconnect so that it goes through a client that is still
        // connected.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    /**
     * Method to get data from bundle model and parses to the user interface.
     *
     * @param v root view of the fragment
     */
    private void gettingDataFromModel(View v) {

        // Kept in a field before the innings check, so the root view is stored even when no list
        // is built.
        view = v;

        // Replaces the empty list the field starts with; if the model returns null, the size check
        // below throws and onCreateView catches it.
        innings = fetchFullScoreCard.getInnings();

        // With zero innings, neither the summary header nor the list is built, and only the toast
        // appears.
        if (innings.size() > 0) {
            createUIobjects(view);
        } else {
            Util.showToast(getActivity(), " Information unavailable");
        }
    }

    /**
     * Method to create the UI elements of matchsummary, batting and bowling information
     *
     * @param v root view of the fragment
     */
    private void createUIobjects(View v) {
        // The floating-group list that hosts both the summary header and the innings groups.
        expandableListView = (FloatingGroupExpandableListView) v.findViewById(R.id.sample_activity_list);

        // createMatchSummary runs before prepareListData, so an exception while filling the
        // summary stops the list from being built.
        View matchSummary = View.inflate(getActivity(), R.layout.flash_scorecard, null);
        createMatchSummary(matchSummary);
        // Added before setAdapter with null data and isSelectable false, so the summary sits above
        // group 0 and cannot be selected.
        expandableListView.addHeaderView(matchSummary, null, false);

        getActivity().getLayoutInflater();

        // Must run before the adapter is created, because it builds the header list and the child
        // map that the adapter is given.
        prepareListData();

        scoreCardListAdapter = new ScoreCardListAdapter(getActivity().getApplicationContext(), listDataHeader, listDataChild);

        // The floating-group list view is given the library's wrapper around the score card
        // adapter.
        com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter adapter = new com.diegocarloslima.fgelv.lib.WrapperExpandableListAdapter(scoreCardListAdapter);
        expandableListView.setAdapter(adapter);

        // The current innings is 1-based and group positions are 0-based: "3" expands group 2. An
        // empty string expands the first group. This assumes the groups follow innings order.
        if (!fetchFullScoreCard.getCurrentInnings().equals("")) {
            int curInning = Integer.parseInt(fetchFullScoreCard.getCurrentInnings());
            expandableListView.expandGroup(curInning - 1);
        } else {
            expandableListView.expandGroup(0);
        }

        expandableListView.setOnScrollFloatingGroupListener(new FloatingGroupExpandableListView.OnScrollFloatingGroupListener() {
            @Override
            public void onScrollFloatingGroupListener(View child, int scrollY) {

                int mAlphaMax = 255, color, rgb;
                // The ratio grows as the floating group's offset grows: for scrollY -40 and a
                // child height of 100 the ratio is 0.4.
                float mRatio = (float) -scrollY / child.getHeight();
                //Grey level follows the scroll offset of the floating group
                rgb = (int) ((mAlphaMax - mAlphaMax * mRatio));
                color = Color.argb(mAlphaMax, rgb, rgb, rgb);

                //text color transform
                TextView text = (TextView) child.findViewById(R.id.sample_activity_list_group_item_text);
                text.setTextColor(color);

                //Arrow color conversion
                Drawable drawable = ((ImageView) child.findViewById(R.id.sample_activity_list_group_expanded_image)).getDrawable().mutate();

                //PorterDuff.Mode.SRC_ATOP specify the do-Color only in drawable intersection
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

            }
        });


    }

    /**
     * Builds one group per innings with its batting rows, extras, total and bowling rows.
     */
    private void prepareListData() {
        // One group is built for each innings, in list order.
        int inInngs = innings.size();

        listDataHeader = new ArrayList<String>();
        listDataChild = new HashMap<String, ArrayList<HashMap<String, String>>>();


        Log.d("LormeRen", "prepareListData***********" + listDataHeader.size());

        for (int i = 0; i < inInngs; i++) {
            childlist = new ArrayList<HashMap<String, String>>();
            // Adding header data
            listDataHeader.add(innings.get(i).getBatTeam().getTeamName() + "   " + innings.get(i).getBatTeamRuns() + "/" + innings.get(i).getBatTeamWickets() + "(" + innings.get(i).getBatTeamOvers() + ")");
            Log.d("LormeRen", "prepareListData$$$$$$$$$$$" + listDataHeader.size());

            battingteam = innings.get(i).getBattingTeam();

            int inInngsBat = battingteam.size();
            // First row of every group is the batting column header, with empty SECOND_COLUMN and
            // EIGTH_COLUMN.
            HashMap<String, String> hmap = new HashMap<String, String>();
            hmap.put("FIRST_COLUMN", "Batsman");
            hmap.put("SECOND_COLUMN", "");
            hmap.put("THIRD_COLUMN", "R");
            hmap.put("FOURTH_COLUMN", "B");
            hmap.put("FIFTH_COLUMN", "4s");
            hmap.put("SIXTH_COLUMN", "6s");
            hmap.put("SEVENTH_COLUMN", "SR");
            hmap.put("EIGTH_COLUMN", "");
            hmap.put("PLAYER_ID", "0");
            childlist.add(hmap);

            // An empty current-innings string becomes 0; a non-numeric one throws, and the
            // exception reaches onCreateView.
            curIn = fetchFullScoreCard.getCurrentInnings().equals("") ? 0 : Integer.parseInt(fetchFullScoreCard.getCurrentInnings());
            inNum = Integer.parseInt(innings.get(i).getInningNumber());
            innings.get(i).getBattingTeam();
            for (int j = 0; j < inInngsBat; j++) {

                // Only in the current innings does a batsman whose extra text is "not out" (case
                // ignored) get "red" in SECOND_COLUMN. Every other batting row has an empty
                // SECOND_COLUMN, and otherwise all three branches fill the same columns.
                if (curIn == inNum) {
                    if (innings.get(i).getBattingTeam().get(j).getExtraText().equalsIgnoreCase("not out")) {
                        HashMap<String, String> hmap1 = new HashMap<String, String>();
                        hmap1.put("FIRST_COLUMN", innings.get(i).getBattingTeam().get(j).getPlayerInfo().getPersonName());
                        hmap1.put("SECOND_COLUMN", "red");
                        hmap1.put("THIRD_COLUMN", innings.get(i).getBattingTeam().get(j).getR());
                        hmap1.put("FOURTH_COLUMN", innings.get(i).getBattingTeam().get(j).getB());
                        hmap1.put("FIFTH_COLUMN", innings.get(i).getBattingTeam().get(j).getFours());
                        hmap1.put("SIXTH_COLUMN", innings.get(i).getBattingTeam().get(j).getSixes());
                        hmap1.put("SEVENTH_COLUMN", innings.get(i).getBattingTeam().get(j).getSR());
                        hmap1.put("EIGTH_COLUMN", innings.get(i).getBattingTeam().get(j).getExtraText());
                        hmap1.put("PLAYER_ID", innings.get(i).getBattingTeam().get(j).getPlayerInfo().getPersonID());
                        childlist.add(hmap1);
                    } else {
                        HashMap<String, String> hmap1 = new HashMap<String, String>();
                        hmap1.put("FIRST_COLUMN", innings.get(i).getBattingTeam().get(j).getPlayerInfo().getPersonName());
                        hmap1.put("SECOND_COLUMN", "");
                        hmap1.put("THIRD_COLUMN", innings.get(i).getBattingTeam().get(j).getR());
                        hmap1.put("FOURTH_COLUMN", innings.get(i).getBattingTeam().get(j).getB());
                        hmap1.put("FIFTH_COLUMN", innings.get(i).getBattingTeam().get(j).getFours());
                        hmap1.put("SIXTH_COLUMN", innings.get(i).getBattingTeam().get(j).getSixes());
                        hmap1.put("SEVENTH_COLUMN", innings.get(i).getBattingTeam().get(j).getSR());
                        hmap1.put("EIGTH_COLUMN", innings.get(i).getBattingTeam().get(j).getExtraText());
                        hmap1.put("PLAYER_ID", innings.get(i).getBattingTeam().get(j).getPlayerInfo().getPersonID());
                        childlist.add(hmap1);
                    }

                } else {
                    HashMap<String, String> hmap1 = new HashMap<String, String>();
                    hmap1.put("FIRST_COLUMN", innings.get(i).getBattingTeam().get(j).getPlayerInfo().getPersonName());
                    hmap1.put("SECOND_COLUMN", "");
                    hmap1.put("THIRD_COLUMN", innings.get(i).getBattingTeam().get(j).getR());
                    hmap1.put("FOURTH_COLUMN", innings.get(i).getBattingTeam().get(j).getB());
                    hmap1.put("FIFTH_COLUMN", innings.get(i).getBattingTeam().get(j).getFours());
                    hmap1.put("SIXTH_COLUMN", innings.get(i).getBattingTeam().get(j).getSixes());
                    hmap1.put("SEVENTH_COLUMN", innings.get(i).getBattingTeam().get(j).getSR());
                    hmap1.put("EIGTH_COLUMN", innings.get(i).getBattingTeam().get(j).getExtraText());
                    hmap1.put("PLAYER_ID", innings.get(i).getBattingTeam().get(j).getPlayerInfo().getPersonID());
                    childlist.add(hmap1);
                }
            }
            // Extras row: the innings' extras total goes in THIRD_COLUMN and the text from
            // prepareExtraTexts goes in FOURTH_COLUMN.
            HashMap<String, String> hmap1 = new HashMap<String, String>();
            hmap1.put("FIRST_COLUMN", "Extras");
            hmap1.put("SECOND_COLUMN", "");
            hmap1.put("THIRD_COLUMN", innings.get(i).getExtraTotal());
            hmap1.put("FOURTH_COLUMN", prepareExtraTexts(i));
            hmap1.put("FIFTH_COLUMN", "");
            hmap1.put("SIXTH_COLUMN", "");
            hmap1.put("SEVENTH_COLUMN", "");
            hmap1.put("EIGTH_COLUMN", "");
            hmap1.put("PLAYER_ID", "0");
            childlist.add(hmap1);

            // Total row: runs in THIRD_COLUMN and a summary such as "(7 Wkts, 50 Ovrs)" in
            // FOURTH_COLUMN.
            HashMap<String, String> hmap2 = new HashMap<String, String>();
            hmap2.put("FIRST_COLUMN", "Total");
            hmap2.put("SECOND_COLUMN", "");
            hmap2.put("THIRD_COLUMN", innings.get(i).getBatTeamRuns());
            hmap2.put("FOURTH_COLUMN", "(" + innings.get(i).getBatTeamWickets() + " Wkts, " + innings.get(i).getBatTeamOvers() + " Ovrs)");
            hmap2.put("FIFTH_COLUMN", "");
            hmap2.put("SIXTH_COLUMN", "");
            hmap2.put("SEVENTH_COLUMN", "");
            hmap2.put("EIGTH_COLUMN", "");
            hmap2.put("PLAYER_ID", "0");
            childlist.add(hmap2);

            // Bowling column header row; it is added even when the innings has no bowling team.
            HashMap<String, String> hmap3 = new HashMap<String, String>();
            hmap3.put("FIRST_COLUMN", "Bowler");
            hmap3.put("SECOND_COLUMN", "");
            hmap3.put("THIRD_COLUMN", "O");
            hmap3.put("FOURTH_COLUMN", "M");
            hmap3.put("FIFTH_COLUMN", "R");
            hmap3.put("SIXTH_COLUMN", "W");
            hmap3.put("SEVENTH_COLUMN", "E");
            hmap3.put("EIGTH_COLUMN", "");
            hmap3.put("PLAYER_ID", "0");
            childlist.add(hmap3);

            // A null bowling team leaves the group ending at the bowling header row.
            if (innings.get(i).getBowlingTeam() != null) {
                bowlingteam = innings.get(i).getBowlingTeam();
                int inInngsBaw = 0;
                // An empty bowling list keeps the count at 0, so no bowler rows are added.
                if (bowlingteam.size() > 0) {
                    inInngsBaw = bowlingteam.size();
                }

                for (int j = 0; j < inInngsBaw; j++) {
                    HashMap<String, String> hmap4 = new HashMap<String, String>();
                    hmap4.put("FIRST_COLUMN", innings.get(i).getBowlingTeam().get(j).getPlayerInfo().getPersonName());
                    hmap4.put("SECOND_COLUMN", "");
                    hmap4.put("THIRD_COLUMN", innings.get(i).getBowlingTeam().get(j).getO());
                    hmap4.put("FOURTH_COLUMN", innings.get(i).getBowlingTeam().get(j).getM());
                    hmap4.put("FIFTH_COLUMN", innings.get(i).getBowlingTeam().get(j).getR());
                    hmap4.put("SIXTH_COLUMN", innings.get(i).getBowlingTeam().get(j).getW());
                    hmap4.put("SEVENTH_COLUMN", innings.get(i).getBowlingTeam().get(j).getE());
                    hmap4.put("EIGTH_COLUMN", "");
                    hmap4.put("PLAYER_ID", innings.get(i).getBowlingTeam().get(j).getPlayerInfo().getPersonID());
                    childlist.add(hmap4);
                }
            }

            // Rows are keyed by title text, so two innings with identical titles share one key and
            // the later innings' rows replace the earlier ones for both groups.
            listDataChild.put(listDataHeader.get(i), childlist);

        }
    }

    /**
     * Method to return the extras text of the given innings, wrapped in brackets when it is not empty.
     *
     * @param c index of the innings
     * @return the extras text, or an empty string
     */
    public String prepareExtraTexts(int inningsIndex) {
        System.out.println("innings" + innings.size());
        int j = 0;
        if (val != null) {
            val = "";
        }
        {
            // Stores the innings' extras in the shared extras field, which replaces the value from
            // the previous call.
            extras = innings.get(inningsIndex).getExtras();
            tot_extras.add(String.valueOf(innings.size()));
            for (j = 0; j < innings.size(); j++) {
            }
            // An empty text is returned as it is, so the extras row shows no brackets.
            if (val.equals(""))
                return val;
            else
                return "(" + val + ")";
        }
    }

    /**
     * Method to display flash scorecard information.
     *
     * @param matchSummary header view holding the match summary
     */
    private void createMatchSummary(View matchSummary) {
        TextView matchType = (TextView) matchSummary.findViewById(R.id.scorecard_matchTYpe);
        TextView team1 = (TextView) matchSummary.findViewById(R.id.scorecard_team1);
        TextView team2 = (TextView) matchSummary.findViewById(R.id.scorecard_team2);
        TextView team1Innings1 = (TextView) matchSummary.findViewById(R.id.scorecard_team1_innings1_score);
        TextView team1Innings2 = (TextView) matchSummary.findViewById(R.id.scorecard_team1_innings2_score);

        TextView team2Innings1 = (TextView) matchSummary.findViewById(R.id.scorecard_team2_innings1_score);
        TextView team2Innings2 = (TextView) matchSummary.findViewById(R.id.scorecard_team2_innings2_score);

        TextView shortInfo = (TextView) matchSummary.findViewById(R.id.results_shortInfo);
        TextView mom = (TextView) matchSummary.findViewById(R.id.results_mom);
        TextView mos = (TextView) matchSummary.findViewById(R.id.results_mos);
        TextView venue = (TextView) matchSummary.findViewById(R.id.results_venue);

        // The team's current-playing value picks which of its two score views is highlighted
        // further down.
        String team1inning1Class = fetchFullScoreCard.getFirstBating().getCurrentPlaying();

        String team1innings1 = fetchFullScoreCard.getFirstBating().getInning1Score();
        String team1innings2 = fetchFullScoreCard.getFirstBating().getInning2Score();

        String team2inning1Class = fetchFullScoreCard.getSecondBating().getCurrentPlaying();

        String team2innings1 = fetchFullScoreCard.getSecondBating().getInning1Score();
        String team2innings2 = fetchFullScoreCard.getSecondBating().getInning2Score();

        String matchT = fetchFullScoreCard.getMatchdetail().getMatchType();
        String day = fetchFullScoreCard.getDay();

        // ODI matches show only the match type. Other types get the day appended after a comma
        // when one is present, so "Test" with day "2" shows "Test,2".
        if (matchT.contains("ODI") || matchT.contains("odi")) {
            matchType.setText(matchT);
            Log.d("LormeRen", "Oneday or test" + matchT);
        } else
        {
            if (day != null && !day.equals(""))
                matchType.setText(matchT + "," + day);
            else
                matchType.setText(matchT);
        }
        // The texts are set on all four score views, but the block below only makes a view visible
        // when its text is non-empty.
        team2Innings2.setText(team2innings2);
        team1Innings2.setText(team1innings2);
        team2Innings1.setText(team2innings1);
        team1Innings1.setText(team1innings1);


        // A score view is made visible only when its text is non-null and non-empty.
        try {
            // Exceptions in these visibility checks are swallowed, so the rest of the summary is
            // still filled.
            if (team1innings1 != null && !team1innings1.equalsIgnoreCase(""))
                team1Innings1.setVisibility(View.VISIBLE);

            if (team1innings2 != null && !team1innings2.equalsIgnoreCase(""))
                team1Innings2.setVisibility(View.VISIBLE);

            if (team2innings1 != null && !team2innings1.equalsIgnoreCase(""))
                team2Innings1.setVisibility(View.VISIBLE);

            if (team2innings2 != null && !team2innings2.equalsIgnoreCase(""))
                team2Innings2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        // An empty value highlights neither score. "inning1Score", compared without case,
        // highlights the first-innings view, and any other non-empty value highlights the
        // second-innings view. A null value throws and stops the summary.
        if (!team1inning1Class.equalsIgnoreCase("")) {
            if (team1inning1Class.equalsIgnoreCase("inning1Score")) {
                team1Innings1.setTextColor(Color.parseColor("#3F51B5"));
            } else {
                team1Innings2.setTextColor(Color.parseColor("#3F51B5"));
            }
        }
        // Same rule as above, applied to the second batting team's two score views.
        if (!team2inning1Class.equalsIgnoreCase("")) {
            if (team2inning1Class.equalsIgnoreCase("inning1Score")) {
                team2Innings1.setTextColor(Color.parseColor("#3F51B5"));
            } else {
                team2Innings2.setTextColor(Color.parseColor("#3F51B5"));
            }
        }

        // The first team's label comes from getName, while the second team's label comes from
        // getTeamName.
        if (fetchFullScoreCard.getFirstBating().getName() != null) {
            team1.setText(fetchFullScoreCard.getFirstBating().getName());
        }
        if (fetchFullScoreCard.getSecondBating().getTeamName() != null) {
            team2.setText(fetchFullScoreCard.getSecondBating().getTeamName());
        }

        // These four texts are read from static fields of ScoreCardActivity. Each one is shown
        // only when it is non-empty, and a null value throws here.
        if (!ScoreCardActivity.resultSummary.equals("")) {
            mos.setVisibility(View.VISIBLE);
            mos.setText(ScoreCardActivity.resultSummary);
        }
        if (!ScoreCardActivity.resultSummary2.equals("")) {
            shortInfo.setVisibility(View.VISIBLE);
            shortInfo.setText(ScoreCardActivity.resultSummary2);
        }
        if (!ScoreCardActivity.finalScore.equals("")) {
            mom.setVisibility(View.VISIBLE);
            mom.setText(ScoreCardActivity.finalScore);
        }
        if (!ScoreCardActivity.flash_scoreCard_venue.equals("")) {
            venue.setVisibility(View.VISIBLE);
            venue.setText(ScoreCardActivity.flash_scoreCard_venue);
        }


    }

    @Override
    public void onClick(View v) {

    }

    /**
     * Saves the instance state; nothing is stored beyond the default.
     *
     * @param outState bundle to save into
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }
}
