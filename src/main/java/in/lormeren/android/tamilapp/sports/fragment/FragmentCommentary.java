/*
 * Shows ball-by-ball cricket commentary in a ListView inside a fragment, under a header built from
 * the current team name and innings score that ScoreCardActivity holds in static fields.
 * onCreateView reads a parcelable CommentryModel from the arguments under "FetchCMT". prepareData
 * flattens its commentary entries into three parallel string lists, and the inner LazyAdapter
 * reads those lists by index to build each row, splitting the comment into a ball number and a
 * description. The fragment also builds a GoogleApiClient in onCreateView, which onStart and
 * onStop use to start and end an App Indexing view action.
 */
package in.lormeren.android.tamilapp.sports.fragment;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivity;
import in.lormeren.android.tamilapp.sports.model.CommentryList;
import in.lormeren.android.tamilapp.sports.model.CommentryModel;
import in.lormeren.android.tamilapp.sports.model.SummaryCommentryList;

import java.util.ArrayList;

public class FragmentCommentary extends Fragment {

    Context context;
    ArrayList<CommentryList> commentryLists = new ArrayList<>();

    TextView fullScoreCard;
    CommentryModel fetchCmtModel;
    ListView commentryList;
    LazyAdapter adapter;

    static ArrayList<CommentryList> commentary = new ArrayList<CommentryList>();
    /**
     * ballDescription, comment and commentId are filled in step by prepareData, so the same index
     * refers to one commentary entry in all three.
     */
    private ArrayList<String> ballDescription = new ArrayList<String>();
    private ArrayList<String> comment = new ArrayList<String>();
    private ArrayList<String> commentId = new ArrayList<String>();
    private FragmentActivity parentActivity;

    // client for the App Indexing API
    private GoogleApiClient client;

    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /*
    @ app indexing view action onStart
    */
    @Override
    public void onStart() {
        super.onStart();
        // Connected before the view action starts, and disconnected in onStop only after the
        // action ends.
        client.connect();
        Action viewAction = Action.newAction(Action.TYPE_VIEW,
                "FragmentCommentary Page",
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
        Action viewAction = Action.newAction(Action.TYPE_VIEW,
                "FragmentCommentary Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        // The action is ended before the client disconnects, the reverse of the order in onStart.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        LayoutInflater inflate = LayoutInflater.from(getActivity());
        View view = inflate.inflate(R.layout.fragment_commentary, null);
        try
        {
            // client for the App Indexing API
            client = new GoogleApiClient.Builder(getActivity()).addApi(AppIndex.API).build();

            // The arguments must contain a CommentryModel under "FetchCMT". If they do not, the
            // exception is swallowed below and an empty list view is returned.
            Bundle args = getArguments();
            fetchCmtModel = args.getParcelable("FetchCMT");
            commentryList = (ListView) view.findViewById(R.id.fullscorecard_commentary);
            // Must run before the adapter is set, because getCount and getView read the lists this
            // fills.
            prepareData();
            fullScoreCard = (TextView) view.findViewById(R.id.fullscorecard_commentary_header);

            // Depends on ScoreCardActivity's static fields being set before this view is created.
            fullScoreCard.setText(ScoreCardActivity.currentPlayingTeamName + " " + ScoreCardActivity.currentInningsScore);
            adapter = new LazyAdapter(getActivity().getApplicationContext(), fetchCmtModel);
            // Any exception in this block is swallowed, so the fragment still returns its inflated
            // view with whatever parts were set up.
            commentryList.setAdapter(adapter);

        }catch(Exception e)
        {

        }

        return view;
    }

    /**
     * The three lists are appended in step, so index i in each refers to the same entry. Each call
     * clears them first, so entries are not appended again. A null commentary list is caught,
     * leaving the lists as filled so far.
     */
    private void prepareData() {
        // collects ball description, comment and id of each commentary entry
        ballDescription.clear();
        comment.clear();
        commentId.clear();
        try {
            for(SummaryCommentryList list: fetchCmtModel.getCommentryLists()){
                ballDescription.add(list.getBallDesc());
                // Logs the whole list collected so far on every iteration, not just the new entry.
                Log.d("NewsPortal", "ballbyball " + ballDescription);
                comment.add(list.getComment());
                Log.d("NewsPortal", "comment Response" + comment);
                commentId.add(list.getCommentID());
            }
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

    }

    /**
     * Caches a row's three TextViews in the row's tag, so recycled rows skip findViewById.
     */
    public class ViewHolderItem {

        TextView commentry_desc, recent_over_ball_desc, ball_by_ballTxtVal1;


    }

    /*
        @ setting lazyadapter for commentry using listView
         */

    public class LazyAdapter extends BaseAdapter {

        Context con;
        CommentryModel fetCommentryModel;

        public LazyAdapter(Context c, CommentryModel fetCommentryModel) {
            this.con = c;
            this.fetCommentryModel = fetCommentryModel;

        }

        public int getCount() {
            Log.d("NewsPortal", "ballbyball Response" + commentId.size());
            // The row count follows commentId, so all three lists must hold at least this many
            // entries.
            return commentId.size();

        }

        public Object getItem(int position) {
            // Returns the position itself, not a commentary entry.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolderItem viewHolder = null;
            // A null convertView means no row can be recycled, so a new one is inflated and its
            // holder stored as the tag. Otherwise the stored holder is reused.
            if(convertView == null)
            {
                LayoutInflater inflater = (LayoutInflater) con.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                convertView = inflater.inflate(R.layout.commentary, parent, false);

                viewHolder = new ViewHolderItem();
                viewHolder.commentry_desc = (TextView) convertView.findViewById(R.id.recent_over_ball_desc_txt);
                viewHolder.recent_over_ball_desc = (TextView) convertView.findViewById(R.id.recent_over_ball_desc);
                viewHolder.ball_by_ballTxtVal1 = (TextView) convertView.findViewById(R.id.recentover_ball_Num);

                convertView.setTag(viewHolder);
            }else{

                viewHolder = (ViewHolderItem) convertView.getTag();

            }

            // comment is "<ball number>-<description>"
            String comm[] = comment.get(position).split("-", 2);

            // Only the first hyphen splits. "12.3-Four, driven" gives ball "12.3" and
            // text "Four, driven". "12.3-short - pulled" gives "short - pulled". A comment with no
            // hyphen, such as an over summary, is all text with no ball number.
            String ball_number = comm.length > 1 ? comm[0] : "";
            String ball_desc = comm.length > 1 ? comm[1] : comm[0];

            viewHolder.commentry_desc.setText(ball_desc);
            // Reads the same index as the comment above, which relies on the lists being filled in
            // step.
            viewHolder.recent_over_ball_desc.setText(ballDescription.get(position));
            Log.d("NewsPortal", "ballbyball Response" + ballDescription.get(position));
            viewHolder.ball_by_ballTxtVal1.setText(ball_number);

            return convertView;

        }

    }// lazzy Adapter Ends

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // keeps the saved state non-empty for fragments inside a ViewPager
        outState.putString("WORKAROUND_FOR_BUG_19917_KEY", "WORKAROUND_FOR_BUG_19917_VALUE");
        super.onSaveInstanceState(outState);
    }

}
