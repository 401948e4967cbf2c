/*
 * Caches the views of one match result row. These are team names, per-innings scores for both
 * teams, match type, short info, player of the match, venue, three button-like text entries and a
 * container layout. All are found by id once in the constructor, so an adapter can bind a result
 * by writing to these public fields.
 */
package in.lormeren.android.tamilapp.sports.holder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;

public class ViewHolderMoreResults extends RecyclerView.ViewHolder {

    /**
     * Each holder keeps its own set of fields, filled with views from its own item view.
     */
    public TextView resultTeamOneInningsOneScore,resultTeamOneInningsTwoScore, resultTeamTwoInningsOneScore, resultTeamTwoInningsTwoScore,
            resultTeamOne, resultTeamTwo,resultsMatchType,resultsShortInfo,resultsMom,resultsVenue,resultScoreBtn,resultSummaryBtn,resultCommentryBtn;

    /**
     * The row's container layout, found by id res_more_layout.
     */
    public RelativeLayout relativeLayout;


    public ViewHolderMoreResults(View itemView) {
        super(itemView);

        // Each team has two innings score fields, letting a two-innings match fill all four while
        // other matches can use only the first of each pair.
        resultTeamOneInningsOneScore = (TextView) itemView.findViewById(R.id.result_team1_innings1_score);
        resultTeamOneInningsTwoScore = (TextView) itemView.findViewById(R.id.result_team1_innings2_score);

        resultTeamTwoInningsOneScore = (TextView) itemView.findViewById(R.id.result_team2_innings1_score);
        resultTeamTwoInningsTwoScore = (TextView) itemView.findViewById(R.id.result_team2_innings2_score);
        resultTeamOne = (TextView) itemView.findViewById(R.id.result_team1);
        resultTeamTwo = (TextView) itemView.findViewById(R.id.result_team2);
        resultsMatchType = (TextView) itemView.findViewById(R.id.results_matchTYpe);
        resultsShortInfo = (TextView) itemView.findViewById(R.id.results_shortInfo);
        resultsMom = (TextView) itemView.findViewById(R.id.results_mom);
        resultsVenue = (TextView) itemView.findViewById(R.id.results_venue);
        // The three button-like entries are held as TextView, so the views with these ids must be
        // TextView or a subclass such as Button, or the cast throws.
        resultScoreBtn = (TextView) itemView.findViewById(R.id.results_ScoreBtn);
        resultSummaryBtn = (TextView) itemView.findViewById(R.id.results_summary);
        resultCommentryBtn = (TextView) itemView.findViewById(R.id.results_commentaryBtn);
        relativeLayout = (RelativeLayout) itemView.findViewById(R.id.res_more_layout);



    }

}
