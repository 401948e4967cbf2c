/*
 * Shows a money page as HTML in a WebView under a toolbar with only a back button, plus a banner
 * ad and app-indexing view events. onCreate binds views, reads the entryID extra, loads the ad and
 * starts StockAndGoldRateVolleyRequest. The request later calls the static initUI, which writes
 * into the static webMoney. onStart and onStop open and close the indexing session in pairs.
 * onDestroy clears the static view references only while they still point at this instance's
 * views.
 */
package in.lormeren.android.tamilapp.money.activity;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.money.webservices.StockAndGoldRateVolleyRequest;

public class StockAndGoldRateActivity extends AppCompatActivity {

    private Toolbar mToolbar;
    ImageView imgLogo, imgShare;
    ImageView imgFont;
    /**
     * Static so that StockAndGoldRateVolleyRequest can push HTML through initUI without a
     * reference to this activity. It holds the view of the most recently created instance until
     * that instance is destroyed.
     */
    public static WebView webMoney;
    static String channelName;
    /**
     * Static like webMoney, and cleared the same way in onDestroy.
     */
    public static TextView readerCatName;
    com.google.android.gms.ads.doubleclick.PublisherAdRequest adRequest;
    PublisherAdView mPublisherAdView;
    /**
     * Taken from the "entryID" extra and passed as-is to the request; it is null if the extra is
     * absent.
     */
    String entryID;
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_bse_nse);

        // initView must run first: initData uses the toolbar and image views that it binds.
        initView();
        initData();

    }

    /**
     * Method for View Defining
     */
    private void initView() {
        // Built here but connected only in onStart, and disconnected in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        imgLogo = (ImageView) findViewById(R.id.image_back);
        imgFont = (ImageView) findViewById(R.id.image_button_fontSize);
        imgShare = (ImageView) findViewById(R.id.image_button_share);
        readerCatName = (TextView) findViewById(R.id.readerCatName);
        readerCatName.setVisibility(View.VISIBLE);
        readerCatName.setText("Money");
        // Set before initRequest runs, because the request captures this view as its target when
        // it is created.
        webMoney = (WebView) findViewById(R.id.webview_bse);
        channelName = getIntent().getStringExtra("channelName");
        entryID=getIntent().getStringExtra("entryID");

        // JavaScript is enabled so scripts inside the loaded HTML can run.
        webMoney.getSettings().setJavaScriptEnabled(true);
        webMoney.getSettings().setSaveFormData(true);
        webMoney.getSettings().setBuiltInZoomControls(false);
        webMoney.setWebViewClient(new MoneyWebViewClient());

        // Ad setup failures are caught here, so initRequest below still runs and the page loads
        // without an ad.
        try {
            mPublisherAdView = (PublisherAdView) findViewById(R.id.publisherAdViewHMoney);
            adRequest = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build();

            // Shows the banner only once an ad has loaded, and hides it again on failure, on
            // leaving the app or on close.
            mPublisherAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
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
                    // Records an impression by hand when the ad is opened.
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
            mPublisherAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called last, after webMoney is assigned, so the response lands in this screen's WebView.
        initRequest();
    }

    @Override
    protected void onStart() {
        super.onStart();
        client.connect();
        // onStop builds an identical action, so end closes exactly the view that start opened.
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction("http://schema.org/ViewAction", "StockandgoldrateActivity Page", Uri.parse("http://www.newsportal.example/"), Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/"));
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    protected void onStop() {
        super.onStop();

        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction("http://schema.org/ViewAction", "StockandgoldrateActivity Page", Uri.parse("http://www.newsportal.example/"), Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/"));
        // Ends the view before disconnect, while the client is still connected.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    @Override
    protected void onDestroy() {
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        // A newer instance may already have replaced the static view; it is only cleared when it
        // is still this screen's, so that newer screen keeps receiving HTML.
        if (webMoney == findViewById(R.id.webview_bse)) {
            webMoney = null;
        }
        if (readerCatName == findViewById(R.id.readerCatName)) {
            readerCatName = null;
        }
        super.onDestroy();
    }

    /**
     * Method for consume the stock and gold rate service
     */

    public void initRequest() {

        // The application context is passed, so the pending request holds no reference to this
        // activity.
        final StockAndGoldRateVolleyRequest stockAndGoldRaterequest = new StockAndGoldRateVolleyRequest(getApplicationContext());
        stockAndGoldRaterequest.executeMoney(entryID);
    }

    /**
     * Method for get the data and load into UI
     */
    public static void initUI(String htmlText) {
        // Does nothing when no live instance has set webMoney. The HTML is loaded as UTF-8 text.
        if (webMoney != null) {
            // Empty base and history URLs, so the HTML is loaded with no page address behind it.
            webMoney.loadDataWithBaseURL("", htmlText, "text/html", "utf-8", "");
        }
    }

    /**
     * Method for Actionbar Creation on Toolbar
     */
    private void initData() {
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        imgFont.setVisibility(View.GONE);
        imgShare.setVisibility(View.GONE);
        // The back image finishes the activity, which is the only navigation this toolbar offers.
        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StockAndGoldRateActivity.this.finish();
            }
        });

    }


    /**
     * Method for WebviewClient Class
     */
    class MoneyWebViewClient extends WebViewClient {
        public MoneyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returns true for any URL containing "http:", so the WebView does not load it and the
            // tap has no effect. An "https:" URL does not contain "http:" and loads inside the
            // WebView.
            return url.contains("http:");
        }


        /**
         * Only calls the superclass; nothing happens when a page starts.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);


        }

        /**
         * Only calls the superclass; nothing happens when a page finishes.
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);



        }
    }

}
