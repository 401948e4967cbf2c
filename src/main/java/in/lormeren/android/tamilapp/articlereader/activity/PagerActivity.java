/*
 * Shows the articles of one channel as swipeable pages and keeps them in a per-channel
 * ArticleDatabase table that is refreshed from the server through Volley. An intent that carries
 * "entryId" starts the normal path, and an intent that carries only a data URI is passed to
 * DeeplinkingVolleyRequest. initRequest chooses between the cached table and a server fetch.
 * executeReader stores each response and reads the table back into updateUI. updateUI builds the
 * pager adapter once, opens the page of the requested entry, and installs a page listener that
 * fetches the next batch near the end and appends new articles to ArticlePagerAdapter's static
 * list. Several static fields are shared across instances and with other classes.
 */
package in.lormeren.android.tamilapp.articlereader.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.adapter.ArticlePagerAdapter;
import in.lormeren.android.tamilapp.articlereader.webservices.DeeplinkingVolleyRequest;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.DateIndia;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.ShareInterface;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;

import org.json.JSONObject;

public class PagerActivity extends AppCompatActivity implements ShareInterface {

    /**
     * Static, so other classes can reach it; onDestroy clears it, and updateUI returns early once
     * it is null.
     */
    public static ViewPager mViewPager;
    public static ArrayList<ArticleSynopsisModel> list = new ArrayList<ArticleSynopsisModel>();
    public static String channelId;
    public static String channelName;
    public static Fragment fragment;
    public static String deeplink_articleURL;
    public static CustomeProgressDialog customeProgressDialog;
    public static String channelNameGA;
    public static String entryId;
    public ArticlePagerAdapter pagerAdapter;
    public ImageView imgBack;
    public ArrayList<ArticleSynopsisModel> synopsisModelListforArt = new ArrayList<>();
    public ImageButton imageButtonShare;
    public ImageButton ImgFont;
    public boolean load = false;
    /**
     * Set when onPageSelected has already started a fetch, which stops the drag-at-last-page check
     * from starting a second one; it is reset to false when a page is selected while offline.
     */
    public boolean called = false;
    /**
     * Index of the most recently selected page; the scroll callbacks compare it with the last
     * adapter index.
     */
    int myPos = 0;
    int articlesCount = 0;
    public boolean all = false;
    boolean isManualDrag = false;
    /**
     * Lets the fetch at the fourth-from-last page fire only once; it is rearmed each time a drag
     * starts.
     */
    boolean allowRefreshAt = false;
    /**
     * True only when the current drag began on the last page; it is one of the conditions for the
     * "That's all" toast.
     */
    boolean allow = false;
    public ArrayList<ArticleSynopsisModel> synopsisModelListforArticle = new ArrayList<>();
    /**
     * pos ends as the index of the requested entry; currentPosition is the running counter used to
     * find it and is never reset.
     */
    int pos = 0;
    int currentPosition = 0;
    int lastPage = 0;
    boolean rightSwipe = false;
    String articleActionFrom;
    ArticleDatabase articleDatabase;
    TextView readerCatTitle;
    ShareInterface shareInterface;
    String shareEntryTitle;
    String shareWebUrl;
    /**
     * Counts scroll callbacks while on the last page; the delayed task posted in onPageScrolled
     * sets it back to zero.
     */
    private int onlyOnRightSwipe = 0;
    int currentPostion;
    Handler handler = new Handler();
    /**
     * False until the newly fetched articles have been merged into the adapter; every fetch
     * started from the listener sets it back to false.
     */
    public boolean notify = false;
    private boolean isLastPageSwiped = false;
    private Toolbar mToolbar;
    private Tracker mTracker;
    private GoogleApiClient client;
    private int counterPageScroll;

    @Override
    public void showFontPopUp(Activity activity, ImageButton ImgFont) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pager);
        // Resets the stored last entry ID to "0" before any request is built.
        SharedPrefUtil.setLastEntryID(getApplicationContext(), "0");
        articleDatabase = new ArticleDatabase(PagerActivity.this);
        mTracker = ((BaseApplication) getApplication()).getDefaultTracker();

        // initView has to run first because initData uses the toolbar, title view and progress
        // dialog that it looks up.
        initView();
        initData();
    }

    @Override
    protected void onDestroy() {
        // The comparison runs before super.onDestroy and clears the static pager only if it is
        // still this activity's own view, so a newer PagerActivity that has already replaced it
        // keeps its pager.
        boolean ownViews = mViewPager == findViewById(R.id.viewpager_articles);
        super.onDestroy();
        if (ownViews) {
            mViewPager = null;
        }
    }

    private void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        mViewPager = (ViewPager) findViewById(R.id.viewpager_articles);
        imageButtonShare = (ImageButton) findViewById(R.id.image_button_share);
        imgBack = (ImageView) findViewById(R.id.image_back);
        ImgFont = (ImageButton) findViewById(R.id.image_button_fontSize);
        readerCatTitle = (TextView) findViewById(R.id.readerCatName);
        customeProgressDialog = new CustomeProgressDialog(this);

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void initData() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");

        Bundle bundle = getIntent().getExtras();
        // The "entryId" key alone decides between the normal path and the deep-link path; the
        // other extras may still be null.
        if (bundle != null && bundle.containsKey("entryId")) {

            articlesCount = bundle.getInt("articlesCount");
            articleActionFrom = bundle.getString("actionFrom");
            channelId = bundle.getString("channelId");
            channelName = bundle.getString("categoryName");
            channelNameGA = bundle.getString("channelEngName");
            entryId = bundle.getString("entryId");
            shareEntryTitle = bundle.getString("title");
            shareWebUrl = bundle.getString("webUrl");

            initRequest();

        } else if (getIntent().getData() != null) {
            deeplink_articleURL = getIntent().getData().toString();
            new DeeplinkingVolleyRequest(this).executeDeeplinking(deeplink_articleURL);
        }
        try {
            if (channelName != null && !channelName.equalsIgnoreCase("") && channelName.length() > 0) {
                readerCatTitle.setVisibility(View.VISIBLE);
                // The name is trimmed and compared ignoring case, so "pregnancy n parenting "
                // shows "P & P"; any other non-empty name is shown in upper case.
                if ("PREGNANCY N PARENTING".equalsIgnoreCase(channelName.trim())) {
                    readerCatTitle.setText("P & P");
                } else {
                    readerCatTitle.setText(channelName.toUpperCase());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void initRequest() {
        try {
            if (Util.isNetworkAvailable(getApplicationContext())) {


                customeProgressDialog.show();
                // A null actionFrom throws here and ends in the empty outer catch, and the
                // progress dialog stays on screen.
                if (articleActionFrom.equalsIgnoreCase("Listing")) {
                    try {
                        // Coming from the listing, the cached table is shown without a network
                        // call; a missing table or an empty result throws, and the home page is
                        // opened instead.
                        synopsisModelListforArticle = articleDatabase.getFullArticlesFromDB(channelId).get(0).getSynopsisArray();
                        updateUI(synopsisModelListforArticle, channelId);
                    } catch (Exception e) {

                        Intent intent = new Intent(PagerActivity.this, HomePageActivity.class);
                        startActivity(intent);
                    }

                }


                else {
                    // On the other paths the stored counters are set before executeReader: the
                    // latest count becomes the table's newest entry ID, or "0" when there is no
                    // table yet.
                    if (articleDatabase.isTableExists(channelId)) {
                        Log.d("NEWSAPP", "Listing==Art exists in db" + articleDatabase.getLatestEntryId(channelId));
                        SharedPrefUtil.setLastEntryID(getApplicationContext(), "0");
                        SharedPrefUtil.setLatestCount(getApplicationContext(), articleDatabase.getLatestEntryId(channelId));
                        executeReader(channelId);

                    } else {
                        Log.d("NEWSAPP", "Listing==db is empty");
                        SharedPrefUtil.setLastEntryID(getApplicationContext(), "0");
                        SharedPrefUtil.setLatestCount(getApplicationContext(), "0");
                        executeReader(channelId);

                    }
                }


            } else {
                // Offline: read the cached table. If that fails, the home page is started, but the
                // code below still runs with the previous list.
                customeProgressDialog.hide();

                try {
                    synopsisModelListforArticle = articleDatabase.getFullArticlesFromDB(channelId).get(0).getSynopsisArray();
                } catch (Exception e) {

                    Intent intent = new Intent(PagerActivity.this, HomePageActivity.class);
                    startActivity(intent);
                }

                // The adapter is built only if none exists yet, so repeated calls do not reset the
                // pager.
                if (pagerAdapter == null) {
                    try {
                        pagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager(), synopsisModelListforArticle, getApplicationContext(), articleActionFrom, channelNameGA);
                        // Matching ignores case and keeps the last match, so ids [a, b, c] with
                        // entryId "b" give pos 1; if nothing matches, pos stays 0.
                        for (ArticleSynopsisModel articleSynopsisModel : synopsisModelListforArticle) {
                            String entryID = articleSynopsisModel.getEntryID();
                            if (entryID.equalsIgnoreCase(entryId)) {
                                pos = currentPosition;
                            }
                            currentPosition++;
                        }

                        mViewPager.setAdapter(pagerAdapter);
                        mViewPager.setCurrentItem(pos);
                        pagerAdapter.notifyDataSetChanged();

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }


            }
        } catch (Exception e) {

        }


    }

    @Override
    public void shareArticle() {
        // The shared item comes from ArticlePagerAdapter's static list at the pager's current
        // index, because that list also holds the merged pages.
        Util.addGAEvents(mTracker, "Share Icon", "Article Reader/Share Article", 0, ArticlePagerAdapter.synopsisModelListforArticle2.get(mViewPager.getCurrentItem()).getWebURL());

        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");
        Log.d("NewsApp", "imageButtonShare");
        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, ArticlePagerAdapter.synopsisModelListforArticle2.get(mViewPager.getCurrentItem()).getEntryTitle());
        sharingIntent.putExtra(Intent.EXTRA_TEXT, ArticlePagerAdapter.synopsisModelListforArticle2.get(mViewPager.getCurrentItem()).getWebURL() + " \n via @ NewsApp News: https://play.google.com/store/apps/details?id=in.lormeren.android.tamilapp&hl=en");

        // FLAG_ACTIVITY_NEW_TASK is set on the chooser intent before it is started.
        Intent intentShare = Intent.createChooser(sharingIntent, "Share Via");
        intentShare.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intentShare);
    }

    public void executeReader(final String channelID) {

        // Builds the request URL for the channel's latest articles; the shared-preference counters
        // set before each call go in through the context.
        String mTargetUrl = ServerRequestHandler.createCategoryLatestArticleRequest(getApplicationContext(), channelID);
        final Gson gson = new Gson();

        JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                Request.Method.GET, mTargetUrl, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {

                        final ArticleModel articlesPojo = gson.fromJson(response.toString(), ArticleModel.class);
                        // The stored status is read later by onPageScrolled, where "FALSE" means
                        // the server has no more articles.
                        SharedPrefUtil.setResponseState(getApplicationContext(), articlesPojo.getStatus());
                        if (articlesPojo.getStatus().equalsIgnoreCase("TRUE")) {

                            load = false;

                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                            try {
                                // Daily purge: both dates are parsed as yyyy-MM-dd, and old
                                // articles are deleted only when the day's start is later than the
                                // stored date; a second response on the same day deletes nothing.
                                // A parse failure is only logged.
                                Date sharedDate = sdf.parse(SharedPrefUtil.getDate(PagerActivity.this));
                                Date startTime = sdf.parse(DateIndia.getStartTime());

                                Log.d("PagerDate", "" + startTime + sharedDate);
                                if (startTime.after(sharedDate)) {
                                    articleDatabase.deleteOldArticles(channelID);
                                    SharedPrefUtil.setDate(PagerActivity.this, DateIndia.getStartTime());
                                    Log.d("PagerDate", "deleted");
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();

                                Log.d("PagerDate", "" + e.toString());

                            }

                            // When more than 10 newer articles exist, the whole table is dropped
                            // so it is rebuilt from this response; with 10 or fewer, the response
                            // is added to the existing table.
                            if (Integer.parseInt(articlesPojo.getLatestArticlesExists()) > Integer.parseInt("10")) {


                                articleDatabase.deleteArticleTable(channelID);
                                Log.d("PagerDate", "if" + articleDatabase.insertArticleIntoDB(articlesPojo));
                            } else {

                                Log.d("PagerDate", "else" + articleDatabase.insertArticleIntoDB(articlesPojo));
                            }

                            try {

                                // The list is read back from the database, not taken from the
                                // response, so the pages show what the table holds after the purge
                                // and insert.
                                ArticleModel articlesPojo1 = articleDatabase.getFullArticlesFromDB(channelID).get(0);

                                synopsisModelListforArticle = articlesPojo1.getSynopsisArray();
                                updateUI(synopsisModelListforArticle, channelID);
                            } catch (Exception e) {
                                Intent intent = new Intent(PagerActivity.this, HomePageActivity.class);
                                startActivity(intent);
                            }

                        } else {
                            // A non-TRUE status still runs the daily purge and then falls back to
                            // whatever the table already holds.
                            customeProgressDialog.hide();
                            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");

                            try {
                                Date sharedDate = sdf.parse(SharedPrefUtil.getDate(PagerActivity.this));
                                Date startTime = sdf.parse(DateIndia.getStartTime());

                                Log.d("PagerDate", "" + startTime + sharedDate);
                                if (startTime.after(sharedDate)) {

                                    articleDatabase.deleteOldArticles(channelID);
                                    SharedPrefUtil.setDate(PagerActivity.this, DateIndia.getStartTime());
                                    Log.d("PagerDate", "deleted");
                                }

                            } catch (ParseException e) {
                                e.printStackTrace();
                                Log.d("PagerDate", "" + e.toString());

                            }

                            // With no table, nothing is shown and the dialog has already been
                            // hidden.
                            if (articleDatabase.isTableExists(channelID)) {
                                load = false;
                                try {

                                    ArticleModel articlesPojo1 = articleDatabase.getFullArticlesFromDB(channelID).get(0);

                                    synopsisModelListforArticle = articlesPojo1.getSynopsisArray();
                                    updateUI(synopsisModelListforArticle, channelID);
                                } catch (Exception e) {
                                    Intent intent = new Intent(PagerActivity.this, HomePageActivity.class);
                                    startActivity(intent);
                                }

                            }
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                error.printStackTrace();
                // On a network error the dialog is hidden and the pages keep their current
                // content.
                customeProgressDialog.hide();

            }


        });

        // 20-second initial timeout with 3 retries; Volley's default backoff multiplier of 1
        // doubles the timeout on each retry, giving attempts of about 20, 40, 80 and 160 seconds.
        int socketTimeout = 10000 * 2;
        RetryPolicy policy = new DefaultRetryPolicy(socketTimeout, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT);

        jsObjRequest.setRetryPolicy(policy);
        System.out.println("ReaderURL" + ">>>>>>>>>" + jsObjRequest);
        // Adding request to volley request queue

        BaseApplication.getInstance().addToRequestQueue(jsObjRequest);

    }


    public void updateUI(final ArrayList<ArticleSynopsisModel> synopsisModelListforArticle, final String channelID) {
        // The pager is null after onDestroy, so responses that arrive late do nothing.
        if (mViewPager == null) {
            return;
        }

        // Only the first call builds the adapter; later calls only rewire the listener, and later
        // articles reach the pager through the merge in onPageScrollStateChanged.
        if (pagerAdapter == null) {
            try {
                pagerAdapter = new ArticlePagerAdapter(getSupportFragmentManager(), synopsisModelListforArticle, getApplicationContext(), articleActionFrom, channelNameGA);
                for (ArticleSynopsisModel articleSynopsisModel : synopsisModelListforArticle) {
                    String entryID = articleSynopsisModel.getEntryID();
                    Log.d("NewsApp", "Entry" + "***-----------" + articleSynopsisModel.getEntryTitle());
                    if (entryID.equalsIgnoreCase(entryId)) {
                        pos = currentPosition;
                    }
                    currentPosition++;
                }
                mViewPager.setAdapter(pagerAdapter);
                mViewPager.setCurrentItem(pos);

                pagerAdapter.notifyDataSetChanged();

            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        // Called on every response: the listener of the previous response goes, so one listener
        // works on the latest list.
        mViewPager.clearOnPageChangeListeners();
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {

            //should be in execution when ever a new page is selected i.e on swiping left or right
            @Override
            public void onPageSelected(final int position) {

                // Records the selected page so the scroll and drag callbacks can tell whether it
                // is the last one.
                myPos = position;
                Log.d("MyPOS@@@@", myPos + "");
                all = false;

                if (Util.isNetworkAvailable(PagerActivity.this)) {

                    // With 20 pages, selecting page 16 starts one background fetch of the next
                    // batch; allowRefreshAt stops a repeat until the next drag.
                    if (!allowRefreshAt && position == pagerAdapter.getCount() - 4) {
                        allowRefreshAt = true;

                        notify = false;

                        // The latest count is reset to "0", and the last entry ID becomes the
                        // entry ID that articleDatabase.getEntryId returns for the channel.
                        SharedPrefUtil.setLatestCount(PagerActivity.this, "0");
                        SharedPrefUtil.setLastEntryID(PagerActivity.this, articleDatabase.getEntryId(channelID));
                        executeReader(channelId);


                        called = true;

                    }
                } else {

                    called = false;
                }


            }

            //should be in execution when ever you slide or drag the article
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                //Logic to identify the right swipe
                if (lastPage > position) {
                    // A position lower than the last one seen is a move back and a higher one is a
                    // move forward; an equal position leaves rightSwipe unchanged.
                    rightSwipe = false;
                    lastPage = position;
                } else if (lastPage < position) {
                    rightSwipe = true;
                    lastPage = position;
                }

                // A stored position of 0 is replaced by position + 1 from the first scroll
                // callback, so the first page is never taken to be the last one.
                if (myPos == 0) {
                    myPos = position + 1;
                }
                // Scroll callbacks keep arriving while the user pulls past the last page, so this
                // counter measures how long the pull lasts.
                if (myPos == pagerAdapter.getCount() - 1) {
                    onlyOnRightSwipe++;
                }
                Log.d("MyPOS@@@@1", positionOffset + "" + positionOffsetPixels);
                // The offset is formatted to two decimals; only an offset that formats exactly as
                // "0.99" leaves all false.
                DecimalFormat decimalFormat = new DecimalFormat("##.##");
                String format1 = decimalFormat.format(positionOffset);

                if (format1.equalsIgnoreCase("0.99")) {
                    all = false;
                } else {

                    all = true;
                }


                Log.d("MyPOS@@@@1---", myPos + "--" + onlyOnRightSwipe + "--" + allow + "--" + pagerAdapter.getCount() + "=--" + rightSwipe + "--");
                Log.d("MyPOS@@@@", onlyOnRightSwipe + "" + myPos + "=" + (pagerAdapter.getCount() - 1) + "ri" + rightSwipe + "--" + SharedPrefUtil.getResponseState(getApplicationContext()));
                // More than 5 callbacks of a forward pull: offline, the network toast is shown;
                // online, the end toast is shown only if the drag began on the last page and the
                // last response had status "FALSE".
                if (onlyOnRightSwipe > 5 && !Util.isNetworkAvailable(getApplicationContext()) && rightSwipe) {
                    onlyOnRightSwipe = 0;
                    Util.showToast(PagerActivity.this, "Network disconnected or slow, please try again later");
                } else if (onlyOnRightSwipe > 5 && allow && myPos == pagerAdapter.getCount() - 1 && rightSwipe && SharedPrefUtil.getResponseState(getApplicationContext()).equalsIgnoreCase("FALSE") && Util.isNetworkAvailable(getApplicationContext())) {
                    onlyOnRightSwipe = 0;
                    all = true;
                    Util.showToast(PagerActivity.this, "That's all we have.Explore our other categories.");
                }


                // Each callback that leaves the counter non-zero schedules a reset 600 ms later,
                // so a short pull never reaches more than 5.
                if (onlyOnRightSwipe != 0) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onlyOnRightSwipe = 0;
                            Log.d("MyPOS@@@@1", onlyOnRightSwipe + "");
                        }
                    }, 600);
                }


            }

            //when we drag the article state is 1
            @Override
            public void onPageScrollStateChanged(int state) {


                // State 1 is ViewPager.SCROLL_STATE_DRAGGING; every other state only clears
                // isManualDrag.
                if (state == 1) {
                    if (Util.isNetworkAvailable(PagerActivity.this)) {

                        // Dragging on the last page starts a fetch unless onPageSelected has
                        // already started one.
                        if (myPos == pagerAdapter.getCount() - 1) {
                            if (!called) {
                                notify = false;
                                SharedPrefUtil.setLastEntryID(getApplicationContext(), articleDatabase.getEntryId(channelID));
                                executeReader(channelId);


                            }
                        }


                    }

                    isManualDrag = true;
                    allowRefreshAt = false;
                    // allow records whether this drag started on the last page; the end toast
                    // checks it.
                    if (mViewPager.getCurrentItem() == pagerAdapter.getCount() - 1) {
                        allow = true;
                    } else {
                        allow = false;
                    }

                    try {
                        // The merge runs once per fetch, on a drag at the last page, and only when
                        // the fetched list is larger than the adapter's.
                        if (pagerAdapter.getCount() - 1 == myPos && !notify) {

                            if (pagerAdapter.getCount() < synopsisModelListforArticle.size()) {

                                // This aliases the adapter's static list; the loop below removes
                                // from the fetched list every entry whose id the pager already
                                // holds.
                                synopsisModelListforArt = ArticlePagerAdapter.synopsisModelListforArticle2;
                                for (ArticleSynopsisModel a : synopsisModelListforArt) {

                                    Iterator<ArticleSynopsisModel> itr = synopsisModelListforArticle.iterator(); // Traversing using Iterator

                                    while (itr.hasNext()) {
                                        ArticleSynopsisModel nextElem = itr.next();

                                        if (a.getEntryID().equals(nextElem.getEntryID())) {
                                            itr.remove();

                                        }
                                    }

                                }
                                // The remaining entries are appended to the adapter's list; for
                                // example, pages [a, b] and fetched [a, b, c, d] leave c and d to
                                // add, and the count becomes 4.
                                ArticlePagerAdapter.synopsisModelListforArticle2.addAll(synopsisModelListforArticle);
                                pagerAdapter.notifyDataSetChanged();
                                // Blocks a second merge of the same fetched list until the next
                                // fetch sets notify back to false.
                                notify = true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    isManualDrag = false;

                }


            }
        });


    }

}
