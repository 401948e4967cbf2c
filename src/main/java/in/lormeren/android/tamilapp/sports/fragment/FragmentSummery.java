/*
 * Shows the match summary tab of a cricket scorecard. onCreateView reads a FetchFullScoreCard
 * parcelable from the arguments under "FetchSummary" and renders its details HTML in a WebView
 * through HTMLContentGenerator1. createMatchSummary then fills team names, the innings scores,
 * highlighting of the innings being played, and result lines. Most header values come from static
 * fields on ScoreCardActivity, while the scores come from the parcelable, so both must be set
 * before the view is created. A GoogleApiClient built in onCreateView drives an App Indexing view
 * action between onStart and onStop.
 */
package in.lormeren.android.tamilapp.sports.fragment;

import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivity;
import in.lormeren.android.tamilapp.sports.model.FetchFullScoreCard;
import in.lormeren.android.tamilapp.util.HTMLContentGenerator1;

public class FragmentSummery extends Fragment {

    FetchFullScoreCard fetchFullScoreCard;
    /**
     * Holds the inflater passed to onCreateView. The view itself is inflated from the activity's
     * inflater.
     */
    LayoutInflater inflaterGolbal;
    ScoreCardActivity scoreCardActivity;
    // client for the App Indexing API
    private GoogleApiClient client;

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LayoutInflater inflate = LayoutInflater.from(getActivity());
        View view = inflate.inflate(R.layout.fragment_summary, null, false);

        try {
            // client for the App Indexing API
            client = new GoogleApiClient.Builder(getActivity()).addApi(AppIndex.API).build();

            inflaterGolbal = inflater;
            Bundle args = getArguments();
            // Must hold a FetchFullScoreCard under "FetchSummary". If it is missing, the exception
            // is printed and the inflated layout is returned unfilled.
            fetchFullScoreCard = args.getParcelable("FetchSummary");

            LinearLayout mainLayout = (LinearLayout) view.findViewById(R.id.linear_summary);
            WebView summaryWebView = (WebView) mainLayout.findViewById(R.id.summary);

            TextView details_txt = (TextView) view.findViewById(R.id.details_tv);
            String summary = fetchFullScoreCard.getMatchdetail().getDetails();
            // Only the exact empty-paragraph string, ignoring case, hides the details label. The
            // WebView still loads that string.
            if("<p></p>".equalsIgnoreCase(summary))
            {
                details_txt.setVisibility(View.GONE);
            }
            // An empty base URL and history URL are passed, and the HTML comes from
            // HTMLContentGenerator1 wrapping the raw summary.
            summaryWebView.loadDataWithBaseURL("", HTMLContentGenerator1.getArticleContent(getActivity(), summary), "text/html", "utf-8", "");
            summaryWebView.getSettings().setJavaScriptEnabled(true);
            summaryWebView.getSettings().setSaveFormData(true);
            summaryWebView.getSettings().setBuiltInZoomControls(false);
            summaryWebView.clearHistory();
            summaryWebView.clearCache(true);
            // Runs last, after fetchFullScoreCard is set, because createMatchSummary reads the
            // batting data from it.
            createMatchSummary(view);//for Match Summary

        }catch (Exception e){
            e.printStackTrace();
        }
        return view;
    }

    /*
    @ app indexing view action onStart
    */
    @Override
    public void onStart() {
        super.onStart();
        // Connected here and disconnected in onStop after the view action ends.
        client.connect();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "FragmentSummery Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    /*
    @ app indexing view action onStop
     */
    @Override
    public void onStop() {
        super.onStop();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "FragmentSummery Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        // The view action is ended before the client disconnects.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }


    /**
     * Fills the summary header of the given view. The static ScoreCardActivity strings compared
     * here must be non-null, since equalsIgnoreCase and equals are called on them. The first and
     * second batting objects must also be non-null, because the reads before the try block are not
     * guarded. Any exception reaches the caller's catch in onCreateView.
     */
    public void createMatchSummary(View view) {
        TextView results_matchtype_tv = (TextView) view.findViewById(R.id.results_matchTYpe);
        TextView res_team1 = (TextView) view.findViewById(R.id.res_team1);
        TextView res_team2 = (TextView) view.findViewById(R.id.res_team2);
        TextView team1_inn1_score = (TextView) view.findViewById(R.id.result_team1_innings1_score1);
        TextView team1_inn2_score = (TextView) view.findViewById(R.id.result_team1_innings2_score1);
        TextView team2_inn1_score = (TextView) view.findViewById(R.id.result_team2_innings1_score1);
        TextView team2_inn2_score = (TextView) view.findViewById(R.id.result_team2_innings2_score1);
        TextView results_shortInfo = (TextView) view.findViewById(R.id.results_shortInfo);
        TextView results_mom = (TextView) view.findViewById(R.id.results_mom);
        TextView results_mos = (TextView) view.findViewById(R.id.results_mos);
        TextView results_venue = (TextView) view.findViewById(R.id.results_venue);
        // With matchType "Test" and getDay "3", the text becomes "Test  Day-3", with two spaces.
        // An empty day shows only the match type.
        if (!ScoreCardActivity.getDay.equalsIgnoreCase(""))
            results_matchtype_tv.setText(ScoreCardActivity.matchType + "  Day-" + ScoreCardActivity.getDay);
        else
            results_matchtype_tv.setText(ScoreCardActivity.matchType + "");
        // An empty team 1 name leaves whatever text the layout gives the view.
        if (!ScoreCardActivity.getteam1Name.equalsIgnoreCase(""))
            res_team1.setText(ScoreCardActivity.getteam1Name);

        String team1_currentPlaying = fetchFullScoreCard.getFirstBating().getCurrentPlaying();
        String team2_currentPlaying = fetchFullScoreCard.getSecondBating().getCurrentPlaying();

        // All four scores are set first. The block below only makes non-empty ones visible and
        // never hides any.
        team2_inn2_score.setText(fetchFullScoreCard.getSecondBating().getInning2Score());
        team1_inn2_score.setText(fetchFullScoreCard.getFirstBating().getInning2Score());
        team2_inn1_score.setText(fetchFullScoreCard.getSecondBating().getInning1Score());
        team1_inn1_score.setText(fetchFullScoreCard.getFirstBating().getInning1Score());

        //for team1 show both inning score
        try {
            // A null or empty innings score leaves its view as set in the layout; the other
            // scores are still checked.
            if (!TextUtils.isEmpty(fetchFullScoreCard.getFirstBating().getInning1Score()))
                team1_inn1_score.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(fetchFullScoreCard.getFirstBating().getInning2Score()))
                team1_inn2_score.setVisibility(View.VISIBLE);
            //for team2 to show both inning score
            if (!TextUtils.isEmpty(fetchFullScoreCard.getSecondBating().getInning1Score()))
                team2_inn1_score.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(fetchFullScoreCard.getSecondBating().getInning2Score()))
                team2_inn2_score.setVisibility(View.VISIBLE);
        } catch (Exception e) {
        }
        // highlight the innings currently being played
        if (!team1_currentPlaying.equalsIgnoreCase("")) {
            // "inning1Score", ignoring case, colours innings 1. Any other non-empty value, such as
            // "inning2Score", colours innings 2. An empty value colours neither.
            if (team1_currentPlaying.equalsIgnoreCase("inning1Score"))
                team1_inn1_score.setTextColor(Color.parseColor("#3F51B5"));
            else
                team1_inn2_score.setTextColor(Color.parseColor("#3F51B5"));
        }
        // With no braces, the else binds to the inner if, so this behaves like the team 1 block
        // above.
        if (!team2_currentPlaying.equalsIgnoreCase(""))
            if (team2_currentPlaying.equalsIgnoreCase("inning1Score"))
                team2_inn1_score.setTextColor(Color.parseColor("#3F51B5"));
            else
                team2_inn2_score.setTextColor(Color.parseColor("#3F51B5"));

        // Each result line is shown only when its static value is non-empty. Otherwise it keeps
        // its visibility from the layout.
        if (!ScoreCardActivity.resultSummary.equals("")) {
            results_mos.setVisibility(View.VISIBLE);
            results_mos.setText(ScoreCardActivity.resultSummary);
        }

        if (!ScoreCardActivity.resultSummary2.equals("")) {
            results_shortInfo.setVisibility(View.VISIBLE);
            results_shortInfo.setText(ScoreCardActivity.resultSummary2);
        }

        if (!ScoreCardActivity.finalScore.equals("")) {
            results_mom.setVisibility(View.VISIBLE);
            results_mom.setText(ScoreCardActivity.finalScore);
        }

        if (!ScoreCardActivity.flash_scoreCard_venue.equals("")) {
            results_venue.setVisibility(View.VISIBLE);
            results_venue.setText(ScoreCardActivity.flash_scoreCard_venue);
        }

        TableRow row2 = (TableRow) view.findViewById(R.id.res_row2);
        // Row 2 is shown when either the team 2 name or its BBB over value is non-empty. The name
        // is then set even if it is the empty one.
        if (!ScoreCardActivity.getteam2Name.equalsIgnoreCase("")
                || !ScoreCardActivity.getteam2BBBOver.equalsIgnoreCase("")) {
            row2.setVisibility(View.VISIBLE);
            res_team2.setText(ScoreCardActivity.getteam2Name);

        } else
            row2.setVisibility(View.GONE);
    }
}
