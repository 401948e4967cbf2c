/*
 * Shows a vertical list of article summaries for one channel, whose id and names come from the
 * launching intent. onCreate reads those extras, finds the views, then calls initRequest. When the
 * network is up, initRequest resets the entry-id preferences and hands the fetch to
 * CategoryListingVolleyRequest. When offline, it fills the list from the first ArticleModel cached
 * in ArticleDatabase. Several views and the progress dialog sit in public static fields shared
 * across instances, and the static showDialog flag lets a swipe refresh skip the dialog for one
 * call. A banner ad is added to the bottom frame, and an app-indexing view action is started in
 * onStart and ended in onStop.
 */
package in.lormeren.android.tamilapp.categorylisting.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.NavigationMenu.activity.NavigationSliderActivity;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.RecyclerViewLayoutManager;
import in.lormeren.android.tamilapp.categorylisting.adapter.CategoryListingAdapter;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;
import in.lormeren.android.tamilapp.categorylisting.webservices.CategoryListingVolleyRequest;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.JavaBean;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

public class CategoryListingActivity extends NavigationSliderActivity {

    /**
     * Created in initView and shared statically with the RecyclerView below.
     */
    public static RecyclerViewLayoutManager layoutManager;
    /**
     * Value 1 makes the next initRequest show the progress dialog. The swipe handler sets 2 to
     * skip it, and initRequest puts it back to 1 right after checking, so only one call is
     * skipped.
     */
    static int showDialog = 1;
    public static RecyclerView listRecyclerView;
    /**
     * Points at the most recently created instance; onDestroy compares against it before
     * dismissing the shared dialog.
     */
    public static Context mContext;
    public static TextView listCatname;
    public static CustomeProgressDialog customeProgressDialog;
    /**
     * An empty value gives a two-part analytics path, a non-empty one a three-part path (see
     * initView).
     */
    public static String parentChannel;
    public static SwipeRefreshLayout swipeView;
    LinearLayout adView;
    FrameLayout bottomFrame;
    PublisherAdView mPublisherAdView;
    PublisherAdRequest adRequest;
    /**
     * Built only from cached articles in the offline path, and only while it is still null.
     */
    public CategoryListingAdapter listingAdapter1 = null;
    public CategoryListingAdapter listingAd = null;
    private ImageView imgSearch;
    private ImageView imgRefresh;
    private ImageView imgMenu;
    private Toolbar mToolbar;
    private String channelID;
    private String channelName;
    private String channelNameGA;

    private ArticleDatabase articleDatabase;
    /**
     * When this equals "reader" (case-insensitive), onResume reloads the list from the database;
     * onPause sets it to that value.
     */
    private String actionFrom;
    private Tracker mTracker;
    private ArrayList<ArticleSynopsisModel> synopsisModelList = new ArrayList<>();
    private GoogleApiClient apiClient;
    private ImageView imgBackButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorylisting);

        // Sets the listing-page flag inherited from NavigationSliderActivity.
        isListingPage = true;
        mContext = CategoryListingActivity.this;
        apiClient = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        mTracker = ((BaseApplication) getApplication()).getDefaultTracker();
        // Resets the stored list count to 0 each time the activity is created.
        SharedPrefUtil.setListCount(getApplicationContext(), 0);

        // getStringExtra returns null for a missing extra; later string calls on these values then
        // throw into the nearby catch blocks.
        channelID = getIntent().getStringExtra("ChannelId");
        channelName = getIntent().getStringExtra("ChannelName");
        actionFrom = getIntent().getStringExtra("actionFrom");
        channelNameGA = getIntent().getStringExtra("ChannelNameGA");
        parentChannel = getIntent().getStringExtra("parentChannel");
        // Must exist before initView, because initView calls initRequest, which may show this
        // dialog.
        customeProgressDialog = new CustomeProgressDialog(this);

        // initView must run first: initData attaches listeners to views that initView looks up.
        initView();
        initData();
        swipeView = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        swipeView.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2,
                R.color.refresh_progress_3);
        swipeView.setRefreshing(false);
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The main-thread Handler waits 2000 ms, turns the spinner on, runs initRequest,
                // then clears the spinner as soon as initRequest returns.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeView.setRefreshing(true);

                        try {
                            if (Util.isNetworkAvailable(CategoryListingActivity.this)) {
                                // The swipe spinner already shows progress, so this makes
                                // initRequest skip the dialog once.
                                CategoryListingActivity.showDialog = 2;
                                initRequest();
                                swipeView.setRefreshing(false);
                            } else {
                                Util.showToast(CategoryListingActivity.this, "Network disconnected or slow, please try again later");
                                swipeView.setRefreshing(false);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, 2000);
            }
        });
    }

    private void initView() {
        try {
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
            imgRefresh = (ImageView) findViewById(R.id.refresh);
            imgSearch = (ImageView) findViewById(R.id.search);
            listCatname = (TextView) findViewById(R.id.ListCatName);
            listCatname.setVisibility(View.VISIBLE);
            imgMenu = (ImageView) findViewById(R.id.image_button_slider);
            imgMenu.setVisibility(View.VISIBLE);
            imgBackButton = (ImageView) findViewById(R.id.image_button_back);
            imgBackButton.setVisibility(View.GONE);
            // Must be created before initRequest runs, since initRequest queries it.
            articleDatabase = new ArticleDatabase(getApplicationContext());
            listRecyclerView = (RecyclerView) findViewById(R.id.recyclerViewListing);
            layoutManager = new RecyclerViewLayoutManager(this);
            layoutManager.setOrientation(OrientationHelper.VERTICAL);
            listRecyclerView.setLayoutManager(layoutManager);
            // A null parentChannel throws here and the catch logs the two-part path instead. For
            // example, parent "Sports" and GA name "Cricket" give
            // "ArticleList/<language>/Sports/Cricket".
            try {
                if (parentChannel.equalsIgnoreCase("")) {
                    Util.addGAScreenName(mTracker, "ArticleList/" + SharedPrefUtil.getCurrentLanguage(getApplicationContext()) + "/" + channelNameGA);
                } else {
                    Util.addGAScreenName(mTracker, "ArticleList/" + SharedPrefUtil.getCurrentLanguage(getApplicationContext()) + "/" + parentChannel + "/" + channelNameGA);
                }
            } catch (Exception e) {
                Util.addGAScreenName(mTracker, "ArticleList/" + SharedPrefUtil.getCurrentLanguage(getApplicationContext()) + "/" + channelNameGA);
            }
            // An exception anywhere earlier in this block skips both the request and the banner
            // ad.
            initRequest();
            bottomFrame = (FrameLayout) findViewById(R.id.listingBanner);
            displayBannerAd(bottomFrame);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initData() {
        try {
            setSupportActionBar(mToolbar);
            // The title is left empty; the channel name is shown in listCatname instead.
            getSupportActionBar().setTitle("");
            getSupportActionBar().setDisplayShowHomeEnabled(false);
            // The back button is hidden in initView but still wired. CLEAR_TOP finishes activities
            // above an existing HomePageActivity in the task.
            imgBackButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(CategoryListingActivity.this, HomePageActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                }
            });

            imgMenu.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // drawerLayout and the navigation views come from the base class. Closing the
                    // drawer also hides the second navigation list.
                    if (!drawerLayout.isDrawerOpen(linear_navigation_container)) {
                        Log.d("NewsApp", "Clicked on ImageView");
                        drawerLayout.openDrawer(linear_navigation_container);
                    } else {
                        drawerLayout.closeDrawer(linear_navigation_container);
                        navigationListViewTwo.setVisibility(View.GONE);
                    }
                }
            });
            imgRefresh.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // showDialog is 1 on this path, so a button refresh shows the progress dialog.
                    if (Util.isNetworkAvailable(CategoryListingActivity.this)) {
                        Util.addGAEvents(mTracker, "Manual Refresh", "Refresh Button", 0, "Listing Page");
                        initRequest();
                    } else {
                        Util.showToast(CategoryListingActivity.this, "Network disconnected or slow, please try again later");
                    }
                }
            });
            imgSearch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSearchRequested();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initRequest() {
        try {
            // The flag is checked before the network test, so the dialog can flash even when
            // offline, because the offline branch hides it at once.
            if (showDialog == 1) {
                customeProgressDialog.show();
            }

            showDialog = 1;
            // Online, the last entry id is always reset to "0". The latest count is the newest
            // entry id of the channel's table if that table exists, otherwise "0".
            if (Util.isNetworkAvailable(getApplicationContext())) {
                if (articleDatabase.isTableExists(channelID)) {
                    Log.d("NEWSAPP", "Listing==Art exists in db" + articleDatabase.getLatestEntryId(channelID));
                    SharedPrefUtil.setLastEntryID(getApplicationContext(), "0");
                    SharedPrefUtil.setLatestCount(getApplicationContext(), articleDatabase.getLatestEntryId(channelID));
                    // This method sets no adapter on the online path; results reach the screen
                    // through CategoryListingVolleyRequest.
                    new CategoryListingVolleyRequest(this, listingAd).executeListing(channelID, channelName, channelNameGA);
                } else {
                    SharedPrefUtil.setLastEntryID(getApplicationContext(), "0");
                    SharedPrefUtil.setLatestCount(getApplicationContext(), "0");
                    new CategoryListingVolleyRequest(this, listingAd).executeListing(channelID, channelName, channelNameGA);
                    Log.d("NEWSAPP", "Listing==db is empty");
                }
            } else {
                // Offline path: hides the dialog, then reads from the database.
                customeProgressDialog.hide();
                // Offline: show the articles cached in the database
                try {
                    // The title is named as the response would name it.
                    listCatname.setText("PREGNANCY N PARENTING".equalsIgnoreCase(channelName.trim()) ? "P & P" : channelName.toUpperCase());
                    // Only the first cached ArticleModel is used. An empty result or a null
                    // channelName throws and falls to the catch below.
                    ArticleModel articleModel = articleDatabase.getArticlesFromDB(channelID).get(0);
                    synopsisModelList = articleModel.getSynopsisArray();

                    // The adapter is created once per instance, and only when there is at least
                    // one synopsis. It is also stored in JavaBean so onResume can update it.
                    if (listingAdapter1 == null) {
                        if (synopsisModelList.size() > 0) {
                            listingAdapter1 = new CategoryListingAdapter(CategoryListingActivity.this, synopsisModelList, articleModel, channelID, channelName, channelNameGA);
                            listRecyclerView.setAdapter(listingAdapter1);
                            JavaBean.setCategoryListingAdapter(listingAdapter1);
                        }
                    }
                } catch (Exception e) {
                    // Any failure loading cached articles opens HomePageActivity; this activity is
                    // not finished.
                    startActivity(new Intent(this, HomePageActivity.class));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void startActivity(Intent intent) {
        // Every ACTION_SEARCH intent started through this activity carries the current channel id
        // and name as extras.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            intent.putExtra("channelID", channelID);
            intent.putExtra("channelName", channelName);
        }
        super.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        try {
            // A null actionFrom throws here, and the catch opens HomePageActivity.
            if (actionFrom.equalsIgnoreCase("reader")) {
                ArticleModel articleModel = articleDatabase.getArticlesFromDB(channelID).get(0);
                synopsisModelList = articleModel.getSynopsisArray();
                // Replaces the data of the adapter held in JavaBean with the synopses freshly read
                // from the database.
                JavaBean.getCategoryListingAdapter().setData(synopsisModelList);
            }
        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(this, HomePageActivity.class));
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // From now on, every onResume of this instance reloads the list from the database.
        actionFrom = "reader";
        Log.d("DevLog", "lifecyclepause");
    }

    @Override
    protected void onDestroy() {
        // Releases the banner's ad view when the activity is destroyed.
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        // The dialog is static, so a newer instance may own it. It is dismissed only while
        // mContext still points at this instance.
        if (customeProgressDialog != null && mContext == this) {
            customeProgressDialog.dismiss();
        }
        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The client must connect before the indexing action starts. onStop ends an identical
        // action and then disconnects, mirroring this order.
        apiClient.connect();
        Action viewAction = Action.newAction("http://schema.org/ViewAction",
                "CategoryListActivity Page",
                Uri.parse("http://www.news-portal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.news-portal.example/india/"));
        AppIndex.AppIndexApi.start(apiClient, viewAction);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Action viewAction = Action.newAction("http://schema.org/ViewAction",
                "CategoryListActivity Page",
                Uri.parse("http://www.news-portal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.news-portal.example/india/"));
        AppIndex.AppIndexApi.end(apiClient, viewAction);
        apiClient.disconnect();
    }

    private void displayBannerAd(FrameLayout adlay) {

        try {
            // Uses the static mContext, which onCreate sets before initView reaches this method.
            LayoutInflater inflator = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; it is attached to the frame at the end of this method.
            adView = (LinearLayout) inflator.inflate(R.layout.item_banner_ad, null, false);
            mPublisherAdView = (PublisherAdView) adView.findViewById(R.id.listbanner_publisherAdView); //Find ad view from layout
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();

            // Show or hide the banner depending on the ad state
            mPublisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mPublisherAdView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.i("Ads", "onAdFailedToLoad");
                    mPublisherAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    // Records an impression manually each time the ad is opened.
                    mPublisherAdView.recordManualImpression();
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                    mPublisherAdView.setVisibility(View.GONE);
                }
            });


            mPublisherAdView.loadAd(adRequest); //Now start loading the ad.
            // The frame is shown and the layout attached right after loading starts. If the load
            // fails, only the inner ad view is hidden.
            adlay.setVisibility(View.VISIBLE);
            adlay.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
