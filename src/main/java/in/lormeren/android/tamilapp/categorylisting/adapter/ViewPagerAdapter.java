/*
 * Supplies a ViewPager with one page per cricket match, in one of three modes picked by the id
 * string: live scores, fixtures, or results. getCount returns the size of the matching array in
 * the ArticleModel, and instantiateItem inflates that mode's layout and copies every entry of the
 * array into the adapter's list fields. It then fills the views for the requested position and
 * adds the page to the container. Live and result pages also get buttons that store the match
 * entry id in shared preferences and open ScoreCardActivity; destroyItem removes the page again.
 */
package in.lormeren.android.tamilapp.categorylisting.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.analytics.Tracker;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.categorylisting.model.BatingModel;
import in.lormeren.android.tamilapp.categorylisting.model.CricketFixtureModel;
import in.lormeren.android.tamilapp.categorylisting.model.CricketLiveScoreModel;
import in.lormeren.android.tamilapp.categorylisting.model.CricketResultModel;
import in.lormeren.android.tamilapp.categorylisting.model.TeamArrayModel;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivity;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

public class ViewPagerAdapter extends PagerAdapter{

    /**
     * Used to inflate layouts, check the network, read and write shared preferences, show toasts
     * and build the Intents that open ScoreCardActivity.
     */
    Context mContext;
    /**
     * Mode key, compared case-insensitively: "LIVE" selects live scores, "FIXTURE" selects
     * fixtures, and any other value selects results. getCount and instantiateItem call
     * equalsIgnoreCase on it directly, so it must not be null.
     */
    String mID;

    /**
     * Holds the three source arrays. Both getCount and instantiateItem read it again on every
     * call, so the page count follows the current size of the chosen array.
     */
    ArticleModel articleListingModel;
    /**
     * The live and fixture branches both append to matchTypeList. An adapter has a single mID, so
     * only one of those branches ever fills it.
     */
    ArrayList<String> matchTypeList = new ArrayList<>();
    ArrayList<String> matchTitleList = new ArrayList<>();
    ArrayList<String> matchTimeList = new ArrayList<>();
    ArrayList<String> matchVenueList = new ArrayList<>();
    /**
     * Per-result records built from the result array. Only the results branch uses them.
     */
    ArrayList<ResultAry> teamArrayList = new ArrayList<>();
    ArrayList<String> entryIdList = new ArrayList<>();
    ArrayList<String> dateInfoList = new ArrayList<>();
    ArrayList<String> extraInfoList = new ArrayList<>();
    ArrayList<String> additionalTextList = new ArrayList<>();
    ArrayList<String> dayList = new ArrayList<>();
    ArrayList<BatingModel> firstBatingList = new ArrayList<>();
    ArrayList<BatingModel> secondBatingList = new ArrayList<>();
    /**
     * Scratch value set for each live page from the team that is batting, falling back to "0.0".
     */
    String over;

    /**
     * Analytics tracker taken from the application. The click handlers log screen names through
     * it.
     */
    private Tracker mTracker;

    /**
     * The application context must be a BaseApplication, because the cast here would otherwise
     * throw ClassCastException before the tracker is fetched.
     */
    public ViewPagerAdapter(Context context, String id , ArticleModel articleListingModel) {
        this.mContext = context;
        this.mID = id;
        this.articleListingModel = articleListingModel;
        BaseApplication application = (BaseApplication) mContext.getApplicationContext();
        mTracker = application.getDefaultTracker();
    }

    /**
     * Checks the mode in the same order as instantiateItem, so the page count and the page built
     * for each position come from the same array.
     */
    @Override
    public int getCount() {

        if(mID.equalsIgnoreCase("LIVE")) {
           return articleListingModel.getLiveScoresArray().size();
        }else if (mID.equalsIgnoreCase("FIXTURE")) {
            return articleListingModel.getFixturesArray().size();
        }else{
            return articleListingModel.getResultArray().size();
        }
    }

    /**
     * instantiateItem returns the inflated page view itself as the key, so a page matches its key
     * only when they are the same object.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page instantiateItem added is taken out again once it leaves the pager's range.
        container.removeView((View) object);
    }

    /**
     * Inflates the layout for the current mode and fills it from the entry at position. It adds
     * the page to the container before returning it, and the returned view is also the key that
     * isViewFromObject and destroyItem receive.
     */
    @Override
    public Object instantiateItem(ViewGroup container, final int position) {
        ViewGroup itemView;
        // Live mode shows the date, venue, match type, both teams with up to two innings scores
        // each, and three buttons that open the score card screens.
        if(mID.equalsIgnoreCase("LIVE")){  itemView = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.layout_pager_live, container, false);

            TextView textViewMatchType = (TextView) itemView.findViewById(R.id.match_type);
            TextView textViewDateInfo = (TextView) itemView.findViewById(R.id.textViewDateInfo);
            TextView textViewVenue = (TextView) itemView.findViewById(R.id.textViewVenue);
            TextView textViewAdditionalText = (TextView)itemView.findViewById(R.id.additional_text);
            TextView textViewTeam1 = (TextView) itemView.findViewById(R.id.team1);
            TextView textViewTeam2 = (TextView) itemView.findViewById(R.id.team2);
            TextView textViewTeamScore1Innings1 = (TextView) itemView.findViewById(R.id.team1_score_innings1);
            TextView textViewTeamScore1Innings2 = (TextView) itemView.findViewById(R.id.team1_score_innings2);
            TextView textViewTeamScore2Innings1 = (TextView) itemView.findViewById(R.id.team2_score_innings1);
            TextView textViewTeamScore2Innings2 = (TextView) itemView.findViewById(R.id.team2_score_innings2);
            TextView textViewLiveBallByBall = (TextView) itemView.findViewById(R.id.pager_BallByBall);
            TextView textViewLiveScorecard = (TextView) itemView.findViewById(R.id.pager_Scorecard);
            TextView textViewLiveCommentary = (TextView) itemView.findViewById(R.id.pager_Commentary);

            // Each call appends one entry per live score to the list fields, and nothing clears
            // them, so the lists grow with every page built. Earlier entries stay in front, so
            // get(position) reads the entry added by the first call that filled the lists.
            for(CricketLiveScoreModel liveModel : articleListingModel.getLiveScoresArray() ){
                dateInfoList.add(liveModel.getDateInfo());
                extraInfoList.add(liveModel.getExtraInfo());
                additionalTextList.add(liveModel.getAdditionalText());
                matchTypeList.add(liveModel.getMatchType());
                dayList.add(liveModel.getDay());
                firstBatingList.add(liveModel.getFirstBating());
                secondBatingList.add(liveModel.getSecondBating());
                entryIdList.add(liveModel.getEntryID());
            }

            // position is below getCount, which is the live array size. That keeps every
            // get(position) on these lists within the entries added by the loop above.
            textViewDateInfo.setText(dateInfoList.get(position));

            String venue = extraInfoList.get(position);
            textViewVenue.setText(venue);

            String additionalText = additionalTextList.get(position);
            // The note is shown only when it contains "Play stopped"; any other text hides the
            // view with GONE. A null note would throw here.
            if(additionalText.contains("Play stopped")){
                textViewAdditionalText.setText(additionalText);
            }else{
                textViewAdditionalText.setVisibility(View.GONE);
            }

            // The day is appended after a comma when present. For example, match type "Test" with
            // day "Day 2" shows "Test,Day 2", and a null or empty day shows "Test" alone.
            if(dayList.get(position)!=null && !dayList.get(position).equals("")){
                textViewMatchType.setText(matchTypeList.get(position)+","+dayList.get(position));
            }else{
                textViewMatchType.setText(matchTypeList.get(position));
            }

            // firstBatingList fills the team1 row and secondBatingList fills the team2 row, each
            // with its name and two innings scores.
            textViewTeam1.setText(firstBatingList.get(position).getName());
            textViewTeam2.setText(secondBatingList.get(position).getName());
            textViewTeamScore1Innings1.setText(firstBatingList.get(position).getInning1Score());
            textViewTeamScore1Innings2.setText(firstBatingList.get(position).getInning2Score());
            textViewTeamScore2Innings1.setText(secondBatingList.get(position).getInning1Score());
            textViewTeamScore2Innings2.setText(secondBatingList.get(position).getInning2Score());

            // A non-empty currentPlaying on the first batting side means that side's over count is
            // used; otherwise the second side's is used. For example, a first side with
            // currentPlaying "inning2Score" and over "12.3" gives over "12.3". An empty first
            // currentPlaying and an empty second over give "0.0".
            if(!firstBatingList.get(position).getCurrentPlaying().equalsIgnoreCase("")){
                if(!firstBatingList.get(position).getOver().equalsIgnoreCase("")){
                    over = firstBatingList.get(position).getOver();
                }else{
                    over = "0.0";
                }
            }else{
                if(!secondBatingList.get(position).getOver().equalsIgnoreCase("")){
                    over = secondBatingList.get(position).getOver();
                }else{
                    over = "0.0";
                }
            }

            if(over.equals("")){
                over = "0.0";
            }

            String msg =  String.valueOf(Float.parseFloat(over) - 5);

            // A null or empty score leaves its view with the visibility set in the layout. The
            // other score views are still checked.
            try {
                if (!TextUtils.isEmpty(firstBatingList.get(position).getInning1Score())) {
                    textViewTeamScore1Innings1.setVisibility(View.VISIBLE);
                } if (!TextUtils.isEmpty(firstBatingList.get(position).getInning2Score())) {
                    textViewTeamScore1Innings2.setVisibility(View.VISIBLE);
                } if (!TextUtils.isEmpty(secondBatingList.get(position).getInning1Score())) {
                    textViewTeamScore2Innings1.setVisibility(View.VISIBLE);
                } if (!TextUtils.isEmpty(secondBatingList.get(position).getInning2Score())) {
                    textViewTeamScore2Innings2.setVisibility(View.VISIBLE);
                }
            }  catch(Exception e){

            }

            // Each side is checked on its own. A currentPlaying of "inning1Score" (any case)
            // colours that side's first-innings score, any other non-empty value colours the
            // second-innings score, and an empty value leaves both uncoloured.
            if (!firstBatingList.get(position).getCurrentPlaying().equalsIgnoreCase("")) {
                if(firstBatingList.get(position).getCurrentPlaying().equalsIgnoreCase("inning1Score")){
                    textViewTeamScore1Innings1.setTextColor(Color.parseColor("#3F51B5"));
                }else {
                    textViewTeamScore1Innings2.setTextColor(Color.parseColor("#3F51B5"));
                }
            }if (!secondBatingList.get(position).getCurrentPlaying().equalsIgnoreCase("")) {
                if(secondBatingList.get(position).getCurrentPlaying().equalsIgnoreCase("inning1Score")){
                    textViewTeamScore2Innings1.setTextColor(Color.parseColor("#3F51B5"));
                }else {
                    textViewTeamScore2Innings2.setTextColor(Color.parseColor("#3F51B5"));
                }
            }


            // Captured as a final local so the three click listeners below can each read this
            // page's entry id.
            final String liveScoreId = entryIdList.get(position);

            // Each button follows the same steps when the network is available: it logs a screen
            // name, stores this page's entry id as the scorecard id, and starts ScoreCardActivity.
            // The "viewpager_identifier" extra tells the activity which view to open.
            textViewLiveBallByBall.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Util.isNetworkAvailable(mContext)) {

                        Util.addGAScreenName(mTracker, "SportsDetail/" + SharedPrefUtil.getCurrentLanguage(mContext)
                                + "/sports/livescore/ballbyball");

                        Intent intentBallByBall = new Intent(mContext, ScoreCardActivity.class);
                        intentBallByBall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The entry id reaches ScoreCardActivity through shared preferences, not
                        // through the Intent. It is therefore written before startActivity is
                        // called.
                        SharedPrefUtil.setScorecardId(mContext, liveScoreId);
                        intentBallByBall.putExtra("viewpager_identifier", "ballbyball");
                        intentBallByBall.putExtra("whichTab", "listing");
                        v.getContext().startActivity(intentBallByBall);
                    }else{
                        // With no network, nothing is logged or stored and no activity starts;
                        // only this toast appears.
                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    }
                }
            });

            // Same steps as the ball-by-ball button, but it logs the scorecard screen name and
            // sends "scorecard" as the identifier.
            textViewLiveScorecard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Util.isNetworkAvailable(mContext)) {
                        Util.addGAScreenName(mTracker, "SportsDetail/" + SharedPrefUtil.getCurrentLanguage(mContext)
                                + "/sports/livescore/scorecard");

                        Intent intentBallByBall = new Intent(mContext, ScoreCardActivity.class);
                        intentBallByBall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SharedPrefUtil.setScorecardId(mContext, liveScoreId);
                        intentBallByBall.putExtra("viewpager_identifier", "scorecard");
                        intentBallByBall.putExtra("whichTab", "listing");
                        v.getContext().startActivity(intentBallByBall);
                    }else{
                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    }
                }
            });
            // Same steps again, logging the commentary screen name and sending "commentary" as the
            // identifier.
            textViewLiveCommentary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Util.isNetworkAvailable(mContext)) {
                        Util.addGAScreenName(mTracker, "SportsDetail/" + SharedPrefUtil.getCurrentLanguage(mContext)
                                + "/sports/livescore/commentary");

                        Intent intentBallByBall = new Intent(mContext, ScoreCardActivity.class);
                        intentBallByBall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SharedPrefUtil.setScorecardId(mContext, liveScoreId);
                        intentBallByBall.putExtra("viewpager_identifier", "commentary");
                        intentBallByBall.putExtra("whichTab", "listing");
                        v.getContext().startActivity(intentBallByBall);
                    }else{
                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    }
                }
            });

            // The page is added to the container here. destroyItem later removes it using the same
            // view object, which instantiateItem returns as the key.
            container.addView(itemView);

        }
        else if(mID.equalsIgnoreCase("FIXTURE")){

            // Fixture mode shows only text: the match type, title, time and venue. It wires no
            // click listeners.
            ViewGroup viewFixture = (ViewGroup) LayoutInflater.from(mContext)
                    .inflate(R.layout.layout_pager_fixture, container, false);

            itemView = viewFixture;

            TextView textView_fix_MatchType = (TextView)itemView.findViewById(R.id.matchType);
            TextView textView_fix_fix_tittle = (TextView)itemView.findViewById(R.id.fix_tittle);
            TextView textView_fix_matchtime = (TextView)itemView.findViewById(R.id.fix_matchtime);
            TextView textView_fix_venue = (TextView)itemView.findViewById(R.id.fix_venue);

            // Appends one entry per fixture on every call, the same way the live branch does, so
            // get(position) reads the entries added by the first call.
            for(CricketFixtureModel fixtureModel : articleListingModel.getFixturesArray()){
                matchTypeList.add(fixtureModel.getMatchType());
                matchTitleList.add(fixtureModel.getEntryTitle());
                matchTimeList.add(fixtureModel.getMatchTime());
                matchVenueList.add(fixtureModel.getVenue());
            }

            // The four fixture lists are filled together in one loop, so index position refers to
            // the same fixture in each of them.
            textView_fix_MatchType.setText(matchTypeList.get(position));
            textView_fix_fix_tittle.setText(matchTitleList.get(position));
            textView_fix_matchtime.setText(matchTimeList.get(position));
            textView_fix_venue.setText(matchVenueList.get(position));

            container.addView(itemView);
        }
        else{
            // Results mode is used for any mode string other than "LIVE" or "FIXTURE". It shows
            // both teams' innings scores, the result, the man of the match, the venue, and three
            // buttons.
            ViewGroup viewResult = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.layout_pager_result, container, false);
            itemView = viewResult;

            TextView textViewMatchType = (TextView) itemView.findViewById(R.id.match_type);
            TextView textViewMatchResult = (TextView)itemView.findViewById(R.id.textViewmatchResult);
            TextView textViewMom = (TextView)itemView.findViewById(R.id.textViewMom);
            TextView textViewVenue = (TextView)itemView.findViewById(R.id.textViewVenue);
            TextView textViewTeam1 = (TextView) itemView.findViewById(R.id.team1);
            TextView textViewTeam2 = (TextView) itemView.findViewById(R.id.team2);
            TextView textViewTeamScore1Innings1 = (TextView) itemView.findViewById(R.id.team1_score_innings1);
            TextView textViewTeamScore1Innings2 = (TextView) itemView.findViewById(R.id.team1_score_innings2);
            TextView textViewTeamScore2Innings1 = (TextView) itemView.findViewById(R.id.team2_score_innings1);
            TextView textViewTeamScore2Innings2 = (TextView) itemView.findViewById(R.id.team2_score_innings2);
            TextView textViewResultSummary = (TextView) itemView.findViewById(R.id.pager_Summary);
            TextView textViewResultScorecard = (TextView) itemView.findViewById(R.id.pager_Scorecard);
            TextView textViewResultCommentary = (TextView) itemView.findViewById(R.id.pager_Commentary);

            // Builds one ResultAry per result on every call and appends it to teamArrayList, so as
            // with the other lists, get(position) reads the records from the first call.
            for(CricketResultModel resultModel : articleListingModel.getResultArray()){
                ResultAry resultAry = new ResultAry();
                resultAry.teamArray = resultModel.getTeamArray();
                resultAry.matchType = resultModel.getMatchType();
                resultAry.matchResult = resultModel.getMatchResult();
                resultAry.mom = resultModel.getMom();
                resultAry.venueName = resultModel.getVenueName();
                resultAry.scoreCardId = resultModel.getEntryID();
                teamArrayList.add(resultAry);
            }

            // The team array of each result needs at least two entries. Index 0 fills the team1
            // row and index 1 fills the team2 row.
            textViewTeam1.setText(teamArrayList.get(position).teamArray.get(0).getTeamName());
            textViewTeam2.setText(teamArrayList.get(position).teamArray.get(1).getTeamName());
            textViewTeamScore1Innings1.setText(teamArrayList.get(position).teamArray.get(0).getInning1Score());
            textViewTeamScore1Innings2.setText(teamArrayList.get(position).teamArray.get(0).getInning2Score());
            textViewTeamScore2Innings1.setText(teamArrayList.get(position).teamArray.get(1).getInning1Score());
            textViewTeamScore2Innings2.setText(teamArrayList.get(position).teamArray.get(1).getInning2Score());

            // Same rule as the live page: a null or empty score leaves its view as set in the
            // layout, and the other scores are still checked.
            try {
                if (!TextUtils.isEmpty(teamArrayList.get(position).teamArray.get(0).getInning1Score())) {
                    textViewTeamScore1Innings1.setVisibility(View.VISIBLE);
                } if (!TextUtils.isEmpty(teamArrayList.get(position).teamArray.get(0).getInning2Score())) {
                    textViewTeamScore1Innings2.setVisibility(View.VISIBLE);
                } if (!TextUtils.isEmpty(teamArrayList.get(position).teamArray.get(1).getInning1Score())) {
                    textViewTeamScore2Innings1.setVisibility(View.VISIBLE);
                } if (!TextUtils.isEmpty(teamArrayList.get(position).teamArray.get(1).getInning2Score())) {
                    textViewTeamScore2Innings2.setVisibility(View.VISIBLE);
                }
            }catch (Exception e){

            }

            // Uses the same highlight rule as live pages: "inning1Score" colours the first-innings
            // score, any other non-empty value colours the second, and each team is checked
            // separately.
            if (!teamArrayList.get(position).teamArray.get(0).getCurrentPlaying().equalsIgnoreCase("")) {
                if(teamArrayList.get(position).teamArray.get(0).getCurrentPlaying().equalsIgnoreCase("inning1Score")){
                    textViewTeamScore1Innings1.setTextColor(Color.parseColor("#3F51B5"));
                }else {
                    textViewTeamScore1Innings2.setTextColor(Color.parseColor("#3F51B5"));
                }
            }
            if (!teamArrayList.get(position).teamArray.get(1).getCurrentPlaying().equalsIgnoreCase("")) {
                if(teamArrayList.get(position).teamArray.get(1).getCurrentPlaying().equalsIgnoreCase("inning1Score")){
                    textViewTeamScore2Innings1.setTextColor(Color.parseColor("#3F51B5"));
                }else {
                    textViewTeamScore2Innings2.setTextColor(Color.parseColor("#3F51B5"));
                }
            }

            // The match type, result, man of the match and venue all come from the same ResultAry
            // as the scores, so they describe the same match.
            textViewMatchType.setText(teamArrayList.get(position).matchType);
            textViewMatchResult.setText(teamArrayList.get(position).matchResult);
            textViewMom.setText("Man of the match: "+teamArrayList.get(position).mom);
            textViewVenue.setText(teamArrayList.get(position).venueName);

            // Captured as a final local so the three result buttons store this page's entry id.
            final String scorecardId = teamArrayList.get(position).scoreCardId;

            // These buttons follow the live-page steps but log screen names under "results" and
            // send "results" as the whichTab extra instead of "listing". This one sends "summary"
            // as the identifier.
            textViewResultSummary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(Util.isNetworkAvailable(mContext)) {
                        Util.addGAScreenName(mTracker, "SportsDetail/" + SharedPrefUtil.getCurrentLanguage(mContext)
                                + "/sports/results/summary");

                        Intent intentBallByBall = new Intent(mContext, ScoreCardActivity.class);
                        intentBallByBall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SharedPrefUtil.setScorecardId(mContext, scorecardId);
                        intentBallByBall.putExtra("viewpager_identifier", "summary");
                        intentBallByBall.putExtra("whichTab", "results");
                        v.getContext().startActivity(intentBallByBall);
                    }else{
                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    }
                }
            });
            // Sends "scorecard" as the identifier, with whichTab "results".
            textViewResultScorecard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Util.isNetworkAvailable(mContext)) {
                        Util.addGAScreenName(mTracker, "SportsDetail/" + SharedPrefUtil.getCurrentLanguage(mContext)
                                + "/sports/results/scorecard");

                        Intent intentBallByBall = new Intent(mContext, ScoreCardActivity.class);
                        intentBallByBall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SharedPrefUtil.setScorecardId(mContext, scorecardId);
                        intentBallByBall.putExtra("viewpager_identifier", "scorecard");
                        intentBallByBall.putExtra("whichTab", "results");
                        v.getContext().startActivity(intentBallByBall);
                    }else{
                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    }
                }
            });
            // Sends "commentary" as the identifier, with whichTab "results".
            textViewResultCommentary.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(Util.isNetworkAvailable(mContext)) {
                        Util.addGAScreenName(mTracker, "SportsDetail/" + SharedPrefUtil.getCurrentLanguage(mContext)
                                + "/sports/results/commentary");

                        Intent intentBallByBall = new Intent(mContext, ScoreCardActivity.class);
                        intentBallByBall.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SharedPrefUtil.setScorecardId(mContext, scorecardId);
                        intentBallByBall.putExtra("viewpager_identifier", "commentary");
                        intentBallByBall.putExtra("whichTab", "results");
                        v.getContext().startActivity(intentBallByBall);
                    }else{
                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    }
                }
            });

            // Adds the result page to the container, the same way the other two branches do.
            container.addView(itemView);

        }

        // Every branch assigns itemView and adds it to the container, so the returned key is
        // always the view now shown in the pager.
        return itemView;
    }
    /**
     * Per-match record built from one CricketResultModel. Its fields are private, but
     * instantiateItem reads and writes them directly because ResultAry is nested inside the
     * adapter.
     */
    public class ResultAry{
        private String matchType;
        private String matchResult;
        private ArrayList<TeamArrayModel> teamArray;
        private String mom;
        private String venueName;
        private String scoreCardId;
    }



}
