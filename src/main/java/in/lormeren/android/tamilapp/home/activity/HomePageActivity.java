/*
 * Builds and runs the home screen of a news reader from a homepage model cached in preferences.
 * initData sorts the cached channels into static lists by channel id, then inflates one block per
 * channel into linearLayoutMain: an auto-advancing image slider, a live cricket pager, a stock
 * table, paired photo and video pagers, or plain article rows. While the activity is started, a
 * main-thread Handler polls cricket scores every minute and market data every five minutes on
 * weekdays. Poll responses land in polledScoreList and polledMarketArray and are redrawn by
 * LiveScore and LiveStock. Refresh via the toolbar button or a pull-to-refresh runs
 * HomepageVolleyRequest.
 */
package in.lormeren.android.tamilapp.home.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.google.android.gms.ads.formats.NativeContentAd;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.NavigationMenu.activity.NavigationSliderActivity;
import in.lormeren.android.tamilapp.Notifications.service.FCMInitializationService;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.PagerActivity;
import in.lormeren.android.tamilapp.categorylisting.activity.CategoryListingActivity;
import in.lormeren.android.tamilapp.home.adapter.HomepagerAdapter;
import in.lormeren.android.tamilapp.home.adapter.PhotosPagerAdapter;
import in.lormeren.android.tamilapp.home.adapter.SportsLiveScorecardAdapter;
import in.lormeren.android.tamilapp.home.model.HomepageModel;
import in.lormeren.android.tamilapp.home.webservices.HomepageVolleyRequest;
import in.lormeren.android.tamilapp.movies.activity.MoviesListActivity;
import in.lormeren.android.tamilapp.movies.webservices.MovieReviewRequest;
import in.lormeren.android.tamilapp.photos.activity.PhotoList;
import in.lormeren.android.tamilapp.sports.activity.ScoreCardActivity;
import in.lormeren.android.tamilapp.util.DateIndia;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;
import in.lormeren.android.tamilapp.variablecontrolfromserver.model.VariableControlFromServer;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONObject;

/**
 * Fields used here but not declared here, such as drawerLayout, linear_navigation_container,
 * navigationListViewTwo, isHome, channelID and channelName, come from NavigationSliderActivity. As
 * the View.OnClickListener, this activity handles the toolbar menu button and the three live score
 * buttons in onClick.
 */
public class HomePageActivity extends NavigationSliderActivity implements View.OnClickListener {

    /**
     * Synopses of the channel whose id is "latest". updateRunnable reads its size to decide when
     * the slider wraps back to page 0.
     */
    public static ArrayList<HomepageModel.Synopsis> latestSynopsis;
    public static RelativeLayout relativeLayout;
    /**
     * Static, so it outlives one activity instance. initData replaces it only when a cached
     * homepage model exists; otherwise the previous instance's channels are built again.
     */
    public static ArrayList<HomepageModel.Channel> channels;
    public static ArrayList<HomepageModel.Synopsis> synopsisList;
    public static ArrayList<HomepageModel.Synopsis> synopsisListPhotos;
    public static ArrayList<HomepageModel.Synopsis> synopsisListVideos;
    /**
     * Synopses of the most recently built "107" block. The market poll passes it to LiveStock,
     * which uses its size to decide whether to attach the stock table.
     */
    public static ArrayList<HomepageModel.Synopsis> channelBasedSynopsisList;
    public static NativeAppInstallAd mAppInstallAd;
    public static NativeContentAd mContentAd;

    /**
     * Markets from the cached "107" channel. It is replaced only when that channel carries a
     * non-empty market array.
     */
    public static ArrayList<HomepageModel.LiveMarket> liveMarketArray = new ArrayList<>();

    /**
     * Replaced from channel "101" only when the cached list is non-empty, so an empty list in a
     * newer cache keeps the older scores.
     */
    public static ArrayList<HomepageModel.Cricket> liveScoreList = new ArrayList<>();
    public static ArrayList<HomepageModel.Stocks> liveStocksList = new ArrayList<>();

    /**
     * Reset to false on every onCreate.
     */
    public static boolean fromSetting;
    /**
     * Entry id of the match that the ball-by-ball, scorecard and commentary buttons open. It is
     * first set from the cached list's first match in initData, then follows the live pager's
     * selected page.
     */
    String livescore_entryId;
    public LinearLayout linearLayoutMain;
    public View view;
    /**
     * One holder shared by every block and article row. Each iteration overwrites its fields, so
     * after initData they point at the views of the last block built.
     */
    ViewHolder mHolder;
    public TableLayout bse_layout;
    public ArrayList<String> channelIdsFromServer = new ArrayList<>();
    private Toolbar mToolbar;
    VariableControlFromServer variableControlFromServer;
    LayoutInflater inflater;
    /**
     * Set true in onCreate before any view work.
     */
    boolean isInitialized;
    private Tracker mTracker;
    private GoogleApiClient client;
    static SwipeRefreshLayout swipeView;
    AdLoader adLoader;
    PublisherAdRequest adRequest;
    ImageLoader mImageLoader;
    /**
     * Index of the slider page shown. The indicator's page listener keeps it in sync with swipes,
     * so auto-advance continues from the page the user left.
     */
    int imageCurrentPosition;
    ImageView imgRefresh;
    ImageView imgSearch;
    ImageView imgMenu;
    TextView appTitle;
    View image_viewPager_view;
    ViewPager viewPager_ImageSlider;
    CirclePageIndicator circularIndicator;
    public TextView stockExchangeName1, stockExchangeName2, stockExchangePoints1, stockExchangePoints2, stockExchangePoints3;
    public TextView stockExchangePoints4, stockExchangePoints5, stockExchangePoints6, stockExchangeTimeStamp;
    public ImageView stockPointsGraph1, stockPointsGraph2;
    /**
     * Video synopses grouped two per page, rebuilt by getSynopsisListforPhoto on every initData;
     * the video block shows its indicator only when there is more than one pair.
     */
    public static ArrayList<Pair> videosPair;
    LinearLayout liveScorecard;
    ViewPager vpPager_live;
    CirclePageIndicator indicator4;
    SportsLiveScorecardAdapter sportsLiveScorecardAdapter;
    PublisherAdView mPublisherAdView;
    PublisherAdView sports_publisherAdView;
    /**
     * Created in a field initializer while the activity is constructed on the main thread, so it
     * runs both poll runnables on the main thread and they can touch views directly.
     */
    android.os.Handler handler = new android.os.Handler();
    /**
     * Cricket poll runnable. It is created in onStart only when the live-match flag is set, and
     * onStop removes its pending posts.
     */
    Runnable sendData;
    /**
     * Market poll runnable. It is created in onStart only inside the weekday trading window.
     */
    Runnable marketPoll;

    /**
     * Instance field, not a local. The "101" article loop leaves its last value here, and the
     * market poll passes that value to LiveStock as the row index. The "107" loop declares its own
     * local j, which shadows this field.
     */
    int j;

    FrameLayout frameLayoutAd;
    FrameLayout frameLayoutAd1;
    public static int i = 0;
    public static int addValuew = 0;
    /**
     * Static, unlike polledScoreList, so polled market data survives into a new instance while
     * polled scores do not.
     */
    public static ArrayList<HomepageModel.LiveMarket> polledMarketArray = new ArrayList<>();

    Context context;
    /**
     * Replaced by each cricket poll response. Because it is an instance field, a new activity
     * instance starts with an empty list and shows cached scores until its first poll returns.
     */
    public ArrayList<HomepageModel.Cricket> polledScoreList = new ArrayList<>();
    public static ArrayList<Pair> photosPair;
    /**
     * Opened in initData. When there is no network, click handlers ask it whether a table exists
     * for a channel id and, if so, still open the listing or article so it can be read offline.
     */
    ArticleDatabase articleDatabase;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The layout must be set first, because the ad view lookup below and everything in
        // initView read views from it.
        setContentView(R.layout.activity_home_page);
        fromSetting = false;
        // Starts the notification initialisation service on each creation of the home screen.
        startService(new Intent(this, FCMInitializationService.class));
        isHome = true;
        // Stores 0 as the last selected position; block and article clicks later overwrite it with
        // their block index.
        SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), 0);
        context = this;
        isInitialized = true;
        mTracker = ((BaseApplication) getApplication()).getDefaultTracker();
        // Ad setup is wrapped so that a missing or failing ad view cannot stop initView and
        // initData from running after it.
        try {
            mPublisherAdView = (PublisherAdView) findViewById(R.id.publisherAdViewHome);
            adRequest = new PublisherAdRequest.Builder().build();
            // The banner is visible only after it loads or is opened; failing to load, leaving the
            // app or closing hides it again. When opened it also records a manual impression.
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
            // The same adRequest is reused later to load the sports ad in the fourth block, so it
            // must be built before initData runs.
            mPublisherAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // initView must run first: initData uses inflater, mToolbar, linearLayoutMain,
        // circularIndicator and the slider views that initView assigns.
        initView();
        initData();
    }


    /**
     * Null until initData creates it on the main thread. The timer task checks for null, so a tick
     * before initData finishes posts nothing.
     */
    private Handler imageHanlder;
    Runnable updateRunnable;
    /**
     * Static, and replaced by a new Timer on each onResume. The slider's touch listener and
     * onPause cancel whichever timer is current.
     */
    static Timer timerForImageChanging;

    String flash;
    String crash;

    /**
     * Shows a flash news dialog and logs a GA event with the header. Only flashHeader,
     * flashContent, storeURL and fimage affect what appears; storeURL is opened in a browser when
     * OK is pressed.
     */
    void showFlashNews(final String flashHeader, final String flashContent, final String languageTitle, final String newsURl, final String storeURL, final String fimage) {
        Util.addGAEvents(mTracker, "Flash News", "Flash News PN", 0, flashHeader);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(HomePageActivity.this);
        alertDialog.setTitle(flashHeader);
        alertDialog.setMessage(flashContent);
        // An OK button appears only when fimage is non-null and non-empty; otherwise the dialog
        // offers only the dismiss button.
        if (fimage == null || fimage.equals("")) {
            // do nothing
        } else {
            alertDialog.setNegativeButton("OK",
                    new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // Opens storeURL with ACTION_VIEW. If no installed app can handle it,
                            // ActivityNotFoundException is caught and the dialog is simply
                            // dismissed.
                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(storeURL));
                            try {
                                startActivity(browserIntent);
                            } catch (ActivityNotFoundException e) {
                                e.printStackTrace();
                                dialog.dismiss();
                            }
                        }
                    });
        }

        // The positive slot carries the label "Cancel" and only dismisses the dialog.
        alertDialog.setPositiveButton("Cancel",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.create().show();
        // Changes the launch intent's pnType extra to -1 after the dialog is shown; later reads of
        // getIntent() see -1 instead of the push type.
        getIntent().putExtra("pnType", -1);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // Logs a screen event and screen name keyed by the current language on every resume.
        Util.addGAEvents(mTracker, "Home Screen", SharedPrefUtil.getCurrentLanguage(HomePageActivity.this), 0, SharedPrefUtil.getCurrentLanguage(HomePageActivity.this));
        Util.addGAScreenName(mTracker, "HomePage/" + SharedPrefUtil.getCurrentLanguage(HomePageActivity.this));


        try {
            // A new Timer is created on each resume because onPause cancels the previous one, and
            // a cancelled java.util.Timer cannot schedule new tasks.
            timerForImageChanging = new Timer();
            // First tick after 5000 ms, then every 5000 ms. The task runs on the timer's own
            // thread, so it only posts updateRunnable to imageHanlder, and the pager is moved on
            // the main thread.
            timerForImageChanging.schedule(new TimerTask() {
                @Override
                public void run() {
                    if (imageHanlder != null) {
                        imageHanlder.post(updateRunnable);
                    }
                }
            }, 5000, 5000);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Removes any slide step already posted but not yet run, so the pager does not move after
        // the activity is paused.
        if (imageHanlder != null) {

            imageHanlder.removeCallbacks(updateRunnable);
        }
        if (timerForImageChanging != null) {
            timerForImageChanging.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Both ad views are destroyed before super.onDestroy. sports_publisherAdView holds the ad
        // view of the last block built, or null if initData built no blocks.
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        if (sports_publisherAdView != null) {
            sports_publisherAdView.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Finishes this activity and every activity below it in the task with the same affinity,
        // so Back leaves the app rather than returning to an earlier screen.
        ActivityCompat.finishAffinity(HomePageActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops both polls when the activity is no longer visible. onStart creates fresh
        // runnables, so polling restarts when the screen returns.
        handler.removeCallbacks(sendData);
        handler.removeCallbacks(marketPoll);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // onStart runs after onCreate, so the live-match flag that initData stored from the cached
        // channel "101" is already in preferences when it is read here.
        if (Util.isNetworkAvailable(this)) {
            try {
                Log.d("LIVEMATCH", "" + SharedPrefUtil.getLivematch(HomePageActivity.this));
                if (SharedPrefUtil.getLivematch(HomePageActivity.this)) {
                    sendData = new Runnable() {
                        public void run() {
                            try {

                                if (Util.isNetworkAvailable(HomePageActivity.this)) {
                                    // Each tick checks the network again. Without a connection it
                                    // skips only this request and still reschedules itself.
                                    new LiveUpdateVolleyRequest(getApplicationContext()).executeLive("cricket");
                                }

                                // Poll the live score again after a minute
                                handler.removeCallbacks(sendData);
                                handler.postDelayed(sendData, 60000);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    };
                    // The first cricket poll starts 10 ms after onStart, then every 60000 ms (one
                    // minute).
                    handler.postDelayed(sendData, 10);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        if (Util.isNetworkAvailable(this)) {
            try {
                Log.d("LIVEMATCH", "" + SharedPrefUtil.getLivematch(HomePageActivity.this));

                // The day and time are checked once per onStart. A screen started at 15:59 keeps
                // polling past 16:00 until it is stopped, and one started at 16:00 does not poll
                // until a later onStart inside the window.
                Calendar calendar = Calendar.getInstance();
                int day = calendar.get(Calendar.DAY_OF_WEEK);
                boolean isSunday = (day == Calendar.SUNDAY);
                boolean isSaturday = (day == Calendar.SATURDAY);

                Date currenttime = new Date();
                Calendar mcurrentTime = Calendar.getInstance();
                mcurrentTime.setTime(currenttime);
                int hour = mcurrentTime.get(Calendar.HOUR_OF_DAY);
                int minute = mcurrentTime.get(Calendar.MINUTE);
                // Packs the clock time as HHMM; 14:35 gives 1435. Because both bounds are strict,
                // 09:00 (900) and 16:00 (1600) fall outside, so the first qualifying minute is
                // 09:01 and the last is 15:59.
                int time = hour * 100 + minute;
                // Market data is polled only on weekdays between 09:00 and 16:00
                if (!isSaturday && !isSunday && (time > 900 && time < 1600)) {
                    marketPoll = new Runnable() {
                        public void run() {
                            try {
                            if (Util.isNetworkAvailable(HomePageActivity.this)) {
                                new LiveUpdateVolleyRequest(getApplicationContext()).executeLive("market");
                            }
                                // Removing first keeps at most one market poll pending, even if
                                // the runnable was also posted elsewhere.
                                handler.removeCallbacks(marketPoll);
                            // Polls again after 300000 ms, which is five minutes.
                            handler.postDelayed(marketPoll, 300000);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    };
                    // The first market poll runs 10 ms after onStart.
                    handler.postDelayed(marketPoll, 10);
                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        }

    }

    private void initView() {
        client = new GoogleApiClient.Builder(this).addApi(com.google.android.gms.appindexing.AppIndex.API).build();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        inflater = this.getLayoutInflater();
        appTitle = (TextView) findViewById(R.id.ListCatName);
        appTitle.setVisibility(View.VISIBLE);
        // The title text is fixed here, not taken from the cached model or the language setting.
        appTitle.setText("Newsline");
        imgRefresh = (ImageView) findViewById(R.id.refresh);
        imgSearch = (ImageView) findViewById(R.id.search);
        imgMenu = (ImageView) findViewById(R.id.image_button_slider);
        // customScrollview is declared near the end of the class and assigned only here.
        customScrollview = (NestedScrollView) findViewById(R.id.scroll_homepage);
        linearLayoutMain = (LinearLayout) findViewById(R.id.linear_layout_main);

        imgMenu.setOnClickListener(this);

        relativeLayout = (RelativeLayout) findViewById(R.id.main_homepage_relative_layout);

        // Inflated once per initView with no parent. initData adds it to linearLayoutMain only
        // when it builds the "latest" block.
        image_viewPager_view = inflater.inflate(R.layout.latest_category_homepage, null, false);

        viewPager_ImageSlider = (ViewPager) image_viewPager_view.findViewById(R.id.viewpager_image_slider);
        circularIndicator = (CirclePageIndicator) image_viewPager_view.findViewById(R.id.images_indicator);

        try {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // Flash news is read only when the launching intent's checkingpush extra equals
                // "PUSH", ignoring case; a normal launch skips this block.
                if ("PUSH".equalsIgnoreCase(extras.getString("checkingpush"))) {
                    Log.w("FLASH", "2 = ");
                    final int showAdView = extras.getInt("showad");
                    // Bundle.getInt returns 0 for a missing key, so the dialog is shown only when
                    // the push explicitly sets flashnews to 1.
                    final int flashNewsFeature = extras.getInt("flashnews");
                    final String flashNewsCSContent = extras.getString("flashnewscontent");
                    final String csFlashHeader = extras.getString("csFlashHeader");
                    final String languageType = extras.getString("languageType");
                    final String newsAlert = extras.getString("newsAlert");
                    final String storeURL = extras.getString("storeURL");
                    final String fimage = extras.getString("fimage");

                    if (flashNewsFeature == 1) {
                        Log.w("FLASH", "4 = ");
                        showFlashNews(csFlashHeader, flashNewsCSContent, languageType, newsAlert, storeURL, fimage);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        imgRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // While the navigation drawer is open, a tap on refresh only closes the drawer and
                // does not refresh.
                if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
                    drawerLayout.closeDrawer(linear_navigation_container);
                } else if (Util.isNetworkAvailable(HomePageActivity.this)) {
                    Util.addGAEvents(mTracker, "Manual Refresh", "Refresh Button", 0, "Home Page");
                    // Skipped while a pull-to-refresh is running, so the two refresh paths do not
                    // start overlapping homepage requests.
                    if (!swipeView.isRefreshing()) {
                        HomepageVolleyRequest mVolleyRequest = new HomepageVolleyRequest(HomePageActivity.this);
                        mVolleyRequest.execute();
                    }
                } else {
                    Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                }
            }
        });

        imgSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
                    drawerLayout.closeDrawer(linear_navigation_container);
                } else {
                    // With the drawer closed, search is opened; search intents started through
                    // this activity pick up the extras added in the startActivity override.
                    onSearchRequested();
                }
            }
        });
        swipeView = (SwipeRefreshLayout) findViewById(R.id.swipe_refresh);
        // The three colour resources cycle in the pull-to-refresh spinner.
        swipeView.setColorSchemeResources(R.color.refresh_progress_1, R.color.refresh_progress_2, R.color.refresh_progress_3);
        swipeView.setRefreshing(false);
        swipeView.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request starts 2000 ms after the pull. This Handler is created inside the
                // main-thread refresh callback, so the delayed work also runs on the main thread.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        swipeView.setRefreshing(true);
                        try {
                            if (Util.isNetworkAvailable(HomePageActivity.this)) {
                                // Only the swipe path sets HomepageVolleyRequest.showDialog to 2
                                // before executing; the toolbar refresh button leaves it
                                // unchanged.
                                HomepageVolleyRequest.showDialog = 2;
                                HomepageVolleyRequest mVolleyRequest = new HomepageVolleyRequest(HomePageActivity.this);
                                mVolleyRequest.execute();
                            } else {
                                Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                                // Without a network the spinner is turned off here. With a network
                                // it stays on, as this method never turns it off after starting
                                // the request.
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

    @Override
    public void onClick(View v) {
        // Any click while the drawer is open only closes the drawer; the button's own action needs
        // a second tap.
        if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
            drawerLayout.closeDrawer(linear_navigation_container);
        } else {
            switch (v.getId()) {
                case R.id.tv_ballbyball:
                    if (Util.isNetworkAvailable(HomePageActivity.this)) {
                        Intent i = new Intent(HomePageActivity.this, ScoreCardActivity.class);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        // The match id is passed to ScoreCardActivity through preferences rather
                        // than as an extra. It is livescore_entryId, which tracks the live pager's
                        // selected page.
                        SharedPrefUtil.setScorecardId(HomePageActivity.this, livescore_entryId);
                        Log.d("enttyid===", "" + livescore_entryId);
                        // The three score cases differ only in viewpager_identifier ("ballbyball",
                        // "scorecard" or "commentary"), which picks the tab ScoreCardActivity
                        // opens with.
                        i.putExtra("viewpager_identifier", "ballbyball");
                        i.putExtra("whichTab", "homepage");
                        v.getContext().startActivity(i);
                    } else {
                        Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                    }
                    break;
                case R.id.tv_scorecard:
                    if (Util.isNetworkAvailable(HomePageActivity.this)) {
                        Intent intent1 = new Intent(HomePageActivity.this, ScoreCardActivity.class);
                        intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SharedPrefUtil.setScorecardId(HomePageActivity.this, livescore_entryId);
                        intent1.putExtra("viewpager_identifier", "scorecard");
                        intent1.putExtra("whichTab", "homepage");
                        v.getContext().startActivity(intent1);
                    } else {
                        Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                    }
                    break;
                case R.id.tv_commentary:
                    if (Util.isNetworkAvailable(HomePageActivity.this)) {
                        Intent intent2 = new Intent(HomePageActivity.this, ScoreCardActivity.class);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        SharedPrefUtil.setScorecardId(HomePageActivity.this, livescore_entryId);
                        intent2.putExtra("viewpager_identifier", "commentary");
                        intent2.putExtra("whichTab", "homepage");
                        v.getContext().startActivity(intent2);
                    } else {
                        Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                    }
                    break;
                case R.id.image_button_slider:
                    // The menu button toggles the drawer; closing it this way also hides
                    // navigationListViewTwo.
                    if (!drawerLayout.isDrawerOpen(linear_navigation_container)) {
                        drawerLayout.openDrawer(linear_navigation_container);
                    } else {
                        drawerLayout.closeDrawer(linear_navigation_container);
                        navigationListViewTwo.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * Runs in two passes over the cached channels. The first pass stores special channels' data in
     * static lists; the second inflates one view per channel in list order. Any exception in
     * either pass is caught at the end, so channels after a failing one are not shown.
     */
    public void initData() {
        try {

            articleDatabase = new ArticleDatabase(getApplicationContext());
            setSupportActionBar(mToolbar);
            getSupportActionBar().setTitle("");
            // Clears earlier blocks so a repeat call does not stack a second copy of the home
            // screen.
            linearLayoutMain.removeAllViews();
            mImageLoader = NetworkImageViewRequest.getInstance(HomePageActivity.this).getImageLoader();
            mHolder = new ViewHolder();

            // The cached model is also stored in the static HomepageVolleyRequest.homepageModel,
            // shared with the request class.
            HomepageVolleyRequest.homepageModel = SharedPrefUtil.getHomePage(getApplicationContext());

            if (HomepageVolleyRequest.homepageModel != null) {
                channels = HomepageVolleyRequest.homepageModel.getChanneleList();
            }

            // If there is no cached homepage and no earlier value in the static field, size is 0
            // and no blocks are built.
            int size = channels != null ? channels.size() : 0;

            if (channels != null && channels.size() > 0) {
                for (HomepageModel.Channel channel : channels) {

                    // Channel "129" supplies synopsisListPhotos and adds its name to
                    // channelIdsFromServer; "130" supplies synopsisListVideos and "latest"
                    // supplies latestSynopsis.
                    if (channel.getChannelID().equalsIgnoreCase("129")) {
                        synopsisListPhotos = channel.getSynopsisList();
                        channelIdsFromServer.add(channel.getChannelName());
                    } else if (channel.getChannelID().equalsIgnoreCase("130")) {
                        synopsisListVideos = channel.getSynopsisList();
                    } else if (channel.getChannelID().equalsIgnoreCase("latest")) {
                        latestSynopsis = channel.getSynopsisList();
                    } else if (channel.getChannelID().equalsIgnoreCase("101")) {
                        // The live-match flag stored here decides in onStart whether the cricket
                        // poll is started.
                        SharedPrefUtil.setLiveMatch(HomePageActivity.this, channel.getLiveMatchFlag());
                        if (channel.getLiveScoreList() != null && channel.getLiveScoreList().size() > 0) {
                            liveScoreList = channel.getLiveScoreList();
                        }

                        Log.d("Live==", "" + SharedPrefUtil.getLivematch(HomePageActivity.this));

                    } else if (channel.getChannelID().equalsIgnoreCase("107")) {
                        if (channel.getLiveMarketArray() != null && channel.getLiveMarketArray().size() > 0) {
                            liveMarketArray = channel.getLiveMarketArray();

                            // Market data from a live poll takes precedence over the cached
                            // homepage values. Because polledMarketArray is static, an earlier
                            // activity instance's poll still applies here.
                            if (polledMarketArray != null && polledMarketArray.size() > 0) {
                                liveMarketArray = polledMarketArray;
                            }

                            // With one market its stocks are used. With several, each loop step
                            // overwrites liveStocksList, so three markets leave the third market's
                            // stocks.
                            if (liveMarketArray.size() == 1) {
                                liveStocksList = liveMarketArray.get(0).getStocksList();
                            } else {
                                for (int marketIndex = 0; marketIndex < liveMarketArray.size(); marketIndex++) {

                                    liveStocksList = liveMarketArray.get(marketIndex).getStocksList();
                                }
                            }
                        }
                    }


                    // Overwritten for every channel, so after the loop it holds the last channel's
                    // synopses.
                    synopsisList = channel.getSynopsisList();


                }
            }
            // Must run after the first pass, because the pairing reads synopsisListPhotos and
            // synopsisListVideos that the pass just set.
            getSynopsisListforPhoto();

            // Created on the main thread before updateRunnable is built, so timer ticks can post
            // slide steps once the "latest" block exists.
            imageHanlder = new Handler();

            for (int i = 0; i < size; i++) {

                // A generic block is inflated for every channel, but only article-style channels
                // add it; the "latest", "129" and "130" branches add their own views. The field
                // view keeps the last block, which LiveStock later writes into.
                view = inflater.inflate(R.layout.category_generic_block, null, false);

                mHolder.catTitleBlock = (RelativeLayout) view.findViewById(R.id.catTitleBlock);
                mHolder.categoryTitle = (TextView) view.findViewById(R.id.tv_category_title);
                mHolder.categoryMore = (TextView) view.findViewById(R.id.more_category);
                frameLayoutAd = (FrameLayout) view.findViewById(R.id.fl_adplaceholder);
                sports_publisherAdView = (PublisherAdView) view.findViewById(R.id.sports_publisherAdView);
                frameLayoutAd1 = (FrameLayout) view.findViewById(R.id.fl_adplaceholder1);

                final String channelIdtoSend = channels.get(i).getChannelID();
                final String channelNametoSend = channels.get(i).getChannelName();
                final String channelNameGA = channels.get(i).getChannelEngName();

                // Only the fourth block (index 3) loads the sports ad; it is made visible after
                // that block is built.
                if (i == 3) {
                    sports_publisherAdView.loadAd(adRequest);
                }

                // Effectively final copy of i. The click handlers store it as the last selected
                // position, so each block remembers its own index.
                final int blockPosition = i;
                mHolder.catTitleBlock.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clears the outer-menu position and stores this block's index before
                        // checking the drawer, so they change even when the tap only closes the
                        // drawer.
                        SharedPrefUtil.clearLastSlectionPositionInOuterMenu(getApplicationContext());
                        SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                        if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
                            drawerLayout.closeDrawer(linear_navigation_container);
                        } else {
                            if (Util.isNetworkAvailable(getApplicationContext())) {
                                SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                // Channel "110" opens MoviesListActivity; every other channel
                                // opens CategoryListingActivity with its id, name and English
                                // name.
                                if (channelIdtoSend.equalsIgnoreCase("110")) {
                                    SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                    Intent intent = new Intent(HomePageActivity.this, MoviesListActivity.class);
                                    intent.putExtra("ChannelID", "110");
                                    intent.putExtra("frompage", "home");
                                    startActivity(intent);
                                } else {
                                    if (channelIdtoSend.equalsIgnoreCase("101")) {
                                        SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                        // For channel "101" the outer-menu position is also set to
                                        // 0 before the listing opens.
                                        SharedPrefUtil.setLastSlectionPositionInOuterMenu(getApplication(), 0);
                                    }
                                    Util.addGAEvents(mTracker, "Home Screen", "Category", 0, SharedPrefUtil.getCurrentLanguage(HomePageActivity.this) + "," + channelNametoSend);
                                    Intent intent = new Intent(HomePageActivity.this, CategoryListingActivity.class);
                                    intent.putExtra("ChannelId", channelIdtoSend);
                                    intent.putExtra("ChannelName", channelNametoSend);
                                    intent.putExtra("ChannelNameGA", channelNameGA);
                                    intent.putExtra("actionFrom", "homePage");
                                    startActivity(intent);
                                }

                            } else if (articleDatabase.isTableExists(channelIdtoSend)) {
                                Log.d("NEWSAPP", "Listing==offline");
                                Util.addGAEvents(mTracker, "Home Screen", "Category", 0, SharedPrefUtil.getCurrentLanguage(HomePageActivity.this) + "," + channelNametoSend);
                                Intent intent = new Intent(HomePageActivity.this, CategoryListingActivity.class);
                                intent.putExtra("ChannelId", channelIdtoSend);
                                intent.putExtra("ChannelName", channelNametoSend);
                                intent.putExtra("ChannelNameGA", channelNameGA);
                                intent.putExtra("actionFrom", "homePage");
                                startActivity(intent);
                            } else {
                                Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                            }
                        }
                    }
                });
                // The "latest" channel becomes the image slider instead of a list of article rows.
                if (channels.get(i).getChannelID().equalsIgnoreCase("latest")) {
                    if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
                        drawerLayout.closeDrawer(linear_navigation_container);
                        // If the drawer is open while blocks are built, initData returns here, and
                        // channels after "latest" are not added on this pass.
                        return;
                    } else {
                        if (circularIndicator.getVisibility() == View.GONE) {
                            circularIndicator.setVisibility(View.VISIBLE);
                        }
                        // Advances one page per timer tick and wraps. With four latest synopses,
                        // pages go 0, 1, 2, 3 and then back to 0, because 3 >= 4 - 1.
                        updateRunnable = new Runnable() {

                            @Override
                            public void run() {
                                if (imageCurrentPosition >= latestSynopsis.size() - 1) {
                                    imageCurrentPosition = 0;

                                } else {
                                    imageCurrentPosition++;
                                }
                                viewPager_ImageSlider.setCurrentItem(imageCurrentPosition, true);
                            }
                        };
                        // The adapter gets the key "imageSlider" and this activity; the static
                        // latestSynopsis is what updateRunnable checks against for the page count.
                        HomepagerAdapter adapter = new HomepagerAdapter(getSupportFragmentManager(), "imageSlider", HomePageActivity.this);
                        viewPager_ImageSlider.setAdapter(adapter);
                        setIndicator(viewPager_ImageSlider, circularIndicator);
                        viewPager_ImageSlider.setOnTouchListener(new View.OnTouchListener() {
                            @Override
                            public boolean onTouch(View view, MotionEvent motionEvent) {
                                Log.w("DEBUG", "SLIDER - Alex = ");
                                // Touching the slider cancels the current timer, so auto-advance
                                // stops until the next onResume creates a new one. Returning false
                                // still lets the pager handle the swipe.
                                timerForImageChanging.cancel();
                                // Turns off the refresh spinner on any slider touch.
                                swipeView.setRefreshing(false);
                                return false;
                            }
                        });
                        // The listener is set on the indicator because setIndicator has given it
                        // the pager; it records the selected page in imageCurrentPosition.
                        circularIndicator.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

                            @Override
                            public void onPageSelected(int position) {

                                imageCurrentPosition = position;
                            }

                            @Override
                            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                            }

                            @Override
                            public void onPageScrollStateChanged(int state) {

                            }
                        });

                        // Adds the slider view from initView in place of the generic block.
                        linearLayoutMain.addView(image_viewPager_view);
                    }
                } else if (channels.get(i).getChannelID().equalsIgnoreCase("101")) {
                    // Channel "101" builds article rows plus the live score pager. The three score
                    // buttons route to this activity's onClick.
                    liveScorecard = (LinearLayout) view.findViewById(R.id.linear_layout_main_live_score);
                    mHolder.ballByBall = (TextView) view.findViewById(R.id.tv_ballbyball);
                    mHolder.scoreCard = (TextView) view.findViewById(R.id.tv_scorecard);
                    mHolder.commentary = (TextView) view.findViewById(R.id.tv_commentary);

                    mHolder.ballByBall.setOnClickListener(this);
                    mHolder.scoreCard.setOnClickListener(this);
                    mHolder.commentary.setOnClickListener(this);

                    mHolder.title = (TextView) view.findViewById(R.id.tv_live_scorecard_title);
                    ArrayList<HomepageModel.Synopsis> synopsisArrayList = channels.get(i).getSynopsisList();
                    final String categoryName = channels.get(i).getChannelName();
                    final String channelId = channels.get(i).getChannelID();
                    mHolder.categoryTitle.setText(categoryName.toUpperCase());
                    if (synopsisArrayList != null) {
                        // The loop counter here is the field j, not a local, so the market poll
                        // later sees the count this loop ends on.
                        for (j = 0; j < synopsisArrayList.size(); j++) {
                            View viewArticleContents = inflater.inflate(R.layout.article_content, null);
                            final ArticleViewHolder articleViewHolder = new ArticleViewHolder();
                            RelativeLayout relativeLayout = (RelativeLayout) viewArticleContents.findViewById(R.id.relative_first_article);
                            final View divider_articles = viewArticleContents.findViewById(R.id.divider_articles);
                            // The divider under the last row is hidden so the block ends without a
                            // trailing line.
                            if (j == (synopsisArrayList.size() - 1)) {
                                divider_articles.setVisibility(View.GONE);
                            }
                            final String entryId1 = synopsisArrayList.get(j).getEntryId();
                            final String webUrl1 = synopsisArrayList.get(j).getEntryWebURL();
                            final String entryTitle = synopsisArrayList.get(j).getEntryTitle();
                            mHolder.categoryDesc = (TextView) viewArticleContents.findViewById(R.id.tv_title);
                            NetworkImageView categoryImage = (NetworkImageView) viewArticleContents.findViewById(R.id.image_category);
                            mHolder.categoryDesc.setText(Html.fromHtml(entryTitle));
                            final String featureType = synopsisArrayList.get(j).getFeatureType();
                            Log.d("HomePage featureType ", featureType);

                            final String channelEngName = channels.get(i).getChannelEngName();

                            articleViewHolder.photImageView1 = (ImageView) relativeLayout.findViewById(R.id.image_small_category);
                            articleViewHolder.audioImageView1 = (ImageView) relativeLayout.findViewById(R.id.image_small_audios);
                            articleViewHolder.videoIMageView1 = (ImageView) relativeLayout.findViewById(R.id.image_small_videos);
                            articleViewHolder.index = j;
                            // Sets the title's line limit and the feature icons in this row, using
                            // the feature type codes handled in setFeatureType.
                            setFeatureType(featureType, relativeLayout, mHolder.categoryDesc);



                            // Online, opens PagerActivity for this entry with
                            // FLAG_ACTIVITY_CLEAR_TOP. Offline, it opens only when the channel has
                            // an ArticleDatabase table; otherwise a toast is shown.
                            relativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                    if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
                                        drawerLayout.closeDrawer(linear_navigation_container);
                                    } else {
                                        if (Util.isNetworkAvailable(getApplicationContext())) {
                                            SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                            Log.w("DEBUG", " FIRST CLICK**** channelName = " + categoryName);
                                            Intent intent = new Intent(HomePageActivity.this, PagerActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("categoryName", categoryName);
                                            intent.putExtra("channelEngName", channelEngName);
                                            intent.putExtra("entryId", entryId1);
                                            intent.putExtra("channelId", channelId);
                                            intent.putExtra("actionFrom", "homepageArticles");
                                            intent.putExtra("title", entryTitle);
                                            intent.putExtra("webUrl", webUrl1);

                                            startActivity(intent);
                                        } else if (articleDatabase.isTableExists(channelId)) {
                                            Intent intent = new Intent(HomePageActivity.this, PagerActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("categoryName", categoryName);
                                            intent.putExtra("channelEngName", channelEngName);
                                            intent.putExtra("entryId", entryId1);
                                            intent.putExtra("channelId", channelId);
                                            intent.putExtra("actionFrom", "homepageArticles");
                                            intent.putExtra("title", entryTitle);
                                            intent.putExtra("webUrl", webUrl1);
                                            startActivity(intent);
                                        } else {
                                            Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                                        }
                                    }
                                }
                            });

                            String imgUrl = synopsisArrayList.get(j).getEntryImgURL();
                            // Asks for a wider image by rewriting every "w=200" in the URL, so
                            // "…?w=200&h=150" becomes "…?w=400&h=150". URLs without that text are
                            // used unchanged.
                            String bigSizeImage = imgUrl.replace("w=200", "w=400");

                            // Runs once per row but always takes the first cached match, so
                            // livescore_entryId starts at the first pager page.
                            if (liveScoreList != null && liveScoreList.size() > 0) {
                                livescore_entryId = liveScoreList.get(0).getEntryId();
                            }

                            try {
                                if (!bigSizeImage.equalsIgnoreCase("") && bigSizeImage != null && bigSizeImage.length() > 0) {
                                    // The image is loaded through the shared Volley ImageLoader;
                                    // failures are caught so one bad URL does not stop the
                                    // remaining rows.
                                    categoryImage.setImageUrl(bigSizeImage, mImageLoader);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            // Rows are stacked in this block's linear_category_block container.
                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_category_block);
                            linearLayout.addView(viewArticleContents);
                        }
                    }

                    vpPager_live = (ViewPager) view.findViewById(R.id.vpPager_live_scorecard);
                    indicator4 = (CirclePageIndicator) view.findViewById(R.id.live_scorecard_indicator);

                    Log.d("LIVEMATCH1", "" + SharedPrefUtil.getLivematch(HomePageActivity.this));
                    // Must follow the lookups of vpPager_live and indicator4 above, because
                    // LiveScore binds the adapter and indicator to them.
                    LiveScore();
                    Log.d("LIVEMATCH2", "" + SharedPrefUtil.getLivematch(HomePageActivity.this));

                    linearLayoutMain.addView(view);


                } else if (channels.get(i).getChannelID().equalsIgnoreCase("107")) {
                    final String categoryName = channels.get(i).getChannelName();
                    final String channelId = channels.get(i).getChannelID();
                    channelBasedSynopsisList = channels.get(i).getSynopsisList();
                    if (channelBasedSynopsisList != null) {
                        // This local j shadows the field, so the field keeps the value left by the
                        // "101" loop.
                        for (int j = 0; j < channelBasedSynopsisList.size(); j++) {
                            View viewArticleContents = inflater.inflate(R.layout.article_content, null);
                            final ArticleViewHolder articleViewHolder = new ArticleViewHolder();
                            final View divider_articles = viewArticleContents.findViewById(R.id.divider_articles);
                            if (j == (channelBasedSynopsisList.size() - 1)) {
                                divider_articles.setVisibility(View.GONE);
                            }
                            final String entryId1 = channelBasedSynopsisList.get(j).getEntryId();
                            final String entryTitle1 = channelBasedSynopsisList.get(j).getEntryTitle();
                            final String articleFeatureType = channelBasedSynopsisList.get(j).getFeatureType();
                            final String webUrl1 = channelBasedSynopsisList.get(j).getEntryWebURL();
                            mHolder.categoryDesc = (TextView) viewArticleContents.findViewById(R.id.tv_title);
                            NetworkImageView categoryImage = (NetworkImageView) viewArticleContents.findViewById(R.id.image_category);
                            RelativeLayout relativeLayout = (RelativeLayout) viewArticleContents.findViewById(R.id.relative_first_article);
                            mHolder.categoryTitle.setText(categoryName.toUpperCase());
                            mHolder.categoryDesc.setText(Html.fromHtml(entryTitle1));

                            String imgUrl = channelBasedSynopsisList.get(j).getEntryImgURL();
                            String bigSizeImage = imgUrl.replace("w=200", "w=400");

                            try {
                                if (!bigSizeImage.equalsIgnoreCase("") && bigSizeImage != null && bigSizeImage.length() > 0) {
                                    categoryImage.setImageUrl(bigSizeImage, mImageLoader);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                            final String channelEngName = channels.get(i).getChannelEngName();

                            articleViewHolder.photImageView1 = (ImageView) relativeLayout.findViewById(R.id.image_small_category);
                            articleViewHolder.audioImageView1 = (ImageView) relativeLayout.findViewById(R.id.image_small_audios);
                            articleViewHolder.videoIMageView1 = (ImageView) relativeLayout.findViewById(R.id.image_small_videos);
                            articleViewHolder.index = j;
                            setFeatureType(articleFeatureType, relativeLayout, mHolder.categoryDesc);


                            relativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                    if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
                                        drawerLayout.closeDrawer(linear_navigation_container);
                                    } else {
                                        if (Util.isNetworkAvailable(getApplicationContext())) {
                                            SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                            Log.w("DEBUG", " FIRST CLICK**** channelName = " + categoryName);
                                            // This branch starts the activity through the stored
                                            // context, which onCreate set to this activity, so it
                                            // still goes through the startActivity override.
                                            Intent intent = new Intent(context, PagerActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("categoryName", categoryName);
                                            intent.putExtra("channelEngName", channelEngName);
                                            intent.putExtra("entryId", entryId1);
                                            intent.putExtra("channelId", channelId);
                                            intent.putExtra("actionFrom", "homepageArticles");
                                            intent.putExtra("webUrl", webUrl1);
                                            intent.putExtra("title", entryTitle1);
                                            context.startActivity(intent);
                                        } else if (articleDatabase.isTableExists(channelId)) {
                                            Intent intent = new Intent(HomePageActivity.this, PagerActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("categoryName", categoryName);
                                            intent.putExtra("channelEngName", channelEngName);
                                            intent.putExtra("entryId", entryId1);
                                            intent.putExtra("channelId", channelId);
                                            intent.putExtra("actionFrom", "homepageArticles");
                                            intent.putExtra("webUrl", webUrl1);
                                            intent.putExtra("title", entryTitle1);
                                            startActivity(intent);
                                        } else {
                                            Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                                        }
                                    }
                                }
                            });


                            LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_category_block);
                            linearLayout.addView(viewArticleContents);

                            try {
                                // A fresh stock table is inflated for every article row and
                                // bse_layout points at the newest. LiveStock fills each one but
                                // attaches only the table made for the last row.
                                bse_layout = (TableLayout) inflater.inflate(R.layout.livestock, null);
                                bse_layout.setVisibility(View.VISIBLE);
                                if (bse_layout.getVisibility() == View.GONE) {
                                    bse_layout.setVisibility(View.VISIBLE);
                                }
                                Log.w("STOCK", " live 1");
                                stockExchangeName1 = (TextView) bse_layout.findViewById(R.id.tv_stock_title1);
                                stockExchangeName2 = (TextView) bse_layout.findViewById(R.id.tv_stock_title2);
                                stockExchangePoints1 = (TextView) bse_layout.findViewById(R.id.tv_stock_points1);
                                stockExchangePoints2 = (TextView) bse_layout.findViewById(R.id.tv_stock_points2);
                                stockExchangePoints3 = (TextView) bse_layout.findViewById(R.id.tv_stock_points3);
                                stockExchangePoints4 = (TextView) bse_layout.findViewById(R.id.tv_stock_points4);
                                stockExchangePoints5 = (TextView) bse_layout.findViewById(R.id.tv_stock_points5);
                                stockExchangePoints6 = (TextView) bse_layout.findViewById(R.id.tv_stock_points6);
                                stockPointsGraph1 = (ImageView) bse_layout.findViewById(R.id.image_stock_graph1);
                                stockPointsGraph2 = (ImageView) bse_layout.findViewById(R.id.image_stock_graph2);
                                stockExchangeTimeStamp = (TextView) bse_layout.findViewById(R.id.tv_stock_timestamp);
                                stockExchangeTimeStamp.setVisibility(View.VISIBLE);

                                // Passes the current row index; the table joins the block only
                                // when it equals the last index of channelBasedSynopsisList.
                                LiveStock(channelBasedSynopsisList, j);



                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                        }
                    }

                    linearLayoutMain.addView(view);


                } else if (channels.get(i).getChannelID().equalsIgnoreCase("129")) {
                    final View pView = inflater.inflate(R.layout.category_photos_block, null, false);
                    final RelativeLayout pRelativeLayout = (RelativeLayout) pView.findViewById(R.id.relative_photos_block);
                    TextView photosTitle = (TextView) pView.findViewById(R.id.tv_photos_title);
                    TextView more_tv_title = (TextView) pView.findViewById(R.id.more_category);
                    ViewPager photos_vpPager = (ViewPager) pView.findViewById(R.id.photos_vpPager);
                    // The pager adapter receives the channel id and this activity; photosPair
                    // holds the page content grouped by getSynopsisListforPhoto.
                    photos_vpPager.setAdapter(new PhotosPagerAdapter(getSupportFragmentManager(), channels.get(i).getChannelID(), this));
                    CirclePageIndicator photos_indicator = (CirclePageIndicator) pView.findViewById(R.id.photos_indicator);
                    Log.w("DEBUG", "PHOTO photosPair***" + photosPair.size());
                    // The indicator is bound only with more than one pair, as a single page needs
                    // no dots.
                    if (photosPair != null && photosPair.size() > 1)
                        setIndicator(photos_vpPager, photos_indicator);
                    photosTitle.setText(channels.get(i).getChannelName().toUpperCase());
                    final String categoryName1 = channels.get(i).getChannelName();
                    final String channelEngName = channels.get(i).getChannelEngName();


                    pRelativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);

                            if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
                                drawerLayout.closeDrawer(linear_navigation_container);
                            } else {
                                if (Util.isNetworkAvailable(HomePageActivity.this)) {
                                    SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);

                                    Intent intent = new Intent(HomePageActivity.this, PhotoList.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    // PhotoList is opened with fixed values, the channel id "129"
                                    // and "photos" names, plus the channel's display name.
                                    intent.putExtra("ID", 100);
                                    intent.putExtra("ChannelId", "129");
                                    intent.putExtra("ChannelName", categoryName1);
                                    intent.putExtra("channelEngName", "photos");
                                    intent.putExtra("ChannelNameGA", "photos");
                                    intent.putExtra("actionName", "home");
                                    intent.putExtra("parentChannel", "");
                                    startActivity(intent);
                                } else {
                                    Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                                }
                            }
                        }
                    });
                    linearLayoutMain.addView(pView);


                } else if (channels.get(i).getChannelID().equalsIgnoreCase("130")) {
                    final View vView = inflater.inflate(R.layout.category_video_block, null, false);
                    TextView videosTitle = (TextView) vView.findViewById(R.id.tv_videos_title);
                    ViewPager video_vpPager = (ViewPager) vView.findViewById(R.id.video_vpPager);
                    video_vpPager.setAdapter(new PhotosPagerAdapter(getSupportFragmentManager(), channels.get(i).getChannelID(), this));
                    CirclePageIndicator vCirclePageIndicator = (CirclePageIndicator) vView.findViewById(R.id.videos_indicator);
                    if (videosPair != null && videosPair.size() > 1)
                        setIndicator(video_vpPager, vCirclePageIndicator);
                    videosTitle.setText(channels.get(i).getChannelName().toUpperCase());
                    videosTitle.setTextColor(Color.parseColor("#d04d31"));
                    final String categoryName = channels.get(i).getChannelName();
                    final String channelEngName = channels.get(i).getChannelEngName();
                    linearLayoutMain.addView(vView);
                } else {
                    // Other channels, except one whose name is "Latest" ignoring case, become
                    // plain article rows.
                    if (!channels.get(i).getChannelName().equalsIgnoreCase("Latest")) {
                        ArrayList<HomepageModel.Synopsis> synopsisArrayList = channels.get(i).getSynopsisList();
                        final String categoryName = channels.get(i).getChannelName();
                        final String channelId = channels.get(i).getChannelID();
                        final String channelEngName = channels.get(i).getChannelEngName();
                        if (synopsisArrayList != null) {
                            for (int j = 0; j < synopsisArrayList.size(); j++) {
                                View viewArticleContents = inflater.inflate(R.layout.article_content, null);
                                final ArticleViewHolder articleViewHolder = new ArticleViewHolder();
                                RelativeLayout relativeLayout = (RelativeLayout) viewArticleContents.findViewById(R.id.relative_first_article);
                                final View divider_articles = viewArticleContents.findViewById(R.id.divider_articles);
                                if (j == (synopsisArrayList.size() - 1)) {
                                    divider_articles.setVisibility(View.GONE);
                                }
                                final String entryId1 = synopsisArrayList.get(j).getEntryId();
                                final String entryTitle1 = synopsisArrayList.get(j).getEntryTitle();
                                final String entryType1 = synopsisArrayList.get(j).getEntryType();
                                final String webUrl1 = synopsisArrayList.get(j).getEntryWebURL();
                                mHolder.categoryDesc = (TextView) viewArticleContents.findViewById(R.id.tv_title);
                                NetworkImageView categoryImage = (NetworkImageView) viewArticleContents.findViewById(R.id.image_category);
                                final String featureType = synopsisArrayList.get(j).getFeatureType();
                                mHolder.categoryTitle.setText(categoryName.toUpperCase());
                                mHolder.categoryDesc.setText(Html.fromHtml(entryTitle1));

                                String imgUrl = synopsisArrayList.get(j).getEntryImgURL();
                                String bigSizeImage = imgUrl.replace("w=200", "w=400");

                                try {
                                    if (!bigSizeImage.equalsIgnoreCase("") && bigSizeImage != null && bigSizeImage.length() > 0) {
                                        categoryImage.setImageUrl(bigSizeImage, mImageLoader);
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                articleViewHolder.photImageView1 = (ImageView) relativeLayout.findViewById(R.id.image_small_category);
                                articleViewHolder.audioImageView1 = (ImageView) relativeLayout.findViewById(R.id.image_small_audios);
                                articleViewHolder.videoIMageView1 = (ImageView) relativeLayout.findViewById(R.id.image_small_videos);
                                articleViewHolder.index = j;
                                setFeatureType(featureType, relativeLayout, mHolder.categoryDesc);


                                relativeLayout.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                        if (drawerLayout.isDrawerOpen(linear_navigation_container)) {
                                            drawerLayout.closeDrawer(linear_navigation_container);
                                        } else if (channelId.equalsIgnoreCase("110")) {
                                            if (Util.isNetworkAvailable(HomePageActivity.this)) {
                                                SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                                MovieReviewRequest mReviewRequest = new MovieReviewRequest(HomePageActivity.this);
                                                String requestJSON = ServerRequestHandler.movieReviewRequest(HomePageActivity.this, entryId1);
                                                mReviewRequest.execute(HomePageActivity.this, requestJSON);
                                            } else {
                                                Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                                            }
                                        } else if (Util.isNetworkAvailable(getApplicationContext())) {
                                            SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                            Log.w("DEBUG", " FIRST CLICK**** channelName = " + categoryName);
                                            Intent intent = new Intent(HomePageActivity.this, PagerActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("categoryName", categoryName);
                                            intent.putExtra("channelEngName", channelEngName);
                                            intent.putExtra("entryId", entryId1);
                                            intent.putExtra("channelId", channelId);
                                            intent.putExtra("actionFrom", "homepageArticles");
                                            intent.putExtra("title", entryTitle1);
                                            intent.putExtra("webUrl", webUrl1);
                                            startActivity(intent);
                                        } else if (articleDatabase.isTableExists(channelId)) {
                                            SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), blockPosition);
                                            Intent intent = new Intent(HomePageActivity.this, PagerActivity.class);
                                            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                            intent.putExtra("categoryName", categoryName);
                                            intent.putExtra("channelEngName", channelEngName);
                                            intent.putExtra("entryId", entryId1);
                                            intent.putExtra("channelId", channelId);
                                            intent.putExtra("actionFrom", "homepageArticles");
                                            intent.putExtra("title", entryTitle1);
                                            intent.putExtra("webUrl", webUrl1);
                                            startActivity(intent);
                                        } else {
                                            Util.showToast(HomePageActivity.this, "Network disconnected or slow, please try again later");
                                        }
                                    }
                                });


                                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_category_block);

                                linearLayout.addView(viewArticleContents);
                            }
                        }
                        // The generic block is added once, after all its rows.
                        linearLayoutMain.addView(view);


                    }
                }

                if (i == 3) {
                    // Makes the sports ad loaded earlier for block index 3 visible once the fourth
                    // block is built.
                    sports_publisherAdView.setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Groups the photo and video synopses two by two for the paged blocks
    private void getSynopsisListforPhoto() {

        // New lists replace the previous ones on every call, so pages never keep pairs from an
        // earlier homepage.
        photosPair = new ArrayList<>();
        videosPair = new ArrayList<>();
        Pair pair = null;
        if (synopsisListPhotos != null) {
            for (int i = 0; i < synopsisListPhotos.size(); i++) {
                // A new Pair starts at each even index, and the next odd index completes it.
                if (i % 2 == 0) {
                    pair = new Pair();
                }
                if (i % 2 == 0) {
                    pair.firstElement = synopsisListPhotos.get(i);
                } else {
                    pair.secondElement = synopsisListPhotos.get(i);
                }
                // A pair is stored only at an odd index, after both halves are set. With five
                // photos, pairs (0,1) and (2,3) are stored, and photo 4 is not shown.
                if (i != 0) {
                    if (i % 2 != 0) {
                        photosPair.add(pair);
                    }
                }

            }
        }

        // Videos are grouped the same way, reusing the pair variable; each even index starts a new
        // Pair before any write.
        if (synopsisListVideos != null) {
            for (int i = 0; i < synopsisListVideos.size(); i++) {
                if (i % 2 == 0) {
                    pair = new Pair();
                }
                if (i % 2 == 0) {
                    pair.firstElement = synopsisListVideos.get(i);
                } else {
                    pair.secondElement = synopsisListVideos.get(i);
                }
                if (i != 0) {
                    if (i % 2 != 0) {
                        videosPair.add(pair);
                    }
                }

            }
        }

    }

    /**
     * Two synopses shown together on one pager page; every stored pair has both elements set. It
     * goes into the arguments of the page's fragment, so it serializes without this activity.
     */
    public static class Pair implements Serializable {
        public HomepageModel.Synopsis firstElement;
        public HomepageModel.Synopsis secondElement;
    }

    /**
     * Binds an indicator to a pager and styles it; it is used for the slider, photo, video and
     * live score pagers.
     */
    private void setIndicator(ViewPager vpager, CirclePageIndicator circularIndicator) {
        circularIndicator.setViewPager(vpager);
        final float density = getResources().getDisplayMetrics().density;
        // The radius is 6 dp turned into pixels, so on a density 2.0 screen it is 12 px.
        circularIndicator.setRadius(6 * density);
        circularIndicator.setPageColor(Color.parseColor("#383838"));
        circularIndicator.setFillColor(Color.parseColor("#3F51B5"));
        circularIndicator.setStrokeColor(Color.parseColor("#383838"));
    }

    /**
     * Shared holder for the views of the block being built. Its fields are overwritten for each
     * block and row.
     */
    private class ViewHolder {
        RelativeLayout catTitleBlock;
        TextView categoryTitle, categoryMore, categoryDesc, title, ballByBall, scoreCard, commentary;
        ImageView photImageView1, audioImageView1, videoIMageView1;
    }

    /**
     * Filled once per article row with that row's three feature icons and its index within the
     * block.
     */
    private static class ArticleViewHolder {
        ImageView photImageView1, audioImageView1, videoIMageView1;
        int index;
    }

    /**
     * Static, so it works on any row view; the caller supplies the row layout and its title view.
     * Code "1" gives a three-line title and hides every icon. Any other code gives two lines and
     * shows icons by code: "2" video, "3" audio, "4" photo, "5" photo and video. Other values
     * leave the icons as they are.
     */
    public static void setFeatureType( String featureType, View relativeView,TextView metaData) {
        ImageView photImageView = (ImageView) relativeView.findViewById(R.id.image_small_category);
        ImageView audioImageView = (ImageView) relativeView.findViewById(R.id.image_small_audios);
        ImageView videoIMageView = (ImageView) relativeView.findViewById(R.id.image_small_videos);
        if(!featureType.equals("1")){
            metaData.setMaxLines(2);
        if (featureType.equals("2")) {
            videoIMageView.setVisibility(View.VISIBLE);
        } else if (featureType.equals("3")) {
            audioImageView.setVisibility(View.VISIBLE);
        } else if (featureType.equals("4")) {
            photImageView.setVisibility(View.VISIBLE);
        } else if (featureType.equals("5")) {
            photImageView.setVisibility(View.VISIBLE);
            videoIMageView.setVisibility(View.VISIBLE);
        }
        }else {
            metaData.setMaxLines(3);

            photImageView.setVisibility(View.GONE);
            audioImageView.setVisibility(View.GONE);
            videoIMageView.setVisibility(View.GONE);
        }
    }

    NestedScrollView customScrollview;

    /**
     * Every startActivity call from this activity passes here. Only search intents get the
     * channelID and channelName extras; all others are started unchanged.
     */
    @Override
    public void startActivity(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            intent.putExtra("channelID", channelID);
            intent.putExtra("channelName", channelName);
        }
        super.startActivity(intent);
    }

    /**
     * Fills the current stock table from the first two stocks and attaches it to the block when l
     * is the last row index. It is called from initData for each "107" row and from each market
     * poll response.
     */
    public void LiveStock(final ArrayList<HomepageModel.Synopsis> channelBasedSynopsisList, int l) {
        try {

            Log.w("STOCK", " live = " + polledMarketArray.size());
            if (liveStocksList != null && liveStocksList.size() > 0) {
                try {
                    // Fresh poll data wins: once a market poll has returned, the first polled
                    // market's stocks replace the cached list.
                    if (polledMarketArray.size() > 0) {
                        liveStocksList = polledMarketArray.get(0).getStocksList();
                        Log.w("STOCK", " live 1 = " + polledMarketArray.size());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Reads indices 0 and 1, so the list needs at least two stocks. A shorter list
                // throws, the outer catch swallows it, and the table is neither filled nor
                // attached.
                String stockPointsValue1 = liveStocksList.get(0).getStockPrice();
                String stockPointsValue2 = liveStocksList.get(1).getStockPrice();

                String stockChangePoint1 = liveStocksList.get(0).getStockChange();
                String stockChangePoint2 = liveStocksList.get(1).getStockChange();
                String stockPercent1 = liveStocksList.get(0).getStockPercentChange();
                String stockPercent2 = liveStocksList.get(1).getStockPercentChange();

                // Colours are set per stock by level, compared ignoring case: High shows the
                // increase icon and green text, Low the decrease icon and red. Points 1, 3 and 5
                // belong to stock 0 and points 2, 4 and 6 to stock 1. A level outside High or Low
                // leaves the colours as they were.
                if (("High".equalsIgnoreCase(liveStocksList.get(0).getStockLevel()))
                        && "High".equalsIgnoreCase(liveStocksList.get(1).getStockLevel())) {
                    stockPointsGraph1.setImageResource(R.drawable.increase_icon);
                    stockPointsGraph2.setImageResource(R.drawable.increase_icon);
                    stockExchangePoints1.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints2.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints3.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints4.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints5.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints6.setTextColor(Color.parseColor("#009933"));

                } else if ("Low".equalsIgnoreCase(liveStocksList.get(0).getStockLevel())
                        && "HIGH".equalsIgnoreCase(liveStocksList.get(1).getStockLevel())) {

                    stockPointsGraph1.setImageResource(R.drawable.decrease_icon);
                    stockPointsGraph2.setImageResource(R.drawable.increase_icon);
                    stockExchangePoints1.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints2.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints3.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints4.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints5.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints6.setTextColor(Color.parseColor("#009933"));
                } else if ("HIGH".equalsIgnoreCase(liveStocksList.get(0).getStockLevel())
                        && "LOW".equalsIgnoreCase(liveStocksList.get(1).getStockLevel())) {
                    stockPointsGraph1.setImageResource(R.drawable.increase_icon);
                    stockPointsGraph2.setImageResource(R.drawable.decrease_icon);
                    stockExchangePoints1.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints2.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints3.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints4.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints5.setTextColor(Color.parseColor("#009933"));
                    stockExchangePoints6.setTextColor(Color.parseColor("#ff0000"));
                } else if ("Low".equalsIgnoreCase(liveStocksList.get(0).getStockLevel())
                        && "LOW".equalsIgnoreCase(liveStocksList.get(1).getStockLevel())) {
                    stockPointsGraph2.setImageResource(R.drawable.decrease_icon);
                    stockPointsGraph1.setImageResource(R.drawable.decrease_icon);

                    stockExchangePoints1.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints2.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints3.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints4.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints5.setTextColor(Color.parseColor("#ff0000"));
                    stockExchangePoints6.setTextColor(Color.parseColor("#ff0000"));
                }


                // Names and prices are set for both stocks even when the colour checks matched no
                // case.
                stockExchangeName1.setText(liveStocksList.get(0).getEntryTitle());
                stockExchangeName2.setText(liveStocksList.get(1).getEntryTitle());

                stockExchangePoints1.setText(stockPointsValue1);
                stockExchangePoints2.setText(stockPointsValue2);

                stockExchangePoints3.setText(stockChangePoint1);
                stockExchangePoints4.setText(stockChangePoint2);
                stockExchangePoints5.setText(stockPercent1);
                stockExchangePoints6.setText(stockPercent2);
                // The timestamp comes from the second stock's publish time, formatted by
                // DateIndia.getDate with false as its second argument.
                String publishtime = liveStocksList.get(1).getEntryPublishTime();

                String updatedTime = DateIndia.getDate(publishtime, false);


                stockExchangeTimeStamp.setText(updatedTime);
            }

            // Runs whether or not stocks were found, so the table is attached at the last row even
            // when it shows no values.
            View viewbelowstock = (View) bse_layout.findViewById(R.id.view_belowstock);
            int lastIndex = channelBasedSynopsisList.size() - 1;
            // With three rows in the block, only the call for row 2 shows the divider and adds the
            // table.
            if (l == lastIndex) {
                viewbelowstock.setVisibility(View.VISIBLE);
                LinearLayout linearLayout = (LinearLayout) view.findViewById(R.id.linear_category_block);
                linearLayout.addView(bse_layout);
            }

            // Asks for a redraw so values from a poll appear on a table already on screen.
            bse_layout.invalidate();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Online, polled scores in polledScoreList take precedence over the cached list; offline, only
     * the cached list is shown. The adapter is created once and later fed new data through
     * addData.
     */
    public void LiveScore() {
        try {

            if (Util.isNetworkAvailable(HomePageActivity.this)) {
                try {
                    // Online, polled scores are shown first; the cached list is used only until
                    // the first poll returns.
                    if (polledScoreList.size() > 0 && polledScoreList != null) {

                        liveScorecard.setVisibility(View.VISIBLE);
                        // The adapter is made once, on the first call with data, and fed new lists
                        // through addData; later polls refresh the pager without resetting it.
                        if (sportsLiveScorecardAdapter != null) {
                            sportsLiveScorecardAdapter.addData(polledScoreList);
                        } else {
                            sportsLiveScorecardAdapter = new SportsLiveScorecardAdapter(getApplicationContext(), polledScoreList);
                            vpPager_live.setAdapter(sportsLiveScorecardAdapter);

                        }
                        // The dots appear only with two or more matches. INVISIBLE keeps their
                        // space in the layout.
                        if (polledScoreList.size() > 1) {
                            indicator4.setVisibility(View.VISIBLE);
                        } else {
                            indicator4.setVisibility(View.INVISIBLE);
                        }
                        setIndicator(vpPager_live, indicator4);
                        // Keeps livescore_entryId on the match now shown, so the score buttons
                        // open that match.
                        indicator4.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {

                                try {
                                    livescore_entryId = polledScoreList.get(position).getEntryId();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                    } else if (liveScoreList.size() > 0 && liveScoreList != null) {

                        // Used while polledScoreList is still empty, for example before this
                        // instance's first poll response.
                        liveScorecard.setVisibility(View.VISIBLE);
                        if (sportsLiveScorecardAdapter != null) {
                            sportsLiveScorecardAdapter.addData(liveScoreList);
                        } else {
                            sportsLiveScorecardAdapter = new SportsLiveScorecardAdapter(getApplicationContext(), liveScoreList);
                            vpPager_live.setAdapter(sportsLiveScorecardAdapter);

                        }
                        if (liveScoreList.size() > 1) {
                            indicator4.setVisibility(View.VISIBLE);
                        } else {
                            indicator4.setVisibility(View.INVISIBLE);
                        }
                        setIndicator(vpPager_live, indicator4);
                        indicator4.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                            @Override
                            public void onPageSelected(int position) {

                                livescore_entryId = liveScoreList.get(position).getEntryId();
                            }
                        });


                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline, no page listener is set here, so livescore_entryId keeps its last
                // value: the cached first match, unless a listener set earlier moved it.
                try {
                    if (liveScoreList.size() > 0 && liveScoreList != null) {

                        liveScorecard.setVisibility(View.VISIBLE);
                        if (sportsLiveScorecardAdapter != null) {
                            sportsLiveScorecardAdapter.addData(liveScoreList);
                        } else {
                            sportsLiveScorecardAdapter = new SportsLiveScorecardAdapter(getApplicationContext(), liveScoreList);
                            vpPager_live.setAdapter(sportsLiveScorecardAdapter);

                        }
                        if (liveScoreList.size() > 1) {
                            indicator4.setVisibility(View.VISIBLE);
                        } else {
                            indicator4.setVisibility(View.INVISIBLE);
                        }
                        setIndicator(vpPager_live, indicator4);

                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Not static, so each request keeps a reference to this activity, and its response can replace
     * polledScoreList and call LiveScore and LiveStock directly.
     */
    public class LiveUpdateVolleyRequest {
        Context mContext;
        /**
         * Holds the last parsed response, replaced on each successful response.
         */
        public HomepageModel liveUpdateModel;

        public LiveUpdateVolleyRequest(Context mContext) {
            this.mContext = mContext;
        }

        /**
         * values is either "cricket" or "market"; it chooses the request URL and which field of
         * the response is used.
         */
        public void executeLive(final String values) {
            try {
                // ServerRequestHandler builds the URL for the requested update type.
                String url = ServerRequestHandler.createLiveRequest(mContext, values);
                Gson gson = new Gson();
                // Volley delivers the response on the main thread, which is why the listener can
                // touch views directly.
                JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, url, null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response != null && !response.equals("")) {
                                // The whole response is parsed into a HomepageModel; only the
                                // first entry of its live updates array is read below.
                                liveUpdateModel = gson.fromJson(response.toString(), HomepageModel.class);

                                Log.d("LIVEMATCH", "" + values);

                                try {
                                    // A missing or empty live updates array makes get(0) throw,
                                    // and the inner catch drops that response; the next poll is
                                    // already scheduled by the runnable.
                                    if (values.equalsIgnoreCase("cricket")) {
                                        Gson gson = new Gson();
                                        String liveScore = gson.toJson(liveUpdateModel.getLiveUpdatesArray().get(0).getLiveScoreList());
                                        // The cricket JSON is also written to preferences before
                                        // polledScoreList is replaced and the pager is redrawn.
                                        SharedPrefUtil.setLiveScore(mContext, liveScore);
                                        polledScoreList = liveUpdateModel.getLiveUpdatesArray().get(0).getLiveScoreList();
                                        LiveScore();
                                    } else if (values.equalsIgnoreCase("market")) {
                                        // The polled market list goes into the static
                                        // polledMarketArray, which both LiveStock and initData
                                        // prefer over the cached homepage data.
                                        polledMarketArray = liveUpdateModel.getLiveUpdatesArray().get(0).getLiveMarketArray();
                                        // Passes the field j, whose value was left by the "101"
                                        // article loop; LiveStock attaches the table again only if
                                        // it equals the last index of channelBasedSynopsisList.
                                        LiveStock(channelBasedSynopsisList, j);
                                    }
                                }catch (Exception e){
                                    e.printStackTrace();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();

                        }

                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Errors are only logged. Polling continues, because each runnable
                        // schedules its next run before any response arrives.
                        error.printStackTrace();
                    }
                });
                // Each attempt may wait up to 20000 ms and failures are retried up to three times,
                // with Volley's default backoff between attempts.
                jsonObjectRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
                // Adding request to request queue
                System.out.println("LiveURL>>>>>>>>>" + jsonObjectRequest);
                // Requests go through the application's shared Volley queue, which sends them off
                // the main thread and delivers responses on it.
                BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
