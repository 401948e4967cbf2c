package in.lormeren.android.tamilapp.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.model.HomepageModel;

/**
 * Home page page showing one live cricket match as a score card: match type and day, both teams
 * with their innings scores, the stoppage text, time and venue. It fills the same card that
 * SportsLiveScorecardAdapter builds for the live-score pager.
 */
public class LiveScoreFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private String mParam1;
    private String mParam2;
    HomepageModel.Cricket cricket;

    /**
     * Like the other home page fragments, the match goes into a field, not the arguments Bundle,
     * so a recreated fragment has no match and shows an empty card.
     */
    public static LiveScoreFragment newInstance(String param1, String source, HomepageModel.Cricket cricket) {
        LiveScoreFragment fragment = new LiveScoreFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, source);
        fragment.cricket = cricket;
        fragment.setArguments(args);
        return fragment;
    }

    public LiveScoreFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_live_scorecard, container, false);
        TableLayout team_details = (TableLayout) rootView.findViewById(R.id.livescore_table);
        TableRow team1_row = (TableRow) team_details.findViewById(R.id.team1Details);
        TableRow team2_row = (TableRow) team_details.findViewById(R.id.team2Details);
        TextView match_type = (TextView) rootView.findViewById(R.id.match_type);
        TextView team1 = (TextView) team1_row.findViewById(R.id.team1);
        TextView team2 = (TextView) team2_row.findViewById(R.id.team2);
        TextView team1_score_innings1 = (TextView) team1_row.findViewById(R.id.team1_score_innings1);
        TextView team1_score_innings2 = (TextView) team1_row.findViewById(R.id.team1_score_innings2);
        TextView team2_score_innings1 = (TextView) team2_row.findViewById(R.id.team2_score_innings1);
        TextView team2_score_innings2 = (TextView) team2_row.findViewById(R.id.team2_score_innings2);
        TextView additoanaltext = (TextView) rootView.findViewById(R.id.additoanaltext);
        TextView livescorecard_time = (TextView) rootView.findViewById(R.id.flash_scoreCard_time);
        TextView livescorecard_venue = (TextView) rootView.findViewById(R.id.flash_scoreCard_venue);

        // A missing value in the match is only logged; the card is returned as far as it got.
        try {
            if (cricket != null) {
                match_type.setTextColor(getResources().getColor(R.color.black));
                String day = cricket.getDay();
                // The day follows a comma when present, e.g. "Test,Day 3".
                if (day != null && !day.equals("")) {
                    match_type.setText(cricket.getMatchType() + "," + day);
                } else {
                    match_type.setText(cricket.getMatchType());
                }

                HomepageModel.Bating firstBating = cricket.getFirstBating();
                HomepageModel.Bating secondBating = cricket.getSecondBating();
                team1.setText(firstBating.getfirstBattingName());
                // As in the pager card, the second team's name is set only once it has a
                // first-innings score.
                if (!"".equals(secondBating.getInning1Score())) {
                    team2.setText(secondBating.getfirstBattingName());
                }
                showScore(team1_score_innings1, firstBating.getInning1Score());
                showScore(team1_score_innings2, firstBating.getInning2Score());
                showScore(team2_score_innings1, secondBating.getInning1Score());
                showScore(team2_score_innings2, secondBating.getInning2Score());
                markCurrentInnings(firstBating.getCurrentPlaying(), team1_score_innings1, team1_score_innings2);
                markCurrentInnings(secondBating.getCurrentPlaying(), team2_score_innings1, team2_score_innings2);

                String additionaltext = cricket.getAdditionalText();
                // The extra text is shown only for a session stoppage message.
                if (additionaltext != null && additionaltext.contains("Play stopped for session")) {
                    additoanaltext.setText(additionaltext);
                } else {
                    additoanaltext.setVisibility(View.GONE);
                }
                livescorecard_time.setText(cricket.getDateInfo());
                livescorecard_venue.setText(cricket.getExtraInfo());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return rootView;
    }

    /**
     * Sets the score and shows its view only when the score is non-empty; otherwise the view keeps
     * the visibility from the layout.
     */
    private void showScore(TextView scoreView, String score) {
        scoreView.setText(score);
        if (score != null && !score.equalsIgnoreCase("")) {
            scoreView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The marker "inning1Score" highlights innings one and any other non-empty marker innings two.
     */
    private void markCurrentInnings(String currentPlaying, TextView innings1, TextView innings2) {
        if (currentPlaying != null && !currentPlaying.equalsIgnoreCase("")) {
            if (currentPlaying.equalsIgnoreCase("inning1Score")) {
                innings1.setTextColor(Color.parseColor("#3F51B5"));
            } else {
                innings2.setTextColor(Color.parseColor("#3F51B5"));
            }
        }
    }
}
