/*
 * Lists finished cricket match results, one card per ResultArray entry of the
 * FeatchCricketResultModel. Each bind copies every result into parallel lists of id, venue, result
 * text, man of the match and match type, plus a list of team pairs, and fills the card at position
 * i from them. The adapter is itself the click listener for the card's buttons and layout. Each
 * clicked view carries its position as a tag, which picks the score id saved through
 * SharedPrefUtil before ScoreCardActivity opens on the summary, scorecard or commentary page.
 * Clicks while offline show a toast instead.
 */
package in.lormeren.android.tamilapp.sports.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivity;
import in.lormeren.android.tamilapp.sports.holder.ViewHolderMoreResults;
import in.lormeren.android.tamilapp.sports.model.FeatchCricketResultModel;
import in.lormeren.android.tamilapp.sports.model.ResultArray;
import in.lormeren.android.tamilapp.sports.model.TeamArray;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

public class MoreResultsAdapter extends RecyclerView.Adapter<ViewHolderMoreResults> implements View.OnClickListener {
    Context mContext;
    FeatchCricketResultModel featchCricketResultModel;

    public MoreResultsAdapter(Context mContext, FeatchCricketResultModel featchCricketResultModel) {
        this.mContext = mContext;
        this.featchCricketResultModel = featchCricketResultModel;
    }

    /**
     * Parallel lists indexed by result position; scoreId supplies the id that onClick saves for
     * the score card screen.
     */
    ArrayList<String> scoreId = new ArrayList<>();
    ArrayList<String> venueDetails = new ArrayList<>();
    ArrayList<String> matchResult = new ArrayList<>();
    ArrayList<String> mom = new ArrayList<>();
    ArrayList<String> matchType = new ArrayList<>();
    ArrayList<ResultAry> teamArrayList = new ArrayList<>();

    /**
     * Holds the team list of one result, so teamArrayList lines up by position with the string
     * lists.
     */
    public class ResultAry {
        private ArrayList<TeamArray> teamArray;
    }

    ArrayList<String> resultDescString = new ArrayList<>();
    String scoreIdCard = "";

    @Override
    public ViewHolderMoreResults onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.recycle_more_results, viewGroup, false);
        return new ViewHolderMoreResults(view);
    }

    @Override
    public void onBindViewHolder(ViewHolderMoreResults viewHolderMoreResults, int i) {
        // Each bind appends every result again, so the lists keep growing; earlier entries stay in
        // place, so index i still reads the result added on the first pass.
        for (ResultArray moreResult : featchCricketResultModel.getResultArray()) {
            scoreId.add(moreResult.getEntryID());
            venueDetails.add(moreResult.getVenueName());
            matchResult.add(moreResult.getMatchResult());
            mom.add(moreResult.getMom());
            matchType.add(moreResult.getMatchType());
            resultDescString.add(moreResult.getMatchResult());


        }

        // A second pass over the same results fills teamArrayList in the same order, keeping it
        // aligned with the lists above.
        for (ResultArray moreResults : featchCricketResultModel.getResultArray()) {
            ResultAry resultAry = new ResultAry();
            resultAry.teamArray = moreResults.getTeamArray();
            teamArrayList.add(resultAry);
        }

        scoreIdCard = scoreId.get(i);
        // The position goes into each clickable view's tag, and onClick reads it back to look up
        // the score id.
        viewHolderMoreResults.resultSummaryBtn.setTag(i);
        viewHolderMoreResults.resultSummaryBtn.setOnClickListener(this);

        viewHolderMoreResults.resultScoreBtn.setTag(i);
        viewHolderMoreResults.resultScoreBtn.setOnClickListener(this);

        viewHolderMoreResults.resultCommentryBtn.setTag(i);
        viewHolderMoreResults.resultCommentryBtn.setOnClickListener(this);

        viewHolderMoreResults.relativeLayout.setTag(i);
        viewHolderMoreResults.relativeLayout.setOnClickListener(this);
        // Each result must hold at least two teams: index 0 fills the first team row and index 1
        // the second. With fewer teams get(1) throws here, outside any catch.
        viewHolderMoreResults.resultTeamOne.setText(teamArrayList.get(i).teamArray.get(0).getTeamName());
        viewHolderMoreResults.resultTeamTwo.setText(teamArrayList.get(i).teamArray.get(1).getTeamName());
        String resultFirstPlay = teamArrayList.get(i).teamArray.get(0).getCurrentPlaying();
        String resultSecondPlay = teamArrayList.get(i).teamArray.get(1).getCurrentPlaying();


        viewHolderMoreResults.resultTeamOneInningsOneScore.setText(teamArrayList.get(i).teamArray.get(0).getInning1Score());

        viewHolderMoreResults.resultTeamOneInningsTwoScore.setText(teamArrayList.get(i).teamArray.get(0).getInning2Score());

        viewHolderMoreResults.resultTeamTwoInningsOneScore.setText(teamArrayList.get(i).teamArray.get(1).getInning1Score());

        viewHolderMoreResults.resultTeamTwoInningsTwoScore.setText(teamArrayList.get(i).teamArray.get(1).getInning2Score());

        viewHolderMoreResults.resultsMatchType.setText(matchType.get(i));
        viewHolderMoreResults.resultsShortInfo.setText(matchResult.get(i));


        // Util.manOftheMatchMethod derives the shown text from the raw value; when that text is
        // empty the man of the match view is hidden rather than left blank.
        if (!Util.manOftheMatchMethod(mom.get(i)).equalsIgnoreCase("")) {
            viewHolderMoreResults.resultsMom.setText(Util.manOftheMatchMethod(mom.get(i)));
        } else {
            viewHolderMoreResults.resultsMom.setVisibility(View.GONE);
        }
        viewHolderMoreResults.resultsVenue.setText(venueDetails.get(i));
        viewHolderMoreResults.setIsRecyclable(false);

        // Only non-null, non-empty innings scores are switched to visible; the others keep their
        // layout visibility.
        try {
            if (!TextUtils.isEmpty(teamArrayList.get(i).teamArray.get(0).getInning1Score())) {
                viewHolderMoreResults.resultTeamOneInningsOneScore.setVisibility(View.VISIBLE);

            }
            if (!TextUtils.isEmpty(teamArrayList.get(i).teamArray.get(0).getInning2Score())) {
                viewHolderMoreResults.resultTeamOneInningsTwoScore.setVisibility(View.VISIBLE);
            }

            if (!TextUtils.isEmpty(teamArrayList.get(i).teamArray.get(1).getInning1Score())) {
                viewHolderMoreResults.resultTeamTwoInningsOneScore.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(teamArrayList.get(i).teamArray.get(1).getInning2Score())) {
                viewHolderMoreResults.resultTeamTwoInningsTwoScore.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
        }

        // currentPlaying names the innings to highlight. "inning1Score", compared without regard
        // to case, colours the first innings score #3F51B5; any other non-empty value colours the
        // second innings score; an empty value leaves both colours as they are. For example
        // "Inning2Score" highlights the second innings.
        if (!resultFirstPlay.equalsIgnoreCase("")) {
            if (resultFirstPlay.equalsIgnoreCase("inning1Score")) {
                viewHolderMoreResults.resultTeamOneInningsOneScore.setTextColor(Color.parseColor("#3F51B5"));

            } else {
                viewHolderMoreResults.resultTeamOneInningsTwoScore.setTextColor(Color.parseColor("#3F51B5"));
            }
        }

        // The same rule applied to the second team's scores.
        if (!resultSecondPlay.equalsIgnoreCase("")) {
            if (resultSecondPlay.equalsIgnoreCase("inning1Score")) {
                viewHolderMoreResults.resultTeamTwoInningsOneScore.setTextColor(Color.parseColor("#3F51B5"));


            } else {
                viewHolderMoreResults.resultTeamTwoInningsTwoScore.setTextColor(Color.parseColor("#3F51B5"));

            }

        }
    }

    @Override
    public int getItemCount() {
        // The row count comes straight from the model's result list.
        return featchCricketResultModel.getResultArray().size();
    }


    @Override
    public void onClick(View view) {
        // Branches on which view was clicked. The summary button and the whole card layout both
        // open the summary page, the score button opens the scorecard page and the commentary
        // button opens the commentary page.
        switch (view.getId()) {
            case R.id.results_summary:
                if (Util.isNetworkAvailable(mContext)) {
                    // The tag set in onBindViewHolder gives the position of the clicked card.
                    int pos = (Integer) view.getTag();
                    Intent scoreCardActivity = new Intent(mContext, ScoreCardActivity.class);
                    // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context is not an
                    // Activity.
                    scoreCardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The selected match id goes to shared preferences, not into the intent; only
                    // the page name and the source tab travel as extras.
                    SharedPrefUtil.setScorecardId(mContext, scoreId.get(pos));

                    // The extras name the page (summary here) and the list the request came from
                    // (results).
                    scoreCardActivity.putExtra("viewpager_identifier", "summary");
                    scoreCardActivity.putExtra("whichTab", "results");
                    view.getContext().startActivity(scoreCardActivity);
                } else
                    Util.showToast(mContext, "Network disconnected or slow, please try again later");

                break;

            // Same steps as the summary button, so tapping anywhere on the card opens the summary.
            case R.id.res_more_layout:
                if (Util.isNetworkAvailable(mContext)) {
                    int pos = (Integer) view.getTag();
                    Intent scoreCardActivity = new Intent(mContext, ScoreCardActivity.class);
                    scoreCardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SharedPrefUtil.setScorecardId(mContext, scoreId.get(pos));

                    scoreCardActivity.putExtra("viewpager_identifier", "summary");
                    scoreCardActivity.putExtra("whichTab", "results");
                    view.getContext().startActivity(scoreCardActivity);
                } else
                    Util.showToast(mContext, "Network disconnected or slow, please try again later");


                break;

            case R.id.results_ScoreBtn:
                if (Util.isNetworkAvailable(mContext)) {
                    int pos = (Integer) view.getTag();
                    Intent scoreCardActivity = new Intent(mContext, ScoreCardActivity.class);
                    scoreCardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SharedPrefUtil.setScorecardId(mContext, scoreId.get(pos));

                    // Differs from the summary case only in asking for the scorecard page.
                    scoreCardActivity.putExtra("viewpager_identifier", "scorecard");
                    scoreCardActivity.putExtra("whichTab", "results");
                    view.getContext().startActivity(scoreCardActivity);
                } else {
                    Util.showToast(mContext, "Network disconnected or slow, please try again later");

                }
                break;

            case R.id.results_commentaryBtn:
                if (Util.isNetworkAvailable(mContext)) {
                    int pos = (Integer) view.getTag();
                    Intent scoreCardActivity = new Intent(mContext, ScoreCardActivity.class);
                    scoreCardActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    SharedPrefUtil.setScorecardId(mContext, scoreId.get(pos));

                    // Asks for the commentary page; the rest matches the other cases.
                    scoreCardActivity.putExtra("viewpager_identifier", "commentary");
                    scoreCardActivity.putExtra("whichTab", "results");
                    view.getContext().startActivity(scoreCardActivity);
                } else {
                    Util.showToast(mContext, "Network disconnected or slow, please try again later");
                }

                break;
        }

    }
}
