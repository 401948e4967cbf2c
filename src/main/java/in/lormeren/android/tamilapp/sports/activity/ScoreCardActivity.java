/*
 * Shows one cricket match in a single tab area, loading three feeds in a fixed chain before
 * anything is drawn. The ball-by-ball request runs first, and its success starts the score card
 * request. The score card's success starts the commentary request, and only when commentary
 * succeeds is the tab named by the launching bundle's viewpager_identifier shown. Each response is
 * parsed with Gson into a model field that the tab buttons reuse, while match facts such as team
 * names, overs and result text go into public static fields that outlive this instance. One
 * progress dialog opens at the start of the chain, and the tab method or error handler that ends
 * the chain dismisses it.
 */
package in.lormeren.android.tamilapp.sports.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.fragment.FragmentBallbyball;
import in.lormeren.android.tamilapp.sports.fragment.FragmentCommentary;
import in.lormeren.android.tamilapp.sports.fragment.FragmentSummery;
import in.lormeren.android.tamilapp.sports.fragment.FullScoreCardFragment;
import in.lormeren.android.tamilapp.sports.model.CommentryModel;
import in.lormeren.android.tamilapp.sports.model.FeatchBallyBallModel;
import in.lormeren.android.tamilapp.sports.model.FetchFullScoreCard;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;
import java.util.logging.Handler;
import java.util.logging.LogRecord;

import org.json.JSONObject;

public class ScoreCardActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Parsed ball-by-ball response. It is nulled when a new load starts, so onClick treats it as
     * absent and reloads until the next response is parsed.
     */
    private FeatchBallyBallModel featchBallyBallModel;
    /**
     * Parsed commentary response, set once the last request in the chain has parsed. The
     * commentary button checks it before showing its tab.
     */
    private CommentryModel commentryModel;
    /**
     * Parsed score card response, read by both the score card tab and the summary tab.
     */
    private FetchFullScoreCard fetchFullScoreCard;
    /**
     * The first of the three tab buttons doubles as the summary tab; its current label decides in
     * onClick which fragment it opens.
     */
    private TextView ballByballBtn;
    private TextView scoreCardBtn;
    private TextView commentaryBtn;
    /**
     * Match facts written by the responses below. Being static, they keep the last loaded match's
     * values after this screen closes and are overwritten on each load.
     */
    public static String matchType = "";
    public static String finalScore = "";
    public static String resultSummary = "";
    public static String resultSummary2 = "";
    public static String getDay = "";
    public static String getteam1Name = "", getteam2Name = "";
    /**
     * Share link from the latest ball-by-ball or score card response. The share button does
     * nothing while it is empty.
     */
    private String ShareURL = "";
    /**
     * Replaced by a new dialog each time gettingDataFromServer runs; only the latest one is held
     * here.
     */
    CustomeProgressDialog pDialog;
    Context mContext;
    public static String getteam2BBBOver = "";
    private String getTeam2Score = "";
    /**
     * Copied from the launching bundle's isLive flag. Being static, it holds the value of the last
     * match opened.
     */
    static boolean isLiveMatch;
    private String isLive = "false";
    private String currentPage = "";
    /**
     * Extras from the launching intent. When they are null, initview shows a network toast and
     * closes the screen.
     */
    Bundle bundleFromSportsPageList;
    private String getteam1BBBOver = "";
    /**
     * Set by the score card response to the side now batting and its latest innings score. When
     * neither side's current-playing field is empty, both keep their previous values.
     */
    public static String currentInningsScore, currentPlayingTeamName;
    private boolean firstCall = true;
    FrameLayout bottomFrame;
    public static String flash_scoreCard_venue = "";
    private String tabName;
    /**
     * banner ad zones
     */
    private static String BANNER_ZONE_BOTTOM;
    /**
     * Built in initview, which onCreate runs before onStart, so connect in onStart always finds it
     * set.
     */
    private GoogleApiClient client;

    Handler mHandler;
    /**
     * Names the tab to show when the chain finishes: ballbyball, scorecard, commentary or summary.
     */
    String viewPagerIdentifier = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Layout must be set before initview, because every findViewById there looks in this
        // content view.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_score_card);
        initview();
    }

    /**
     * Wires the tab, share and back buttons to onClick, then starts the network chain before
     * reading the bundle. That order still works because Volley delivers responses on the main
     * thread after this method returns, and by then viewPagerIdentifier and tabName are set.
     */
    private void initview() {
        // App Indexing API client
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        ballByballBtn = (TextView) findViewById(R.id.score_card_ballbyball_tab);
        scoreCardBtn = (TextView) findViewById(R.id.score_card_tab);
        commentaryBtn = (TextView) findViewById(R.id.score_card_commentary_tab);

        // Banner zone comes from the app properties under the key "banner".
        BANNER_ZONE_BOTTOM= Util.getProperties(getApplicationContext(),"banner");
        bottomFrame = (FrameLayout) findViewById(R.id.banner_ad);

        ballByballBtn.setOnClickListener(this);
        scoreCardBtn.setOnClickListener(this);
        commentaryBtn.setOnClickListener(this);

        /*--------------HEADER Start----------*/
        TextView headerTV = (TextView) findViewById(R.id.ListCatName);
        headerTV.setVisibility(View.VISIBLE);
        headerTV.setText("Sports");

        ImageView refreshBtn = (ImageView) findViewById(R.id.refresh);
        ImageView searchBtn = (ImageView) findViewById(R.id.search);
        refreshBtn.setVisibility(View.INVISIBLE);
        searchBtn.setVisibility(View.INVISIBLE);

        /*--------------HEADER End----------*/

        ImageView backImageButton = (ImageView) findViewById(R.id.backBtn);
        if (backImageButton != null) {
            backImageButton.setVisibility(View.VISIBLE);
        }

         ImageView shareImageButton = (ImageView) findViewById(R.id.image_button_share);
        shareImageButton.setVisibility(View.VISIBLE);
        shareImageButton.setOnClickListener(this);
        backImageButton.setOnClickListener(this);
        mHandler = new Handler() {
            @Override
            public void publish(LogRecord record) {

            }

            @Override
            public void flush() {

            }

            @Override
            public void close() {

            }
        };
        // Read after the request is queued; the request stays queued even when a missing bundle
        // makes the screen finish.
        bundleFromSportsPageList = getIntent().getExtras();
        gettingDataFromServer();
        if (bundleFromSportsPageList != null) {
            viewPagerIdentifier = bundleFromSportsPageList.getString("viewpager_identifier");
            tabName = bundleFromSportsPageList.getString("whichTab");
            // Opened from navigation, the home page or a listing, the first tab is labelled for
            // ball by ball. From any other source, for example tabName "results", it is labelled
            // SUMMARY, and onClick then opens the summary fragment.
            if (tabName.equalsIgnoreCase("NavigationSports") || tabName.equalsIgnoreCase("homepage") ||
                    tabName.equalsIgnoreCase("listing")) {
                ballByballBtn.setText("BALL BY BALL");
            } else {
                ballByballBtn.setText("SUMMARY");
            }
            isLiveMatch = bundleFromSportsPageList.getBoolean("isLive");
        } else {
            String message = "Network disconnected or slow, please try again later";
            Util.showToast(this, message);
            finish();
        }
    }

    /**
     * This method is used to get the data from server
     */
    private void gettingDataFromServer() {
        // Clearing the model first makes the tab buttons fall back to a reload while this request
        // is in flight.
        if (featchBallyBallModel != null) {
            featchBallyBallModel = null;
        }

        String request_url = ServerRequestHandler.createBallByBallRequest(this);
        final com.google.gson.Gson gson = new com.google.gson.Gson();
        // A new dialog is shown on every call, so each reload started from onClick opens its own
        // dialog.
        pDialog = new CustomeProgressDialog(ScoreCardActivity.this);
        pDialog.show();
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, request_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response != null && !response.equals("")) {
                                featchBallyBallModel = gson.fromJson(response.toString(), FeatchBallyBallModel.class);
                                // A status other than "true", in any letter case, shows a toast
                                // and closes the screen. The open dialog is then dismissed by
                                // onDestroy.
                                if (featchBallyBallModel.getStatus().equalsIgnoreCase("true")) {
                                    featchBallyBallModel.getRefreshInterval();
                                    getDay = featchBallyBallModel.getDay();
                                    ShareURL = featchBallyBallModel.getShareURL();
                                    getteam1Name = featchBallyBallModel.getFirstBating().getName();
                                    String teamScore = featchBallyBallModel.getSecondBating().getTeamScore();
                                    // Score and overs arrive joined by a space. For example,
                                    // "150/3 20.4" gives score "150/3" and over "20.4". An empty
                                    // string means the second side has not batted yet.
                                    if (!teamScore.equals("")) {
                                        String[] team2Info = teamScore.split(" ");
                                        getTeam2Score = team2Info[0];
                                        getteam2BBBOver = team2Info[1];
                                    } else {
                                        getTeam2Score = "0/0";
                                        getteam2BBBOver = "0";
                                        // Until the second side bats, the first side's over count
                                        // ("300/8 50.0" gives "50.0") is where its innings stands.
                                        String[] team1Info = featchBallyBallModel.getFirstBating().getScore().split(" ");
                                        getteam1BBBOver = team1Info.length > 1 ? team1Info[1] : "0";
                                    }
                                    getteam2Name = featchBallyBallModel.getSecondBating().getTeamName();
                                    finalScore = featchBallyBallModel.getFixtureData().getFinalScorePart3();
                                    matchType = featchBallyBallModel.getMatchType();
                                    flash_scoreCard_venue = featchBallyBallModel.getFixtureData().getVenueName();
                                    String startOverValue = null;

                                    // Innings 2 is picked when the second side has a score.
                                    // That side's over count becomes the starting over saved
                                    // below, together with the innings id.
                                    if (!teamScore.equals("")) {
                                        startOverValue = getteam2BBBOver;
                                        SharedPrefUtil.setInningsId(ScoreCardActivity.this, "2");

                                    } else {
                                        startOverValue = getteam1BBBOver;
                                        SharedPrefUtil.setInningsId(ScoreCardActivity.this, "1");
                                    }
                                    // The chosen over, such as "20.4", must parse as a float. Text
                                    // that does not throws, and the catch below shows the
                                    // unavailable toast and hides the dialog but leaves the screen
                                    // open.
                                    float overVale = Float.parseFloat(startOverValue);
                                    if (overVale > 10) {
                                        float overOffset = Math.round(overVale - 10);
                                    }
                                    // Innings id and start over are both stored before
                                    // callingScoreCardApi builds its URL from this context.
                                    SharedPrefUtil.setStartOver(ScoreCardActivity.this, String.valueOf(startOverValue));

                                    if (firstCall) {
                                        firstCall = false;
                                    }
                                    // Next link in the chain. The dialog stays open across it.
                                    callingScoreCardApi();

                                } else {
                                    Util.showToast(ScoreCardActivity.this, " Information unavailable");
                                    ScoreCardActivity.this.finish();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            Util.showToast(ScoreCardActivity.this, " Information unavailable");
                            hideProgressDialog();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or server failure ends the chain here: the dialog closes and no tab is
                // shown.
                hideProgressDialog();
                error.printStackTrace();

            }
        });
        Log.w("SPORTSLOG", " = " + jsonObjectRequest.toString());
        // Volley's DefaultRetryPolicy here waits 20 s and retries up to three times, each timeout
        // doubling under the default multiplier. A dead connection can therefore take 20, 40, 80
        // and 160 s before the error listener runs.
        jsonObjectRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(20 * 1000, 3, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // Queued on the request queue held by the BaseApplication instance, which sends it
        // asynchronously.
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }

    /**
     * Connects the App Indexing client and records the view action.
     */
    @Override
    protected void onStart() {
        super.onStart();
        // Connect comes before start, and in onStop end comes before disconnect, so the view
        // action is recorded only while the client is attached.
        client.connect();
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction(
                "http://schema.org/ViewAction",
                "ScoreCardActivity Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    /**
     * Ends the App Indexing view action and disconnects the client.
     */
    @Override
    protected void onStop() {
        super.onStop();

        // Built with the same type, title and both URIs as in onStart, so end closes the action
        // that start opened.
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction(
                "http://schema.org/ViewAction",
                "ScoreCardActivity Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    /**
     * This method to get data from server
     */
    public void callingScoreCardApi() {
        // Cleared so the score card and summary buttons reload while this request is pending.
        if (fetchFullScoreCard != null) {
            fetchFullScoreCard = null;
        }
        final com.google.gson.Gson gson = new com.google.gson.Gson();

        String fsc_url = ServerRequestHandler.createScoreCardRequest(this);

        Log.d("LormeRen", "callingScoreCardApi URL=========" + fsc_url);
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, fsc_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response != null && !response.equals("")) {
                                Log.d("LormeRen", "callingScoreCardApi response=========" + response);
                                fetchFullScoreCard = gson.fromJson(response.toString(), FetchFullScoreCard.class);
                                // A status other than "true" shows a toast and hides the dialog.
                                // Unlike the ball-by-ball step, it keeps the screen open.
                                if (fetchFullScoreCard.getStatus().equalsIgnoreCase("true")) {
                                    getDay = fetchFullScoreCard.getDay();
                                    resultSummary = fetchFullScoreCard.getMatchdetail().getMatchstatus();
                                    resultSummary2 = fetchFullScoreCard.getMatchdetail().getResultSummary();
                                    matchType = fetchFullScoreCard.getMatchdetail().getMatchType();
                                    ShareURL = fetchFullScoreCard.getShareURL();

                                    // An empty current-playing field on the second side makes the
                                    // first side the one batting. Only when that field is filled
                                    // and the first side's is empty does the second side count. If
                                    // both are empty, the first branch wins.
                                    if ("".equals(fetchFullScoreCard.getSecondBating().getCurrentPlaying())) {
                                        currentPlayingTeamName = fetchFullScoreCard.getFirstBating().getName();
                                        // Second innings score is preferred. In a two-innings
                                        // match, a side with inning1 "120" and inning2 "85/2"
                                        // reports "85/2". If both are empty, the previous value
                                        // stays.
                                        if (!"".equals(fetchFullScoreCard.getFirstBating().getInning2Score())) {
                                            currentInningsScore = fetchFullScoreCard.getFirstBating().getInning2Score();
                                        } else if (!"".equals(fetchFullScoreCard.getFirstBating().getInning1Score())) {
                                            currentInningsScore = fetchFullScoreCard.getFirstBating().getInning1Score();
                                        }
                                    } else if ("".equals(fetchFullScoreCard.getFirstBating().getCurrentPlaying())) {
                                        currentPlayingTeamName = fetchFullScoreCard.getSecondBating().getTeamName();
                                        if (!"".equals(fetchFullScoreCard.getSecondBating().getInning2Score())) {
                                            currentInningsScore = fetchFullScoreCard.getSecondBating().getInning2Score();
                                        } else if (!"".equals(fetchFullScoreCard.getSecondBating().getInning1Score())) {
                                            currentInningsScore = fetchFullScoreCard.getSecondBating().getInning1Score();
                                        }
                                    }
                                    /**calling Commentry API */
                                    callingCommentryApi();

                                } else {
                                    Util.showToast(ScoreCardActivity.this, " Information unavailable");
                                    hideProgressDialog();
                                }
                            }

                        } catch (Exception e) {
                            // An exception while reading the model only prints its stack trace;
                            // the commentary request is not started.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A failed request logs the cause and closes the dialog; no commentary request
                // follows.
                VolleyLog.d("Error", "Error: " + error.getCause());
                hideProgressDialog();

            }
        });
        // Same 20 s, three-retry policy as the ball-by-ball request.
        jsonObjectRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(20 * 1000, 3, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest);
    }


    /**
     * This method is used to get the commentary data from the server.
     * It is called once the score card data has loaded.
     */
    private void callingCommentryApi() {

        // Cleared so the commentary button reloads while this request is pending.
        if (commentryModel != null) {
            commentryModel = null;
        }
        String request_url = ServerRequestHandler.createCommentryRequest(this);
        Log.d("LormeRen", "createCommentryRequest url" + request_url);

        final com.google.gson.Gson gson = new com.google.gson.Gson();
        final JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(Request.Method.GET, request_url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response != null && !response.equals("")) {
                                Log.d("LormeRen", "createCommentryRequest Response" + response.toString());
                                commentryModel = gson.fromJson(response.toString(), CommentryModel.class);
                                if (commentryModel.getStatus().equalsIgnoreCase("true")) {
                                    // The fragment that opens depends on how the screen was
                                    // launched, not on the tab last clicked. A launch with
                                    // "scorecard" shows the full score card even after a reload
                                    // started from the commentary button. Any other identifier
                                    // shows no fragment.
                                    switch (viewPagerIdentifier) {
                                        case "ballbyball":
                                            ballByBall();
                                            break;
                                        case "scorecard":
                                            FullScoreCardTab();
                                            break;
                                        case "commentary":
                                            commentaryTab();
                                            break;
                                        case "summary":
                                            SummaryTab();
                                            break;
                                        default:
                                            break;
                                    }

                                } else {
                                    // Non-true status ends the chain with a toast, keeping the
                                    // screen and any earlier tab open.
                                    String message = " Information unavailable";
                                    Util.showToast(ScoreCardActivity.this, message);
                                    hideProgressDialog();
                                }
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                VolleyLog.d("Error", "Error: " + error.getMessage());
                // These checks only choose a log tag; every failure kind ends by hiding the
                // dialog. In Volley, NoConnectionError is a subclass of NetworkError, so checking
                // it first is what logs it under the timeout tag.
                if (error instanceof TimeoutError || error instanceof com.android.volley.NoConnectionError) {
                    Log.d("TimeoutError", "timeout");
                } else if (error instanceof com.android.volley.AuthFailureError) {
                    Log.d("AuthFailureError", "AuthFailureError");
                } else if (error instanceof ServerError) {
                    Log.d("ServerError", "ServerError");
                } else if (error instanceof NetworkError) {
                    Log.d("NetworkError", "NetworkError");
                } else if (error instanceof ParseError) {
                    Log.d("ParseError", "ParseError");
                }
                hideProgressDialog();

            }
        });
        jsonObjectRequest.setRetryPolicy(new com.android.volley.DefaultRetryPolicy(20 * 1000, 3, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        BaseApplication.getInstance().addToRequestQueue(jsonObjectRequest);
        Log.w("Commentary", ">>" + jsonObjectRequest);
    }

    @Override
    public void onClick(View view) {
        // Each tab shows its cached model at once. With no model, it restarts the whole chain from
        // the ball-by-ball request, and the chain then opens the launch tab.
        switch (view.getId()) {
            case R.id.score_card_ballbyball_tab:
                if (featchBallyBallModel != null) {
                    // The label set in initview or by the last tab method decides whether this
                    // button means ball by ball or summary.
                    if(((String) ballByballBtn.getText()).equalsIgnoreCase("BALL BY BALL")){
                        ballByBall();
                    }
                    else if(((String) ballByballBtn.getText()).equalsIgnoreCase("SUMMARY")){
                        if (fetchFullScoreCard != null) {
                            SummaryTab();
                        } else {
                            // Summary needs the score card model; without it the full chain runs
                            // again.
                            gettingDataFromServer();
                        }
                    }
                }else {
                    gettingDataFromServer();
                }
                break;
            case R.id.score_card_tab:
                if (fetchFullScoreCard != null) {
                    FullScoreCardTab();
                } else {
                    gettingDataFromServer();
                }
                break;
            case R.id.score_card_commentary_tab:
                if (commentryModel != null) {
                    commentaryTab();
                }else {
                    gettingDataFromServer();
                }
                break;
            case R.id.image_button_share:
                // Sharing is offered only once a response has supplied a link. The text puts the
                // score link first, then the app's store link on its own line.
                if (!ShareURL.equals("")) {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_TEXT, "Update Live Score" + " " + ShareURL + "\n" + "via @ News Portal: https://play.google.com/store/apps/details?id=in.lormeren.android.tamilapp&hl=en");
                    // Both the send intent and its chooser carry FLAG_ACTIVITY_NEW_TASK, and both
                    // pass through the startActivity override below.
                    shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    Intent chooserIntent = Intent.createChooser(shareIntent,"Share via");
                    chooserIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(chooserIntent);
                }
                break;
            case R.id.refresh:
                // Refresh reloads only when Util reports a network; otherwise it shows the same
                // message initview uses for a missing bundle.
                if (Util.isNetworkAvailable(this)) {
                    gettingDataFromServer();
                } else {
                    String message = "Network disconnected or slow, please try again later";
                    Util.showToast(this, message);
                }

                break;

            case R.id.backBtn:
                // Back simply finishes; onDestroy then dismisses any dialog still shown.
                finish();
                break;
            default:
                break;
        }
    }




    /**
     * This method is used to create the ScoreCard fragment dynamically and pass the data to that fragment
     */
    public void FullScoreCardTab() {
        // With no score card model, this does nothing and leaves any open dialog showing.
        if (fetchFullScoreCard != null) {
            FullScoreCardFragment fragment = new FullScoreCardFragment();
            Bundle bundle = new Bundle();
            // Handed to the fragment under "FetchFSC"; the model must be Parcelable for this call.
            bundle.putParcelable("FetchFSC", fetchFullScoreCard);
            fragment.setArguments(bundle);
            // Selected tab gets button_hover with white text, and the other two get button_border
            // with black text; every tab method repeats this pattern.
            ballByballBtn.setBackgroundResource(R.drawable.button_border);
            scoreCardBtn.setBackgroundResource(R.drawable.button_hover);
            commentaryBtn.setBackgroundResource(R.drawable.button_border);

            // Launch identifier wins over tabName for the first button's label. For example,
            // identifier "scorecard" with tabName "results" gives SUMMARY, while with tabName
            // "listing" it gives BALL BY BALL.
            if ("ballbyball".equalsIgnoreCase(viewPagerIdentifier)) {
                ballByballBtn.setText("BALL BY BALL");
            } else if ("summary".equalsIgnoreCase(viewPagerIdentifier)) {
                ballByballBtn.setText("SUMMARY");
            } else if ("results".equalsIgnoreCase(tabName)) {
                ballByballBtn.setText("SUMMARY");
            } else {
                ballByballBtn.setText("BALL BY BALL");
            }

            scoreCardBtn.setTextColor(Color.parseColor("#ffffff"));
            ballByballBtn.setTextColor(Color.parseColor("#000000"));
            commentaryBtn.setTextColor(Color.parseColor("#000000"));
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.show_ballbyballscorecardcommentry_fragment, fragment);
            // commitAllowingStateLoss lets a response that arrives after the state is saved still
            // swap the fragment without IllegalStateException. The isFinishing check skips the
            // swap once the screen is closing.
            if (!isFinishing()) {
                fragmentTransaction.commitAllowingStateLoss();
            }
            // Dismissed after the commit, whether or not the commit ran.
            hideProgressDialog();
        }
    }

    /**
     * This method is used to create the commentary fragment dynamically and pass the data to that fragment
     */
    public void commentaryTab() {
        // With no commentary model, nothing changes.
        if (commentryModel != null) {
            Fragment fragment = new FragmentCommentary();
            Bundle bundle = new Bundle();
            // Commentary model is handed over under "FetchCMT".
            bundle.putParcelable("FetchCMT", commentryModel);
            fragment.setArguments(bundle);
            ballByballBtn.setBackgroundResource(R.drawable.button_border);
            scoreCardBtn.setBackgroundResource(R.drawable.button_border);
            commentaryBtn.setBackgroundResource(R.drawable.button_hover);
            commentaryBtn.setTextColor(Color.parseColor("#ffffff"));
            ballByballBtn.setTextColor(Color.parseColor("#000000"));
            scoreCardBtn.setTextColor(Color.parseColor("#000000"));

            // Same label rule as in FullScoreCardTab, so the first button keeps a label that
            // matches how the screen was opened.
            if ("ballbyball".equalsIgnoreCase(viewPagerIdentifier)) {
                ballByballBtn.setText("BALL BY BALL");
            } else if ("summary".equalsIgnoreCase(viewPagerIdentifier)) {
                ballByballBtn.setText("SUMMARY");
            } else if ("results".equalsIgnoreCase(tabName)) {
                ballByballBtn.setText("SUMMARY");
            } else {
                ballByballBtn.setText("BALL BY BALL");
            }
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.show_ballbyballscorecardcommentry_fragment, fragment);
            if (!isFinishing()) {
                fragmentTransaction.commitAllowingStateLoss();
            }
            hideProgressDialog();
        }
    }

    /**
     * This method is used to create the ballByball fragment dynamically and pass the data to that fragment
     */
    private void ballByBall() {
        // Ball-by-ball model is the first one set in the chain, so this tab can show before the
        // other two have loaded.
        if (featchBallyBallModel != null) {
            Fragment fragment = new FragmentBallbyball();
            Bundle bundle = new Bundle();
            bundle.putParcelable("FetchBBB", featchBallyBallModel);
            fragment.setArguments(bundle);
            ballByballBtn.setBackgroundResource(R.drawable.button_hover);
            scoreCardBtn.setBackgroundResource(R.drawable.button_border);
            commentaryBtn.setBackgroundResource(R.drawable.button_border);
            // Fixed label here, unlike the score card and commentary tabs, because this fragment
            // is the ball-by-ball view.
            ballByballBtn.setText("BALL BY BALL");
            ballByballBtn.setTextColor(Color.parseColor("#ffffff"));
            scoreCardBtn.setTextColor(Color.parseColor("#000000"));
            commentaryBtn.setTextColor(Color.parseColor("#000000"));
            // Dialog is hidden before the commit. hideProgressDialog checks isShowing, so the
            // second call after the commit has no effect.
            hideProgressDialog();
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.show_ballbyballscorecardcommentry_fragment, fragment);
            if (!isFinishing()) {
                fragmentTransaction.commitAllowingStateLoss();
            }
            hideProgressDialog();
        }
    }

    /**
     * This method is used to create the summary fragment dynamically and pass the data to that fragment
     */

    public void SummaryTab() {
        // Summary reuses the score card model, so it shows only after the second request of the
        // chain has parsed.
        if (fetchFullScoreCard != null) {
            Fragment fragment = new FragmentSummery();
            Bundle bundle = new Bundle();
            // Score card model is passed again, this time under "FetchSummary", for the summary
            // fragment.
            bundle.putParcelable("FetchSummary", fetchFullScoreCard);
            fragment.setArguments(bundle);
            ballByballBtn.setBackgroundResource(R.drawable.button_hover);
            scoreCardBtn.setBackgroundResource(R.drawable.button_border);
            commentaryBtn.setBackgroundResource(R.drawable.button_border);
            // Label switches to SUMMARY, so the next click on this button opens this tab again.
            ballByballBtn.setText("SUMMARY");
            ballByballBtn.setTextColor(Color.parseColor("#ffffff"));
            scoreCardBtn.setTextColor(Color.parseColor("#000000"));
            commentaryBtn.setTextColor(Color.parseColor("#000000"));
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.replace(R.id.show_ballbyballscorecardcommentry_fragment, fragment);
            if (!isFinishing()) {
                fragmentTransaction.commitAllowingStateLoss();
            }
            hideProgressDialog();
        }
    }

    /**
     * Timstamp holds seconds since the epoch as decimal text and is multiplied by 1000 into
     * milliseconds for Date. Calendar.getInstance() supplies the device's default time zone, and
     * the pattern gives text like "Mar,05 14:30" before the fixed suffix is appended. Non-numeric
     * text throws NumberFormatException to the caller.
     */
    private String usingDateAndCalendarWithTimeZone(String Timstamp) {
        long timeStamp = Long.parseLong(Timstamp);
        System.out.println("TimeStamp = " + timeStamp);
        Calendar utc = Calendar.getInstance();
        TimeZone tz = utc.getTimeZone();
        SimpleDateFormat ISTFormat = new SimpleDateFormat("MMM,dd HH:mm");
        ISTFormat.setTimeZone(tz);
        String Time = ISTFormat.format(new Date(timeStamp * 1000));
        Log.d("Time: ", Time);
        return Time + "(IST)";
    }

    /**
     * This method is used to show the progressDialog when the data is loading
     */
    private void showProgressDialog() {
        // pDialog must already exist; it is first assigned when initview calls
        // gettingDataFromServer.
        if (!pDialog.isShowing()) {
            pDialog.show();
        }
    }

    /**
     * This method is used to hide the progressDialog when the data is loading
     */
    private void hideProgressDialog() {
        // dismiss() keeps the dialog object, so showProgressDialog can show it again without
        // recreating it.
        if (pDialog.isShowing()) {
            pDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Dismissing before super.onDestroy keeps the dialog's window from outliving this
        // activity, including when the screen finishes mid-request.
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }


    /**
     * Application context lets the toast show without holding a reference to this activity.
     */
    private void ShowInternetToastMessage() {
        String message = "Please check your internet connection.";
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void startActivity(Intent intent) {
        // Every activity started from this screen passes through here. Search intents get channel
        // extras marking the sports channel, and other actions, such as the share chooser, are
        // passed on unchanged.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            intent.putExtra("channelID", "101");
            intent.putExtra("channelName", "Sports");
        }
        super.startActivity(intent);
    }
}
