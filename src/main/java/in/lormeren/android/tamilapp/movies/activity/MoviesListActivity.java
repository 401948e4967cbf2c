/*
 * Shows the movie list for one channel inside the navigation-drawer screen. initView binds the
 * toolbar and the banner ad; initData reads the channel ID, name and source page from the
 * launching intent, logs an analytics screen, builds the list URL and runs MovieListRequest with a
 * progress dialog. The channel values sit in public static fields, so startActivity can copy them
 * into search intents and other classes can read them. The search icon is reused as a manual
 * refresh that reruns the same request. onStart and onStop bracket an app indexing view action on
 * a GoogleApiClient.
 */
package in.lormeren.android.tamilapp.movies.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.NavigationMenu.activity.NavigationSliderActivity;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.RecyclerViewLayoutManager;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.movies.adapter.MoviesListAdapter;
import in.lormeren.android.tamilapp.movies.webservices.MovieListRequest;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

public class MoviesListActivity extends NavigationSliderActivity {
    /**
     * Static, so the values outlive this instance and are shared with every other reader of the
     * class; each initData call overwrites them.
     */
    public static String channelID = "", fromPage = "", channelName = "";
    ImageView image_button_back,imgRefresh,imgMenu,imgSearch;
    private static final String TAG = MoviesListActivity.class.getName();
    MoviesListAdapter moviesListAdapter;
    public static RecyclerView moviesRecyclerView;
    /**
     * MoviesListAdapter's scroll listener reads this manager to find the last completely visible
     * row.
     */
    public static RecyclerViewLayoutManager mLayoutManager;
    LayoutInflater inflater;
    private Toolbar mToolbar;
    MovieListRequest movieListRequest;
    Intent myIntent;
    private static final Uri BASE_URL = Uri.parse("http://www.newsportal.example/");
    String URL="";
    Bundle bundle;
    public static TextView ListCatName;
    PublisherAdView mPublisherAdView;
    PublisherAdRequest adRequest;
    private static String BANNER_ZONE_BOTTOM;
    private GoogleApiClient client;
    CustomeProgressDialog customeProgressDialog;
    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movies_list);
        isMovieProfilePage = true;
        // The tracker is fetched before initData, which sends the screen name through it.
        mTracker = ((BaseApplication) this.getApplication()).getDefaultTracker();
        initView();
        initData();
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

    }

    private void initView() {
        customeProgressDialog = new CustomeProgressDialog(this);
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        inflater = getLayoutInflater();
        imgRefresh = (ImageView) findViewById(R.id.refresh);
        imgSearch = (ImageView) findViewById(R.id.search);
        imgRefresh.setVisibility(View.INVISIBLE);
        // The search icon serves as the refresh button on this page.
        imgSearch.setImageResource(R.drawable.ic_refresh_white_24dp);
        image_button_back = (ImageView) findViewById(R.id.image_button_back);
        ListCatName = (TextView) findViewById(R.id.ListCatName);
        imgMenu = (ImageView) findViewById(R.id.image_button_slider);
        // This page shows the drawer menu button rather than the back button.
        image_button_back.setVisibility(View.GONE);
        imgMenu.setVisibility(View.VISIBLE);
        ListCatName.setVisibility(View.VISIBLE);

        moviesRecyclerView = (RecyclerView) findViewById(R.id.movies_recyclerlist);

        mPublisherAdView = (PublisherAdView) findViewById(R.id.publisherAdViewMovieList);
        adRequest = new PublisherAdRequest.Builder().build();
        // The ad view is shown only after an ad loads and is hidden on failure; the other
        // callbacks only log.
        mPublisherAdView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                mPublisherAdView.setVisibility(View.VISIBLE);
                Log.i("Ads", "onAdLoaded");
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                Log.i("Ads", "onAdFailedToLoad");
                mPublisherAdView.setVisibility(View.GONE);
            }

            @Override
            public void onAdOpened() {
                Log.i("Ads", "onAdOpened");
            }

            @Override
            public void onAdLeftApplication() {
                Log.i("Ads", "onAdLeftApplication");
            }

            @Override
            public void onAdClosed() {
                Log.i("Ads", "onAdClosed");
            }
        });
        mPublisherAdView.loadAd(adRequest);



    }
    private void initData(){

// The dialog is shown before the request starts and is passed to MovieListRequest along with the
// activity and URL.
customeProgressDialog.show();


        myIntent= getIntent();

        // A missing extra leaves its field null, and that null then goes into the log line and the
        // URL builder.
        channelID=myIntent.getStringExtra("ChannelID");
        channelName = myIntent.getStringExtra("ChannelName");
        fromPage = myIntent.getStringExtra("frompage");
        try {
            // For a current language of "tamil" and a channel of "Reviews", the screen name is
            // "Movies/tamil/Reviews". Any exception from the tracker call is ignored so that
            // loading continues.
            Util.addGAScreenName(mTracker, "Movies"+"/"+SharedPrefUtil.getCurrentLanguage(getApplicationContext())+"/" + channelName);

        }catch (Exception e){

        }
        Log.d("MovieList",channelID+" "+fromPage+" "+channelName);

        URL = ServerRequestHandler.MovieListJson(MoviesListActivity.this, channelID, fromPage);

movieListRequest = new MovieListRequest();
        movieListRequest.execute(MoviesListActivity.this, URL,customeProgressDialog);
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        // With the drawer open, a tap only closes the drawer. Otherwise, when a network is
        // available, it logs a refresh event and reruns the stored request with the same URL.
        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
                    drawerLayout.closeDrawer(linear_navigation_container);
                } else {
                    if (Util.isNetworkAvailable(MoviesListActivity.this)) {
                        Util.addGAEvents(mTracker, "Manual Refresh", "Refresh Button", 0, "Movies Listing Page");
                        customeProgressDialog.show();
                        // The same MovieListRequest object is executed again rather than a new
                        // one.
                        movieListRequest.execute(MoviesListActivity.this, URL,customeProgressDialog);
                    } else {
                        Util.showToast(MoviesListActivity.this,
                                "Network disconnected or slow, please try again later");
                    }
                }
            }
        });

        // Toggles the drawer; closing it also hides the second navigation list.
        imgMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!drawerLayout.isDrawerOpen(linear_navigation_container)) {
                    drawerLayout.openDrawer(linear_navigation_container);
                } else {
                    drawerLayout.closeDrawer(linear_navigation_container);
                    navigationListViewTwo.setVisibility(View.GONE);
                }

            }
        });


        image_button_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });


    }
    /**
     * Every search intent started from this page carries the current channel ID, name and source
     * page, which MovieSearchResultActivity reads back under the same keys.
     */
    @Override
    public void startActivity(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            intent.putExtra("ChannelID",channelID);
            intent.putExtra("channelName",channelName);
            intent.putExtra("frompage",fromPage);
        }
        super.startActivity(intent);
    }
    @Override
    public void onBackPressed() {
        // Back always opens the home page first and then lets the default handling finish this
        // activity.
        Intent intent = new Intent(MoviesListActivity.this, HomePageActivity.class);
        startActivity(intent);
super.onBackPressed();
    }
    @Override
    protected void onStart() {
        super.onStart();

        // The client must be connected before the view action starts; onStop ends an action built
        // from the same values and then disconnects.
        client.connect();
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "MoviesList Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/"));
        AppIndex.AppIndexApi.start(client, viewAction);
    }
    @Override
    protected void onStop() {
        super.onStop();
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "MoviesList Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/"));
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    /**
     * The ad view is destroyed before the superclass teardown, and only when initView got as far
     * as binding it.
     */
    @Override
    protected void onDestroy() {
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        super.onDestroy();
    }
}
