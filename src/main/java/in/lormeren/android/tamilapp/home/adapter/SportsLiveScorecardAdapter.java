/*
 * Shows each live cricket score as a ViewPager page, inflating a scorecard layout and filling it
 * from one HomepageModel.Cricket entry. instantiateItem writes the match type and day, both sides'
 * innings scores, the current innings highlight, an optional stoppage note, the time and the
 * venue. It then adds the view to the pager and returns it as the page key, and destroyItem
 * removes that same view. Because getItemPosition always returns POSITION_NONE, addData makes the
 * pager drop and rebuild every page from the new list. No state is saved.
 */
package in.lormeren.android.tamilapp.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.model.HomepageModel;

import java.util.ArrayList;

public class SportsLiveScorecardAdapter extends PagerAdapter {
    Context context;
    ArrayList<HomepageModel.Cricket> liveScoreList;

    public SportsLiveScorecardAdapter(Context context, ArrayList<HomepageModel.Cricket> cricket_params) {
        this.context = context;
        liveScoreList = cricket_params;
    }

    @Override
    public int getCount() {
        return liveScoreList.size();
    }

    @Override
    public boolean isViewFromObject(View v, Object obj) {
        // Pages are keyed by their own view, so the object returned from instantiateItem is the
        // view itself.
        return v.equals(obj);
    }

    /**
     * Gives the entry title of the page at position. It is a separate method, not an override of
     * getPageTitle.
     */
    public CharSequence getPScoreActivityageTitle(int position) {
        return liveScoreList.get(position).getEntryTitle();
    }

    @Override
    public Object instantiateItem(View container, int position) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without a parent because the view is added to the pager by hand below.
        View v = inflater.inflate(R.layout.fragment_live_scorecard, null, false);
        Log.d("inside--------------", "adapter");
        TableLayout team_details = (TableLayout) v.findViewById(R.id.livescore_table);
        TableRow team1_row = (TableRow) team_details.findViewById(R.id.team1Details);
        TableRow team2_row = (TableRow) team_details.findViewById(R.id.team2Details);

        TextView match_type = (TextView) v.findViewById(R.id.match_type);
        match_type.setTextColor(context.getResources().getColor(R.color.black));
        String day = liveScoreList.get(position).getDay();
        liveScoreList.get(position).getMatchType();
        // A non-empty day is appended after a comma: match type Test with day Day 3 shows Test,Day
        // 3. A null or empty day shows only the match type.
        if(day!= null && !day.equals("")) {
            match_type.setText(liveScoreList.get(position).getMatchType() + "," + day);
        } else{
            match_type.setText(liveScoreList.get(position).getMatchType());
        }

        TextView team1 = (TextView) team1_row.findViewById(R.id.team1);
        team1.setText(liveScoreList.get(position).getFirstBating().getfirstBattingName());
        TextView team2 = (TextView) team2_row.findViewById(R.id.team2);
        TextView team1_score_innings1 = (TextView) team1_row.findViewById(R.id.team1_score_innings1);
        TextView team1_score_innings2 = (TextView) team1_row.findViewById(R.id.team1_score_innings2);
        TextView team2_score_innings1 = (TextView) team2_row.findViewById(R.id.team2_score_innings1);
        TextView team2_score_innings2 = (TextView) team2_row.findViewById(R.id.team2_score_innings2);
        String firstbatingCurrentPlaying = liveScoreList.get(position).getFirstBating().getCurrentPlaying();
        String team1_inning1_score = liveScoreList.get(position).getFirstBating().getInning1Score();
        String team1_inning2_score = liveScoreList.get(position).getFirstBating().getInning2Score();
        String secoudBatingCurrentPlaying = liveScoreList.get(position).getSecondBating().getCurrentPlaying();
        String team2_inning1_score = liveScoreList.get(position).getSecondBating().getInning1Score();
        String team2_inning2_score = liveScoreList.get(position).getSecondBating().getInning2Score();
        // The second side's name is set only when its first innings score is not the empty string.
        // The name is read through getfirstBattingName on the second batting object.
        if (!"".equals(team2_inning1_score)) {
            team2.setText(liveScoreList.get(position).getSecondBating().getfirstBattingName());
        }
        team2_score_innings2.setText(team2_inning2_score);
        team1_score_innings2.setText(team1_inning2_score);
        team2_score_innings1.setText(team2_inning1_score);
        team1_score_innings1.setText(team1_inning1_score);
        // Each score view is made visible only when its text is non-empty. A null score throws
        // NullPointerException on equalsIgnoreCase, which this block catches, and the remaining
        // checks are skipped.
        try {
            if (!team1_inning1_score.equalsIgnoreCase(""))
                team1_score_innings1.setVisibility(View.VISIBLE);
            if (!team1_inning2_score.equalsIgnoreCase(""))
                team1_score_innings2.setVisibility(View.VISIBLE);
            if (!team2_inning1_score.equalsIgnoreCase(""))
                team2_score_innings1.setVisibility(View.VISIBLE);
            if (!team2_inning2_score.equalsIgnoreCase(""))
                team2_score_innings2.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The innings named by currentPlaying gets the highlight colour. The value inning1Score
        // marks the first innings, and any other non-empty value marks the second. This check sits
        // outside the try, so currentPlaying must not be null.
        if (!firstbatingCurrentPlaying.equalsIgnoreCase("")) {
            if (firstbatingCurrentPlaying.equalsIgnoreCase("inning1Score")) {
                team1_score_innings1.setTextColor(Color.parseColor("#3F51B5"));
            } else
                team1_score_innings2.setTextColor(Color.parseColor("#3F51B5"));
        }

        if (!secoudBatingCurrentPlaying.equalsIgnoreCase("")) {
            if (secoudBatingCurrentPlaying.equalsIgnoreCase("inning1Score")) {
                team2_score_innings1.setTextColor(Color.parseColor("#3F51B5"));
            } else
                team2_score_innings2.setTextColor(Color.parseColor("#3F51B5"));
        }

        TextView additoanaltext = (TextView) v.findViewById(R.id.additoanaltext);
        String additionaltext = liveScoreList.get(position).getAdditionalText();
        // The extra text is shown only when it contains Play stopped for session. Any other text,
        // including an empty one, hides the view, and a null text throws here.
        if (additionaltext.contains("Play stopped for session")) {
            additoanaltext.setText(liveScoreList.get(position).getAdditionalText());
        } else {
            additoanaltext.setVisibility(View.GONE);
        }
        TextView livescorecard_time = (TextView) v.findViewById(R.id.flash_scoreCard_time);
        livescorecard_time.setText(liveScoreList.get(position).getDateInfo());
        TextView livescorecard_venue = (TextView) v.findViewById(R.id.flash_scoreCard_venue);
        livescorecard_venue.setText(liveScoreList.get(position).getExtraInfo());
        ((ViewPager) container).addView(v, 0);
        v.invalidate();
        return v;
    }

    @Override
    public void destroyItem(View container, int position, Object object) {
        ((ViewPager) container).removeView((View) object);
    }

    @Override
    public void finishUpdate(View container) {
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public void startUpdate(View container) {
    }

    @Override
    public int getItemPosition(Object object) {
        // Every page is reported as gone on each data change, so notifyDataSetChanged rebuilds all
        // pages instead of keeping views filled from the old list.
        return POSITION_NONE;
    }

    /**
     * Swaps in the new list by reference and triggers a full rebuild. The page count then follows
     * the new list's size.
     */
    public void addData(ArrayList<HomepageModel.Cricket> livescore) {
        liveScoreList = livescore;
        notifyDataSetChanged();
        Log.d("inside", "adapter");
    }
}
