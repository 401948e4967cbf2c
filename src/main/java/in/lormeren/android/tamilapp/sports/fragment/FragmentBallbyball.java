/*
 * Renders a live cricket ball-by-ball screen from a parcelable match model passed in the fragment
 * arguments. onCreateView builds an app-indexing client, reads the model and calls
 * createAndGetJsonResponse. That method copies the two current batsmen, two bowlers, the
 * commentary lines and the current-over balls into field arrays and lists, fills the match
 * summary, then calls upDateUI. upDateUI builds, in order, the batting table, the bowling table,
 * the current over's ball chips and the commentary list, each appending inflated rows to its own
 * container in the root layout. onStart and onStop bracket an app-indexing view action around
 * connecting and disconnecting the client.
 */
package in.lormeren.android.tamilapp.sports.fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivity;
import in.lormeren.android.tamilapp.sports.model.CommentryList;
import in.lormeren.android.tamilapp.sports.model.FeatchBallyBallModel;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Fields below are filled by createAndGetJsonResponse and read by the create methods; in the
 * two-element arrays, index 0 holds the first batsman or bowler and index 1 the second.
 */
public class FragmentBallbyball extends Fragment implements View.OnClickListener {

    /**
     * Set in onCreateView from the "FetchBBB" argument; onResume and every builder dereference it,
     * so it must be non-null before they run.
     */
    FeatchBallyBallModel fetchBBBModel;
    LinearLayout lLayout, lLayout1;

    /**
     * view holds the root passed to createAndGetJsonResponse; ballbyball1 is reassigned to each
     * inflated commentary row in turn.
     */
    View view, ballbyball1;
    Context con;

    // Batting Header
    TextView batsmanNameHeaderTxt;    // Batsman Name
    TextView batsman_Team_Name_HeaderTxt;
    TextView emptyHeaderTxt;            // Empty
    TextView runsHeaderTxt;            // Runs
    TextView ballHeaderTxt;            // Balls
    TextView foursHeadTxt;            // Fours
    TextView sixesHeaderTxt;            // Sixes
    TextView strikeRateHeaderTxt;            // Strike rate

    // Bowling Header
    TextView bbowlerNameHeaderTxt;
    TextView bowler_team_Name_HeaderTxt;
    TextView bowleremptyHeaderTxt;
    TextView overHeaderTxt;
    TextView madienHeaderTxt;
    TextView bowler_run_HeadTxt;
    TextView wicket_Header_Txt;
    TextView economyHeaderTxt;

    // Commentary
    TextView recentOverTxtVal;
    TextView ball_by_ballTxtVal1;
    /**
     * ballNumTxt is sized to the commentary count in createBallByBallCommentary, while ballTxt is
     * replaced by a two-element array of balls-faced cells in createBatsmanDetails.
     */
    TextView[] ballNumTxt, ball_by_ballTxtVal, ballTxt;

    // Batsman
    TextView[] batsmanNameTxt, emptyNameTxt, runTxt, foursTxt,
            sixesTxt, strikeRateTxt;
    NetworkImageView[] batsman_Img_Txt;

    // Bowler
    TextView[] bowlerNameTxt, bowleremptyNameTxt, overTxt, madienTxt,
            bowler_run_Txt, wicket_Txt, economyTxt;
    NetworkImageView[] bowler_Img_Txt;

    /**
     * Built in onCreateView and connected in onStart; because onCreateView runs before onStart in
     * the fragment lifecycle, the client exists when onStart and onStop use it.
     */
    private GoogleApiClient client;

    /**
     * Fixed at two slots: index 0 comes from getBat1 or getBowl1, index 1 from getBat2 or
     * getBowl2.
     */
    String[] BatsmanName = new String[2];
    String[] BowlerName = new String[2];
    String[] BatsmanId = new String[2];
    String[] BowlerId = new String[2];
    /**
     * Two photo URLs are appended on each createAndGetJsonResponse call; the table builders read
     * positions 0 and 1.
     */
    ArrayList<String> BatsmanImage = new ArrayList<>();
    ArrayList<String> BowlerImage = new ArrayList<>();

    String batsman_runs[] = new String[2];
    String batsman_balls[] = new String[2];
    String batsman_fours[] = new String[2];
    String batsman_sixes[] = new String[2];
    String batsman_strike_rate[] = new String[2];

    String bowler_over[] = new String[2];
    String bowler_madein[] = new String[2];
    String bowler_runs[] = new String[2];
    String bowler_wickets[] = new String[2];
    String bowler_economy_rate[] = new String[2];

    /**
     * Replaced by the model's list; commentryTxt and commentryBallByBallTxt are parallel lists
     * built from it, so position i in each refers to the same commentary entry.
     */
    ArrayList<CommentryList> commentryObj = new ArrayList<>();
    ArrayList<String> commentryTxt = new ArrayList<>();
    ArrayList<String> commentryBallByBallTxt = new ArrayList<>();
    /**
     * Ball labels of the first entry in the model's current-over list, kept in the model's array
     * order.
     */
    ArrayList<String> currentOverBallByBall = new ArrayList<>();

    String[] currentover = {"1", "2", "3"};

    /**
     * Team names used for the three-letter table headers; they start empty so the substring calls
     * still work if no value has been assigned.
     */
    String battingTeam = "";
    String bowlingTeam = "";

    TableLayout bowler_table, batsman_table;
    LayoutInflater batsman_table_inflater, over_inflater, bowler_table_inflater;
    TableRow bowling_row, batting_row, batting_rowheader, bowler_rowheader;

    JSONObject jsonObject;
    ImageLoader imageLoader;

    Context mContext;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Reads a boolean flag from private preferences, which defaults to true when the key is
        // absent.
        SharedPreferences prefs = getActivity().getSharedPreferences(
                "SomeSharedPreferenceKey", Context.MODE_PRIVATE);

        boolean isEnabled = prefs.getBoolean("PREF_GOOGLE_ANALYTIC", true);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();

        final Map<String, String> dimensions = new HashMap<String, String>();
        // Builds a tracking label only when a share URL is present; a share URL "abc" gives the
        // label "BallByBall:abc".
        if (fetchBBBModel.getShareURL() != null) {
            dimensions.put("Tracking_Label", "BallByBall:" + fetchBBBModel.getShareURL());
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
        client.connect();
        // The view action is recorded after client.connect() has been called on the client.
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "FragmentBallByBall Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        // Starts the view action that the end call in onStop closes; both calls build the action
        // from the same title and URIs.
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Rebuilt with the same arguments as in onStart so that the end call matches the action
        // that was started.
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "FragmentBallByBall Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        // The view action is ended before client.disconnect() is called, reversing the order used in
        // onStart.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflated with no parent, so the layout's root layout parameters are not resolved against
        // the container.
        View view = LayoutInflater.from(getActivity()).inflate(
                R.layout.fragment__ball_by_ball, null);
        // Any failure in client setup, argument reading or UI building is printed, and the partly
        // filled view is still returned.
        try {

            this.client = new GoogleApiClient.Builder(getActivity()).addApi(AppIndex.API).build();

            // The arguments must carry this model under "FetchBBB"; a missing arguments bundle
            // throws here, which skips all of the UI building below.
            fetchBBBModel = getArguments().getParcelable("FetchBBB");

            // The application context is stored for the preference helper call below.
            con = getActivity().getApplicationContext();
            // Fills all fields and builds every section; it must run after fetchBBBModel is set.
            createAndGetJsonResponse(view);

            // Stores innings id "1" through the shared-preference helper after the sections are
            // built.
            SharedPrefUtil.setInningsId(con, "1");
            System.out.println();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return view;
    }

    /**
     * Fills the summary header from the model's two batting sides and from static strings on
     * ScoreCardActivity; optional boxes are shown only when their text is non-empty.
     */
    public void createMatchSummary(View view) {
        TextView matchTypeTxt = (TextView) view
                .findViewById(R.id.scorecard_matchTYpe);
        TextView team1Txt = (TextView) view.findViewById(R.id.scorecard_team1);
        TextView team2Txt = (TextView) view.findViewById(R.id.scorecard_team2);

        TextView team1_innings1_txt = (TextView) view
                .findViewById(R.id.scorecard_team1_innings1_score);
        TextView team1_innings2_txt = (TextView) view
                .findViewById(R.id.scorecard_team1_innings2_score);

        TextView team2_innings1_txt = (TextView) view
                .findViewById(R.id.scorecard_team2_innings1_score);
        TextView team2_innings2_txt = (TextView) view
                .findViewById(R.id.scorecard_team2_innings2_score);

        TextView resultTxt = (TextView) view
                .findViewById(R.id.results_shortInfo);
        TextView MoMTxt = (TextView) view.findViewById(R.id.results_mom);
        TextView MoSTxt = (TextView) view.findViewById(R.id.results_mos);
        TextView venueTxt = (TextView) view.findViewById(R.id.results_venue);

        // getFirstBating, getSecondBating and both getCurrentPlaying values must be non-null,
        // since they are dereferenced below outside any try block.
        String currentplaying = fetchBBBModel.getFirstBating().getCurrentPlaying();
        String inning1Score = fetchBBBModel.getFirstBating().getInning1Score();
        String inning2Score = fetchBBBModel.getFirstBating().getInning2Score();

        String currentplaying2 = fetchBBBModel.getSecondBating().getCurrentPlaying();
        String inning1Score2 = fetchBBBModel.getSecondBating().getInning1Score();
        String inning2Score2 = fetchBBBModel.getSecondBating().getInning2Score();

        team1Txt.setText(fetchBBBModel.getFirstBating().getName());
        team2Txt.setText(fetchBBBModel.getSecondBating().getTeamName());
        String matchType = fetchBBBModel.getMatchType();
        String day = fetchBBBModel.getDay();
        // ODI matches show only the type. Other types add the day when it is non-empty, so type
        // "Test" with day "Day 3" gives "Test,Day 3". matchType itself must be non-null.
        if (matchType.contains("ODI") || matchType.contains("odi")) {
            matchTypeTxt.setText(matchType);
        } else if (day != null && !day.equals("")) {
            matchTypeTxt.setText(matchType + "," + day);
        } else {
            matchTypeTxt.setText(matchType);
        }

        // Each box receives the score of its own team and innings; the locals only pass values
        // through, so inning2Score2 ends up in team2_innings2_txt.
        String paly2Score1 = inning2Score2;
        String play1Score1 = inning2Score;
        String paly2Score2 = inning1Score2;
        String play1Score2 = inning1Score;

        team2_innings2_txt.setText(paly2Score1);
        team1_innings2_txt.setText(play1Score1);
        team2_innings1_txt.setText(paly2Score2);
        team1_innings1_txt.setText(play1Score2);

        // Only turns score boxes on. A box whose score is null or empty keeps the visibility set
        // in the layout.
        try {
            if (inning1Score != null && !inning1Score.equalsIgnoreCase(""))
                team1_innings1_txt.setVisibility(View.VISIBLE);

            if (inning2Score != null && !inning2Score.equalsIgnoreCase(""))
                team1_innings2_txt.setVisibility(View.VISIBLE);

            if (inning1Score2 != null && !inning1Score2.equalsIgnoreCase(""))
                team2_innings1_txt.setVisibility(View.VISIBLE);

            if (inning2Score2 != null && !inning2Score2.equalsIgnoreCase(""))
                team2_innings2_txt.setVisibility(View.VISIBLE);

        } catch (Exception e) {
        }
        // Highlight the innings that is currently being played
        if (!currentplaying.equalsIgnoreCase("")) {
            // Any non-empty value other than "inning1Score" highlights the second-innings box, so
            // "inning2Score" or any other text marks innings two.
            if (currentplaying.equalsIgnoreCase("inning1Score"))
                team1_innings1_txt.setTextColor(Color.parseColor("#3F51B5"));
            else
                team1_innings2_txt.setTextColor(Color.parseColor("#3F51B5"));

        }

        // Applies the same highlight rule to the second team's boxes.
        if (!currentplaying2.equalsIgnoreCase("")) {
            if (currentplaying2.equalsIgnoreCase("inning1Score"))
                team2_innings1_txt.setTextColor(Color.parseColor("#3F51B5"));
            else
                team2_innings2_txt.setTextColor(Color.parseColor("#3F51B5"));
        }

        // These static ScoreCardActivity strings must be non-null; each box becomes visible and is
        // filled only when its text is non-empty.
        if (!ScoreCardActivity.resultSummary.equals("")) {
            resultTxt.setVisibility(View.VISIBLE);
            resultTxt.setText(ScoreCardActivity.resultSummary);
        }

        if (!ScoreCardActivity.finalScore.equals("")) {
            MoMTxt.setVisibility(View.VISIBLE);
            MoMTxt.setText(ScoreCardActivity.finalScore);
        }

        if (!ScoreCardActivity.flash_scoreCard_venue.equals("")) {
            venueTxt.setVisibility(View.VISIBLE);
            venueTxt.setText(ScoreCardActivity.flash_scoreCard_venue);
        }
    }

    /**
     * Copies the model into the field arrays and lists, then builds the summary and all sections;
     * every getter in the chains below must return non-null.
     */
    public void createAndGetJsonResponse(View view) {

        this.view = view;
        // Only these team names feed the header prefixes in the two tables.
        battingTeam = fetchBBBModel.getCurrentBatTeam();
        bowlingTeam = fetchBBBModel.getCurrentBowlTeam();

        // Index 0 is the first mini-scoreboard batsman, whom createBatsmanDetails marks with an
        // asterisk.
        BatsmanName[0] = fetchBBBModel.getMiniScoreBoard().getBat1().getPlayerInfo().getPersonName();
        BatsmanName[1] = fetchBBBModel.getMiniScoreBoard().getBat2().getPlayerInfo().getPersonName();

        BatsmanId[0] = fetchBBBModel.getMiniScoreBoard().getBat1().getPlayerInfo().getPersonID();
        BatsmanId[1] = fetchBBBModel.getMiniScoreBoard().getBat2().getPlayerInfo().getPersonID();

        // Photo URLs are appended rather than stored by index, so their positions depend on how
        // many times this method has run.
        BatsmanImage.add(fetchBBBModel.getMiniScoreBoard().getBat1().getPlayerInfo().getPersonPhoto());
        BatsmanImage.add(fetchBBBModel.getMiniScoreBoard().getBat2().getPlayerInfo().getPersonPhoto());


        // Stats are kept as strings and shown unchanged; a null value becomes the text "null" when
        // it is later concatenated with "".
        batsman_runs[0] = fetchBBBModel.getMiniScoreBoard().getBat1().getR();
        batsman_runs[1] = fetchBBBModel.getMiniScoreBoard().getBat2().getR();

        batsman_balls[0] = fetchBBBModel.getMiniScoreBoard().getBat1().getB();
        batsman_balls[1] = fetchBBBModel.getMiniScoreBoard().getBat2().getB();

        batsman_fours[0] = fetchBBBModel.getMiniScoreBoard().getBat1().getFours();
        batsman_fours[1] = fetchBBBModel.getMiniScoreBoard().getBat2().getFours();

        batsman_sixes[0] = fetchBBBModel.getMiniScoreBoard().getBat1().getSixes();
        batsman_sixes[1] = fetchBBBModel.getMiniScoreBoard().getBat2().getSixes();

        batsman_strike_rate[0] = fetchBBBModel.getMiniScoreBoard().getBat1().getSR();
        batsman_strike_rate[1] = fetchBBBModel.getMiniScoreBoard().getBat2().getSR();


        // Bowler data follows the same index rule, using getBowl1 for index 0 and getBowl2 for
        // index 1.
        BowlerName[0] = fetchBBBModel.getMiniScoreBoard().getBowl1().getPlayerInfo().getPersonName();
        BowlerName[1] = fetchBBBModel.getMiniScoreBoard().getBowl2().getPlayerInfo().getPersonName();

        BowlerId[0] = fetchBBBModel.getMiniScoreBoard().getBowl1().getPlayerInfo().getPersonID();
        BowlerId[1] = fetchBBBModel.getMiniScoreBoard().getBowl2().getPlayerInfo().getPersonID();


        BowlerImage.add(fetchBBBModel.getMiniScoreBoard().getBowl1().getPlayerInfo().getPersonPhoto());
        BowlerImage.add(fetchBBBModel.getMiniScoreBoard().getBowl2().getPlayerInfo().getPersonPhoto());

        bowler_over[0] = fetchBBBModel.getMiniScoreBoard().getBowl1().getO();
        bowler_over[1] = fetchBBBModel.getMiniScoreBoard().getBowl2().getO();

        bowler_madein[0] = fetchBBBModel.getMiniScoreBoard().getBowl1().getM();
        bowler_madein[1] = fetchBBBModel.getMiniScoreBoard().getBowl2().getM();

        bowler_runs[0] = fetchBBBModel.getMiniScoreBoard().getBowl1().getR();
        bowler_runs[1] = fetchBBBModel.getMiniScoreBoard().getBowl2().getR();

        bowler_wickets[0] = fetchBBBModel.getMiniScoreBoard().getBowl1().getW();
        bowler_wickets[1] = fetchBBBModel.getMiniScoreBoard().getBowl2().getW();

        bowler_economy_rate[0] = fetchBBBModel.getMiniScoreBoard().getBowl1().getE();
        bowler_economy_rate[1] = fetchBBBModel.getMiniScoreBoard().getBowl2().getE();


        // The three text lists are cleared before refilling so that a repeated call does not
        // duplicate commentary; commentryObj is replaced rather than cleared.
        commentryObj = fetchBBBModel.getCommentryLists();
        commentryTxt.clear();
        commentryBallByBallTxt.clear();
        currentOverBallByBall.clear();
        // Each entry adds one comment and one ball description, which keeps the two lists the same
        // length.
        for (CommentryList list : fetchBBBModel.getCommentryLists()) {

            commentryTxt.add(list.getComment());

            commentryBallByBallTxt.add(list.getBallDesc());

        }


        // Only the first current-over entry is read; an empty list or an empty ball array leaves
        // currentOverBallByBall empty, so no ball chips are drawn.
        if (fetchBBBModel.getCurrentOver().size() != 0) {
            if (fetchBBBModel.getCurrentOver().get(0).getBallInfo().length > 0) {
                for (int x = 0; x < fetchBBBModel.getCurrentOver().get(0).getBallInfo().length; x++) {
                    currentOverBallByBall.add(fetchBBBModel.getCurrentOver().get(0).getBallInfo()[x]);
                }
            }
        }

        // The summary is built first, then the tables and commentary, all against the same root
        // view.
        createMatchSummary(this.view);
        upDateUI(this.view);
    }

    /**
     * Each builder appends rows to its own container, found by id in view.
     */
    public void upDateUI(View view) {
        createBatsmanDetails(view);
        createBowlerDetails(view);
        createBallByBallDetails(view);
        createBallByBallCommentary(view);
    }

    /**
     * Adds one header row and then, for each of the two batsmen, a stat row followed by a
     * one-pixel grey divider, so the table gains five children per call.
     */
    public void createBatsmanDetails(View view) {

        //Batsman Header
        batsman_table = (TableLayout) view.findViewById(R.id.fragment_ball_by_ball_table_batting);
        // view.VISIBLE reads the static View constant through an instance.
        batsman_table.setVisibility(view.VISIBLE);
        batsman_table_inflater = this.getActivity().getLayoutInflater();
        // attachToRoot is false, so the row is added explicitly below once its cells are filled;
        // passing the table as parent still applies the table's layout parameters.
        batting_rowheader = (TableRow) batsman_table_inflater.inflate(R.layout.batsman_header_row, batsman_table, false);

        batsmanNameTxt = new TextView[2];
        emptyNameTxt = new TextView[2];
        runTxt = new TextView[2];
        ballTxt = new TextView[2];
        foursTxt = new TextView[2];
        sixesTxt = new TextView[2];
        strikeRateTxt = new TextView[2];
        batsman_Img_Txt = new NetworkImageView[2];

        // The header row is grey and the data rows are white, separated by grey dividers.
        batting_rowheader.setBackgroundColor(getResources().getColor(R.color.grey));
        batsman_Team_Name_HeaderTxt = (TextView) batting_rowheader.findViewById(R.id.previewtexthead0);
        // Short team name: first three letters
        String abc = battingTeam.substring(0, Math.min(battingTeam.length(), 3));
        batsman_Team_Name_HeaderTxt.setText(abc);

        batsmanNameHeaderTxt = (TextView) batting_rowheader.findViewById(R.id.previewtexthead1);
        // Cell 0 holds the team prefix and cell 1 this suffix, so the header reads "Ind" followed
        // by "- Batting".
        batsmanNameHeaderTxt.setText("- Batting");


        emptyHeaderTxt = (TextView) batting_rowheader.findViewById(R.id.previewtexthead2);
        emptyHeaderTxt.setText("");

        runsHeaderTxt = (TextView) batting_rowheader.findViewById(R.id.previewtexthead3);
        runsHeaderTxt.setText("R");
        ballHeaderTxt = (TextView) batting_rowheader.findViewById(R.id.previewtexthead4);
        ballHeaderTxt.setText("B");

        foursHeadTxt = (TextView) batting_rowheader.findViewById(R.id.previewtexthead5);
        foursHeadTxt.setText("4s");

        sixesHeaderTxt = (TextView) batting_rowheader.findViewById(R.id.previewtexthead6);
        sixesHeaderTxt.setText("6s");

        strikeRateHeaderTxt = (TextView) batting_rowheader.findViewById(R.id.previewtexthead7);
        strikeRateHeaderTxt.setText("SR");
        batsman_table.addView(batting_rowheader);


        // BatsmanName always has length two, so BatsmanImage must hold at least two entries.
        for (int i = 0; i < BatsmanName.length; i++) {


            // Batsman row
            batting_row = (TableRow) batsman_table_inflater.inflate(R.layout.batsman_row, batsman_table, false);
            batting_row.setBackgroundColor(Color.parseColor("#ffffff"));


            //Image
            batsman_Img_Txt[i] = (NetworkImageView) batting_row.findViewById(R.id.imageViewListing);
            System.out.println("Image URL = " + BatsmanImage.get(i));
            // url for image
            try {
                // An image is set only for a non-empty URL; otherwise the view keeps its layout
                // default. An exception here is printed and the rest of the row is still built.
                if (BatsmanImage.get(i) != null && BatsmanImage.get(i).length() > 0) {
                    imageLoader = NetworkImageViewRequest.getInstance(
                            this.getActivity().getApplicationContext()).getImageLoader();
                    batsman_Img_Txt[i].setImageUrl(BatsmanImage.get(i), imageLoader);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Batsman name, the first one marked as on strike
            batsmanNameTxt[i] = (TextView) batting_row.findViewById(R.id.previewtext1);
            // The colour and the asterisk go only to index 0; index 1 keeps the layout's text
            // colour.
            if (i == 0) {
                batsmanNameTxt[i].setTextColor(Color.parseColor("#9a0000"));
                batsmanNameTxt[i].setText(BatsmanName[i] + "*");
            } else
                batsmanNameTxt[i].setText(BatsmanName[i]);

            // Empty
            emptyNameTxt[i] = (TextView) batting_row.findViewById(R.id.previewtext2);
            emptyNameTxt[i].setText("");

            // Runs
            runTxt[i] = (TextView) batting_row.findViewById(R.id.previewtext3);
            runTxt[i].setText("" + batsman_runs[i]);


            // Balls
            ballTxt[i] = (TextView) batting_row.findViewById(R.id.previewtext4);
            ballTxt[i].setText("" + batsman_balls[i]);


            // Foures
            foursTxt[i] = (TextView) batting_row.findViewById(R.id.previewtext5);
            foursTxt[i].setText("" + batsman_fours[i]);


            // Sixes
            sixesTxt[i] = (TextView) batting_row.findViewById(R.id.previewtext6);
            sixesTxt[i].setText("" + batsman_sixes[i]);


            // Strikerate
            strikeRateTxt[i] = (TextView) batting_row.findViewById(R.id.previewtext7);
            strikeRateTxt[i].setText("" + batsman_strike_rate[i]);


            batsman_table.addView(batting_row);

            // A plain view one pixel high and as wide as its parent draws the divider between
            // rows; FILL_PARENT is the older name for MATCH_PARENT.
            View v = new View(this.getActivity().getApplicationContext());
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, 1));
            v.setBackgroundColor(getResources().getColor(R.color.grey));
            this.batsman_table.addView(v);


        } // End of for loop


    }


    /**
     * Builds the bowling table the same way as the batting table, reusing the batsman header and
     * row layouts with the labels O, M, R, W and E.
     */
    public void createBowlerDetails(View view) {
        bowler_table = (TableLayout) view.findViewById(R.id.fragment_ball_by_ball_table_bowling);

        bowler_table.setVisibility(view.VISIBLE);
        bowler_table_inflater = this.getActivity().getLayoutInflater();
        bowler_rowheader = (TableRow) bowler_table_inflater.inflate(R.layout.batsman_header_row, bowler_table, false);

        bowlerNameTxt = new TextView[2];
        bowleremptyNameTxt = new TextView[2];
        overTxt = new TextView[2];
        madienTxt = new TextView[2];
        bowler_run_Txt = new TextView[2];
        wicket_Txt = new TextView[2];
        economyTxt = new TextView[2];
        bowler_Img_Txt = new NetworkImageView[2];


        bowler_rowheader.setBackgroundColor(getResources().getColor(R.color.grey));
        bowler_team_Name_HeaderTxt = (TextView) bowler_rowheader.findViewById(R.id.previewtexthead0);
        // Uses the same three-letter prefix rule as for the batting team.
        String abc = bowlingTeam.substring(0, Math.min(bowlingTeam.length(), 3));

        bowler_team_Name_HeaderTxt.setText(abc);


        bbowlerNameHeaderTxt = (TextView) bowler_rowheader.findViewById(R.id.previewtexthead1);
        bbowlerNameHeaderTxt.setText("- Bowling");


        bowleremptyHeaderTxt = (TextView) bowler_rowheader.findViewById(R.id.previewtexthead2);
        bowleremptyHeaderTxt.setText("");

        overHeaderTxt = (TextView) bowler_rowheader.findViewById(R.id.previewtexthead3);
        overHeaderTxt.setText("O");
        madienHeaderTxt = (TextView) bowler_rowheader.findViewById(R.id.previewtexthead4);
        madienHeaderTxt.setText("M");

        bowler_run_HeadTxt = (TextView) bowler_rowheader.findViewById(R.id.previewtexthead5);
        bowler_run_HeadTxt.setText("R");

        wicket_Header_Txt = (TextView) bowler_rowheader.findViewById(R.id.previewtexthead6);
        wicket_Header_Txt.setText("W");

        economyHeaderTxt = (TextView) bowler_rowheader.findViewById(R.id.previewtexthead7);
        economyHeaderTxt.setText("E");

        bowler_table.addView(bowler_rowheader);

        // There are always two bowler rows, so BowlerImage, BowlerName and each bowler stat array
        // must hold at least two entries.
        for (int i = 0; i < 2; i++) {


            // Reuses the batsman row layout, so the bowler stats fill the same cells: overs in
            // previewtext3, maidens in 4, runs in 5, wickets in 6 and economy in 7.
            bowling_row = (TableRow) bowler_table_inflater.inflate(R.layout.batsman_row, bowler_table, false);
            bowling_row.setBackgroundColor(Color.parseColor("#ffffff"));

            //Image
            bowler_Img_Txt[i] = (NetworkImageView) bowling_row.findViewById(R.id.imageViewListing);


            // This image lookup has no try block, so an exception here propagates up through
            // upDateUI and stops this table and the two sections after it.
            if (BowlerImage.get(i) != null && BowlerImage.get(i).length() > 0) {
                imageLoader = NetworkImageViewRequest.getInstance(
                        this.getActivity().getApplicationContext()).getImageLoader();
                bowler_Img_Txt[i].setImageUrl(BowlerImage.get(i), imageLoader);
            }


            // Bowlername
            bowlerNameTxt[i] = (TextView) bowling_row.findViewById(R.id.previewtext1);
            bowlerNameTxt[i].setText("" + BowlerName[i]);
            String personId = BowlerId[i];

            // Empty
            bowleremptyNameTxt[i] = (TextView) bowling_row.findViewById(R.id.previewtext2);
            bowleremptyNameTxt[i].setText("");

            // Over
            overTxt[i] = (TextView) bowling_row.findViewById(R.id.previewtext3);
            overTxt[i].setText("" + bowler_over[i]);


            // Madien
            madienTxt[i] = (TextView) bowling_row.findViewById(R.id.previewtext4);
            madienTxt[i].setText("" + bowler_madein[i]);


            // Run
            bowler_run_Txt[i] = (TextView) bowling_row.findViewById(R.id.previewtext5);
            bowler_run_Txt[i].setText("" + bowler_runs[i]);


            wicket_Txt[i] = (TextView) bowling_row.findViewById(R.id.previewtext6);
            wicket_Txt[i].setText("" + bowler_wickets[i]);


            // Economy
            economyTxt[i] = (TextView) bowling_row.findViewById(R.id.previewtext7);
            economyTxt[i].setText("" + bowler_economy_rate[i]);


            bowler_table.addView(bowling_row);

            View v = new View(this.getActivity().getApplicationContext());
            v.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            v.setBackgroundColor(getResources().getColor(R.color.grey));
            this.bowler_table.addView(v);
        }

    }


    /**
     * Shows the over number from the newest commentary entry and adds one inflated ball chip for
     * each current-over label.
     */
    public void createBallByBallDetails(View view) {
        System.out.println("view - createBallByBallDetails");
        LinearLayout recent_over = (LinearLayout) view
                .findViewById(R.id.over_details_layout);

        TextView recentOverTxt = (TextView) view
                .findViewById(R.id.recent_over);

        if (commentryTxt != null && commentryTxt.size() > 0) {

            // Takes the text before the first hyphen of the first comment, so "12.4-Bowler to
            // Batter, 1 run" gives "Recent Over - 12.4"; a comment with no hyphen is used whole.
            recentOverTxt.setText("Recent Over - " + commentryTxt.get(0).split("-")[0]);
        } else {
            recentOverTxt.setText("");
        }


        if (currentOverBallByBall != null && currentOverBallByBall.size() > 0) {


            // Adds one chip per label in model order, so the labels 0, 4 and W give three chips.
            for (int j = 0; j < currentOverBallByBall.size(); j++) {
                View v = getActivity().getLayoutInflater().inflate(
                        R.layout.ball, null);

                TextView ballTxt = (TextView) v
                        .findViewById(R.id.over_details_ball);

                // Each label is shown as given, with no mapping to colours or symbols here.
                ballTxt.setText(currentOverBallByBall.get(j));


                recent_over.addView(v);
            }

        }

    }

    /**
     * Adds one commentary row per comment, splitting it into a ball number and text and pairing it
     * with the ball description at the same position.
     */
    public void createBallByBallCommentary(View view) {
        int size = commentryTxt.size();
        Log.d("NewsPortal", "createBallByBallCommentary *************" + size);

        lLayout1 = (LinearLayout) view
                .findViewById(R.id.recentrover_commentary);
        System.out.println("view - createBallByBallCommentary2");
        ballNumTxt = new TextView[size];


        for (int i = 0; i < size; i++) {
            Log.d("NewsPortal", "createBallByBallCommentary *************" + commentryTxt.get(i));

            // indexOf returns -1 when there is no hyphen, which selects the no-number branch on
            // both lines below.
            int sep = commentryTxt.get(i).indexOf('-');
            String ballNum = sep < 0 ? "" : commentryTxt.get(i).substring(0, sep);
            // The text is cut at the first hyphen, so "14.3-Smith to Jones, FOUR" gives
            // ballNum "14.3" and ballDetails "Smith to Jones, FOUR". Later hyphens stay in
            // ballDetails. A comment with no hyphen, such as an over summary, is all ballDetails
            // with no ball number, as on the commentary tab.
            String ballDetails = sep < 0 ? commentryTxt.get(i) : commentryTxt.get(i).substring(sep + 1);
            ballbyball1 = getActivity().getLayoutInflater().inflate(
                    R.layout.commentary, null);

            String ballDescription[] = commentryTxt.get(i).split("-");
            ball_by_ballTxtVal1 = (TextView) ballbyball1
                    .findViewById(R.id.recentover_ball_Num);
            ball_by_ballTxtVal1.setText(ballNum);

            TextView ballDesc1 = (TextView) ballbyball1.findViewById(R.id.recent_over_ball_desc_txt);
            // ballDetails goes into the description text cell; the separate ball description
            // string fills the second cell below.
            ballDesc1.setText(ballDetails);

            TextView ballDesc2 = (TextView) ballbyball1
                    .findViewById(R.id.recent_over_ball_desc);
            // Relies on commentryBallByBallTxt being as long as commentryTxt, which
            // createAndGetJsonResponse ensures by adding to both in one loop.
            ballDesc2.setText(commentryBallByBallTxt.get(i));
            lLayout1.addView(ballbyball1);
        }
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Adds a fixed string entry to the outgoing bundle before the superclass saves the
        // fragment's own state.
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }


}
