/*
 * Shows one match format's country ranking as a vertical list. The caller sets "rankType" in the
 * arguments; onCreateView reads it along with the application's analytics tracker, then calls
 * initView and initData in that order. initData selects the first entry of the test, ODI or T20
 * list in the static SportsRankRequest.sportsRankModel, takes its country list and binds it
 * through an adapter stored in a static field. Errors while selecting or binding are logged, not
 * rethrown.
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
import in.lormeren.android.tamilapp.sports.adapter.SportsRankCountryAdapter;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.sports.webservices.SportsRankRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

/**
 * A simple {@link Fragment} subclass.
 */
public class SportsCountryFragment extends Fragment {

    View view;
    String getRank = "";
    RecyclerView countryRecyclerView;
    /**
     * Static and shared across instances; each initData call replaces it with the adapter for the
     * view created last.
     */
    public static SportsRankCountryAdapter sportsRankAdapter;
    ArrayList<SportsRankModel.SportsCountry> countryArrayList;
    Context mContext;
    private Tracker mTracker;

    /**
     * A public no-argument constructor is needed for the framework to recreate the fragment, so
     * the format travels in arguments.
     */
    public SportsCountryFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_sports_country, container, false);

        BaseApplication application = (BaseApplication) getActivity().getApplicationContext();
        mTracker = application.getDefaultTracker();

        // getArguments() must be non-null here; a missing "rankType" gives null and the first
        // comparison in initData throws inside its try block.
        getRank = getArguments().getString("rankType");

        // initView must come first, since initData uses countryRecyclerView.
        initView(view);
        initData();
        return view;
    }


    public void initView(View v){
        countryRecyclerView = (RecyclerView) v.findViewById(R.id.country_recycleview);
    }

    public void initData(){
        try {

            if(getRank.equalsIgnoreCase("test")){
                // The list is fetched before the screen name is recorded, so in the test branch a
                // failed fetch skips the analytics call, while the ODI and T20 branches record the
                // screen first.
                countryArrayList = SportsRankRequest.sportsRankModel.getSportsTestsList().get(0).getSportsCountriesList();
                Util.addGAScreenName(mTracker,"SportsDetail/"+SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/test/countries");
            }else if(getRank.equalsIgnoreCase("odi")){
                Util.addGAScreenName(mTracker,"SportsDetail/"+SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/odi/countries");
                countryArrayList = SportsRankRequest.sportsRankModel.getSportsOdiList().get(0).getSportsCountriesList();
            }else if(getRank.equalsIgnoreCase("t20")){
                Util.addGAScreenName(mTracker,"SportsDetail/"+SharedPrefUtil.getCurrentLanguage(getActivity())+"/iccranking/t20/countries");
                countryArrayList = SportsRankRequest.sportsRankModel.getSportsT20List().get(0).getSportsCountriesList();
            }
            // Also reached when no branch matched, passing countryArrayList as it stood, null on a
            // fresh instance.
            sportsRankAdapter = new SportsRankCountryAdapter(getActivity(), countryArrayList);
            LinearLayoutManager countryLayoutManager = new LinearLayoutManager(getContext());
            countryRecyclerView.setLayoutManager(countryLayoutManager);
            countryRecyclerView.setItemAnimator(new DefaultItemAnimator());
            countryRecyclerView.setAdapter(sportsRankAdapter);
        }catch (Exception e){
            e.printStackTrace();
            Log.w("Sportscopuntry  ","error "+e);
        }

    }
}
