/*
 * Displays one article as four stacked web views with ad slots between them, plus a source link, a
 * comment box, video and audio tiles and a list of recommended articles. onCreate measures the
 * screen, applies the saved font size and calls initView. initView binds every view into static
 * fields, then either starts a network request for the article or renders a deep-linked model at
 * once through initUI. initUI cuts the article HTML at up to three ad-slot markers, fills
 * photo-feature placeholders from getPhotoFeatureContent, loads the pieces, wires the share,
 * source, comment and video clicks and fills the recommendations through recommendedList. When the
 * fourth web view finishes its page, ArticleWebViewClient1 reveals the remaining sections and
 * loads each ad whose flag initUI set.
 */
package in.lormeren.android.tamilapp.articlereader.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.HyperlinkOpener;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.webservices.DeeplinkingVolleyRequest;
import in.lormeren.android.tamilapp.articlereader.webservices.SingleArticleVolleyRequest;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;
import in.lormeren.android.tamilapp.categorylisting.model.AudioModel;
import in.lormeren.android.tamilapp.categorylisting.model.PhotoFeatureModel;
import in.lormeren.android.tamilapp.categorylisting.model.RecommendedModel;
import in.lormeren.android.tamilapp.categorylisting.model.VideoModel;
import in.lormeren.android.tamilapp.util.Constants;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.FontDimensions;
import in.lormeren.android.tamilapp.util.HTMLContentGenerator1;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

/**
 * Expects one of two sets of extras. The first is an entryId extra with channelId, channelName,
 * dataPath and actionFrom. The second is a fromOtherPage extra together with a
 * deeplinkingSingleArticle parcelable. The static render methods work only through the static
 * fields below, so initView must have run for the current instance before initUI or
 * recommendedList is called.
 */
public class SingleArticleReaderActivity extends AppCompatActivity {

    /**
     * Views and article state are static so the static initUI and recommendedList can reach them.
     * Every onCreate overwrites them, and onRestart takes them back for a reader that returns to
     * the front, so they point at the instance on screen.
     */
    public static Context context;
    /**
     * The article is cut at ad-slot markers into at most four pieces, one per web view in order.
     * webview1 gets the page with the channel heading through getArticleContent, and the other
     * three get getArticleContent1 pages.
     */
    public static WebView webview1,webview2,webview3,webview4;
    public static TextView readerCatName, textLink, textEmpty,textComment,textComment1,textYouMay;
    public static ImageButton imageButtonShare, imageButtonFont;
    public static ImageView imageBack;
    /**
     * The numbered placeholders frame the three in-article ads; ArticleWebViewClient1 hides the
     * later ones depending on which ad flags are set.
     */
    public static FrameLayout frameLayoutVideo, frameLayoutAudio, adframeLayout,adframeLayout1,adframeLayout2,adframeLayout3,
            adF,adF1,adF2,adF3;
    /**
     * imageVideo is bound to the same view id as videoImageView, so poster URLs set through either
     * name land on one view.
     */
    public static NetworkImageView imageVideo, imageAudio;
    static NetworkImageView videoImageView;
    static FrameLayout videoLayout;
    /**
     * linearLayoutRelatedArticle holds the inflated recommendation rows and is cleared on every
     * call to recommendedList.
     */
    public static LinearLayout linearLayout, linearSource, linearLayoutRelatedArticle,linearLayoutComment,
            linearLayoutAd1,linearLayoutAd2,linearLayoutAd3,
            linearLayoutYouMay;
    /**
     * Only read in onCreate to turn the screen width from pixels into density-independent units.
     */
    DisplayMetrics displayMetrics;
    public static RelativeLayout relativeLayoutAudioVideo;
    /**
     * Replaced by the article's own lists during initUI; ArticleWebViewClient1 reads their sizes
     * to decide whether the audio/video row appears.
     */
    public static ArrayList<VideoModel> videoList;
    public static ArrayList<AudioModel> audioList;
    /**
     * host, tags and count take the values of the last synopsis entry handled by initUI.
     */
    public static String tags;
    public static String host;
    public static String count;
    static String channelID;
    public static String entryID;
    public static String channelName;
    /**
     * Holds "otherPage" when the article came in through the deeplink route. The font popup uses
     * it to pick which model to render again.
     */
    public static String fromDeeplinking = "";
    static String entryTitle;
    static String webUrl, commentSource;
    /**
     * The first synopsis entry of the current article. getPhotoFeatureContent and
     * ArticleWebViewClient1 read it, so initUI sets it before building or loading any piece.
     */
    static ArticleSynopsisModel sasm1;
    /**
     * The four article pieces, in web view order; initUI resets them to empty strings at the start
     * of each render.
     */
    static String displayString1, displayString2, displayString3, displayString4;
    public static Intent intent;
    public static Bundle bundle;
    private Toolbar mToolbar;
    PopupWindow popup;
    public static CustomeProgressDialog customeProgressDialog;
    ArticleModel singleArticleModel;
    /**
     * width1 is the screen width in density-independent units, and width is 17 less. width is
     * written into image and iframe sizes inside the article HTML.
     */
    static int width;
    static int width1;
    @SuppressWarnings("deprecation")
    private static Tracker mTracker;

    static ImageLoader imageLoader;
    static String videoURL = "";
    public static String dataPath;
    public static String youtubeCode;
    public static ImageLoader mImageLoader;
    static String[] split;
    static String[] spl;
    static String str2 = "";
    /**
     * Hold the embed source and poster of the last video seen in the render loop; the video click
     * listeners read video_src at click time, not at render time.
     */
    static String video_src,video_img;
    public static PublisherAdView publisherAdView_YMAL1;
    com.google.android.gms.ads.doubleclick.PublisherAdRequest adRequest;
    PublisherAdView mPublisherAdView1,mPublisherAdView2,mPublisherAdView3;
    ProgressBar bar;
    /**
     * Set by initUI when the matching ad-slot marker is found and read by ArticleWebViewClient1 to
     * decide which in-article ads to request.
     */
    static boolean ad1 = false,ad2 = false,ad3= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_singlearticlereader);

        // Created before initView because initRequest, reached from initView, shows this dialog
        // straight away.
        customeProgressDialog = new CustomeProgressDialog(this);
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        displayMetrics = getApplicationContext().getResources().getDisplayMetrics();
        // Example: a screen 1080 px wide at density 3.0 gives width1 = 360 and width = 343.
        width1 = (int) ((displayMetrics.widthPixels / displayMetrics.density));
        width = width1-17;
        // Get tracker.
        mTracker = ((BaseApplication) getApplication()).getDefaultTracker();
        // Must be set before initView, which fetches the image loader and every later click target
        // through this static field rather than through this.
        context = this;
        // As each pager page does, the saved size (1 to 4) is applied to FontDimensions before any
        // text is sized, so the text and the size the font popup marks agree.
        FontDimensions.setFontScaleType(this, SharedPrefUtil.getFontType(this));

        initView();
    }

    /**
     * A reader opened from this one, such as a recommendation, has taken over the static views,
     * dialog and article. This reader binds its own again and reloads its article.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        if (context != this) {
            context = this;
            customeProgressDialog = new CustomeProgressDialog(this);
            initView();
        }
    }

    /**
     * Binds every view into the static fields, starts loading the top "you may also like" ad,
     * configures the four web views and then chooses between the request path and the deep-link
     * path from the intent extras. onRestart calls it again so that a reader returning to the
     * front rebinds its own views after another reader replaced them.
     */
    public void initView() {
        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        // mImageLoader serves the recommendation thumbnails and the video and audio tiles;
        // imageLoader below serves videoImageView. Both come from the same NetworkImageViewRequest
        // singleton.
        mImageLoader = NetworkImageViewRequest.getInstance(context).getImageLoader();
        linearLayout = (LinearLayout) findViewById(R.id.linear_fullscreen);
        linearSource = (LinearLayout) findViewById(R.id.linear_layout_source);
        linearLayoutYouMay = (LinearLayout) findViewById(R.id.linear_youmay);
        linearLayoutComment = (LinearLayout) findViewById(R.id.commentLayout);
        linearLayoutRelatedArticle = (LinearLayout) findViewById(R.id.linear_relatedArticle);

        relativeLayoutAudioVideo = (RelativeLayout) findViewById(R.id.linear_layout_audio_video);

        frameLayoutAudio = (FrameLayout) findViewById(R.id.framelayout_audio_image);
        frameLayoutVideo = (FrameLayout) findViewById(R.id.framelayout_video_image);
        videoImageView = (NetworkImageView) findViewById(R.id.image_video);

        imageLoader = NetworkImageViewRequest.getInstance(this).getImageLoader();
        bar = (ProgressBar) findViewById(R.id.progress1);

        adframeLayout = (FrameLayout) findViewById(R.id.fl_adplaceholder);
        mPublisherAdView1 = (PublisherAdView) findViewById(R.id.publisherAdView1);
        mPublisherAdView2 = (PublisherAdView) findViewById(R.id.publisherAdView2);
        mPublisherAdView3 = (PublisherAdView) findViewById(R.id.publisherAdView3);
        adframeLayout1 = (FrameLayout) findViewById(R.id.fl_adplaceholder1);
        adframeLayout2 = (FrameLayout) findViewById(R.id.fl_adplaceholder2);
        adframeLayout3 = (FrameLayout) findViewById(R.id.fl_adplaceholder3);

        adF = (FrameLayout) findViewById(R.id.fl_adplaceholderF);
        adF1 = (FrameLayout) findViewById(R.id.fl_adplaceholder1F);
        adF2 = (FrameLayout) findViewById(R.id.fl_adplaceholder2F);
        adF3 = (FrameLayout) findViewById(R.id.fl_adplaceholder3F);

        // Same view id as frameLayoutVideo, so a click listener set through one name replaces a
        // listener set through the other.
        videoLayout = (FrameLayout) findViewById(R.id.framelayout_video_image);
        webview1 = (WebView)findViewById(R.id.webview_article1);
        webview2 = (WebView)findViewById(R.id.webview_article2);
        webview3 = (WebView)findViewById(R.id.webview_article3);
        webview4 = (WebView)findViewById(R.id.webview_article4);
        textLink = (TextView)findViewById(R.id.textViewLink);
        textComment = (TextView)findViewById(R.id.textView_comment2);
        textComment1 = (TextView)findViewById(R.id.textView_comment1);
        textYouMay = (TextView)findViewById(R.id.textView_youmay);

        publisherAdView_YMAL1 = (PublisherAdView) findViewById(R.id.publisherAdView_YMAL1);
        // Loaded on every initView, independent of the article. When the ad is opened, a manual
        // impression is recorded for it.
        publisherAdView_YMAL1.setAdListener(new AdListener() {
                                                public void onAdLoaded() {
                                                    Log.w("YOUMAY","Ads = " );
                                                    Log.i("Ads", "onAdLoaded YOU May");
                                                }
                                                public void onAdFailedToLoad(int errorCode) {
                                                    Log.i("Ads", "onAdFailedToLoad");
                                                }
                                                public void onAdOpened() {
                                                    publisherAdView_YMAL1.recordManualImpression();
                                                    Log.i("Ads", "onAdOpened");
                                                }

                                                public void onAdLeftApplication() {
                                                    Log.i("Ads", "onAdLeftApplication");
                                                }

                                                public void onAdClosed() {
                                                    Log.i("Ads", "onAdClosed");
                                                }
                                            }
        );
        adRequest = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build();
        publisherAdView_YMAL1.loadAd(adRequest);
        readerCatName = (TextView) findViewById(R.id.readerCatName);
        imageBack = (ImageView) findViewById(R.id.image_back);
        imageBack.setVisibility(View.VISIBLE);
        imageButtonShare = (ImageButton) findViewById(R.id.image_button_share);
        imageButtonFont = (ImageButton) findViewById(R.id.image_button_fontSize);
        textEmpty = (TextView) findViewById(R.id.textView_empty);
        imageVideo = (NetworkImageView) findViewById(R.id.image_video);
        imageAudio = (NetworkImageView) findViewById(R.id.image_audio);

        // Only webview1 gets the progress chrome client, so the progress bar follows the first
        // piece alone.
        initializeWebview(webview1);
        webview1.setWebViewClient(new ArticleWebViewClient());
        bar.setProgress(0);

        webview1.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress)
            {
                // The bar disappears at 100 and comes back for any lower value, so a new load into
                // webview1 shows it again.
                bar.setProgress(progress);
                if(progress == 100){
                    Log.i("prog", "%%%%%%%%%%%%%%%%%%" + progress);
                    bar.setVisibility(View.GONE);
                }else {
                    bar.setVisibility(View.VISIBLE);
                }
            }
        });

        initializeWebview(webview2);
        webview2.setWebViewClient(new ArticleWebViewClient());

        initializeWebview(webview3);
        webview3.setWebViewClient(new ArticleWebViewClient());

        initializeWebview(webview4);
        // webview4 is the only view with ArticleWebViewClient1, whose onPageFinished reveals the
        // sections below the article and requests the in-article ads. In every branch of initUI
        // that loads it, its load is issued after the other three.
        webview4.setWebViewClient(new ArticleWebViewClient1());
// Any exception here is swallowed, including the null bundle that reaches the else branch when the
// intent carries no extras. The font button and heading below are still set up, but no article is
// loaded.
try {

    intent = getIntent();
    bundle = intent.getExtras();
    // An entryId means a normal open from a list, a notification, search or a recommendation. The
    // ids and dataPath are kept for the request, and an earlier deep link no longer counts.
    if (bundle != null && bundle.containsKey("entryId")) {
        entryID = bundle.getString("entryId");
        channelID = bundle.getString("channelId");
        channelName = bundle.getString("channelName");
        dataPath = bundle.getString("dataPath");
        fromDeeplinking = "";
        initRequest();
    } else {
        // In the deep-link branch, the parcelable from the extras supplies only channelName. The
        // content rendered is the static model held by DeeplinkingVolleyRequest.
        fromDeeplinking = bundle.getString("fromOtherPage");
        singleArticleModel = bundle.getParcelable("deeplinkingSingleArticle");
        channelName = singleArticleModel.getChannelName();
        initUI(DeeplinkingVolleyRequest.singleArticleModel);
    }
}catch (Exception e){}

        imageButtonFont.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                showFontPopUp(SingleArticleReaderActivity.this);
            }
        });

        // Without a channel name, the heading keeps its layout visibility and text.
        if (channelName != null) {
            readerCatName.setVisibility(View.VISIBLE);
            readerCatName.setText(channelName.toUpperCase());
        }
    }

    /**
     * With no network the screen shows a toast and closes without sending a request. Otherwise the
     * progress dialog stays up until SingleArticleVolleyRequest hides it, on an answer it can read
     * or on a failed request.
     */
    public void initRequest() {
        if (Util.isNetworkAvailable(getApplicationContext())) {
            customeProgressDialog.show();
            // The application context is passed so the request does not hold this activity.
            new SingleArticleVolleyRequest(getApplicationContext()).executeSingleArticle(entryID, channelID,dataPath);
        } else {
            Util.showToast(this, "Network disconnected or slow, please try again later");
            finish();
        }
    }

    /**
     * Deeplink renderer that nothing calls: deep links and font changes render through initUI. It
     * fills only the first web view, with no ad-slot splitting or video handling. Each synopsis
     * entry overwrites the previous one, so the last entry is what stays on screen.
     */
    public static void deeplinkingWebview(ArticleModel singleArticleModel) {
        if (channelName == null) {
            channelName = singleArticleModel.getChannelName();
        }
        Log.d("LormeRen", "deeplinkingWebviewchannelName-----=" + channelName);
        Log.d("LormeRen", "singleArticleModelArray" + singleArticleModel.getSynopsisArray());
        for (final ArticleSynopsisModel sasm : singleArticleModel.getSynopsisArray()) {
            // Every "width=" gets the computed width written straight after it, and every
            // "height=" becomes "height=200". Example with width 343: "w=300" becomes "w=343".
            String displayString = sasm.getRawContent().replace("width=","width="+width);
            displayString = displayString.replace("height=","height=200");
            displayString = displayString.replace("w=300","w="+width);
            // The page is loaded with a null base URL, so a scheme-relative script address has no
            // http or https scheme to borrow; it is given https explicitly.
            if(displayString.contains("//platform.twitter.com/widgets.js")){
                displayString = displayString.replace("//platform.twitter.com/widgets.js","https://platform.twitter.com/widgets.js");
            }
            customeProgressDialog.hide();
            webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(context, channelName.toUpperCase(), displayString), "text/html", "UTF-8", null);

            // Each entry replaces the share listener, so sharing uses the title and web URL of the
            // last synopsis entry.
            imageButtonShare.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Util.addGAEvents(mTracker, "Share Icon", "Share Article", 0, sasm.getWebURL());
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, sasm.getEntryTitle() + " \n\n" + sasm.getWebURL() + " \n via @ Lormeren News: https://play.google.com/store/apps/details?id=in.lormeren.android.tamilapp&hl=en");

                    context.startActivity(Intent.createChooser(sharingIntent, "Share Via"));

                }
            });

            // The spanned text set here is replaced by the plain brand source at the end of the
            // same iteration.
            SpannableString content = new SpannableString(sasm.getBrandSource());
            content.setSpan(null, 0, content.length(), 0);
            textLink.setText(content);
            textLink.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    if (Util.isNetworkAvailable(context)) {
                        Util.addGAEvents(mTracker, "Source Link", "Source_Link", 0, sasm.getBrandSource());
                        Intent hyperlinkIntent = new Intent(context, HyperlinkOpener.class);
                        hyperlinkIntent.putExtra("hyperlink_url", "http://" + sasm.getBrandSource());
                        context.startActivity(hyperlinkIntent);
                    } else {
                        Util.showToast(context, "Network disconnected or slow, please try again later");
                    }
                }
            });
            textLink.setText(sasm.getBrandSource());
        }
    }

    /**
     * Renders a fetched or deep-linked article into the static views; a null model leaves the
     * screen untouched. The request path and the font popup both reach it with the model held by a
     * request class. Each synopsis entry is processed in turn, and later entries overwrite the
     * pieces, listeners and loads of earlier ones. Any exception in the outer try ends the render
     * silently.
     */
    public static void initUI(ArticleModel singleArticleModel) {
        // The pieces and ad flags are reset on every call so a re-render, for example after a font
        // change, or the next article does not keep text or ads from the earlier split.
        displayString1="";
        displayString2 = "";
        displayString3 = "";
        displayString4 = "";
        ad1 = false;
        ad2 = false;
        ad3 = false;
        if (singleArticleModel != null) {
            try {
                if (channelName == null) {
                    channelName = singleArticleModel.getChannelName();
                }
                // Push and notification-list opens pass no channel id; the article's own is used.
                if (channelID == null) {
                    channelID = singleArticleModel.getChannelID();
                }
                try {
                    // Sends a screen name built as
                    // "ArticleViewer/ArticleReader/<language>/<origin>/<channel>+<first web URL>".
                    // The origin is "PN" for actionFrom "gcm", "search" for "search", "ymal" for
                    // any other entryId open, and "referral" without an entryId. The channel is
                    // the model's name when present, otherwise the static channelName.
                    if (singleArticleModel.getChannelName() != null) {

                        if (bundle != null && bundle.containsKey("entryId")) {

                            // getStringExtra gives null when actionFrom is absent, and
                            // equalsIgnoreCase on it throws. The catch below drops only the
                            // analytics call; rendering goes on.
                            if (intent.getStringExtra("actionFrom").equalsIgnoreCase("gcm")) {
                                Util.addGAScreenName(mTracker,"ArticleViewer/ArticleReader/"+SharedPrefUtil.getCurrentLanguage(context)+"/PN/"+singleArticleModel.getChannelName()+"+"+singleArticleModel.getSynopsisArray().get(0).getWebURL());
                            } else if (intent.getStringExtra("actionFrom").equalsIgnoreCase("search")) {
                                Util.addGAScreenName(mTracker,"ArticleViewer/ArticleReader/"+SharedPrefUtil.getCurrentLanguage(context)+"/search/"+singleArticleModel.getChannelName()+"+"+singleArticleModel.getSynopsisArray().get(0).getWebURL());
                            }else{
                                Log.i("prog", "%%%%%%%%%%%%%%%%%%From channelName");
                                Util.addGAScreenName(mTracker,"ArticleViewer/ArticleReader/"+SharedPrefUtil.getCurrentLanguage(context)+"/ymal/"+singleArticleModel.getChannelName()+"+"+singleArticleModel.getSynopsisArray().get(0).getWebURL());

                            }
                        } else {
                            Util.addGAScreenName(mTracker, "ArticleViewer/ArticleReader/"+SharedPrefUtil.getCurrentLanguage(context)+"/referral/"+singleArticleModel.getChannelName()+"+"+singleArticleModel.getSynopsisArray().get(0).getWebURL());

                        }
                    } else {

                        if (bundle != null && bundle.containsKey("entryId")) {

                            if (intent.getStringExtra("actionFrom").equalsIgnoreCase("gcm")) {
                                Util.addGAScreenName(mTracker,"ArticleViewer/ArticleReader/"+SharedPrefUtil.getCurrentLanguage(context)+"/PN/"+channelName+"+"+singleArticleModel.getSynopsisArray().get(0).getWebURL());
                            } else if (intent.getStringExtra("actionFrom").equalsIgnoreCase("search")) {
                                Util.addGAScreenName(mTracker,"ArticleViewer/ArticleReader/"+SharedPrefUtil.getCurrentLanguage(context)+"/search/"+channelName+"+"+singleArticleModel.getSynopsisArray().get(0).getWebURL());
                            }else{
                                Log.i("prog", "%%%%%%%%%%%%%%%%%%From channelName");
                                Util.addGAScreenName(mTracker,"ArticleViewer/ArticleReader/"+SharedPrefUtil.getCurrentLanguage(context)+"/ymal/"+channelName+"+"+singleArticleModel.getSynopsisArray().get(0).getWebURL());
                            }
                        } else {
                            Util.addGAScreenName(mTracker,"ArticleViewer/ArticleReader/"+SharedPrefUtil.getCurrentLanguage(context)+"/referral/"+channelName+"+"+singleArticleModel.getSynopsisArray().get(0).getWebURL());

                        }
                    }
                } catch (Exception e) {
                }

                String displayString;
                // Photo-feature HTML is built from this first entry, even while the loop handles
                // later entries.
                sasm1 = singleArticleModel.getSynopsisArray().get(0);
                for (final ArticleSynopsisModel sasm : singleArticleModel.getSynopsisArray()) {
                    // The last entry's title, URL and comment source stay in the statics after the
                    // loop. The comment box click and ArticleWebViewClient1 both read
                    // commentSource.
                    entryTitle = sasm.getEntryTitle();
                    webUrl = sasm.getWebURL();
                    commentSource = sasm.getCommentSource();
                    sasm.getPubDate();
                    sasm.getAuthor();
                    // Captured as final so the source-link listener of this entry opens this
                    // entry's host.
                    final String brandSource = sasm.getBrandSource();
                    try{
                        // Raw content is preferred, and the HTML text is used only when raw
                        // content is empty. A null raw content throws into the catch below,
                        // leaving the pieces at their last values.
                        if(!sasm.getRawContent().equalsIgnoreCase("")){
                            displayString = sasm.getRawContent().replace("width=","width="+width);

                        }else{
                            displayString = sasm.getHtmlText().replace("width=","width="+width);
                        }
                        displayString = displayString.replace("height=","height=200");
                        displayString = displayString.replace("w=300","w="+width);
                        if(displayString.contains("//platform.twitter.com/widgets.js")){
                            displayString = displayString.replace("//platform.twitter.com/widgets.js","https://platform.twitter.com/widgets.js");
                        }
                        if(displayString.contains("//platform.instagram.com/en_US/embeds.js")){
                            displayString = displayString.replace("//platform.instagram.com/en_US/embeds.js","https://platform.instagram.com/en_US/embeds.js");
                        }
                        // Ad-slot splitting and placeholder filling happen only for raw content;
                        // HTML-text articles go whole into the first piece with no ad flags set.
                        if(!sasm.getRawContent().equalsIgnoreCase("")){
                            if(displayString.contains("{ad-slot1}")){
                                Log.d("PhotoF ", "s1");
                                // Split the article body around the ad slot markers
                                String[] splitSurround0 = displayString.replace("{ad-slot1}","===").split("===");
                                displayString1 = splitSurround0[0];
                                if(displayString1.contains("{photo-feature}") || displayString1.contains("{image_gallery1}")){
                                    // Each replace call rebuilds the whole photo-feature HTML from
                                    // sasm1, and both placeholder names receive the same content.
                                    displayString1 = displayString1.replace("{photo-feature}",getPhotoFeatureContent());
                                    displayString1 = displayString1.replace("{image_gallery1}",getPhotoFeatureContent());
                                }

                                displayString2 = splitSurround0[1];
                                ad1 = true;
                                if(displayString2.contains("{ad-slot2}")){
                                    Log.d("PhotoF ", "s2");
                                    String[] splitSurround1 = displayString2.replace("{ad-slot2}","===").split("===");
                                    displayString2 = splitSurround1[0];
                                    displayString3 = splitSurround1[1];
                                    ad2 = true;
                                    if(displayString2.contains("{photo-feature}") || displayString2.contains("{image_gallery1}")){
                                        Log.d("PhotoF ", "2");
                                        displayString2 = displayString2.replace("{photo-feature}",getPhotoFeatureContent());
                                        displayString2 = displayString2.replace("{image_gallery1}",getPhotoFeatureContent());
                                    }

                                    if(displayString3.contains("{ad-slot3}")){
                                        Log.d("PhotoF ", "s3");
                                        String[] splitSurround2 = displayString3.replace("{ad-slot3}","===").split("===");
                                        displayString3 = splitSurround2[0];
                                        displayString4 = splitSurround2[1];
                                        ad3 = true;
                                        if(displayString3.contains("{photo-feature}") || displayString3.contains("{image_gallery1}")){
                                            Log.d("PhotoF ", "3");
                                            displayString3 = displayString3.replace("{photo-feature}",getPhotoFeatureContent());
                                            displayString3 = displayString3.replace("{image_gallery1}",getPhotoFeatureContent());
                                        }
                                        if(displayString4.contains("{photo-feature}") || displayString4.contains("{image_gallery1}")){
                                            Log.d("PhotoF ", "4");
                                            displayString4 = displayString4.replace("{photo-feature}",getPhotoFeatureContent());
                                            displayString4 = displayString4.replace("{image_gallery1}",getPhotoFeatureContent());
                                        }
                                    }else{
                                        if(displayString3.contains("{photo-feature}") || displayString3.contains("{image_gallery1}")){
                                            Log.d("PhotoF ", "3");
                                            displayString3 = displayString3.replace("{photo-feature}",getPhotoFeatureContent());
                                            displayString3 = displayString3.replace("{image_gallery1}",getPhotoFeatureContent());
                                        }
                                    }
                                }else{

                                    if(displayString2.contains("{photo-feature}") || displayString2.contains("{image_gallery1}")){
                                        Log.d("PhotoF ", "2");
                                        displayString2 = displayString2.replace("{photo-feature}",getPhotoFeatureContent());
                                        displayString2 = displayString2.replace("{image_gallery1}",getPhotoFeatureContent());
                            }
                                }
                            }else{
                                displayString1 = displayString;
                                if(displayString1.contains("{photo-feature}") || displayString1.contains("{image_gallery1}")){
                                    displayString1 = displayString1.replace("{photo-feature}",getPhotoFeatureContent());
                                    displayString1 = displayString1.replace("{image_gallery1}",getPhotoFeatureContent());
                                }
                            }
                        }else{
                            // Placeholders in HTML-text articles are left as they are.
                            Log.d("PhotoF ", "6");
                            displayString1 = displayString;
                        }
                    }catch (Exception e){
                    }
                    // A piece holding the literal text "null" is cleared, and a null piece throws
                    // and is cleared in the catch, so each load below receives a string.
                    try{
                        if(displayString2.equalsIgnoreCase("null")){
                            displayString2 = "";
                        }
                    }catch (Exception e){
                        displayString2 = "";
                    }
                    try{
                        if(displayString3.equalsIgnoreCase("null")){
                            displayString3 = "";
                        }
                    }catch (Exception e){
                        displayString3 = "";
                    }
                    try{
                        if(displayString4.equalsIgnoreCase("null")){
                            displayString4 = "";
                        }
                    }catch (Exception e){
                        displayString4 = "";
                    }

                    try{
                        // Branches are tried in order. Articles with photo features are handled
                        // first, whether or not they have video. Articles with video on channel id
                        // 131 come next, then articles without video, and finally the remaining
                        // video articles.
                        if(sasm.getPhotoFeature()!=null && sasm.getPhotoFeature().size()>0 ){
                            try {
                                // An HTML-text photo-feature article loads only webview1; the
                                // other three web views keep whatever they last showed.
                                if(sasm.getRawContent().equalsIgnoreCase("")){
                                    webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(context, channelName.toUpperCase(), displayString1), "text/html", "UTF-8", null);
                                }else{
                                    webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(context, channelName.toUpperCase(), displayString1), "text/html", "UTF-8", null);
                                    webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString2), "text/html", "UTF-8", null);
                                    webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString3), "text/html", "UTF-8", null);
                                    webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString4), "text/html", "UTF-8", null);
                                    videoList = sasm.getVideoSrc();
                                    // The poster and source are set once per video, so the poster
                                    // view and video_src end with the last video in the list.
                                    for(int i=0;i<videoList.size();i++){
                                        video_src = videoList.get(i).getEmbedSrc();
                                        video_img = videoList.get(i).getPoster();

                                        try{
                                            // A poster is used only when it is non-empty and
                                            // contains "http"; otherwise the loading drawable
                                            // becomes the background. A null poster throws and is
                                            // caught here.
                                            if(video_img.length()>0&&video_img.contains("http")){
                                                videoImageView.setImageUrl(videoList.get(i).getPoster(), imageLoader);

                                            }else{
                                                videoImageView.setBackgroundResource(R.drawable.article_loading);
                                            }
                                        }catch (Exception e){
                                            e.printStackTrace();
                                        }
                                        // youtubeCode is recomputed only for sources containing
                                        // "youtube"; other sources leave the value from an earlier
                                        // video or render.
                                        if (video_src.contains("youtube")) {
                                            try {
                                                youtubeCode = Constants.getSRC(video_src);
                                                Log.w("YOUTUBE CODE 1", "" + youtubeCode);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                    // Reads video_src and youtubeCode when clicked, so it plays
                                    // whatever the latest render stored. The listener set after
                                    // the loop replaces this one because both names point at the
                                    // same view.
                                    videoLayout.setOnClickListener(new View.OnClickListener() {

                                        @Override
                                        public void onClick(View v) {
                                            try {
                                                if (video_src.contains("youtube")) {
                                                    Log.d("ArticleWeb youtub ", youtubeCode);
                                                    Intent proxyIntent = new Intent(v.getContext(), VideoPlayerActivity.class);
                                                    proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    proxyIntent.putExtra("video_url", youtubeCode);
                                                    v.getContext().startActivity(proxyIntent);
                                                } else {
                                                    Intent proxyIntent = new Intent(context, AVPlayerActivity.class);
                                                    proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                    proxyIntent.putExtra("video_url", video_src);
                                                    context.startActivity(proxyIntent);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                                Log.w("Articleweb two err ", e.getMessage());
                                            }
                                        }
                                    });
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else if(sasm.getVideoSrc()!=null && sasm.getVideoSrc().size()>0 &&
                                channelID.equalsIgnoreCase("131")   ){
                            try {
                                webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(context, channelName.toUpperCase(), displayString1), "text/html", "UTF-8", null);
                                webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString2), "text/html", "UTF-8", null);
                                webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString3), "text/html", "UTF-8", null);
                                webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString4), "text/html", "UTF-8", null);
                                videoList = sasm.getVideoSrc();
                                for(int i=0;i<videoList.size();i++){
                                    video_src = videoList.get(i).getEmbedSrc();
                                    video_img = videoList.get(i).getPoster();

                                    try{
                                        if(video_img.length()>0&&video_img.contains("http")){
                                            videoImageView.setImageUrl(videoList.get(i).getPoster(), imageLoader);

                                        }else{
                                            videoImageView.setBackgroundResource(R.drawable.article_loading);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    if (video_src.contains("youtube")) {
                                        try {
                                            youtubeCode = Constants.getSRC(video_src);
                                            Log.w("YOUTUBE CODE 1", "" + youtubeCode);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                videoLayout.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (video_src.contains("youtube")) {
                                                Log.d("ArticleWeb youtub ", youtubeCode);
                                                Intent proxyIntent = new Intent(v.getContext(), VideoPlayerActivity.class);
                                                proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                proxyIntent.putExtra("video_url", youtubeCode);
                                                v.getContext().startActivity(proxyIntent);
                                            } else {
                                                Intent proxyIntent = new Intent(context, AVPlayerActivity.class);
                                                proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                proxyIntent.putExtra("video_url", video_src);
                                                context.startActivity(proxyIntent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.w("Articleweb two err ", e.getMessage());
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Articleweb err1 ", e.getMessage());
                            }

                        }else if(sasm.getPhotoFeature()!=null && sasm.getPhotoFeature().size()>0 && sasm.getVideoSrc()!=null && sasm.getVideoSrc().size()>0){
                            if(!sasm.getRawContent().equalsIgnoreCase("")){
                                webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(context, channelName.toUpperCase(), displayString1), "text/html", "UTF-8", null);
                                webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString2), "text/html", "UTF-8", null);
                                webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString3), "text/html", "UTF-8", null);
                                webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString4), "text/html", "UTF-8", null);
                                videoList = sasm.getVideoSrc();
                                for(int i=0;i<videoList.size();i++){
                                    video_src = videoList.get(i).getEmbedSrc();
                                    video_img = videoList.get(i).getPoster();

                                    try{
                                        if(video_img.length()>0&&video_img.contains("http")){
                                            videoImageView.setImageUrl(videoList.get(i).getPoster(), imageLoader);

                                        }else{
                                            videoImageView.setBackgroundResource(R.drawable.article_loading);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    if (video_src.contains("youtube")) {
                                        try {
                                            youtubeCode = Constants.getSRC(video_src);
                                            Log.w("YOUTUBE CODE 1", "" + youtubeCode);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                videoLayout.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (video_src.contains("youtube")) {
                                                Log.d("ArticleWeb youtub ", youtubeCode);
                                                Intent proxyIntent = new Intent(v.getContext(), VideoPlayerActivity.class);
                                                proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                proxyIntent.putExtra("video_url", youtubeCode);
                                                v.getContext().startActivity(proxyIntent);
                                            } else {
                                                Intent proxyIntent = new Intent(context, AVPlayerActivity.class);
                                                proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                proxyIntent.putExtra("video_url", video_src);
                                                context.startActivity(proxyIntent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.w("Articleweb two err ", e.getMessage());
                                        }
                                    }
                                });
                            }else{
                                webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(context, channelName.toUpperCase(), displayString1), "text/html", "UTF-8", null);
                            }

                        }else if(sasm.getVideoSrc()==null || sasm.getVideoSrc().size()<=0){
                            webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(context, channelName.toUpperCase(), displayString1), "text/html", "UTF-8", null);
                            webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString2), "text/html", "UTF-8", null);
                            webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString3), "text/html", "UTF-8", null);
                            webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString4), "text/html", "UTF-8", null);
                        }else{
                            try {
                                webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(context, channelName.toUpperCase(), displayString1), "text/html", "UTF-8", null);
                                webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString2), "text/html", "UTF-8", null);
                                webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString3), "text/html", "UTF-8", null);
                                webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(context, displayString4), "text/html", "UTF-8", null);
                                videoList = sasm.getVideoSrc();
                                for(int i=0;i<videoList.size();i++){
                                    video_src = videoList.get(i).getEmbedSrc();
                                    video_img = videoList.get(i).getPoster();

                                    try{
                                        if(video_img.length()>0&&video_img.contains("http")){
                                            videoImageView.setImageUrl(videoList.get(i).getPoster(), imageLoader);

                                        }else{
                                            videoImageView.setBackgroundResource(R.drawable.article_loading);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }
                                    if (video_src.contains("youtube")) {
                                        try {
                                            youtubeCode = Constants.getSRC(video_src);
                                            Log.w("YOUTUBE CODE 1", "" + youtubeCode);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                    }
                                }
                                videoLayout.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View v) {
                                        try {
                                            if (video_src.contains("youtube")) {
                                                Log.d("ArticleWeb youtub ", youtubeCode);
                                                Intent proxyIntent = new Intent(v.getContext(), VideoPlayerActivity.class);
                                                proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                proxyIntent.putExtra("video_url", youtubeCode);
                                                v.getContext().startActivity(proxyIntent);
                                            } else {
                                                Intent proxyIntent = new Intent(context, AVPlayerActivity.class);
                                                proxyIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                proxyIntent.putExtra("video_url", video_src);
                                                context.startActivity(proxyIntent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.w("Articleweb two err ", e.getMessage());
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                Log.e("Articleweb err ", e.getMessage());
                            }
                        }

                        // The spanned text is replaced by the plain brand source further down in
                        // this iteration.
                        SpannableString content = new SpannableString(sasm.getBrandSource());
                        content.setSpan(null, 0, content.length(), 0);
                        textLink.setText(content);
                        textLink.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                if (Util.isNetworkAvailable(context)) {
                                    Util.addGAEvents(mTracker, "Source Link", "Source_Link", 0, brandSource);
                                    Intent hyperlinkIntent = new Intent(context, HyperlinkOpener.class);
                                    hyperlinkIntent.putExtra("hyperlink_url", "http://" + brandSource);
                                    context.startActivity(hyperlinkIntent);
                                } else {
                                    Util.showToast(context, "Network disconnected or slow, please try again later");
                                }
                            }
                        });
                        textLink.setText(sasm.getBrandSource());

                        // The count label is only made visible here; it is hidden again by
                        // ArticleWebViewClient1 when the article has no comment source. Example:
                        // "12" shows "THIS ARTICLE HAS 12 COMMENTS", while "" or "0" leaves the
                        // label as it was.
                        if(!sasm.getCommentCount().equalsIgnoreCase("") && !sasm.getCommentCount().equalsIgnoreCase("0")){

                            textComment.setVisibility(View.VISIBLE);
                            textComment.setText("THIS ARTICLE HAS " + sasm.getCommentCount()+" COMMENTS");
                        }

                        // Stored for ArticleWebViewClient1, which shows the audio/video row when
                        // either list is non-empty.
                        videoList = sasm.getVideoSrc();
                        audioList = sasm.getAudioSrc();
                        host = sasm.getBrandSource();
                        tags = sasm.getTags();
                        count = sasm.getCommentCount();

                        // Each entry replaces this listener, so the last entry's title and web URL
                        // are shared.
                        imageButtonShare.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View v) {
                                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                                sharingIntent.setType("text/plain");
                                sharingIntent.putExtra(Intent.EXTRA_TEXT, sasm.getEntryTitle() + " \n\n" + sasm.getWebURL() + " \n via @ Lormeren News: https://play.google.com/store/apps/details?id=in.lormeren.android.tamilapp&hl=en");

                                context.startActivity(Intent.createChooser(sharingIntent, "Share Via"));

                            }
                        });
                    }catch (Exception e){
                        // Any failure in an entry returns from initUI, so the comment listener,
                        // video tile, audio poster and recommendations below are not set up for
                        // this render.
                        return;
                    }

                }

                // Opens the comment source of the last entry, read when clicked, in
                // HyperlinkOpener, and needs a network connection.
                linearLayoutComment.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        if (Util.isNetworkAvailable(context)) {
                            Util.addGAEvents(mTracker, "Comment Box", "Comment Box", 0, "");
                            Intent commentIntent = new Intent(context, HyperlinkOpener.class);
                            commentIntent.putExtra("hyperlink_url", commentSource);
                            context.startActivity(commentIntent);
                        } else {
                            Util.showToast(context, "Network disconnected or slow, please try again later");
                        }
                    }
                });

                // frameLayoutVideo and videoLayout are bound to the same view id. This listener
                // replaces any set in the branches above and always plays the first video: a
                // YouTube id in VideoPlayerActivity, any other embed (getSRC leaves it as it is) in
                // AVPlayerActivity.
                if (videoList.size() > 0) {
                    linearLayoutRelatedArticle.setVisibility(View.VISIBLE);
                    frameLayoutVideo.setVisibility(View.VISIBLE);
                    // The tile shows the poster of the first video only, loaded with mImageLoader.
                    imageVideo.setImageUrl(videoList.get(0).getPoster(), mImageLoader);
                    youtubeCode = Constants.getSRC(videoList.get(0).getEmbedSrc());
                    frameLayoutVideo.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                                // The player class depends on whether the first embed source
                                // contains "youtube"; both players receive youtubeCode.
                                Intent intent = new Intent(v.getContext(), videoList.get(0).getEmbedSrc().contains("youtube") ? VideoPlayerActivity.class : AVPlayerActivity.class);
                                intent.putExtra("video_url", youtubeCode);
                                v.getContext().startActivity(intent);

                        }
                    });
                }
                // Only the poster is set for audio; no click listener is attached to the audio
                // tile here.
                if (audioList.size() > 0) {
                    imageAudio.setImageUrl(audioList.get(0).getPoster(), mImageLoader);
                }
                // Recommendations come from the first synopsis entry. A textSize of 0 keeps the
                // size from FontDimensions.
                recommendedList(0, singleArticleModel.getSynopsisArray().get(0).getRecommended());
            } catch (Exception e) {
            }
        }
    }

    /**
     * Rebuilds the recommendation rows from scratch: removeAllViews first, so a re-render after a
     * font change does not duplicate rows. A non-empty list shows the "you may also like" ad and
     * label and inflates one clickable row per item. An empty list shows the empty-state text
     * instead, and the ad and label keep their previous visibility.
     */
    public static void recommendedList(int textSize, final ArrayList<RecommendedModel> recommendedList) {

        linearLayoutRelatedArticle.removeAllViews();
        if (recommendedList.size() > 0) {
            publisherAdView_YMAL1.setVisibility(View.VISIBLE);
            textYouMay.setVisibility(View.VISIBLE);
            for (int i = 0; i < recommendedList.size(); i++) {

                LayoutInflater inflater = LayoutInflater.from(context);
                View view = inflater.inflate(R.layout.related_item_article, null);
                RelativeLayout relativeLayoutRelatedArticle = (RelativeLayout) view.findViewById(R.id.relative_list_item_search);
                NetworkImageView imageRelatedArticle = (NetworkImageView) view.findViewById(R.id.image_related_articles);
                TextView textViewTitle = (TextView) view.findViewById(R.id.tv_related_articles_title);
                View dividerRecommended = view.findViewById(R.id.divider_recommended);
                textViewTitle.setText(Html.fromHtml(recommendedList.get(i).getEntryTitle()));
                textViewTitle.setTextSize(FontDimensions.getFontSizeSubtitle(context));

                if (SharedPrefUtil.getFontType(context) == 1 ){
                    textViewTitle.setLineSpacing(-1.0f,1.0f);
                } else if (SharedPrefUtil.getFontType(context) == 2){
                    textViewTitle.setLineSpacing(-2.0f,1.0f);
                } else if (SharedPrefUtil.getFontType(context) == 3){
                    textViewTitle.setLineSpacing(-5.0f,1.0f);
                } else if (SharedPrefUtil.getFontType(context) == 4){
                    textViewTitle.setLineSpacing(-8.0f,1.0f);
                }
                // A non-zero textSize replaces the size from FontDimensions, in scaled pixels.
                if (textSize != 0) {
                    textViewTitle.setTextSize(textSize);
                }

                // Thumbnails are loaded only for URLs containing "http"; other items get the
                // loading drawable as their default image.
                if (recommendedList.get(i).getEntryImgURL().contains("http")) {
                    imageRelatedArticle.setImageUrl(recommendedList.get(i).getEntryImgURL(), mImageLoader);
                } else {
                    imageRelatedArticle.setDefaultImageResId(R.drawable.article_loading);
                }
                dividerRecommended.setVisibility(View.VISIBLE);
                linearLayoutRelatedArticle.addView(view);
                // Copied into a final local so each row's listener opens its own item rather than
                // the loop's last index.
                final int position = i;
                relativeLayoutRelatedArticle.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        Util.addGAEvents(mTracker, "You may also like Page", "You may also like Article", 0, "");
                        // Starts another reader of this class, which overwrites all the static
                        // views and article state. When this reader comes back to the front,
                        // onRestart rebinds its views and reloads its article. The current
                        // channelName is passed on, not the recommended item's, and actionFrom
                        // "ymal" selects the "ymal" analytics origin.
                        Intent intent = new Intent(context, SingleArticleReaderActivity.class);
                        intent.putExtra("entryId", recommendedList.get(position).getEntryID());
                        intent.putExtra("channelId", recommendedList.get(position).getChannelID());
                        intent.putExtra("channelName", channelName);
                        intent.putExtra("actionFrom", "ymal");
                        intent.putExtra("dataPath", recommendedList.get(position).getDataPath());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                });

            }
        } else {
            textEmpty.setVisibility(View.VISIBLE);
        }
    }

    public void onClickSource(View v) {

    }

    /**
     * Closes this reader.
     */
    public void onBackClick(View v) {
        finish();
    }
    /**
     * Shows a popup below the font button to choose one of four text sizes, numbered 1 to 4.
     * Choosing the current size only dismisses the popup. Any other choice saves the new type,
     * applies it to FontDimensions, resets the web view default size and renders the article again
     * through initUI.
     */
    private void showFontPopUp(final Context mContext) {
        Util.addGAEvents(mTracker, "Font Settings", "Font size", 0, "");
        LayoutInflater inflater = (LayoutInflater) mContext
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_font, null);
        final ImageView fontSmall = (ImageView) layout.findViewById(R.id.ivfontSmall);
        final ImageView fontMedium = (ImageView) layout.findViewById(R.id.ivfontMediium);
        final ImageView fontLarge = (ImageView) layout.findViewById(R.id.ivfontLarge);
        final ImageView fontExtraLarge = (ImageView) layout.findViewById(R.id.ivfontExtraLarge);

        final PopupWindow popup = new PopupWindow(layout, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);

        // The popup is 60% of the screen width. Example: a 1080 px screen gives 648 px.
        popup.setWidth((int) (mContext.getResources().getDisplayMetrics().widthPixels * 0.60));

        // A background drawable together with outside touch lets the popup be dismissed by
        // touching outside it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.getContentView();

        int fontScaleType = SharedPrefUtil.getFontType(mContext);
        // Only the saved type gets its selected image; the other three keep the layout's images.
        if (fontScaleType == 2) {
            fontMedium.setImageResource(R.drawable.font_button_selected_medium);
        } else if (fontScaleType == 1) {
            fontSmall.setImageResource(R.drawable.font_button_selected_small);
        } else if (fontScaleType == 3) {
            fontLarge.setImageResource(R.drawable.font_button_selected_large);
        }else if (fontScaleType == 4) {
            fontExtraLarge.setImageResource(R.drawable.font_button_selected_xlarg);
        }

        fontSmall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (SharedPrefUtil.getFontType(mContext) == 1) {

                    popup.dismiss();

                } else {

                    SharedPrefUtil.setFontType(mContext, 1);
                    FontDimensions.setFontScaleType(SingleArticleReaderActivity.this,1);
                    // Every choice writes the same 16 here. What differs between choices is the
                    // saved type and the FontDimensions scale that are applied before initUI
                    // renders again.
                    webview1.getSettings().setDefaultFontSize(16);
                    webview2.getSettings().setDefaultFontSize(16);
                    webview3.getSettings().setDefaultFontSize(16);
                    webview4.getSettings().setDefaultFontSize(16);
                    // "otherPage" selects the deep-link model held by DeeplinkingVolleyRequest;
                    // anything else selects the model held by SingleArticleVolleyRequest.
                    if (fromDeeplinking.equalsIgnoreCase("otherPage")) {
                        initUI(DeeplinkingVolleyRequest.singleArticleModel);
                    } else {
                        initUI(SingleArticleVolleyRequest.singleArticleModel);
                    }
                    popup.dismiss();

                }
            }
        });

        fontMedium.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (SharedPrefUtil.getFontType(mContext) == 2) {

                    popup.dismiss();

                } else {

                    SharedPrefUtil.setFontType(mContext, 2);
                    FontDimensions.setFontScaleType(SingleArticleReaderActivity.this,2);
                    webview1.getSettings().setDefaultFontSize(16);
                    webview2.getSettings().setDefaultFontSize(16);
                    webview3.getSettings().setDefaultFontSize(16);
                    webview4.getSettings().setDefaultFontSize(16);
                    if (fromDeeplinking.equalsIgnoreCase("otherPage")) {
                        initUI(DeeplinkingVolleyRequest.singleArticleModel);
                    } else {
                        initUI(SingleArticleVolleyRequest.singleArticleModel);
                    }
                    popup.dismiss();

                }
            }
        });

        fontLarge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (SharedPrefUtil.getFontType(mContext) == 3) {

                    popup.dismiss();

                } else {

                    SharedPrefUtil.setFontType(mContext, 3);
                    FontDimensions.setFontScaleType(SingleArticleReaderActivity.this,3);
                    webview1.getSettings().setDefaultFontSize(16);
                    webview2.getSettings().setDefaultFontSize(16);
                    webview3.getSettings().setDefaultFontSize(16);
                    webview4.getSettings().setDefaultFontSize(16);
                    if (fromDeeplinking.equalsIgnoreCase("otherPage")) {
                        initUI(DeeplinkingVolleyRequest.singleArticleModel);
                    } else {
                        initUI(SingleArticleVolleyRequest.singleArticleModel);
                    }
                    popup.dismiss();

                }
            }
        });

        fontExtraLarge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (SharedPrefUtil.getFontType(mContext) == 4) {

                    popup.dismiss();

                } else {

                    SharedPrefUtil.setFontType(mContext, 4);
                    FontDimensions.setFontScaleType(SingleArticleReaderActivity.this,4);
                    webview1.getSettings().setDefaultFontSize(16);
                    webview2.getSettings().setDefaultFontSize(16);
                    webview3.getSettings().setDefaultFontSize(16);
                    webview4.getSettings().setDefaultFontSize(16);
                    if (fromDeeplinking.equalsIgnoreCase("otherPage")) {
                        initUI(DeeplinkingVolleyRequest.singleArticleModel);
                    } else {
                        initUI(SingleArticleVolleyRequest.singleArticleModel);
                    }
                    popup.dismiss();

                }
            }
        });

        popup.showAsDropDown(imageButtonFont, 0, 5);

    }

    /**
     * Builds the HTML that replaces the photo-feature placeholders from the items of sasm1. Each
     * item becomes its own html/body block with a white background; blocks are joined by newlines
     * behind a leading h4. An empty item list gives just "<h4></h4>". A null list throws into
     * initUI's catch for that entry.
     */
    static String getPhotoFeatureContent(){
        String displayString1="";
        String photoHeader = "";
        String photoContent = "";
        Log.v("AVPalyer yoututbe ELSE ","1");
        for(int i =0; i < sasm1.getPhotoFeature().size(); i++){

            String desc = "";
            // An item's social media source is used as its description when non-empty, otherwise
            // its description text; either one has a scheme-relative embed script rewritten to
            // https.
            if(sasm1.getPhotoFeature().get(i).getSocialMediaSrc().equalsIgnoreCase("")){
                desc = sasm1.getPhotoFeature().get(i).getDescription_v6();
                if(desc.contains("//platform.instagram.com/en_US/embeds.js")){
                    desc = desc.replace("//platform.instagram.com/en_US/embeds.js","https://platform.instagram.com/en_US/embeds.js");
                }

            }else{
                desc = sasm1.getPhotoFeature().get(i).getSocialMediaSrc();
                if(desc.contains("//platform.instagram.com/en_US/embeds.js")){
                    desc = desc.replace("//platform.instagram.com/en_US/embeds.js","https://platform.instagram.com/en_US/embeds.js");
                }

            }
            // Items whose headline matches item 0's headline get no <h4> of their own; the rest
            // get one. Item 0 always matches itself. photoHeader keeps only the value from the last item:
            // item 0's headline if that item differed, otherwise empty.
            if( ((sasm1.getPhotoFeature().get(0)).getHeadline()).equalsIgnoreCase(((sasm1.getPhotoFeature().get(i)).getHeadline())) ){
                photoHeader = "";
                Log.d("AVPalyer yoututbe ELSE ","2="+photoHeader);

                // Each item is laid out by which of image URL and video source are present:
                // neither gives the description only, image alone gives image then description,
                // video alone gives video then description, and both give image, line break, the
                // raw video source, then the description.
                if(((sasm1.getPhotoFeature().get(i)).getImageURL()).equalsIgnoreCase("") && ((sasm1.getPhotoFeature().get(i)).getVideoSrc()).equalsIgnoreCase("")){

                    Log.d("PHOTOFF","1");
                    displayString1 = "<html><body bgcolor=#ffffff>"+desc+"</body></html>";
                    photoHeader = "";
                }else if(!((sasm1.getPhotoFeature().get(i)).getImageURL()).equalsIgnoreCase("") && ((sasm1.getPhotoFeature().get(i)).getVideoSrc()).equalsIgnoreCase("")){
                    Log.d("PHOTOFF","2");
                    // Example with width 343: "pic.jpg?w=100" becomes "pic.jpg?w=343"; URLs
                    // without "?w=100" are used unchanged.
                    displayString1 = "<html><body bgcolor=#ffffff>"  + "<img src='" + ((sasm1.getPhotoFeature().get(i)).getImageURL()).replace("?w=100", "?w=" + width) + "' align='center' />" + desc + "</body></html>";
                    photoHeader = "";
                }else if(((sasm1.getPhotoFeature().get(i)).getImageURL()).equalsIgnoreCase("") && !((sasm1.getPhotoFeature().get(i)).getVideoSrc()).equalsIgnoreCase("")){
                    Log.d("PHOTOFF","3");
                    // A video source that already contains an iframe is inserted as it is. Any
                    // other source is wrapped in an iframe of the computed width and 300 high, for
                    // example width="343" height="300".
                    if (((sasm1.getPhotoFeature().get(i)).getVideoSrc()).contains("iframe")) {
                        displayString1 ="<html><body bgcolor=#ffffff>"+(sasm1.getPhotoFeature().get(i)).getVideoSrc()+ desc + "</body></html>";
                        photoHeader="";
                    } else {
                        displayString1 ="<html><body bgcolor=#ffffff>"  + "<iframe width=\"" + width + "\" height=\"300\" src=\"" + (sasm1.getPhotoFeature().get(i)).getVideoSrc() + "\" frameborder=\"0\" allowfullscreen></iframe>" + desc + "</body></html>";
                        photoHeader="";
                    }
                }else{
                    Log.d("PHOTOFF","4");
                    displayString1 = "<html><body bgcolor=#ffffff>"  + "<img src='" + ((sasm1.getPhotoFeature().get(i)).getImageURL()).replace("?w=100", "?w=" + width) + "' align='center' /></br>" + (sasm1.getPhotoFeature().get(i)).getVideoSrc() + desc + "</body></html>";
                    photoHeader = "";
                }
            }else{
                // Items whose headline differs from item 0's put item 0's headline into
                // photoHeader and carry their own headline in an h4.
                photoHeader = (sasm1.getPhotoFeature().get(0)).getHeadline();
                Log.d("AVPalyer yoututbe ELSE ","2="+photoHeader);

                if(((sasm1.getPhotoFeature().get(i)).getImageURL()).equalsIgnoreCase("") && ((sasm1.getPhotoFeature().get(i)).getVideoSrc()).equalsIgnoreCase("")){
                    Log.d("PHOTOFF","5");
                    displayString1 = "<html><body bgcolor=#ffffff>"  + "<h4>" + (sasm1.getPhotoFeature().get(i)).getHeadline() + "</h4>"+desc+"</body></html>";
                }else if(!((sasm1.getPhotoFeature().get(i)).getImageURL()).equalsIgnoreCase("") && ((sasm1.getPhotoFeature().get(i)).getVideoSrc()).equalsIgnoreCase("")){
                    Log.d("PHOTOFF","6");
                    displayString1 = "<html><body bgcolor=#ffffff>"  + "<h4>" + (sasm1.getPhotoFeature().get(i)).getHeadline() + "</h4>" + "<img src='" + ((sasm1.getPhotoFeature().get(i)).getImageURL()).replace("?w=100", "?w=" + width) + "' align='center' />" + desc + "</body></html>";
                }else if(((sasm1.getPhotoFeature().get(i)).getImageURL()).equalsIgnoreCase("") && !((sasm1.getPhotoFeature().get(i)).getVideoSrc()).equalsIgnoreCase("")){
                    Log.d("PHOTOFF","7");
                    if (((sasm1.getPhotoFeature().get(i)).getVideoSrc()).contains("iframe")) {
                        displayString1 ="<html><body bgcolor=#ffffff>" + "<h4>" + (sasm1.getPhotoFeature().get(i)).getHeadline() + "</h4>"+  (sasm1.getPhotoFeature().get(i)).getVideoSrc() + desc + "</body></html>";
                    } else {
                        displayString1 ="<html><body bgcolor=#ffffff>"  + "<h4>" + (sasm1.getPhotoFeature().get(i)).getHeadline() + "</h4>" + "<iframe width=\"" + width + "\" height=\"300\" src=\"" + (sasm1.getPhotoFeature().get(i)).getVideoSrc() + "\" frameborder=\"0\" allowfullscreen></iframe>" + desc + "</body></html>";
                    }
                }else{
                Log.d("PHOTOFF","8");
                displayString1 = "<html><body bgcolor=#ffffff>" + "<h4>" +  (sasm1.getPhotoFeature().get(i)).getHeadline() + "</h4>" + "<img src='" + ((sasm1.getPhotoFeature().get(i)).getImageURL()).replace("?w=100", "?w=" + width) + "' align='center' /></br>" + (sasm1.getPhotoFeature().get(i)).getVideoSrc() + desc + "</body></html>";
            }
            }

            // Blocks are appended in item order, each after a newline.
            photoContent += "\n" + displayString1;

            Log.w("KavyaDEBUG", "Image = " + sasm1.getPhotoFeature().get(i).getImageURL());

        }
        // The outer heading is always emitted, even when photoHeader is empty, and comes before all items.
        photoHeader = "<h4>" + photoHeader + "</h4>" + photoContent ;
        Log.v("KavyaPhoto3",photoHeader);
        return photoHeader;
    }

    /**
     * Shared setup for all four web views. JavaScript is on so the embed scripts in the article
     * can run. Pages bypass the cache, and zoom, scrollbars and focus are off, on a white
     * background. Called once per web view in initView before its client is attached.
     */
    public void initializeWebview(WebView webView) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.setPadding(0, 0, 0, 0);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.getSettings().setUseWideViewPort(false);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setSupportZoom(false);
        webView.setFocusable(false);
        webView.setFocusableInTouchMode(false);
        webView.setBackgroundColor(Color.WHITE);
    }
    /**
     * Client for webview4, the last piece. Its page-finished callback reveals the sections below
     * the article and requests the in-article ads, so these appear once that last piece has
     * loaded. Its link handling matches ArticleWebViewClient, except that HyperlinkOpener is
     * started with FLAG_ACTIVITY_NEW_TASK.
     */
    class ArticleWebViewClient1 extends WebViewClient {

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("Pagefinished","-3-");
            linearLayout.setVisibility(View.VISIBLE);
            linearLayoutYouMay.setVisibility(View.VISIBLE);
            // The comment box and both comment labels are hidden when the last entry has no
            // comment source; otherwise only the box is shown.
            if (commentSource.equalsIgnoreCase("")) {
                linearLayoutComment.setVisibility(View.GONE);
                textComment.setVisibility(View.GONE);
                textComment1.setVisibility(View.GONE);
            } else {
                linearLayoutComment.setVisibility(View.VISIBLE);

            }
            // The source row follows the first entry's brand source, which is sasm1.
            if (sasm1.getBrandSource().equalsIgnoreCase("")) {
                linearSource.setVisibility(View.GONE);
            } else {
                linearSource.setVisibility(View.VISIBLE);

            }
            // The shared audio/video row becomes visible if either list has items, along with the
            // tile for that kind.
            if (videoList.size() > 0) {
                relativeLayoutAudioVideo.setVisibility(View.VISIBLE);
                frameLayoutVideo.setVisibility(View.VISIBLE);
            }
            if (audioList.size() > 0) {
                relativeLayoutAudioVideo.setVisibility(View.VISIBLE);
                frameLayoutAudio.setVisibility(View.VISIBLE);
            }
            bar.setVisibility(View.GONE);
            // Example: only ad1 set gives ad view 1 loading while placeholders 2 and 3 are hidden.
            // All three set give all three views loading, with placeholders 2 and 3 still hidden
            // because later steps do not show them again. Every finished load of webview4, such as
            // after a font change, sends new ad requests.
            if(ad1){
                mPublisherAdView1.setVisibility(View.VISIBLE);
                adRequest = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build();
                mPublisherAdView1.loadAd(adRequest);
                adframeLayout2.setVisibility(View.GONE);
                adframeLayout3.setVisibility(View.GONE);
            }
            if(ad2){
                mPublisherAdView2.setVisibility(View.VISIBLE);
                adRequest = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build();
                mPublisherAdView2.loadAd(adRequest);
                adframeLayout3.setVisibility(View.GONE);
            }
            if(ad3){
                mPublisherAdView3.setVisibility(View.VISIBLE);
                adRequest = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build();
                mPublisherAdView3.loadAd(adRequest);
            }

        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        /**
         * Returning true keeps the web view from loading the link itself. Example: an https link
         * opens HyperlinkOpener and returns true, while a link with neither "http:" nor "https:"
         * returns false and loads in place.
         */
        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            boolean isFulRURL = false;
            if (url.contains("http:") || url.contains("https:")) {
                if (Util.isNetworkAvailable(context)) {
                    Intent hyperlinkIntent = new Intent(context, HyperlinkOpener.class);
                    hyperlinkIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    hyperlinkIntent.putExtra("hyperlink_url", url);
                    context.startActivity(hyperlinkIntent);
                } else {
                    Util.showToast(context, "Network disconnected or slow, please try again later");
                }
                // Set whether or not the network was available, so an http link never loads inside
                // the article view.
                isFulRURL = true;
            }
            return isFulRURL;
        }

    }
    /**
     * Client for the first three article pieces. http and https links open in HyperlinkOpener;
     * everything else loads in place.
     */
    class ArticleWebViewClient extends WebViewClient {


        @Override
        public boolean shouldOverrideUrlLoading(final WebView view, String url) {
            boolean isFulRURL = false;
            // Without a network, the link is still consumed and only a toast is shown.
            if (url.contains("http:") || url.contains("https:")) {
                if (Util.isNetworkAvailable(context)) {
                    Intent hyperlinkIntent = new Intent(context, HyperlinkOpener.class);
                    hyperlinkIntent.putExtra("hyperlink_url", url);
                    context.startActivity(hyperlinkIntent);
                } else {
                    Util.showToast(context, "Network disconnected or slow, please try again later");
                }
                isFulRURL = true;
            }
            return isFulRURL;
        }

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            Log.d("Pagefinished","-4-");
        }
    }

    @Override
    protected void onDestroy() {
        // Only the three in-article ad views are destroyed here, each only if it was bound.
        if (mPublisherAdView1 != null) {
            mPublisherAdView1.destroy();
        }
        if (mPublisherAdView2 != null) {
            mPublisherAdView2.destroy();
        }
        if (mPublisherAdView3 != null) {
            mPublisherAdView3.destroy();
        }
        super.onDestroy();
    }
}
