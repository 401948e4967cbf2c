/*
 * Shows ICC rankings in a ViewPager of four tabs (countries, batting, bowling, all-rounders) with
 * Test, ODI and T20 format buttons. onCreate runs initView, which binds views, hides unused header
 * controls, registers the page listener and loads a banner ad. It then runs initData, which builds
 * the pager for Test and attaches the tabs. Each format button puts a new "rankType" into the
 * shared mBundle, rebuilds the whole pager through setViewPageData and reselects the tab index
 * that onPageScrolled last saved to shared preferences. All four fragments get the same mBundle as
 * arguments, so that key is how the chosen format reaches them. Pressing back opens
 * HomePageActivity.
 */
package in.lormeren.android.tamilapp.sports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.sports.adapter.SportsPagerAdapter;
import in.lormeren.android.tamilapp.sports.fragment.SportsAllRounderFragment;
import in.lormeren.android.tamilapp.sports.fragment.SportsBattingFragment;
import in.lormeren.android.tamilapp.sports.fragment.SportsBowlingFragment;
import in.lormeren.android.tamilapp.sports.fragment.SportsCountryFragment;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

public class SportsRankingActivity extends AppCompatActivity implements ViewPager.OnPageChangeListener {

    TextView ListCatName;
    /**
     * Tab index read back from shared preferences in each format handler; the branches handle 0 to
     * 3, matching the four pages setViewPageData adds.
     */
    int tabPosition;
    LayoutInflater inflater;
    ImageView imgRefresh, imgMenu, imgSearch, image_back;
    Button testButton, odiButton, t20Button;
    ViewPager viewPager;
    TabLayout tabLayout;
    SportsRankModel returnModel;
    /**
     * One Bundle is reused for every rebuilt pager: the handlers overwrite its rankType key and
     * pass the same object to all new fragments.
     */
    Bundle mBundle;
    String channelID = "";
    String fromPage = "";
    String channelName = "";

    Intent getIntent;
    private Toolbar mToolbar;

    /**
     * Banner ad view found in initView and destroyed in onDestroy.
     */
    PublisherAdView mPublisherAdView;
    PublisherAdRequest adRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sports_ranking);

        initView();
        initData();

    }

    public void initView() {
        getIntent = getIntent();

        testButton = (Button) findViewById(R.id.test_button);
        odiButton = (Button) findViewById(R.id.odi_button);
        t20Button = (Button) findViewById(R.id.t20_button);

        mToolbar = (Toolbar) findViewById(R.id.toolbar);

        inflater = getLayoutInflater();

        ListCatName = (TextView) findViewById(R.id.ListCatName);
        // Fixed title shown in the header for this page.
        ListCatName.setText("ICC Rankings");
        ListCatName.setVisibility(View.VISIBLE);
        imgRefresh = (ImageView) findViewById(R.id.refresh);
        imgSearch = (ImageView) findViewById(R.id.search);
        image_back = (ImageView) findViewById(R.id.image_button_back);
        image_back.setVisibility(View.VISIBLE);
        imgMenu = (ImageView) findViewById(R.id.image_button_slider);

        imgMenu.setVisibility(View.GONE);
        imgRefresh.setVisibility(View.GONE);
        imgSearch.setVisibility(View.GONE);

        tabLayout = (TabLayout) findViewById(R.id.sports_tablayout);
        viewPager = (ViewPager) findViewById(R.id.sports_viewpager);

        // Test is the format initData loads first, so its button starts pressed.
        testButton.setBackgroundResource(R.drawable.sports_button_pressed);

        // Lets onPageScrolled save the selected tab; setOnPageChangeListener replaces any listener
        // set before it.
        viewPager.setOnPageChangeListener(this);

        // If ad setup throws, the exception is only printed, and onCreate still goes on to
        // initData.
        try {
            //Banner Ad

            mPublisherAdView = (PublisherAdView) findViewById(R.id.publisherAdViewRank);

            adRequest = new PublisherAdRequest.Builder().build();
            // The ad view is shown only after an ad loads or opens, and hidden when loading fails,
            // the user leaves the app or the ad closes.
            mPublisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdLoaded" + mPublisherAdView.getAdUnitId());
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.i("Ads", "onAdFailedToLoad");
                    mPublisherAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    // Records an impression by hand each time the ad is opened.
                    mPublisherAdView.recordManualImpression();
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdLeftApplication() {
                    mPublisherAdView.setVisibility(View.GONE);
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                    mPublisherAdView.setVisibility(View.GONE);
                }
            });

            // The load is asynchronous; the listener above changes the ad's visibility once a
            // result arrives.
            mPublisherAdView.loadAd(adRequest); // Load Ad
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initData() {

        // The first pager shows Test rankings.
        mBundle = new Bundle();
        mBundle.putString("rankType", "Test");

        // The pager must have its adapter before setupWithViewPager, so the tabs are built from
        // the four page titles.
        setViewPageData(mBundle);

        tabLayout.setupWithViewPager(viewPager);

        // Rebuilds every page for the Test format and then returns the user to the tab they were
        // last on.
        testButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                testButton.setBackgroundResource(R.drawable.sports_button_pressed);
                odiButton.setBackgroundResource(R.drawable.sports_button_unpressed);
                t20Button.setBackgroundResource(R.drawable.sports_button_unpressed);

                // Reads the position saved by onPageScrolled, e.g. 2 if the user was on Bowling,
                // so the rebuilt pager reopens on that tab.
                tabPosition = SharedPrefUtil.getSportsPagePosition(SportsRankingActivity.this);

                // A saved position outside 0 to 3 matches no branch, so only the button
                // backgrounds change.
                if (tabPosition == 0) {

                    mBundle.putString("rankType", "Test");

                    setViewPageData(mBundle);

                    // The new adapter brings new pages, so the tabs are attached again and the
                    // saved tab is selected on them.
                    tabLayout.setupWithViewPager(viewPager);

                    // Selecting a tab after setupWithViewPager also moves the pager to that page.
                    tabLayout.getTabAt(tabPosition).select();

                } else if (tabPosition == 1) {

                    mBundle.putString("rankType", "test");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();

                } else if (tabPosition == 2) {
                    mBundle.putString("rankType", "test");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();

                } else if (tabPosition == 3) {

                    mBundle.putString("rankType", "test");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();
                }

                Log.d("Sports testbut ", "" + tabPosition);
            }
        });

        odiButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                odiButton.setBackgroundResource(R.drawable.sports_button_pressed);
                testButton.setBackgroundResource(R.drawable.sports_button_unpressed);
                t20Button.setBackgroundResource(R.drawable.sports_button_unpressed);

                tabPosition = SharedPrefUtil.getSportsPagePosition(SportsRankingActivity.this);

                // This selects the saved tab on the old pages; the branch below selects it again
                // once the pages are rebuilt.
                tabLayout.getTabAt(tabPosition).select();

                if (tabPosition == 0) {
                    Log.d("Sports ODI ", "cliked" + tabPosition);

                    // The fragments receive this lowercase value as rankType.
                    mBundle.putString("rankType", "odi");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();

                } else if (tabPosition == 1) {

                    mBundle.putString("rankType", "odi");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();
                } else if (tabPosition == 2) {

                    mBundle.putString("rankType", "odi");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();
                } else if (tabPosition == 3) {

                    mBundle.putString("rankType", "odi");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();
                }
                Log.d("Sports odibut ", "" + tabPosition);

            }
        });

        t20Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                t20Button.setBackgroundResource(R.drawable.sports_button_pressed);
                testButton.setBackgroundResource(R.drawable.sports_button_unpressed);
                odiButton.setBackgroundResource(R.drawable.sports_button_unpressed);

                tabPosition = SharedPrefUtil.getSportsPagePosition(SportsRankingActivity.this);

                // As in the ODI handler, the saved tab is selected before the pages are rebuilt
                // and again after.
                tabLayout.getTabAt(tabPosition).select();

                if (tabPosition == 0) {

                    // The fragments receive this lowercase value as rankType.
                    mBundle.putString("rankType", "t20");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();
                } else if (tabPosition == 1) {

                    mBundle.putString("rankType", "t20");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();
                } else if (tabPosition == 2) {

                    mBundle.putString("rankType", "t20");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();
                } else if (tabPosition == 3) {

                    mBundle.putString("rankType", "t20");

                    setViewPageData(mBundle);

                    tabLayout.setupWithViewPager(viewPager);

                    tabLayout.getTabAt(tabPosition).select();
                }
                Log.d("Sports t20but ", "" + tabPosition);

            }
        });

        image_back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                finish();

            }
        });

        imgSearch.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                onSearchRequested();

            }
        });

    }

    /**
     * Builds a fresh adapter with pages in a fixed order, Countries 0, Batting 1, Bowling 2 and
     * All Rounder 3, which is the order the saved tab indices refer to. Each page is a new
     * fragment whose arguments are pBundle itself.
     */
    public void setViewPageData(Bundle pBundle) {
        SportsPagerAdapter sportsPagerAdapter = new SportsPagerAdapter(getSupportFragmentManager());
        SportsCountryFragment countryFragment = new SportsCountryFragment();
        countryFragment.setArguments(pBundle);
        sportsPagerAdapter.addFragments(countryFragment, "Countries");

        SportsBattingFragment battingFragment = new SportsBattingFragment();
        battingFragment.setArguments(pBundle);
        sportsPagerAdapter.addFragments(battingFragment, "Batting");

        SportsBowlingFragment bowlingFragment = new SportsBowlingFragment();
        bowlingFragment.setArguments(pBundle);
        sportsPagerAdapter.addFragments(bowlingFragment, "Bowling");

        SportsAllRounderFragment allRounderFragment = new SportsAllRounderFragment();
        allRounderFragment.setArguments(pBundle);
        sportsPagerAdapter.addFragments(allRounderFragment, "All Rounder");
        // Setting the adapter replaces the previous pages; callers then run setupWithViewPager
        // again so the tabs follow.
        viewPager.setAdapter(sportsPagerAdapter);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    /**
     * Called many times during each scroll; it saves the tab layout's selected position, not the
     * position argument, so the preference holds the last selected tab.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        int selectedPos = tabLayout.getSelectedTabPosition();
        Log.d("Sports pagescroll ", position + " " + tabLayout.getSelectedTabPosition());

        // Remember the current tab so the format buttons can restore it
        SharedPrefUtil.setSportsPagePosition(this, tabLayout.getSelectedTabPosition());
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    protected void onDestroy() {
        // Null only if the ad setup in initView threw before the view was assigned.
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Every launch from this page passes through here; only search intents receive the sports
     * channel extras.
     */
    @Override
    public void startActivity(Intent intent) {
        // Search started from here is limited to the sports channel
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            intent.putExtra("channelID", "101");
            intent.putExtra("channelName", "Sports");
        }
        super.startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        // The home intent is not a search action, so it passes through the startActivity override
        // unchanged. Back therefore opens HomePageActivity rather than only returning to the
        // previous screen.
        super.onBackPressed();
        Intent home = new Intent(SportsRankingActivity.this, HomePageActivity.class);
        startActivity(home);
        finish();
    }
}
