/*
 * Shows one match format's batting ranking as a vertical list. newInstance stores the format under
 * "rankType". onCreateView inflates the layout, takes the analytics tracker from the application
 * and reads that argument. It then calls initView to find the RecyclerView and initData to pick
 * the matching list and bind it. initData reads the static SportsRankRequest.sportsRankModel, so
 * that model must already hold data before this view is created.
 */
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
import in.lormeren.android.tamilapp.sports.adapter.SportsBattingAdapter;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.sports.webservices.SportsRankRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class SportsBattingFragment extends Fragment {

    RecyclerView battingRecyclerView;
    /**
     * Static, so every instance of this fragment writes the same field; after several views are
     * created it holds the adapter built by the most recent initData call.
     */
    public static SportsBattingAdapter battingAdapter;
    ArrayList<SportsRankModel.SportsBatting> battingArrayList;
    View view;
    /**
     * Replaced in onCreateView by the "rankType" argument; if the bundle has no such key,
     * Bundle.getString yields null, and the first equalsIgnoreCase in initData then throws inside
     * its try block, so the list is left without an adapter.
     */
    String getRank = "";
    private Tracker mTracker;

    /**
     * Returns a new fragment with "rankType" attached as an argument, which onCreateView reads
     * from getArguments().
     */
    public static SportsBattingFragment newInstance(String rankType, String menuTitle) {
        SportsBattingFragment fragment = new SportsBattingFragment();
        Bundle b = new Bundle();
        b.putString("rankType", rankType);
        fragment.setArguments(b);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_sports_batting, container, false);

        // The cast requires the manifest's application class to be BaseApplication or a subclass;
        // otherwise a ClassCastException ends view creation.
        BaseApplication application = (BaseApplication) getActivity().getApplicationContext();
        mTracker = application.getDefaultTracker();

        // getArguments() is non-null only when arguments were set, as newInstance does.
        getRank = getArguments().getString("rankType");

        // initView must run first because initData calls methods on battingRecyclerView, which
        // stays null until initView sets it.
        initView(view);
        initData();
        return view;
    }

    public void initView(View v){
        battingRecyclerView = (RecyclerView) v.findViewById(R.id.batting_recyclerview);
    }

    public void initData(){
        // A null static model, or an empty format list that makes get(0) throw, is caught here and
        // only logged, leaving the RecyclerView without an adapter.
        try{
        if(getRank.equalsIgnoreCase("test")){

            // The match is case-insensitive, so "Test" or "TEST" also land here; with language
            // value L the screen name becomes "SportsDetail/L/iccranking/test/batting".
            Util.addGAScreenName(mTracker,"SportsDetail/"+SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/test/batting");
            battingArrayList = SportsRankRequest.sportsRankModel.getSportsTestsList().get(0).getSportsBattingList();

        }else if(getRank.equalsIgnoreCase("odi")){

            Util.addGAScreenName(mTracker,"SportsDetail/"+SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/odi/batting");
            battingArrayList = SportsRankRequest.sportsRankModel.getSportsOdiList().get(0).getSportsBattingList();
        }else if(getRank.equalsIgnoreCase("t20")){

            Util.addGAScreenName(mTracker,"SportsDetail/"+SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/t20/batting");
            battingArrayList = SportsRankRequest.sportsRankModel.getSportsT20List().get(0).getSportsBattingList();
        }
        // Runs after the if chain even when no branch matched, so the adapter then gets whatever
        // battingArrayList already held, which is null on a fresh instance.
        battingAdapter = new SportsBattingAdapter(getActivity(),battingArrayList);
        LinearLayoutManager battingManager = new LinearLayoutManager(getActivity());
        battingRecyclerView.setLayoutManager(battingManager);
        battingRecyclerView.setItemAnimator(new DefaultItemAnimator());
        battingRecyclerView.setAdapter(battingAdapter);
    }catch (Exception e){
            Log.w("Sportsbatting  ","initdata error "+e);
            e.printStackTrace();

        }

}


}
