package in.lormeren.android.tamilapp.sports.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.Tracker;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.adapter.SportsAllRoundAdapter;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.sports.webservices.SportsRankRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

/******************************************************************
 * Class used for to display the ICC all-rounder ranking of the players for the chosen format. It also contains the logic of initializing all the components.
 ******************************************************************/
public class SportsAllRounderFragment extends Fragment {
    /**
     * This field is static, so the fragment that most recently ran initData replaces it for every
     * instance.
     */
    public static SportsAllRoundAdapter allRoundAdapter;
    View view;
    RecyclerView allRounderRecyclerView;
    ArrayList<SportsRankModel.SportsAllRounders> allRoundersArrayList;
    /**
     * Object used for logging event of tracking the GA.
     */
    private Tracker mTracker;
    String getRank = "";
    public SportsAllRounderFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sports_all_rounder, container,
                false);
        //Get the tracker for google analytics
        Tracker t = ((BaseApplication)getActivity().getApplicationContext()).getDefaultTracker();
        mTracker = t;

        // The "rankType" argument is read outside the try block, so missing arguments crash view
        // creation. A null value instead throws inside initData and is only logged.
        getRank = getArguments().getString("rankType");
        initView(view);
        initData();
        return view;
    }

    /**
     * Initializing our components
     * @param view root view of the fragment
     */
    public void initView(View view)
    {
        allRounderRecyclerView= (RecyclerView)view.findViewById(R.id.allround_recyclerview);
    }

    /**
     * Method to get the all-rounder list for the chosen ranking type (test, odi or t20) from the model,
     * log the GA screen and display the list in the UI component.
     */
    public void initData()
    {
        try
        {
            // Only "test", "odi" and "t20" are handled, case-insensitively. Any other value skips
            // the analytics screen and passes the current list, null on first use, to the adapter.
            if(getRank.equalsIgnoreCase("test")) {
                // The screen name has the form
                // "SportsDetail/<language>/iccranking/test/allrounder". The other formats follow
                // the same pattern.
                Util.addGAScreenName(mTracker, "SportsDetail/"+ SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/test/allrounder");
                // Only the first entry of each format list is used, so
                // SportsRankRequest.sportsRankModel must already be filled. An empty list throws,
                // which is logged, and the RecyclerView keeps no adapter.
                allRoundersArrayList = SportsRankRequest.sportsRankModel.getSportsTestsList().get(0).getSportsAllRoundList();
            }
            else if(getRank.equalsIgnoreCase("odi")) {
                Util.addGAScreenName(mTracker, "SportsDetail/"+ SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/odi/allrounder");
                allRoundersArrayList = SportsRankRequest.sportsRankModel.getSportsOdiList().get(0).getSportsAllRoundList();
            }
            else if(getRank.equalsIgnoreCase("t20")) {
                Util.addGAScreenName(mTracker, "SportsDetail/"+ SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/t20/allrounder");
                allRoundersArrayList = SportsRankRequest.sportsRankModel.getSportsT20List().get(0).getSportsAllRoundList();
            }

            allRoundAdapter = new SportsAllRoundAdapter(getActivity(), allRoundersArrayList);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            allRounderRecyclerView.setLayoutManager(layoutManager);
            allRounderRecyclerView.setItemAnimator(new DefaultItemAnimator());
            allRounderRecyclerView.setAdapter(allRoundAdapter);
        }
        catch(Exception e)
        {
            Log.w("SportsAllRound ","initdata err "+e);
        }



    }






}
