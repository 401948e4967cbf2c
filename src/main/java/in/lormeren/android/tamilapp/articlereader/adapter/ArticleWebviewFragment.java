/*
 * Shows one article inside a paging reader, using four stacked WebViews, the article's videos, a
 * list of recommended articles and several ad views. The article HTML is cleaned up, then cut at
 * up to three ad-slot markers into as many as four pieces, one per WebView, and photo-feature
 * placeholders are swapped for HTML built by getPhotoFeatureContent. newInstance sets the article
 * and channel fields, onCreate reads the index and count and the host PagerActivity, and
 * onCreateView builds and loads everything. When a page in one of the first three WebViews
 * finishes, ArticleWebViewClient calls showLayout once. showLayout reveals the lower sections and
 * loads the ad views chosen by the ad1, ad2 and ad3 flags that the splitting step set.
 */
package in.lormeren.android.tamilapp.articlereader.adapter;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.Tracker;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.HyperlinkOpener;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.AVPlayerActivity;
import in.lormeren.android.tamilapp.articlereader.activity.PagerActivity;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.articlereader.activity.VideoPlayerActivity;
import in.lormeren.android.tamilapp.categorylisting.activity.CategoryListingActivity;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;
import in.lormeren.android.tamilapp.categorylisting.model.RecommendedModel;
import in.lormeren.android.tamilapp.categorylisting.model.VideoModel;
import in.lormeren.android.tamilapp.util.Constants;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.FontDimensions;
import in.lormeren.android.tamilapp.util.FontFamily;
import in.lormeren.android.tamilapp.util.HTMLContentGenerator1;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.ScrollViewExt;
import in.lormeren.android.tamilapp.util.ScrollViewListener;
import in.lormeren.android.tamilapp.util.ShareInterface;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

/**
 * Implements ScrollViewListener so it can register itself on its ScrollViewExt, but the scroll
 * callback has an empty body. Most of the state lives in package-private or public fields that
 * onCreateView fills and that showLayout, the click handlers and the inner WebViewClient classes
 * read later.
 */
public class ArticleWebviewFragment extends Fragment implements ScrollViewListener {
    /**
     * Static, so every instance shares it. newInstance sets it to false, onCreateView builds the
     * view only while it is false, and onCreateView sets it back to false when done.
     */
    public static boolean load = false;
    public static int even;
    /**
     * Static and overwritten in each onCreateView, so it holds the scroll view of whichever
     * instance built its view last.
     */
    public static ScrollViewExt scrollView;
    /**
     * Static even though newInstance assigns it through an instance, so the dialog passed in the
     * most recent newInstance call is the one every instance sees.
     */
    static CustomeProgressDialog progDialog;
    /**
     * Bundle keys: ARG_PARAM1 carries the article index and ARG_PARAM2 the total article count,
     * both read back in onCreate.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Views found in onCreateView; each of these is valid only after that method has run for this
     * instance.
     */
    public TextView textview_you_may_like, tv_comments_title1, tv_comments_title2, hyper_link, textview_you_may_like1;
    public NetworkImageView videoImageView;
    public WebView webview1, webview2, webview3, webview4;
    public FrameLayout videoLayout, adframeLayout, adframeLayout1, adframeLayout2, adframeLayout3, adF, adF1, adF2, adF3;
    public LinearLayout linearLayout, linearLayout_source, linear_below_webview_reader, commentLayout;
    ShareInterface shareInterface;
    public RelativeLayout videoRelativeLayout;
    public View horizontalRuler;
    AdLoader adLoader;
    ArrayList<VideoModel> videoList;
    ArrayList<RecommendedModel> recommendedList;
    ArticleSynopsisModel singleArticle;
    FragmentActivity parentActivity;
    PagerActivity articleReaderActivity;
    ArticlePagerAdapter articlePagerAdapter;
    Typeface fontTypeface;
    DisplayMetrics displayMetrics;
    PublisherAdView mPublisherAdView1, mPublisherAdView2, mPublisherAdView3, publisherAdView_YMAL;
    PublisherAdRequest adRequest;
    /**
     * Content width in density-independent pixels minus 17, set in onCreate. It is written into
     * width attributes, image query strings and generated iframes.
     */
    int width;
    int selectedLanguage;
    int height;
    int width1;
    int height1;
    /**
     * Hold the embed source and poster of the last video processed. The video click handler reads
     * them, so a click always acts on the last video in the list.
     */
    String video_src, video_img;
    String youtubeCode;
    String[] spl, split;
    String displayString1, displayString2, displayString3, displayString4, alterHtmlString;
    String channelName, channelId, articleActionFrom, photoFeature, videoURL, str2, entryId;
    String channelNameGA;
    ProgressBar bar;
    boolean isLoading;
    View view;
    WebView webview;
    /**
     * Set while the content is split at {ad-slot1}, {ad-slot2} and {ad-slot3}. showLayout reads
     * them to decide which of the three inline ad views to load.
     */
    boolean ad1 = false;
    boolean ad2 = false;
    boolean ad3 = false;
    /**
     * Set back to false in onCreateView and set to true by ArticleWebViewClient.onPageFinished
     * after the first showLayout call, so the layout is revealed and the ads requested only once
     * per build.
     */
    boolean loaded = false;
    boolean showRecommendedList;
    String JS;
    String prefix = "<script async src ='https://platform.twitter.com/widgets.js' charset='utf-8'></script>";
    private LayoutInflater mInflater;
    private Tracker mTracker;
    private int iImageNum = 0;
    private int currentArticleIndex;
    private int totalArticlesCount;
    ImageLoader imageLoader;
    ImageButton fontImageButton, imageButtonShare;

    /**
     * The framework needs this public no-argument constructor to recreate the fragment. It also
     * starts these string fields as empty strings instead of null.
     */
    public ArticleWebviewFragment() {
        this.videoURL = "";
        this.str2 = "";
        this.youtubeCode = "";
        this.JS = "<script type=\"text/javascript\" src=\"platform.twitter.com/widgets.js\">https://twitter.com/hashtag/INDvNZ?src=hash</script>";
    }

    /**
     * Only the index and count go into the argument Bundle. The article model, the channel strings
     * and the dialog are put straight into fields, so they are not part of what the framework
     * restores from the arguments.
     */
    public static ArticleWebviewFragment newInstance(int articleIndex, int articleCount, ArticleSynopsisModel singleArticle, String channelName, String channelId, String articleActionFrom, CustomeProgressDialog progDialog, String channelNameGA) {
        // Clears the shared static guard so the next onCreateView of any instance builds its view.
        load = false;

        ArticleWebviewFragment fragment = new ArticleWebviewFragment();
        // Writes the static dialog field through the new instance, so it replaces the dialog for
        // every existing instance as well.
        fragment.progDialog = progDialog;
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, articleIndex);
        args.putInt(ARG_PARAM2, articleCount);

        fragment.singleArticle = singleArticle;
        fragment.channelName = channelName;
        fragment.channelId = channelId;
        fragment.articleActionFrom = articleActionFrom;
        fragment.channelNameGA = channelNameGA;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parentActivity = getActivity();
        // Assumes the host is a PagerActivity. Any other host makes this cast throw
        // ClassCastException.
        articleReaderActivity = (PagerActivity) parentActivity;
        // Keeps the host's pager adapter so a font change in showFontPopUp can call
        // notifyDataSetChanged on it.
        articlePagerAdapter = articleReaderActivity.pagerAdapter;

        displayMetrics = getActivity().getResources().getDisplayMetrics();

        // Turns the screen width into dp; for example, 1080 px at density 3.0 gives 360, and the
        // next line makes width 343.
        width1 = (int) (displayMetrics.widthPixels / displayMetrics.density);
        width = width1 - 17;

        mTracker = ((BaseApplication) getActivity().getApplication()).getDefaultTracker();

        currentArticleIndex = getArguments().getInt(ARG_PARAM1);
        totalArticlesCount = getArguments().getInt(ARG_PARAM2);

        // The stored language is expected to be a numeric string; a non-numeric value makes
        // parseInt throw here.
        selectedLanguage = Integer.parseInt(SharedPrefUtil.getLanguage(getActivity()));
        fontTypeface = FontFamily.getFontTypeFace(getActivity(), selectedLanguage);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Everything below runs only while the shared static load flag is false; otherwise the
        // method just returns the view field.
        if (!load) {

            mInflater = inflater;
            Log.w("LormeRen", " currentPostion========" + channelId);

            view = inflater.inflate(in.lormeren.android.tamilapp.R.layout.fragment_article_webview, container, false);

            // Clears the four content pieces and the loaded guard so a rebuild does not keep the
            // pieces or the show-once state of an earlier build.
            displayString1 = "";
            displayString2 = "";
            displayString3 = "";
            displayString4 = "";
            loaded = false;
            scrollView = (ScrollViewExt) view.findViewById(in.lormeren.android.tamilapp.R.id.scrollView_article_reader_page);
            // Starts at the top and routes scroll events to this fragment's onScrollChanged, which
            // does nothing.
            scrollView.scrollTo(0, 0);
            scrollView.setScrollViewListener(this);
            videoList = new ArrayList<VideoModel>();

            // These buttons are found in the host activity's layout, not in this fragment's view,
            // so each instance that runs onCreateView replaces their click listeners. The last
            // instance built handles font and share taps.
            fontImageButton = (ImageButton) parentActivity.findViewById(R.id.image_button_fontSize);
            imageButtonShare = (ImageButton) parentActivity.findViewById(R.id.image_button_share);

            videoRelativeLayout = (RelativeLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.linear_layout_audio_video);
            videoImageView = (NetworkImageView) view.findViewById(in.lormeren.android.tamilapp.R.id.image_video);
            // Volley image loader taken from the NetworkImageViewRequest singleton and shared by
            // the video poster and the recommended-article images.
            imageLoader = NetworkImageViewRequest.getInstance(getActivity()).getImageLoader();
            videoLayout = (FrameLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.framelayout_video_image);
            webview1 = (WebView) view.findViewById(in.lormeren.android.tamilapp.R.id.webview_article1);
            webview2 = (WebView) view.findViewById(in.lormeren.android.tamilapp.R.id.webview_article2);
            webview3 = (WebView) view.findViewById(in.lormeren.android.tamilapp.R.id.webview_article3);
            webview4 = (WebView) view.findViewById(in.lormeren.android.tamilapp.R.id.webview_article4);
            mPublisherAdView1 = (PublisherAdView) view.findViewById(R.id.publisherAdView1);
            mPublisherAdView2 = (PublisherAdView) view.findViewById(R.id.publisherAdView2);
            mPublisherAdView3 = (PublisherAdView) view.findViewById(R.id.publisherAdView3);
            publisherAdView_YMAL = (PublisherAdView) view.findViewById(R.id.publisherAdView_YMAL);


            // Keeps the recommendations ad view visible only while it holds an ad: it shows on
            // load or open and hides on failure or close. Opening it also records a manual
            // impression.
            publisherAdView_YMAL.setAdListener(new AdListener() {

                @Override
                public void onAdLoaded() {
                    publisherAdView_YMAL.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.i("Ads", "onAdFailedToLoad");
                    publisherAdView_YMAL.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    publisherAdView_YMAL.recordManualImpression();
                    publisherAdView_YMAL.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                    publisherAdView_YMAL.setVisibility(View.GONE);
                }
            });
            bar = (ProgressBar) view.findViewById(in.lormeren.android.tamilapp.R.id.progress1);

            hyper_link = (TextView) view.findViewById(in.lormeren.android.tamilapp.R.id.tv_link);
            tv_comments_title1 = (TextView) view.findViewById(in.lormeren.android.tamilapp.R.id.tv_comments_title1);
            tv_comments_title2 = (TextView) view.findViewById(in.lormeren.android.tamilapp.R.id.tv_comments_title2);

            commentLayout = (LinearLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.commentLayout);

            linearLayout = (LinearLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.linear_main_article_page);
            linearLayout_source = (LinearLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.linear_layout_source);
            horizontalRuler = (View) view.findViewById(in.lormeren.android.tamilapp.R.id.horizontal_ruler);
            linear_below_webview_reader = (LinearLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.linear_below_webview_reader);
            linearLayout = (LinearLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.linear_main_article_page);
            textview_you_may_like = (TextView) view.findViewById(in.lormeren.android.tamilapp.R.id.tv_you_may_like);
            textview_you_may_like1 = (TextView) view.findViewById(in.lormeren.android.tamilapp.R.id.tv_you_may_like1);
            adframeLayout = (FrameLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.fl_adplaceholder);
            adF = (FrameLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.fl_adplaceholderF);
            adframeLayout1 = (FrameLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.fl_adplaceholder1);
            adframeLayout2 = (FrameLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.fl_adplaceholder2);
            adframeLayout3 = (FrameLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.fl_adplaceholder3);

            adF1 = (FrameLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.fl_adplaceholder1F);
            adF2 = (FrameLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.fl_adplaceholder2F);
            adF3 = (FrameLayout) view.findViewById(in.lormeren.android.tamilapp.R.id.fl_adplaceholder3F);


            // Font taps open the size popup anchored below the host's font button.
            fontImageButton.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View view) {
                    showFontPopUp(parentActivity);

                }
            });

            imageButtonShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host PagerActivity also serves as the ShareInterface, so sharing is left
                    // to the activity.
                    shareInterface = articleReaderActivity;
                    shareInterface.shareArticle();

                }
            });

            ProgressDialog pDialog = new ProgressDialog(getActivity());
            pDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
            pDialog.setCancelable(false);


            // Pushes the saved font type, 1 to 4, into FontDimensions before any text is sized, so
            // getFontSizeSubtitle further down matches it. Any other value leaves the current
            // scale as it is.
            int fontType = SharedPrefUtil.getFontType(parentActivity);
            if (fontType == 2) {
                FontDimensions.setFontScaleType(parentActivity, 2);

            } else if (fontType == 1) {
                FontDimensions.setFontScaleType(parentActivity, 1);

            } else if (fontType == 3) {
                FontDimensions.setFontScaleType(parentActivity, 3);
            } else if (fontType == 4) {
                FontDimensions.setFontScaleType(parentActivity, 4);
            }


            // Any exception while building the content is caught and ignored, and the view is
            // still returned in whatever state it reached.
            try {


                // With no article model, only the bare layout is set up and no content is loaded.
                if (singleArticle != null) {


                    // Sends the analytics screen name. Opened from a listing with a non-empty
                    // parent channel it reads
                    // ArticleReader/<language>/<parent>/<channelNameGA>+<web URL>; otherwise the
                    // parent part is left out.
                    if (articleActionFrom.equalsIgnoreCase("listing")) {
                        try {
                            // parentChannel is static on the listing activity. If it is null this
                            // call throws, and the catch below sends the shorter screen name.
                            if (CategoryListingActivity.parentChannel.equalsIgnoreCase("")) {
                                Util.addGAScreenName(mTracker, "ArticleReader/" + SharedPrefUtil.getCurrentLanguage(parentActivity) + "/" + channelNameGA + "+" + singleArticle.getWebURL());
                            } else {
                                Util.addGAScreenName(mTracker, "ArticleReader/" + SharedPrefUtil.getCurrentLanguage(parentActivity) + "/" + CategoryListingActivity.parentChannel + "/" + channelNameGA + "+" + singleArticle.getWebURL());
                            }
                        } catch (Exception e) {
                            Util.addGAScreenName(mTracker, "ArticleReader/" + SharedPrefUtil.getCurrentLanguage(parentActivity) + "/" + channelNameGA + "+" + singleArticle.getWebURL());
                        }
                    } else {
                        Util.addGAScreenName(mTracker, "ArticleReader/" + SharedPrefUtil.getCurrentLanguage(parentActivity) + "/" + channelNameGA + "+" + singleArticle.getWebURL());


                    }
                    Log.d("PhotoF ", "--------1");
                    String entryTitle = singleArticle.getEntryTitle();
                    String pubDate = singleArticle.getPubDate();
                    String author = singleArticle.getAuthor();


                    // Uses the raw content when it has any, and the HTML text otherwise. Every
                    // occurrence of the text width= gets the computed width inserted right after
                    // it, and the rest of the attribute text stays as it was.
                    if (!singleArticle.getRawContent().equalsIgnoreCase(""))
                        alterHtmlString = singleArticle.getRawContent().replace("width=", "width=" + width);
                    else
                        alterHtmlString = singleArticle.getHtmlText().replace("width=", "width=" + width);


                    // height= gets 200 inserted after it in the same way.
                    alterHtmlString = alterHtmlString.replace("height=", "height" + "=200");
                    // Image size query parameters are rewritten to the screen width; with width
                    // 343, w=300 becomes w=343.
                    alterHtmlString = alterHtmlString.replace("w=300", "w=" + width);

                    // Scheme-relative embed script URLs are given https: because the content is
                    // loaded with a null base URL, which leaves no http or https scheme for them
                    // to take on.
                    if (alterHtmlString.contains("//platform.twitter.com/widgets.js")) {
                        alterHtmlString = alterHtmlString.replace("//platform.twitter.com/widgets.js", "https://platform.twitter.com/widgets.js");
                    }
                    if (alterHtmlString.contains("//platform.instagram.com/en_US/embeds.js")) {
                        alterHtmlString = alterHtmlString.replace("//platform.instagram.com/en_US/embeds.js", "https://platform.instagram.com/en_US/embeds.js");
                    }

                    // All four WebViews get the same settings. Only webview1 gets a chrome client,
                    // so the progress bar tracks the first piece alone.
                    initializeWebview(webview1);


                    webview1.setWebViewClient(new ArticleWebViewClient());
                    bar.setProgress(0);
                    webview1.setWebChromeClient(new WebChromeClient() {
                        /* Progress value can be reached from '1' to '100' */
                        @Override
                        public void onProgressChanged(WebView view, int progress) {
                            /* Assign loading progress to progress bar */
                            bar.setProgress(progress);
                            // Progress runs up to 100; the bar hides at 100 and shows for any
                            // lower value.
                            if (progress == 100) {
                                Log.i("prog", "%%%%%%%%%%%%%%%%%%" + progress);
                                bar.setVisibility(View.GONE);
                            } else {
                                bar.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    initializeWebview(webview2);

                    webview2.setWebViewClient(new ArticleWebViewClient());


                    initializeWebview(webview3);

                    webview3.setWebViewClient(new ArticleWebViewClient());

                    initializeWebview(webview4);

                    // webview4 gets ArticleWebViewClient1, whose onPageFinished only logs, so the
                    // fourth piece never triggers showLayout.
                    webview4.setWebViewClient(new ArticleWebViewClient1());

                    String str="";
                    try {


                        // Splitting happens only for raw content. An article built from its HTML
                        // text goes whole into displayString1 (the else below), which also means
                        // no ad flags are set for it.
                        if (!singleArticle.getRawContent().equalsIgnoreCase("")) {

                            // The content is split into up to four parts at the ad slot markers
                            if (alterHtmlString.contains("{ad-slot1}")) {
                                Log.d("PhotoF ", "s1");
                                // The marker becomes "===" and the text is split on it. Only
                                // split[0] and split[1] are used, and split drops trailing empty
                                // strings, so a marker at the very end makes split[1] throw. That
                                // is caught below, and displayString1 keeps the value it already
                                // has.
                                alterHtmlString = alterHtmlString.replace("{ad-slot1}", "===");
                                String[] split = alterHtmlString.split("===");
                                str=split[0];
                                displayString1= str;
                                // Photo placeholders are replaced piece by piece; each replace
                                // call builds the photo HTML again with getPhotoFeatureContent.
                                if (displayString1.contains("{photo-feature}") || displayString1.contains("{image_gallery1}")) {

                                    displayString1 = displayString1.replace("{photo-feature}", getPhotoFeatureContent());
                                    displayString1 = displayString1.replace("{image_gallery1}", getPhotoFeatureContent());
                                }
                                displayString2 = split[1];
                                ad1 = true;
                                Log.d("PhotoF ", "s1" + displayString2);
                                // The second marker is looked for only in the text after the
                                // first, so {ad-slot2} without {ad-slot1} is never split on.
                                if (displayString2.contains("{ad-slot2}")) {
                                    Log.d("PhotoF ", "s2");
                                    displayString2 = displayString2.replace("{ad-slot2}", "===");
                                    String[] split1 = displayString2.split("===");
                                    str=split1[0];
                                    displayString2 = str;
                                    displayString3 = split1[1];
                                    ad2 = true;

                                    if (displayString2.contains("{photo-feature}") || displayString2.contains("{image_gallery1}")) {
                                        Log.d("PhotoF ", "2");
                                        displayString2 = displayString2.replace("{photo-feature}", getPhotoFeatureContent());
                                        displayString2 = displayString2.replace("{image_gallery1}", getPhotoFeatureContent());
                                    }

                                    // Same pattern for the third marker: what follows it becomes
                                    // displayString4 and ad3 is set.
                                    if (displayString3.contains("{ad-slot3}")) {
                                        ad3 = true;

                                        Log.d("PhotoF ", "s3");
                                        displayString3 = displayString3.replace("{ad-slot3}", "===");
                                        String[] split2 = displayString3.split("===");
                                        str=split2[0];
                                        displayString3 = str;
                                        displayString4 = split2[1];


                                        if (displayString3.contains("{photo-feature}") || displayString3.contains("{image_gallery1}")) {
                                            Log.d("PhotoF ", "3");
                                            displayString3 = displayString3.replace("{photo-feature}", getPhotoFeatureContent());
                                            displayString3 = displayString3.replace("{image_gallery1}", getPhotoFeatureContent());
                                        }

                                        if (displayString4.contains("{photo-feature}") || displayString4.contains("{image_gallery1}")) {
                                            Log.d("PhotoF ", "4");

                                            displayString4 = displayString4.replace("{photo-feature}", getPhotoFeatureContent());
                                            displayString4 = displayString4.replace("{image_gallery1}", getPhotoFeatureContent());

                                        }
                                    } else if (displayString3.contains("{photo-feature}") || displayString3.contains("{image_gallery1}")) {
                                        Log.d("PhotoF ", "3");
                                        displayString3 = displayString3.replace("{photo-feature}", getPhotoFeatureContent());
                                        displayString3 = displayString3.replace("{image_gallery1}", getPhotoFeatureContent());
                                    }
                                } else if (displayString2.contains("{photo-feature}") || displayString2.contains("{image_gallery1}")) {
                                    Log.d("PhotoF ", "2");
                                    displayString2 = displayString2.replace("{photo-feature}", getPhotoFeatureContent());
                                    displayString2 = displayString2.replace("{image_gallery1}", getPhotoFeatureContent());
                                }
                            } else {
                                displayString1 = alterHtmlString;

                                if (displayString1.contains("{photo-feature}") || displayString1.contains("{image_gallery1}")) {
                                    displayString1 = displayString1.replace("{photo-feature}", getPhotoFeatureContent());
                                    displayString1 = displayString1.replace("{image_gallery1}", getPhotoFeatureContent());

                                }
                            }
                        } else {
                            Log.d("PhotoF ", "6");
                            displayString1 = alterHtmlString;
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    Log.d("PhotoF ", "7" + displayString1 + "=" + displayString2 + "=" + displayString3 + "=" + displayString4 );

                    // A piece that is the literal text "null", or that throws here because it is
                    // null, becomes an empty string, so getArticleContent1 gets an empty body
                    // instead.
                    try {
                        if (displayString2.equalsIgnoreCase("null")) {
                            displayString2 = "";

                        }
                    } catch (Exception e) {
                        displayString2 = "";
                    }

                    try {
                        if (displayString3.equalsIgnoreCase("null")) {
                            displayString3 = "";
                        }
                    } catch (Exception e) {
                        displayString3 = "";
                    }

                    try {
                        if (displayString4.equalsIgnoreCase("null")) {
                            displayString4 = "";
                        }
                    } catch (Exception e) {
                        displayString4 = "";
                    }

                    Log.d("PhotoF ", "7");
                    // Hides the activity's static progress dialog as soon as the content strings
                    // are ready, before the WebViews have loaded anything.
                    PagerActivity.customeProgressDialog.hide();
                    Log.e("PhotoFS1" + currentArticleIndex,displayString1);
                    Log.e("PhotoFS2" + currentArticleIndex,displayString2);
                    Log.e("PhotoFS3" + currentArticleIndex,displayString3);
                    Log.e("PhotoFS4" + currentArticleIndex,displayString4);

                    // Picks the load path: photo features first, then videos on channel "131",
                    // then the photo-plus-video check, then videos, then plain content. Each path
                    // gives webview1 a header built from the channel name and position; for
                    // example, channel "news", index 3 of 10 gives "NEWS (3/10)".
                    if (singleArticle.getPhotoFeature() != null && singleArticle.getPhotoFeature().size() > 0) {
                        Log.e("PhotoF", "photo");

                        try {

                            if (!singleArticle.getRawContent().equalsIgnoreCase("")) {

                                // webview1 gets the header version of the page; webviews 2 to 4
                                // get the body-only version of their pieces, empty ones included.
                                webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(parentActivity, channelName.toUpperCase() + " " + String.valueOf("(" + currentArticleIndex) + "/" + String.valueOf(totalArticlesCount) + ")", displayString1), "text/html", "UTF-8", null);
                                webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString2), "text/html", "UTF-8", null);
                                webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString3), "text/html", "UTF-8", null);
                                webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString4), "text/html", "UTF-8", null);
                                videoList = singleArticle.getVideoSrc();

                                if (singleArticle.getVideoSrc() != null && !singleArticle.getVideoSrc().equals("")) {


                                    // Walks every video. Each pass overwrites video_src, the
                                    // poster shown and youtubeCode, so after the loop they belong
                                    // to the last video.
                                    for (int j = 0; j < videoList.size(); j++) {
                                        video_src = videoList.get(j).getEmbedSrc();
                                        video_img = videoList.get(j).getPoster();
                                        try {
                                            // A poster is loaded only when it is non-empty and
                                            // contains "http"; otherwise a placeholder background
                                            // is shown. A null poster throws and is only logged.
                                            if (video_img.length() > 0 && video_img.contains("http")) {
                                                videoImageView.setImageUrl(videoList.get(j).getPoster(), imageLoader);
                                            } else {
                                                videoImageView.setBackgroundResource(R.drawable.article_loading);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }

                                        // For embed sources containing "youtube", youtubeCode is
                                        // taken from the source with Constants.getSRC; a failure
                                        // is only logged and leaves the previous youtubeCode.
                                        if (video_src.contains("youtube")) {
                                            try {
                                                youtubeCode = Constants.getSRC(video_src);
                                                Log.w("YOUTUBE CODE 1", "" + youtubeCode);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    }
                                }


                                // A tap on the video area sends "youtube" sources to
                                // VideoPlayerActivity with youtubeCode and every other source to
                                // AVPlayerActivity with the raw embed source. Either way the new
                                // activity gets FLAG_ACTIVITY_NEW_TASK.
                                videoLayout.setOnClickListener(new View.OnClickListener() {

                                    @Override
                                    public void onClick(View view) {
                                        try {
                                            if (video_src.contains("youtube")) {
                                                Log.d("ArticleWeb youtub ", youtubeCode);
                                                Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("video_url", youtubeCode);
                                                view.getContext().startActivity(intent);
                                            } else {
                                                Intent intent = new Intent(parentActivity, AVPlayerActivity.class);
                                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                intent.putExtra("video_url", video_src);
                                                parentActivity.startActivity(intent);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.w("Articleweb two err ", e.getMessage());
                                        }
                                    }
                                });
                            } else {

                                // Without raw content there was no splitting, so only webview1 is
                                // loaded and the other three stay empty.
                                webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(parentActivity, channelName.toUpperCase() + " " + String.valueOf("(" + currentArticleIndex) + "/" + String.valueOf(totalArticlesCount) + ")", displayString1), "text/html", "UTF-8", null);

                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    } else if (singleArticle.getVideoSrc() != null && singleArticle.getVideoSrc().size() > 0 && channelId.equalsIgnoreCase("131")) {
                        Log.e("PhotoF", "podcast");
                        try {

                            webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(parentActivity, channelName.toUpperCase() + " " + String.valueOf("(" + currentArticleIndex) + "/" + String.valueOf(totalArticlesCount) + ")", entryTitle, displayString1, author, pubDate), "text/html", "UTF-8", null);
                            webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString2), "text/html", "UTF-8", null);
                            webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString3), "text/html", "UTF-8", null);
                            webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString4), "text/html", "UTF-8", null);
                            videoList = singleArticle.getVideoSrc();

                            for (int j = 0; j < videoList.size(); j++) {

                                video_src = videoList.get(j).getEmbedSrc();


                                try {
                                    video_img = videoList.get(j).getPoster();

                                    if (video_img.length() > 0 && video_img.contains("http")) {
                                        videoImageView.setImageUrl(videoList.get(j).getPoster(), imageLoader);
                                    } else {
                                        videoImageView.setBackgroundResource(R.drawable.article_loading);
                                    }
                                } catch (Exception e) {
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
                                public void onClick(View view) {
                                    try {

                                        if (video_src.contains("youtube")) {

                                            Log.d("ArticleWeb youtub ", youtubeCode);
                                            Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("video_url", youtubeCode);
                                            view.getContext().startActivity(intent);
                                        } else {

                                            Intent intent = new Intent(parentActivity, AVPlayerActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("video_url", video_src);
                                            parentActivity.startActivity(intent);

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


                    } else if ((singleArticle.getPhotoFeature() != null && singleArticle.getPhotoFeature().size() > 0) && (singleArticle.getVideoSrc() != null && singleArticle.getVideoSrc().size() > 0)) {
                        Log.e("PhotoF", "photo+video");
                        if (!singleArticle.getRawContent().equalsIgnoreCase("")) {

                            webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(parentActivity, channelName.toUpperCase() + " " + String.valueOf("(" + currentArticleIndex) + "/" + String.valueOf(totalArticlesCount) + ")", displayString1), "text/html", "UTF-8", null);
                            webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString2), "text/html", "UTF-8", null);
                            webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString3), "text/html", "UTF-8", null);
                            webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString4), "text/html", "UTF-8", null);
                            videoList = singleArticle.getVideoSrc();

                            for (int j = 0; j < videoList.size(); j++) {
                                video_src = videoList.get(j).getEmbedSrc();

                                try {
                                    video_img = videoList.get(j).getPoster();
                                    if (video_img.length() > 0 && video_img.contains("http")) {
                                        videoImageView.setImageUrl(videoList.get(j).getPoster(), imageLoader);
                                    } else {
                                        videoImageView.setBackgroundResource(R.drawable.article_loading);
                                    }
                                } catch (Exception e) {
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
                                public void onClick(View view) {
                                    try {
                                        if (video_src.contains("youtube")) {
                                            Log.d("ArticleWeb youtub ", youtubeCode);
                                            Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("video_url", youtubeCode);
                                            view.getContext().startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(parentActivity, AVPlayerActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("video_url", video_src);
                                            parentActivity.startActivity(intent);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.w("Articleweb two err ", e.getMessage());
                                    }
                                }
                            });

                        } else {
                            webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(parentActivity, channelName.toUpperCase() + " " + String.valueOf("(" + currentArticleIndex) + "/" + String.valueOf(totalArticlesCount) + ")", displayString1), "text/html", "UTF-8", null);

                        }


                    } else if (singleArticle.getVideoSrc() != null && singleArticle.getVideoSrc().size() > 0) {
                        Log.e("PhotoF", "video");
                        try {

                            webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(parentActivity, channelName.toUpperCase() + " " + String.valueOf("(" + currentArticleIndex) + "/" + String.valueOf(totalArticlesCount) + ")", displayString1), "text/html", "UTF-8", null);
                            webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString2), "text/html", "UTF-8", null);
                            webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString3), "text/html", "UTF-8", null);
                            webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString4), "text/html", "UTF-8", null);
                            videoList = singleArticle.getVideoSrc();

                            for (int j = 0; j < videoList.size(); j++) {
                                video_src = videoList.get(j).getEmbedSrc();


                                try {
                                    video_img = videoList.get(j).getPoster();

                                    if (video_img.length() > 0 && video_img.contains("http")) {
                                        videoImageView.setImageUrl(videoList.get(j).getPoster(), imageLoader);
                                    } else {
                                        videoImageView.setBackgroundResource(R.drawable.article_loading);
                                    }
                                } catch (Exception e) {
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
                                public void onClick(View view) {
                                    try {
                                        if (video_src.contains("youtube")) {

                                            Log.d("ArticleWeb youtub ", youtubeCode);
                                            Intent intent = new Intent(view.getContext(), VideoPlayerActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("video_url", youtubeCode);
                                            view.getContext().startActivity(intent);
                                        } else {
                                            Intent intent = new Intent(parentActivity, AVPlayerActivity.class);
                                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            intent.putExtra("video_url", video_src);
                                            parentActivity.startActivity(intent);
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
                    } else {

                        Log.e("PhotoF", "all");
                        webview1.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent(parentActivity, channelName.toUpperCase() + " " + String.valueOf("(" + currentArticleIndex) + "/" + String.valueOf(totalArticlesCount) + ")", displayString1), "text/html", "UTF-8", null);
                        webview2.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString2), "text/html", "UTF-8", null);
                        webview3.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString3), "text/html", "UTF-8", null);
                        webview4.loadDataWithBaseURL(null, HTMLContentGenerator1.getArticleContent1(parentActivity, displayString4), "text/html", "UTF-8", null);
                    }
                    // The brand source text is shown as the link label below the article.
                    SpannableString ss = new SpannableString(singleArticle.getBrandSource());
                    ss.setSpan(null, 0, ss.length(), 0);
                    hyper_link.setText(ss);

                    hyper_link.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (Util.isNetworkAvailable(parentActivity)) {
                                Util.addGAEvents(mTracker, "Source Link", "Source_Link", 0, singleArticle.getBrandSource());
                                Intent i = new Intent(parentActivity, HyperlinkOpener.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.putExtra("hyperlink_url", "http://" + singleArticle.getBrandSource());
                                parentActivity.startActivity(i);
                            } else {
                                Util.showToast(parentActivity, "Network disconnected or slow, please try again later");
                            }


                        }
                    });

                    // The comments link opens the comment source URL as is, and only when the
                    // network is available.
                    commentLayout.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {

                            if (Util.isNetworkAvailable(parentActivity)) {

                                Util.addGAEvents(mTracker, "Comment Box", "Comment Box", 0, "");
                                Intent i = new Intent(parentActivity, HyperlinkOpener.class);
                                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                i.putExtra("hyperlink_url", singleArticle.getCommentSource());
                                parentActivity.startActivity(i);
                            } else {
                                Util.showToast(parentActivity, "Network disconnected or slow, please try again later");
                            }

                        }
                    });
                    recommendedList = singleArticle.getRecommended();
                    // The alternative "you may like" label is shown only when there are no
                    // recommendations.
                    if (recommendedList != null && recommendedList.size() > 0) {
                        textview_you_may_like1.setVisibility(View.GONE);
                    } else {
                        textview_you_may_like1.setVisibility(View.VISIBLE);
                    }

                    // The recommendations ad view is made visible and requested only when there is
                    // at least one recommendation; its listener hides it again if the load fails.
                    if (recommendedList != null && recommendedList.size() > 0) {
                        publisherAdView_YMAL.setVisibility(View.VISIBLE);
                        adRequest = new PublisherAdRequest.Builder()
                                .build();
                        publisherAdView_YMAL.loadAd(adRequest);

                        for (int i = 0; i < recommendedList.size(); i++) {

                            // Each recommendation gets its own inflated row. Inflating with a null
                            // parent drops the root's layout_ attributes from the XML.
                            View recommended = LayoutInflater.from(parentActivity).inflate(R.layout.related_item_article, null);
                            final String relatedArticleId = recommendedList.get(i).getEntryID();

                            final String relatedArticleDataPath = recommendedList.get(i).getDataPath();
                            NetworkImageView imageView = (NetworkImageView) recommended.findViewById(R.id.image_related_articles);
                            TextView textView = (TextView) recommended.findViewById(R.id.tv_related_articles_title);
                            View divider = (View) recommended.findViewById(R.id.divider_recommended);
                            // The divider is hidden on the last row shown: the list's final item,
                            // or the fifth (i == 4) because the loop stops there. With 3 items it
                            // hides on i = 2; with 8 it hides on i = 4.
                            if (i == recommendedList.size() - 1 || i == 4) {
                                divider.setVisibility(View.GONE);
                            }

                            textView.setText(Html.fromHtml(recommendedList.get(i).getEntryTitle()));
                            textView.setTextSize(FontDimensions.getFontSizeSubtitle(parentActivity));

                            // Tighter line spacing for larger font types: an extra of -1, -2, -5
                            // or -8 for types 1 to 4, with multiplier 1.
                            if (SharedPrefUtil.getFontType(parentActivity) == 1) {

                                textView.setLineSpacing(-1, 1);

                            } else if (SharedPrefUtil.getFontType(parentActivity) == 2) {

                                textView.setLineSpacing(-2, 1);

                            } else if (SharedPrefUtil.getFontType(parentActivity) == 3) {

                                textView.setLineSpacing(-5, 1);
                            } else if (SharedPrefUtil.getFontType(parentActivity) == 4) {

                                textView.setLineSpacing(-8, 1);
                            }

                            // Only the first row shows its second divider.
                            if (i == 0) {
                                RelativeLayout nativeContent = (RelativeLayout) recommended.findViewById(R.id.ll_native_content);
                                View divider_for_vmax = (View) recommended.findViewById(R.id.divider_recommended_for_vmax);

                                divider_for_vmax.setVisibility(View.VISIBLE);
                            } else if (i == 1) {
                                LinearLayout linearLayout = (LinearLayout) recommended.findViewById(R.id.linear_layout_recommented);

                            }


                            try {
                                // An image loads only for a non-empty URL containing "http"; other
                                // non-empty URLs get the default image, and an empty URL sets
                                // nothing. A null URL throws and is only logged.
                                if (recommendedList.get(i).getEntryImgURL().length() > 0) {
                                    if (recommendedList.get(i).getEntryImgURL().contains("http")) {

                                        imageView.setImageUrl(recommendedList.get(i).getEntryImgURL(), imageLoader);

                                    } else {
                                        imageView.setDefaultImageResId(R.drawable.article_loading);
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }


                            // Gives the rows ids 0 to 4 in display order.
                            recommended.setId(i);
                            // The linearLayout declared inside the i == 1 branch exists only in
                            // that block, so this adds the row to the field, the main article
                            // layout.
                            linearLayout.addView(recommended);
                            // Opens the recommended article in SingleArticleReaderActivity with
                            // its entry id and data path, this fragment's channel id, channel name
                            // "YMAL" and action "ymal"; offline taps show a toast instead.
                            recommended.setOnClickListener(new View.OnClickListener() {

                                @Override
                                public void onClick(View v) {

                                    if (Util.isNetworkAvailable(parentActivity)) {

                                        Util.addGAEvents(mTracker, "You may also like Page", "You may also like Article", 0, "");
                                        Intent intent = new Intent(parentActivity, SingleArticleReaderActivity.class);
                                        intent.putExtra("entryId", relatedArticleId);
                                        intent.putExtra("channelId", channelId);
                                        intent.putExtra("channelName", "YMAL");
                                        intent.putExtra("dataPath", relatedArticleDataPath);
                                        intent.putExtra("actionFrom", "ymal");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        parentActivity.startActivity(intent);
                                    } else {
                                        Util.showToast(parentActivity, "Network disconnected or slow, please try again later");
                                    }


                                }
                            });

                            // At most five recommended articles are shown
                            if (i == 4) {
                                break;
                            }
                        }
                    } else {
                        textview_you_may_like.setVisibility(View.GONE);
                    }
                }

            } catch (Exception e) {

            }


            // Sets the shared guard back to false so later instances can still build their views.
            load = false;


        }


        // If the build was skipped, this returns the view field as left by an earlier call on this
        // instance, which is null on a fresh one.
        return view;


    }

    @Override
    public void onResume() {
        super.onResume();


    }

    @Override
    public void onScrollChanged(ScrollViewExt scrollView, int x, int y, int oldx, int oldy) {


    }

    /**
     * Called once per build from ArticleWebViewClient.onPageFinished, after webview1 has a
     * non-zero height. It reveals the sections below the article and requests the inline ads.
     */
    public void showLayout() {


        Log.d("Pagefinished", "-4-" + webview1.getHeight());
        // The video area is shown only when the article has at least one video.
        if (singleArticle.getVideoSrc() != null && singleArticle.getVideoSrc().size() > 0) {
            videoRelativeLayout.setVisibility(View.VISIBLE);
            videoLayout.setVisibility(View.VISIBLE);
        }
        linearLayout.setVisibility(View.VISIBLE);

        // The source row is hidden only when both the brand source and the raw content are empty.
        if (singleArticle.getBrandSource().equalsIgnoreCase("") && singleArticle.getRawContent().equalsIgnoreCase("")) {
            linearLayout_source.setVisibility(View.GONE);
        } else {
            linearLayout_source.setVisibility(View.VISIBLE);
        }
        horizontalRuler.setVisibility(View.VISIBLE);
        linear_below_webview_reader.setVisibility(View.VISIBLE);

        // The comment count must be numeric; a non-numeric value makes parseInt throw, and nothing
        // in this method catches it. For "5" the text reads THIS ARTICLE HAS 5 COMMENTS; for "0"
        // the other title shows instead; a null or empty count leaves the comment section as it
        // was.
        if (singleArticle.getCommentCount() != null && !"".equals(singleArticle.getCommentCount()) &&
                Integer.parseInt(singleArticle.getCommentCount()) > 0) {
            tv_comments_title2.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.VISIBLE);
            tv_comments_title2.setText("THIS ARTICLE HAS " + singleArticle.getCommentCount() + " COMMENTS");
        } else if (singleArticle.getCommentCount() != null && !"".equals(singleArticle.getCommentCount()) &&
                Integer.parseInt(singleArticle.getCommentCount()) == 0) {
            tv_comments_title1.setVisibility(View.VISIBLE);
            commentLayout.setVisibility(View.VISIBLE);
            Log.d("AshaPager", "crash.5");
        }


        // Each flag set during splitting loads its own inline ad view with a fresh request. Every
        // one of them also hides the second and third placeholder frames.
        if (ad1) {
            mPublisherAdView1.setVisibility(View.VISIBLE);
            adRequest = new PublisherAdRequest.Builder()
                    .build();
            mPublisherAdView1.loadAd(adRequest);
            adframeLayout2.setVisibility(View.GONE);
            adframeLayout3.setVisibility(View.GONE);
        }
        if (ad2) {
            mPublisherAdView2.setVisibility(View.VISIBLE);
            adRequest = new PublisherAdRequest.Builder()
                    .build();

            mPublisherAdView2.loadAd(adRequest);
            adframeLayout2.setVisibility(View.GONE);
            adframeLayout3.setVisibility(View.GONE);
        }
        if (ad3) {
            mPublisherAdView3.setVisibility(View.VISIBLE);
            adRequest = new PublisherAdRequest.Builder()
                    .build();
            mPublisherAdView3.loadAd(adRequest);
            adframeLayout2.setVisibility(View.GONE);
            adframeLayout3.setVisibility(View.GONE);
        }

    }

    /**
     * Builds the HTML that replaces a photo placeholder from the article's photo-feature list.
     * Each item becomes its own html/body block, and the blocks are joined with newlines. The list
     * must be non-null: a null list throws here, and the caller catches it.
     */
    String getPhotoFeatureContent() {
        String richMedia, htmlBlock = "", photoFeatureBody = "", photoHeader = "";
        Log.v("AVPalyer yoututbe ELSE ", "1");
        for (int j = 0; j < singleArticle.getPhotoFeature().size(); j++) {


            // Each item's rich media is its social media source when that is non-empty, otherwise
            // its description, with scheme-relative embed scripts given https:.
            if (singleArticle.getPhotoFeature().get(j).getSocialMediaSrc().equalsIgnoreCase("")) {

                richMedia = (singleArticle.getPhotoFeature().get(j).getDescription_v6());
                if (richMedia.contains("//platform.instagram.com/en_US/embeds.js")) {
                    richMedia = richMedia.replace("//platform.instagram.com/en_US/embeds.js", "https://platform.instagram.com/en_US/embeds.js");
                }
            } else {
                richMedia = (singleArticle.getPhotoFeature().get(j).getSocialMediaSrc());
                if (richMedia.contains("//platform.instagram.com/en_US/embeds.js")) {
                    richMedia = richMedia.replace("//platform.instagram.com/en_US/embeds.js", "https://platform.instagram.com/en_US/embeds.js");
                }
            }

            // Items whose headline matches the first item's headline get no heading of their own
            // and clear photoHeader. The other items show their own headline in an h4 and set
            // photoHeader to the first item's headline.
            if (singleArticle.getPhotoFeature().get(0).getHeadline().equalsIgnoreCase(singleArticle.getPhotoFeature().get(j).getHeadline())) {


                Log.d("AVPalyer yoututbe ELSE ", "2=" + "");
                photoHeader = "";
                // Four cases by which of image URL and video source are empty: rich media only;
                // image then rich media; video then rich media; or image, line break, video, then
                // rich media.
                if (singleArticle.getPhotoFeature().get(j).getImageURL().equalsIgnoreCase("") && singleArticle.getPhotoFeature().get(j).getVideoSrc().equalsIgnoreCase("")) {

                    Log.d("PHOTOFF", "1");
                    htmlBlock = "<html><body bgcolor=#ffffff>" + richMedia + "</body></html>";
                } else if (!singleArticle.getPhotoFeature().get(j).getImageURL().equalsIgnoreCase("") && singleArticle.getPhotoFeature().get(j).getVideoSrc().equalsIgnoreCase("")) {

                    Log.d("PHOTOFF", "2 = " + singleArticle.getPhotoFeature().get(j).getImageURL().replace("?w=100", "?w=" + width).replace("\\/", "/"));

                    // Image URLs are sized to the content width, "\/" is unescaped and the first
                    // "http:" becomes "https:"; with width 343, "?w=100" becomes "?w=343".
                    htmlBlock = "<html><body bgcolor=#ffffff>" + "<img src='" + singleArticle.getPhotoFeature().get(j).getImageURL().replace("?w=100", "?w=" + width).replace("\\/", "/").replaceFirst("http:", "https:") + "' align='center' />"
                            + richMedia + "</body></html>";
                } else if (singleArticle.getPhotoFeature().get(j).getImageURL().equalsIgnoreCase("") && !singleArticle.getPhotoFeature().get(j).getVideoSrc().equalsIgnoreCase("")) {
                    Log.d("PHOTOFF", "3 = " + singleArticle.getPhotoFeature().get(j).getVideoSrc().replace("\\/", "/"));
                    // A video source that already has an iframe is embedded as it is; otherwise it
                    // is wrapped in an iframe of the content width and 300 high.
                    if (singleArticle.getPhotoFeature().get(j).getVideoSrc().contains("iframe")) {
                        htmlBlock = "<html><body bgcolor=#ffffff>" + singleArticle.getPhotoFeature().get(j).getVideoSrc().replace("\\/", "/")
                                + richMedia + "</body></html>";
                    } else {
                        htmlBlock = "<html><body bgcolor=#ffffff>" + "<iframe width=\"" + width + "\" height=\"" + "300" + "\" src=\"" + singleArticle.getPhotoFeature().get(j).getVideoSrc().replace("\\/", "/") + "\" frameborder=\"0\" allowfullscreen></iframe>"
                                + richMedia + "</body></html>";
                    }
                } else {
                    Log.d("PHOTOFF", "4 = " + singleArticle.getPhotoFeature().get(j).getImageURL().replace("?w=100", "?w=" + width).replace("http", "https").replace("\\/", "/"));

                    htmlBlock = "<html><body bgcolor=#ffffff>" + "<img src='" + singleArticle.getPhotoFeature().get(j).getImageURL().replace("?w=100", "?w=" + width).replace("http:", "https:").replace("\\/", "/") + "' align='center' /></br>" + singleArticle.getPhotoFeature().get(j).getVideoSrc().replace("http:", "https:").replace("\\/", "/")
                            + richMedia + "</body></html>";
                }

            } else {
                // An item with a different headline sets photoHeader to the first item's headline
                // and puts its own headline in an h4 above its content.
                photoHeader = singleArticle.getPhotoFeature().get(0).getHeadline();
                Log.d("AVPalyer yoututbe ELSE ", "2=" + photoHeader);


                if (singleArticle.getPhotoFeature().get(j).getImageURL().equalsIgnoreCase("") && singleArticle.getPhotoFeature().get(j).getVideoSrc().equalsIgnoreCase("")) {

                    Log.d("PHOTOFF", "5");
                    htmlBlock = "<html><body bgcolor=#ffffff>" + "<h4>" + singleArticle.getPhotoFeature().get(j).getHeadline() + "</h4>" + richMedia + "</body></html>";
                } else if (!singleArticle.getPhotoFeature().get(j).getImageURL().equalsIgnoreCase("") && singleArticle.getPhotoFeature().get(j).getVideoSrc().equalsIgnoreCase("")) {
                    Log.d("PHOTOFF", "6 = " + singleArticle.getPhotoFeature().get(j).getImageURL().replace("?w=100", "?w=" + width).replaceFirst("http", "https").replace("\\/", "/"));

                    htmlBlock = "<html><body bgcolor=#ffffff>" + "<h4>" + singleArticle.getPhotoFeature().get(j).getHeadline() + "</h4>" + "<img src='" + singleArticle.getPhotoFeature().get(j).getImageURL().replace("?w=100", "?w=" + width).replaceFirst("http:", "https:").replace("\\/", "/") + "' align='center' />"
                            + richMedia + "</body></html>";
                } else if (singleArticle.getPhotoFeature().get(j).getImageURL().equalsIgnoreCase("") && !singleArticle.getPhotoFeature().get(j).getVideoSrc().equalsIgnoreCase("")) {
                    // In this branch an iframe's height='100%' is replaced by height='300' before
                    // embedding.
                    Log.d("PHOTOFF", "7 = " + singleArticle.getPhotoFeature().get(j).getVideoSrc().replace("height='100%'", "height='300'").replace("\\/", "/"));
                    if (singleArticle.getPhotoFeature().get(j).getVideoSrc().contains("iframe")) {
                        htmlBlock = "<html><body bgcolor=#ffffff>" + "<h4>" + singleArticle.getPhotoFeature().get(j).getHeadline() + "</h4>"

                                + singleArticle.getPhotoFeature().get(j).getVideoSrc().replace("height='100%'", "height='300'").replace("\\/", "/")
                                + richMedia + "</body></html>";
                    } else {
                        htmlBlock = "<html><body bgcolor=#ffffff>" + "<h4>" + singleArticle.getPhotoFeature().get(j).getHeadline() + "</h4>"
                                + "<iframe width=\"" + width + "\" height=\"" + "300" + "\" src=\"" + singleArticle.getPhotoFeature().get(j).getVideoSrc().replace("http:", "https:").replace("\\/", "/") + "\" frameborder=\"0\" allowfullscreen></iframe>"
                                + richMedia + "</body></html>";
                    }
                } else {
                    Log.d("PHOTOFF", "8 = " + singleArticle.getPhotoFeature().get(j).getImageURL().replace("?w=100", "?w=" + width).replace("http", "https").replace("\\/", "/"));

                    htmlBlock = "<html><body bgcolor=#ffffff>" + "<h4>" + singleArticle.getPhotoFeature().get(j).getHeadline() + "</h4>" + "<img src='" + singleArticle.getPhotoFeature().get(j).getImageURL().replace("?w=100", "?w=" + width).replace("http:", "https:").replace("\\/", "/") + "' align='center' />" +
                            "</br>" + singleArticle.getPhotoFeature().get(j).getVideoSrc().replace("http:", "https:").replace("\\/", "/") + richMedia + "</body></html>";
                }

            }
            // Blocks are added in list order, each after a newline.
            photoFeatureBody = photoFeatureBody+'\n' + htmlBlock;
            Log.w("AshaDEBUG", "Image = " + singleArticle.getPhotoFeature().get(j).getImageURL());

        }

        // photoHeader keeps the value from the last item. For headlines [A, A, B] items 0 and 1
        // get no heading, item 2 gets B, and the result starts with an h4 holding A; for [A, B, A]
        // the leading h4 is empty.
        htmlBlock = "<h4>" + photoHeader + "</h4>" + photoFeatureBody;

        Log.v("AshaPhoto3", htmlBlock);
        return htmlBlock;
    }

    /**
     * Shows a popup of four font sizes anchored to the host's font button. Choosing the current
     * size only closes it; choosing another saves it, updates FontDimensions and the WebView font
     * sizes, and asks the pager adapter to refresh.
     */
    public void showFontPopUp(final Activity context) {

        Util.addGAEvents(mTracker, "Font Settings", "Font size", 0, "reader page");
        LayoutInflater mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = mLayoutInflater.inflate(R.layout.layout_font, null);
        final ImageView ivfontSmall = (ImageView) view.findViewById(R.id.ivfontSmall);
        final ImageView ivfontMedium = (ImageView) view.findViewById(R.id.ivfontMediium);
        final ImageView ivfontLarge = (ImageView) view.findViewById(R.id.ivfontLarge);
        final ImageView ivfontextraLarge = (ImageView) view.findViewById(R.id.ivfontExtraLarge);


        // Focusable popup; its width becomes 60% of the screen, so 1080 px gives 648.
        final PopupWindow popup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.60);
        popup.setWidth(width);

        // A background drawable together with outside touch lets taps outside the popup close it.
        popup.setBackgroundDrawable(new BitmapDrawable());
        popup.setOutsideTouchable(true);

        popup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);

        popup.getContentView();

        // Marks the saved size as selected; for types outside 1 to 4 nothing is marked.
        int fontType = SharedPrefUtil.getFontType(context);
        if (fontType == 2) {
            ivfontMedium.setImageResource(R.drawable.font_button_selected_medium);

        } else if (fontType == 1) {
            ivfontSmall.setImageResource(R.drawable.font_button_selected_small);

        } else if (fontType == 3) {
            ivfontLarge.setImageResource(R.drawable.font_button_selected_large);
        } else if (fontType == 4) {
            ivfontextraLarge.setImageResource(R.drawable.font_button_selected_xlarg);
        }


        ivfontSmall.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Reads the saved type again at tap time, since another popup or fragment may have
                // changed it after this one opened.
                int fontType = SharedPrefUtil.getFontType(parentActivity);
                if (fontType == 1) {
                    popup.dismiss();
                } else {
                    SharedPrefUtil.setFontType(parentActivity, 1);
                    FontDimensions.setFontScaleType(parentActivity, 1);
                    // Small sets 16 on all four WebViews. Medium, large and extra large set 19, 22
                    // and 24 on webview1 alone and 16 on the rest.
                    webview1.getSettings().setDefaultFontSize(16);
                    webview2.getSettings().setDefaultFontSize(16);
                    webview3.getSettings().setDefaultFontSize(16);
                    webview4.getSettings().setDefaultFontSize(16);
                    // Refreshing the adapter lets the pager rebuild pages so the new
                    // FontDimensions scale reaches native text such as recommendation titles.
                    articlePagerAdapter.notifyDataSetChanged();
                    popup.dismiss();
                }


            }
        });
        ivfontMedium.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int fontType = SharedPrefUtil.getFontType(parentActivity);
                if (fontType == 2) {
                    popup.dismiss();
                } else {

                    SharedPrefUtil.setFontType(parentActivity, 2);
                    FontDimensions.setFontScaleType(parentActivity, 2);
                    webview1.getSettings().setDefaultFontSize(19);
                    webview2.getSettings().setDefaultFontSize(16);
                    webview3.getSettings().setDefaultFontSize(16);
                    webview4.getSettings().setDefaultFontSize(16);
                    articlePagerAdapter.notifyDataSetChanged();

                    popup.dismiss();
                }

            }
        });

        ivfontLarge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int fontType = SharedPrefUtil.getFontType(parentActivity);
                if (fontType == 3) {
                    popup.dismiss();
                } else {

                    SharedPrefUtil.setFontType(parentActivity, 3);

                    FontDimensions.setFontScaleType(parentActivity, 3);

                    webview1.getSettings().setDefaultFontSize(22);
                    webview2.getSettings().setDefaultFontSize(16);
                    webview3.getSettings().setDefaultFontSize(16);
                    webview4.getSettings().setDefaultFontSize(16);
                    articlePagerAdapter.notifyDataSetChanged();
                    popup.dismiss();

                }

            }
        });


        ivfontextraLarge.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int fontType = SharedPrefUtil.getFontType(parentActivity);
                if (fontType == 4) {
                    popup.dismiss();
                } else {

                    SharedPrefUtil.setFontType(parentActivity, 4);

                    FontDimensions.setFontScaleType(parentActivity, 4);

                    webview1.getSettings().setDefaultFontSize(24);
                    webview2.getSettings().setDefaultFontSize(16);
                    webview3.getSettings().setDefaultFontSize(16);
                    webview4.getSettings().setDefaultFontSize(16);
                    articlePagerAdapter.notifyDataSetChanged();
                    popup.dismiss();

                }

            }
        });


        // Drops the popup just below the font button, 5 px lower.
        popup.showAsDropDown(fontImageButton, 0, 5);

    }

    /**
     * Stops the four WebViews when the user goes back: on API 11 and newer they are paused, and on
     * older versions each is given an empty URL to load.
     */
    public void onBackPress() {
        Log.d("Articlefrag ", "onbackpress called");


        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {

            webview1.onPause();
            webview2.onPause();
            webview3.onPause();
            webview4.onPause();

        } else {

            webview1.loadUrl("");
            webview2.loadUrl("");
            webview3.loadUrl("");
            webview4.loadUrl("");
        }
    }

    /**
     * Shared WebView setup run before any content is loaded. It clears the cache and history,
     * turns on JavaScript and DOM storage, bypasses the cache, and turns off zoom and scroll bars
     * so the outer scroll view does the scrolling.
     */
    public void initializeWebview(final WebView webview) {

        webview.clearCache(true);
        webview.clearHistory();
        webview.getSettings().setDomStorageEnabled(true);
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);

        webview.getSettings().setLoadWithOverviewMode(true);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);

        webview.getSettings().setUseWideViewPort(false);

        webview.getSettings().setJavaScriptEnabled(true);


        webview.getSettings().setSupportZoom(false);
        // The WebView cannot take focus, so it does not pull focus away from the surrounding
        // scroll view.
        webview.setFocusable(false);
        webview.setFocusableInTouchMode(false);
        webview.setBackgroundColor(Color.WHITE);

    }

    /**
     * Client for webviews 1 to 3: it opens tapped web links in HyperlinkOpener and triggers
     * showLayout when a page finishes.
     */
    class ArticleWebViewClient extends WebViewClient {
        View fragmentView;

        @Override
        public boolean shouldOverrideUrlLoading(WebView inWebview, String url) {

            boolean val = false;
            // Any URL containing http: or https: is opened in HyperlinkOpener, or a toast shows
            // when offline. Returning true stops the WebView from loading it, even when offline.
            // Other URLs return false and the WebView loads them itself.
            if (url.contains("http:") || url.contains("https:")) {
                if (Util.isNetworkAvailable(parentActivity)) {
                    Intent i = new Intent(parentActivity, HyperlinkOpener.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("hyperlink_url", url);
                    parentActivity.startActivity(i);
                } else {
                    Util.showToast(parentActivity, "Network disconnected or slow, please try again later");
                }
                val = true;
            }

            return val;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            Log.d("Pagefinished", "-client-1");

        }

        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

            // Waits until webview1 has been laid out with a non-zero height. The first finish of
            // any of the three pages after that reveals the layout once; if webview1 still has
            // zero height at every finish, showLayout never runs.
            if (webview1.getHeight() > 0) {
                if (!loaded) {
                    showLayout();
                    bar.setVisibility(View.GONE);
                    loaded = true;
                }
            }

        }
        /**
         * Only calls the superclass; this callback exists from API 23.
         */
        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);

        }

    }

    /**
     * Client for webview4 alone: link handling is the same, but a finished page only logs and
     * never calls showLayout.
     */
    class ArticleWebViewClient1 extends WebViewClient {
        View fragmentView;

        @Override
        public boolean shouldOverrideUrlLoading(WebView inWebview, String url) {
            boolean val = false;
            if (url.contains("http:") || url.contains("https:")) {
                if (Util.isNetworkAvailable(parentActivity)) {
                    Intent i = new Intent(parentActivity, HyperlinkOpener.class);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    i.putExtra("hyperlink_url", url);
                    parentActivity.startActivity(i);
                } else {
                    Util.showToast(parentActivity, "Network disconnected or slow, please try again later");
                }
                val = true;
            } else if (url.contains("twitter")) {
                Log.w("TWITTER", " video");
            }
            return val;
        }


        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

            super.onPageStarted(view, url, favicon);
            Log.d("Pagefinished", "-client-" + 2);
        }

        /**
         * Logs webview1's height and does nothing else, so the loaded guard is never touched from
         * here.
         */
        @Override
        public void onPageFinished(WebView view, String url) {

            super.onPageFinished(view, url);

            Log.d("Pagefinished", "-client1-" + webview1.getHeight());

        }

        @Override
        public void onPageCommitVisible(WebView view, String url) {
            super.onPageCommitVisible(view, url);

        }

    }


}
