/*
 * Shows one match format's bowling ranking as a vertical list. The caller must put the format
 * under the "rankType" argument; no factory method here does it. onCreateView reads that argument
 * and the application's analytics tracker, then calls initView to find the RecyclerView and
 * initData to bind data. initData pulls from the static SportsRankRequest.sportsRankModel, which
 * must already be filled when the view is created.
 */
package in.lormeren.android.tamilapp.sports.fragment;

import android.content.Context;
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
import in.lormeren.android.tamilapp.sports.adapter.SportsBowlingAdapter;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.sports.webservices.SportsRankRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class SportsBowlingFragment extends Fragment {

    View view;
    String getRank = "";
    Context mContext;
    RecyclerView bowlingRecyclerView;
    /**
     * Static, so all instances share it and each initData call overwrites it with the newest
     * adapter.
     */
    public static SportsBowlingAdapter bowlingAdapter;
    ArrayList<SportsRankModel.SportsBowling> bowlingArrayList;
    private Tracker mTracker;
    /**
     * The framework recreates fragments through a public no-argument constructor, so this must
     * stay; the format has to come from arguments rather than constructor parameters.
     */
    public SportsBowlingFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_sports_bowling, container, false);

        // Needs the application object to be a BaseApplication, or the cast throws.
        BaseApplication application = (BaseApplication) getActivity().getApplicationContext();
        mTracker = application.getDefaultTracker();

        // Throws if no arguments bundle was set; a bundle without "rankType" yields null, which
        // makes initData throw and log inside its try block.
        getRank = getArguments().getString("rankType");

        // Order matters: initData uses bowlingRecyclerView, which only initView assigns.
        initView(view);
        initData();
        return view;
    }

    public void initView(View v){
        bowlingRecyclerView = (RecyclerView) v.findViewById(R.id.bowling_recycleview);
    }

    public void initData(){
    // Catches a null static model or an empty format list (get(0) throws); the error is only
    // logged and the list is left without an adapter.
    try{
        if(getRank.equalsIgnoreCase("test")){
            // With language value L this records "SportsDetail/L/iccranking/test/bowling"; the
            // comparison ignores case.
            Util.addGAScreenName(mTracker,"SportsDetail/"+SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/test/bowling");
            bowlingArrayList = SportsRankRequest.sportsRankModel.getSportsTestsList().get(0).getSportsBowlingList();


        }else if(getRank.equalsIgnoreCase("odi")){
            Util.addGAScreenName(mTracker,"SportsDetail/"+SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/odi/bowling");
            bowlingArrayList = SportsRankRequest.sportsRankModel.getSportsOdiList().get(0).getSportsBowlingList();
        }else if(getRank.equalsIgnoreCase("t20")){
            Util.addGAScreenName(mTracker,"SportsDetail/"+SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/t20/bowling");
            bowlingArrayList = SportsRankRequest.sportsRankModel.getSportsT20List().get(0).getSportsBowlingList();
        }

        // Built even when the rank type matched none of the three formats, in which case
        // bowlingArrayList keeps its previous value, null on a fresh instance.
        bowlingAdapter = new SportsBowlingAdapter(getActivity(),bowlingArrayList);
        LinearLayoutManager bowlingManager = new LinearLayoutManager(getActivity());
        bowlingRecyclerView.setLayoutManager(bowlingManager);
        bowlingRecyclerView.setItemAnimator(new DefaultItemAnimator());
        bowlingRecyclerView.setAdapter(bowlingAdapter);

        }catch (Exception e){
            Log.w("SportsBowl ","initdata erro "+e);
            e.printStackTrace();
        }

    }
}
