/*
 * Feeds a RecyclerView with a channel's article listing: position 0 is a header, null entries in
 * the list are loading rows, and every other entry is an article card. The constructor flattens
 * the model's market stocks into parallel lists. It also registers a scroll listener on the
 * activity's static RecyclerView, which asks the OnLoadMoreListener for more rows near the end.
 * When a page arrives, setData first calls setLoaded to drop any trailing placeholder and clear
 * isLoading, then appends the deduplicated entries. Binding reads SharedPrefUtil flags and network
 * state, opens the article, sports and market screens on taps, and inserts ad views every tenth
 * row.
 */
package in.lormeren.android.tamilapp.categorylisting.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.viewpagerindicator.CirclePageIndicator;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.PagerActivity;
import in.lormeren.android.tamilapp.categorylisting.activity.CategoryListingActivity;
import in.lormeren.android.tamilapp.categorylisting.holder.CategoryListingViewHolder;
import in.lormeren.android.tamilapp.categorylisting.listinginterface.OnLoadMoreListener;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;
import in.lormeren.android.tamilapp.categorylisting.model.StockExchangeModel;
import in.lormeren.android.tamilapp.categorylisting.model.StocksArrayModel;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.money.activity.StockAndGoldRateActivity;
import in.lormeren.android.tamilapp.sports.activity.MoreFixturesActivity;
import in.lormeren.android.tamilapp.sports.activity.MoreResultsActivity;
import in.lormeren.android.tamilapp.util.DateIndia;
import in.lormeren.android.tamilapp.util.FontFamily;
import in.lormeren.android.tamilapp.util.JavaBean;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * The item list is the caller's own ArrayList object, so entries added in setData and removed in
 * setLoaded change the caller's list too.
 */
public class CategoryListingAdapter extends RecyclerView.Adapter<CategoryListingViewHolder> {

    /**
     * View types returned by getItemViewType: TYPE_HEADER only for position 0, TYPE_LOAD only for
     * null entries, TYPE_ITEM for the rest.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_ITEM = 1;
    public static final int TYPE_LOAD = 2;
    ArticleModel articleListingModel;
    /**
     * Set from the most recently created load row in onCreateViewHolder and hidden by setLoaded;
     * until a load row has been created it is null, and the resulting exception in setLoaded is
     * swallowed there.
     */
    LinearLayout linearLoad;
    /**
     * Static, and reassigned each time a load row view is created, so it always refers to the
     * spinner of the latest load row.
     */
    public static ProgressBar progressBar;
    Context mContext;
    String channelName, channelNameGA, channelID;
    LinearLayout adView;
    PublisherAdView publisherAdView;
    ImageLoader mImageLoader = null;
    /**
     * Parallel lists filled together in the constructor, one entry per stock in market order, so
     * the same index in every list describes the same stock.
     */
    ArrayList<String> stockNameList = new ArrayList<String>();
    ArrayList<String> stockIDList = new ArrayList<String>();
    ArrayList<String> stockLevelList = new ArrayList<String>();
    ArrayList<String> stockPriceList = new ArrayList<String>();
    ArrayList<String> stockChangeList = new ArrayList<String>();
    ArrayList<String> stockPerChangeList = new ArrayList<String>();
    ArrayList<String> stockTimeStampList = new ArrayList<String>();
    /**
     * Scroll bookkeeping for onScrolled: more rows are requested once the last visible position
     * comes within visibleThreshold of the item count.
     */
    private int lastVisibleItem;
    private int totalItemCount;
    private int visibleThreshold = 5;
    /**
     * True from the moment onScrolled requests more rows until setLoaded runs, which keeps further
     * scrolling from issuing a second request.
     */
    boolean isLoading;
    /**
     * Receives the current list when more rows are needed; if it is never set, isLoading still
     * becomes true on the first trigger.
     */
    private OnLoadMoreListener onLoadMoreListener;
    Typeface ff;
    int selectedLanguage;
    boolean show;
    int p;
    ArrayList<ArticleSynopsisModel> synopsisModelList;
    ArrayList<ArticleSynopsisModel> tempA = new ArrayList<ArticleSynopsisModel>();
    ArrayList<ArticleSynopsisModel> tempB = new ArrayList<>();

    /**
     * Stores the channel identifiers, loads the image loader and the language font, then flattens
     * the stocks and hooks scrolling; any exception along the way, such as a non-numeric stored
     * language, starts HomePageActivity instead.
     */
    public CategoryListingAdapter(Context context, ArrayList<ArticleSynopsisModel> synopsisModels, ArticleModel articleSynopsisModel, String channelId, String channelNameE, String channelNameGA) {
        try {
            this.mContext = context;
            this.synopsisModelList = synopsisModels;
            this.articleListingModel = articleSynopsisModel;
            this.channelID = channelId;
            this.channelName = channelNameE;
            this.channelNameGA = channelNameGA;
            // Obtained through NetworkImageViewRequest.getInstance for this context and used for
            // every network image this adapter shows.
            mImageLoader = NetworkImageViewRequest.getInstance(context).getImageLoader();
            // The stored language is a string that must parse as an int; FontFamily picks the
            // typeface from it.
            selectedLanguage = Integer.parseInt(SharedPrefUtil.getLanguage(context));
            ff = FontFamily.getFontTypeFace(mContext, selectedLanguage);
            // The nested loops walk every market and every stock inside it; a market whose stock
            // array is null throws here and sends the user home through the catch.
            if (articleListingModel.getLiveMarketArray() != null) {
                for (StockExchangeModel model : articleListingModel.getLiveMarketArray()) {
                    for (StocksArrayModel stocksArrayModel : model.getStocksArray()) {
                        stockNameList.add(stocksArrayModel.getEntryTitle());
                        stockIDList.add(stocksArrayModel.getEntryID());
                        stockLevelList.add(stocksArrayModel.getStockLevel());
                        stockPriceList.add(stocksArrayModel.getStockPrice());
                        stockChangeList.add(stocksArrayModel.getStockChange());
                        stockPerChangeList.add(stocksArrayModel.getStockPercentChange());
                        stockTimeStampList.add(stocksArrayModel.getEntryPublishTime());
                    }
                }
            }

            // Uses the activity's static RecyclerView and layout manager, so the activity must
            // have set both before this adapter is built; each new adapter adds one more listener.
            CategoryListingActivity.listRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    // End-of-listing case: scrolling has stopped, the network is up, the final row
                    // is fully visible, and the stored flags read "FALSE" for the response state
                    // and "0" for the latest count, which this code treats as no further pages.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && Util.isNetworkAvailable(mContext) && CategoryListingActivity.layoutManager.findLastCompletelyVisibleItemPosition() == synopsisModelList.size() - 1
                            && SharedPrefUtil.getResponseState(mContext).equalsIgnoreCase("FALSE") && SharedPrefUtil.getLatestCount(mContext).equalsIgnoreCase("0")) {

                        // Clears the load state through the adapter registered in JavaBean,
                        // removing any trailing placeholder so the spinner does not stay on
                        // screen.
                        if (JavaBean.getCategoryListingAdapter() != null) {
                            JavaBean.getCategoryListingAdapter().setLoaded();
                        }
                        Util.showToast(mContext, "That's all we have.Explore our other categories.");
                    } else if (newState == RecyclerView.SCROLL_STATE_IDLE && !Util.isNetworkAvailable(mContext) && CategoryListingActivity.layoutManager.findLastCompletelyVisibleItemPosition() == synopsisModelList.size() - 1) {
                        // Reached only when scrolling stopped on the last fully visible row while
                        // offline; no request is made.
                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    }
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    // A nonzero latest count re-arms loading by writing "TRUE", so the check below
                    // can pass again after an earlier "FALSE".
                    if (!SharedPrefUtil.getLatestCount(mContext).equalsIgnoreCase("0"))
                        SharedPrefUtil.setResponseState(mContext, "TRUE");

                    // Loading checks run only while online and while the stored response state is
                    // "TRUE"; otherwise scrolling never requests more rows.
                    if (Util.isNetworkAvailable(mContext) && SharedPrefUtil.getResponseState(mContext).equalsIgnoreCase("TRUE")) {
                        Log.d("OneIN", "requestKArosetloaded---" + isLoading + "-" + totalItemCount);

                        // Example: with 20 items and the last visible position at 15, 20 <= 15 + 5
                        // holds and a load starts; at position 14 the test is 20 <= 19, so nothing
                        // happens.
                        totalItemCount = CategoryListingActivity.layoutManager.getItemCount();
                        lastVisibleItem = CategoryListingActivity.layoutManager.findLastVisibleItemPosition();
                        if (!isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                            if (onLoadMoreListener != null) {
                                onLoadMoreListener.onLoadMore(synopsisModelList);
                            }
                            // Set even when no listener is attached, so only setLoaded can
                            // re-enable requests.
                            isLoading = true;
                        }
                    }
                }
            });
        } catch (Exception e) {
            // Any failure while building falls back to the home screen rather than showing a
            // half-configured listing.
            e.printStackTrace();
            context.startActivity(new Intent(context, HomePageActivity.class));
        }
    }

    /**
     * Chooses the layout by view type; the header layout depends on the model's channel ID, and
     * the third holder argument is TYPE_HEADER only for the scorecard header and TYPE_ITEM
     * otherwise. Returns null for any other view type.
     */
    @Override
    public CategoryListingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CategoryListingViewHolder categoryListingViewHolder = null;
        View itemView;
        Log.d("ViewType", "" + viewType);
        if (viewType == TYPE_ITEM) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.adapter_listing, parent, false);
            categoryListingViewHolder = new CategoryListingViewHolder(itemView, viewType, TYPE_ITEM);
        } else if (viewType == TYPE_HEADER) {
            if (articleListingModel.getChannelID().equalsIgnoreCase("101")) {            //channel 101 shows the scorecard header
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_scorecard, parent, false);
                categoryListingViewHolder = new CategoryListingViewHolder(itemView, viewType, TYPE_HEADER);
            } else {
                itemView = LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.layout_listingimage, parent, false);
                categoryListingViewHolder = new CategoryListingViewHolder(itemView, viewType, TYPE_ITEM);
            }
        } else if (viewType == TYPE_LOAD) {
            itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.layout_loadmore, parent, false);
            // Load rows use layout_loadmore, whose spinner and container are captured just below.
            categoryListingViewHolder = new CategoryListingViewHolder(itemView, viewType, TYPE_ITEM);
            // Kept in fields so that setLoaded, which has no holder, can hide this row after the
            // placeholder is removed.
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBarLoad);
            linearLoad = (LinearLayout) itemView.findViewById(R.id.linearLoad);
        }
        return categoryListingViewHolder;
    }

    /**
     * Binds by the holder's holderID rather than by the position's view type; failures in the
     * inner blocks print a stack trace, while the outer catch discards them silently.
     */
    @Override
    public void onBindViewHolder(final CategoryListingViewHolder holder, final int position) {
        try {
            // Holders are never recycled, because binding only ever makes icons visible and
            // appends ad views without undoing either; a reused holder would carry them to another
            // row.
            holder.setIsRecyclable(false);
            if (holder.holderID == TYPE_ITEM) {
                try {
                    // Titles may contain HTML markup, which Html.fromHtml renders instead of
                    // showing the tags.
                    holder.textTitle.setText(Html.fromHtml(synopsisModelList.get(position).getEntryTitle()));

                    // Only URLs containing "http" are requested through the image loader; anything
                    // else shows the article_loading drawable. A null URL throws here and skips
                    // the rest of this item's binding.
                    if (synopsisModelList.get(position).getImageURL().contains("http")) {
                        holder.imageTitle.setImageUrl(synopsisModelList.get(position).getImageURL(), mImageLoader);
                    } else {
                        holder.imageTitle.setDefaultImageResId(R.drawable.article_loading);
                    }

                    Log.w("FLAG_VID", " = " + synopsisModelList.get(position).getRaw_content_flag() + " ftr = " + synopsisModelList.get(position).getFeatureType());
                    // Icon choice by feature type string: "2" shows the video icon only when the
                    // raw content flag parses to 1, "3" the audio icon, "4" the photo icon, and
                    // "5" the photo icon plus the video icon when the flag is 1. For "2" and "5" a
                    // flag that is not an integer throws, which skips the ads and the click
                    // handler below.
                    if ("2".equalsIgnoreCase(synopsisModelList.get(position).getFeatureType()) && Integer.parseInt(synopsisModelList.get(position).getRaw_content_flag()) == 1)
                        holder.imageVideo.setVisibility(View.VISIBLE);
                    else if ("3".equalsIgnoreCase(synopsisModelList.get(position).getFeatureType()))
                        holder.imageAudio.setVisibility(View.VISIBLE);
                    else if ("4".equalsIgnoreCase(synopsisModelList.get(position).getFeatureType()))
                        holder.imagePhotoFeature.setVisibility(View.VISIBLE);
                    else if ("5".equalsIgnoreCase(synopsisModelList.get(position).getFeatureType())) {
                        if (Integer.parseInt(synopsisModelList.get(position).getRaw_content_flag()) == 1)
                            holder.imageVideo.setVisibility(View.VISIBLE);
                        holder.imagePhotoFeature.setVisibility(View.VISIBLE);
                    }

                    //Content Ads
                    if (articleListingModel.getChannelID().equalsIgnoreCase("101")) {
                        // Ad slots: in channel 101 items at positions 10, 20, 30 and so on get an
                        // ad, and in other channels positions 9, 19, 29. Each bind calls
                        // displayContentAd anew, adding another ad view to this holder's layout.
                        if (position % 10 == 0)
                            displayContentAd(holder.nativeAdLayout);

                    } else if ((position + 1) % 10 == 0)
                        displayContentAd(holder.nativeAdLayout);


                    // The listener captures the position from this bind and opens that entry in
                    // PagerActivity with channel names, channel ID, entry ID, title and web URL;
                    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when mContext is not an
                    // Activity.
                    holder.relativeLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mContext, PagerActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("categoryName", channelName);
                            intent.putExtra("title", synopsisModelList.get(position).getEntryTitle());
                            intent.putExtra("actionFrom", "listing");
                            intent.putExtra("channelEngName", channelNameGA);
                            intent.putExtra("entryId", synopsisModelList.get(position).getEntryID());
                            intent.putExtra("channelId", channelID);
                            intent.putExtra("webUrl", synopsisModelList.get(position).getWebURL());
                            mContext.startActivity(intent);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else if (holder.holderID == TYPE_HEADER) {
                if (articleListingModel.getChannelID().equalsIgnoreCase("101")) {            //channel 101 shows the scorecard header
                    // Live scores are detected by the list's string form differing from "[]", that
                    // is a non-empty list; with live scores the Live tab starts selected,
                    // otherwise the Live tab is hidden and Fixtures starts selected. A null live
                    // scores array throws, and the outer catch leaves the header unbound.
                    if (!articleListingModel.getLiveScoresArray().toString().equals("[]")) {
                        holder.textLive.setBackgroundResource(R.drawable.button_hover);
                        holder.textLive.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.textFixture.setBackgroundResource(R.drawable.button_border);
                        holder.textFixture.setTextColor(Color.parseColor("#000000"));
                        holder.textResult.setBackgroundResource(R.drawable.button_border);
                        holder.textResult.setTextColor(Color.parseColor("#000000"));
                        // Clearing first keeps exactly one scores panel in the container when the
                        // header is rebound or a tab is switched.
                        holder.linearLayoutScores.removeAllViews();

                        // Inflated with no parent and attached by addView below; in the Live view
                        // the More row is hidden.
                        View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_scores, null);
                        RelativeLayout relativeLayout = (RelativeLayout) view1.findViewById(R.id.relativeLayoutMore);
                        relativeLayout.setVisibility(View.GONE);
                        ViewPager viewPager = (ViewPager) view1.findViewById(R.id.viewpagerScores);
                        ViewPagerAdapter adapter = new ViewPagerAdapter(mContext, "LIVE", articleListingModel);
                        viewPager.setAdapter(adapter);
                        CirclePageIndicator indicator = (CirclePageIndicator) view1.findViewById(R.id.indicator1);
                        // The page indicator is attached only for two or more entries; with one or
                        // none it is hidden.
                        if (articleListingModel.getLiveScoresArray().size() > 1)
                            indicator.setViewPager(viewPager);
                        else indicator.setVisibility(View.GONE);
                        holder.linearLayoutScores.addView(view1);
                    } else {
                        // With no live scores the Live tab is removed from the layout, so the
                        // click listener set on it below never fires.
                        holder.textLive.setVisibility(View.GONE);
                        holder.textFixture.setBackgroundResource(R.drawable.button_hover);
                        holder.textFixture.setTextColor(Color.parseColor("#FFFFFF"));
                        holder.textResult.setBackgroundResource(R.drawable.button_border);
                        holder.textResult.setTextColor(Color.parseColor("#000000"));
                        holder.linearLayoutScores.removeAllViews();

                        View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_scores, null);
                        RelativeLayout relativeLayout = (RelativeLayout) view1.findViewById(R.id.relativeLayoutMore);
                        TextView textViewMore = (TextView) view1.findViewById(R.id.textViewMore);
                        textViewMore.setText("More Fixtures");
                        ViewPager viewPager = (ViewPager) view1.findViewById(R.id.viewpagerScores);
                        ViewPagerAdapter adapter = new ViewPagerAdapter(mContext, "FIXTURE", articleListingModel);
                        viewPager.setAdapter(adapter);
                        CirclePageIndicator indicator = (CirclePageIndicator) view1.findViewById(R.id.indicator1);
                        if (articleListingModel.getFixturesArray().size() > 1)
                            indicator.setViewPager(viewPager);
                        else indicator.setVisibility(View.GONE);
                        // The More row opens MoreFixturesActivity only when the network is
                        // available, otherwise it shows the offline toast.
                        relativeLayout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                if (Util.isNetworkAvailable(mContext)) {
                                    Intent intent = new Intent(mContext, MoreFixturesActivity.class);
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    view.getContext().startActivity(intent);
                                } else {
                                    Util.showToast(mContext, "Network disconnected or slow, please try again later");
                                }
                            }
                        });
                        holder.linearLayoutScores.addView(view1);
                    }

                    // Each tab click repaints all three tabs, with the clicked one using
                    // button_hover and the others button_border, then rebuilds the scores panel
                    // from articleListingModel in that tab's mode.
                    holder.textLive.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.textLive.setBackgroundResource(R.drawable.button_hover);
                            holder.textLive.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.textFixture.setBackgroundResource(R.drawable.button_border);
                            holder.textFixture.setTextColor(Color.parseColor("#000000"));
                            holder.textResult.setBackgroundResource(R.drawable.button_border);
                            holder.textResult.setTextColor(Color.parseColor("#000000"));
                            holder.linearLayoutScores.removeAllViews();

                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_scores, null);
                            RelativeLayout relativeLayout = (RelativeLayout) view1.findViewById(R.id.relativeLayoutMore);
                            relativeLayout.setVisibility(View.GONE);
                            ViewPager viewPager = (ViewPager) view1.findViewById(R.id.viewpagerScores);
                            ViewPagerAdapter adapter = new ViewPagerAdapter(mContext, "LIVE", articleListingModel);
                            viewPager.setAdapter(adapter);
                            CirclePageIndicator indicator = (CirclePageIndicator) view1.findViewById(R.id.indicator1);
                            if (articleListingModel.getLiveScoresArray().size() > 1)
                                indicator.setViewPager(viewPager);
                            else indicator.setVisibility(View.GONE);
                            holder.linearLayoutScores.addView(view1);
                        }
                    });

                    // Fixtures tab: the same rebuild as the initial no-live case, with its More
                    // row opening MoreFixturesActivity.
                    holder.textFixture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.textLive.setBackgroundResource(R.drawable.button_border);
                            holder.textLive.setTextColor(Color.parseColor("#000000"));
                            holder.textFixture.setBackgroundResource(R.drawable.button_hover);
                            holder.textFixture.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.textResult.setBackgroundResource(R.drawable.button_border);
                            holder.textResult.setTextColor(Color.parseColor("#000000"));
                            holder.linearLayoutScores.removeAllViews();

                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_scores, null);
                            RelativeLayout relativeLayout = (RelativeLayout) view1.findViewById(R.id.relativeLayoutMore);
                            TextView textViewMore = (TextView) view1.findViewById(R.id.textViewMore);
                            textViewMore.setText("More Fixtures");
                            ViewPager viewPager = (ViewPager) view1.findViewById(R.id.viewpagerScores);
                            ViewPagerAdapter adapter = new ViewPagerAdapter(mContext, "FIXTURE", articleListingModel);
                            viewPager.setAdapter(adapter);
                            CirclePageIndicator indicator = (CirclePageIndicator) view1.findViewById(R.id.indicator1);
                            if (articleListingModel.getFixturesArray().size() > 1)
                                indicator.setViewPager(viewPager);
                            else indicator.setVisibility(View.GONE);
                            holder.linearLayoutScores.addView(view1);
                            relativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Util.isNetworkAvailable(mContext)) {
                                        Intent intent = new Intent(mContext, MoreFixturesActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        view.getContext().startActivity(intent);
                                    } else {
                                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                                    }
                                }
                            });
                        }
                    });

                    // Results tab: builds the panel in "RESULT" mode, sizes the indicator from the
                    // result array and sends More to MoreResultsActivity.
                    holder.textResult.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            holder.textLive.setBackgroundResource(R.drawable.button_border);
                            holder.textLive.setTextColor(Color.parseColor("#000000"));
                            holder.textFixture.setBackgroundResource(R.drawable.button_border);
                            holder.textFixture.setTextColor(Color.parseColor("#000000"));
                            holder.textResult.setBackgroundResource(R.drawable.button_hover);
                            holder.textResult.setTextColor(Color.parseColor("#FFFFFF"));
                            holder.linearLayoutScores.removeAllViews();

                            View view1 = LayoutInflater.from(mContext).inflate(R.layout.layout_scores, null);
                            RelativeLayout relativeLayout = (RelativeLayout) view1.findViewById(R.id.relativeLayoutMore);
                            TextView textViewMore = (TextView) view1.findViewById(R.id.textViewMore);
                            textViewMore.setText("More Results");
                            ViewPager viewPager = (ViewPager) view1.findViewById(R.id.viewpagerScores);
                            ViewPagerAdapter adapter = new ViewPagerAdapter(mContext, "RESULT", articleListingModel);
                            viewPager.setAdapter(adapter);
                            CirclePageIndicator indicator = (CirclePageIndicator) view1.findViewById(R.id.indicator1);
                            if (articleListingModel.getResultArray().size() > 1)
                                indicator.setViewPager(viewPager);
                            else indicator.setVisibility(View.GONE);
                            holder.linearLayoutScores.addView(view1);
                            relativeLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Util.isNetworkAvailable(mContext)) {
                                        Intent intent = new Intent(mContext, MoreResultsActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        view.getContext().startActivity(intent);
                                    } else {
                                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                                    }
                                }
                            });
                        }
                    });
                } else {
                    try {
                        // Non-scorecard header: shows the entry at index 0 with its image and
                        // title, then the market and gold summaries. Tapping the image opens that
                        // entry in PagerActivity with fewer extras than an item row, without title
                        // or web URL.
                        if (synopsisModelList.get(position).getImageURL().contains("http")) {
                            holder.imageListng.setImageUrl(synopsisModelList.get(position).getImageURL(), mImageLoader);
                        } else {
                            holder.imageListng.setDefaultImageResId(R.drawable.article_loading);
                        }
                        // The header title is set as plain text, unlike item titles, which go
                        // through Html.fromHtml.
                        holder.textListing.setText(synopsisModelList.get(position).getEntryTitle());
                        holder.imageListng.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                Intent intent = new Intent(mContext, PagerActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("categoryName", channelName);
                                intent.putExtra("entryId", synopsisModelList.get(position).getEntryID());
                                intent.putExtra("channelId", channelID);
                                intent.putExtra("channelEngName", channelNameGA);
                                intent.putExtra("actionFrom", "listing");
                                mContext.startActivity(intent);
                            }
                        });

                        // This reads the first two stocks of this listing's markets, flattened in
                        // the constructor. With fewer, the exception skips the rest of this block,
                        // including the gold-rate setup.
                        if (articleListingModel.getLiveMarketArray() != null) {
                            holder.stockTitle1.setText(stockNameList.get(0));
                            holder.stockTitle2.setText(stockNameList.get(1));
                            holder.stockChange1.setText(stockChangeList.get(0));
                            holder.stockChange2.setText(stockChangeList.get(1));
                            holder.stockPrice1.setText(stockPriceList.get(0));
                            holder.stockPrice2.setText(stockPriceList.get(1));
                            holder.stockPerChange1.setText("[" + stockPerChangeList.get(0) + "]");
                            holder.stockPerChange2.setText("[" + stockPerChangeList.get(1) + "]");
                            // The pair of levels picks icon and colors for each stock: "High" gets
                            // increase_icon and "Low" gets decrease_icon, with price, change and
                            // percent text colored to match. Example: levels "High" and "Low" give
                            // the first stock the rising look and the second the falling one; any
                            // pair the three checks miss, such as "Low","Low" or an unexpected
                            // string, shows both as falling.
                            if (stockLevelList.get(0).equalsIgnoreCase("High") && stockLevelList.get(1).equalsIgnoreCase("High")) {
                                holder.imageStockLevel1.setImageResource(R.drawable.increase_icon);
                                holder.imageStockLevel2.setImageResource(R.drawable.increase_icon);
                                holder.stockChange1.setTextColor(Color.parseColor("#009933"));
                                holder.stockChange2.setTextColor(Color.parseColor("#009933"));
                                holder.stockPrice1.setTextColor(Color.parseColor("#009933"));
                                holder.stockPrice2.setTextColor(Color.parseColor("#009933"));
                                holder.stockPerChange1.setTextColor(Color.parseColor("#009933"));
                                holder.stockPerChange2.setTextColor(Color.parseColor("#009933"));
                            } else if (stockLevelList.get(0).equalsIgnoreCase("Low") && stockLevelList.get(1).equalsIgnoreCase("High")) {
                                holder.imageStockLevel1.setImageResource(R.drawable.decrease_icon);
                                holder.imageStockLevel2.setImageResource(R.drawable.increase_icon);
                                holder.stockChange1.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockChange2.setTextColor(Color.parseColor("#009933"));
                                holder.stockPrice1.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockPrice2.setTextColor(Color.parseColor("#009933"));
                                holder.stockPerChange1.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockPerChange2.setTextColor(Color.parseColor("#009933"));
                            } else if (stockLevelList.get(0).equalsIgnoreCase("High") && stockLevelList.get(1).equalsIgnoreCase("Low")) {
                                holder.imageStockLevel1.setImageResource(R.drawable.increase_icon);
                                holder.imageStockLevel2.setImageResource(R.drawable.decrease_icon);
                                holder.stockChange1.setTextColor(Color.parseColor("#009933"));
                                holder.stockChange2.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockPrice1.setTextColor(Color.parseColor("#009933"));
                                holder.stockPrice2.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockPerChange1.setTextColor(Color.parseColor("#009933"));
                                holder.stockPerChange2.setTextColor(Color.parseColor("#ff0000"));
                            } else {
                                holder.imageStockLevel1.setImageResource(R.drawable.decrease_icon);
                                holder.imageStockLevel2.setImageResource(R.drawable.decrease_icon);
                                holder.stockChange1.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockChange2.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockPrice1.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockPrice2.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockPerChange1.setTextColor(Color.parseColor("#ff0000"));
                                holder.stockPerChange2.setTextColor(Color.parseColor("#ff0000"));
                            }
                            // The displayed timestamp comes from the second stock's publish time,
                            // formatted by DateIndia.
                            holder.textstockTimeStamp.setText(DateIndia.getDate(stockTimeStampList.get(1), false));
                            // When online, opens StockAndGoldRateActivity with the first stock's
                            // entry ID and the channel name of the market at this row's position.
                            holder.tableStock.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Util.isNetworkAvailable(mContext)) {
                                        Intent intent = new Intent(mContext, StockAndGoldRateActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("entryID", stockIDList.get(0));
                                        intent.putExtra("channelName", articleListingModel.getLiveMarketArray().get(position).getChannelName());
                                        mContext.startActivity(intent);
                                    } else {
                                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                                    }
                                }
                            });
                        } else {
                            holder.tableStock.setVisibility(View.GONE);
                        }

                        // With a gold rate, tapping the gold area opens its entry when online;
                        // without one the gold area is removed and viewSpace is shown instead.
                        if (articleListingModel.getGoldRate() != null) {
                            holder.linearLayoutGold.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    if (Util.isNetworkAvailable(mContext)) {
                                        Intent intent = new Intent(mContext, StockAndGoldRateActivity.class);
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("entryID", articleListingModel.getGoldRate().getEntryID());
                                        intent.putExtra("channelName", articleListingModel.getGoldRate().getChannelName());
                                        mContext.startActivity(intent);
                                    } else {
                                        Util.showToast(mContext, "Network disconnected or slow, please try again later");
                                    }
                                }
                            });
                        } else {
                            holder.viewSpace.setVisibility(View.VISIBLE);
                            holder.linearLayoutGold.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    /**
     * Counts null placeholders too, so a loading row occupies a position like any article.
     */
    @Override
    public int getItemCount() {
        Log.d("OneIN--", "requestKAro" + synopsisModelList.size());
        return synopsisModelList.size();
    }

    /**
     * Position 0 is always the header even though an entry exists at index 0; later positions are
     * load rows when their entry is null and items otherwise. Example: [a, b, null] gives header,
     * item, load.
     */
    @Override
    public int getItemViewType(int position) {
        return position == 0 ?
                TYPE_HEADER : (synopsisModelList.get(position) == null) ?
                TYPE_LOAD : TYPE_ITEM;
    }

    /**
     * Should be set before the user can scroll near the end, since a trigger without a listener
     * still sets isLoading.
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    /**
     * Does nothing unless a load is in progress; otherwise clears isLoading and removes a trailing
     * null placeholder. Example: 21 entries ending in null become 20, and notifyItemRemoved(20)
     * names the removed index because the new size equals it.
     */
    public void setLoaded() {
        if (isLoading) {
            isLoading = false;
            try {
                if (synopsisModelList.size() > 0) {
                    if (synopsisModelList.get(synopsisModelList.size() - 1) == null) {
                        synopsisModelList.remove(synopsisModelList.size() - 1);
                        // The removal is reported through the adapter held in JavaBean, then the
                        // container of the latest load row is hidden; any exception here is
                        // swallowed.
                        JavaBean.getCategoryListingAdapter().notifyItemRemoved(synopsisModelList.size());
                        linearLoad.setVisibility(View.GONE);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Appends a fetched page; setLoaded runs first so the placeholder is gone before new rows are
     * counted. Example: 20 existing entries and 10 incoming with 2 duplicates leave 8 to add, the
     * size becomes 28, and the inserted range starts at 28 - 8 = 20 for 8 rows.
     */
    public void setData(ArrayList<ArticleSynopsisModel> synopsisModelList1) {
        if (JavaBean.getCategoryListingAdapter() != null) {
            JavaBean.getCategoryListingAdapter().setLoaded();
        }
        try {
            // Nothing is appended when either list is empty; a null existing list is skipped,
            // while a null incoming list throws and the catch only prints the stack trace.
            if (synopsisModelList != null && synopsisModelList.size() > 0 && synopsisModelList1.size() > 0) {
                // Compares every existing entry with every incoming one by entry ID and removes
                // matches from the caller's incoming list itself; Iterator.remove is used because
                // removing through the list during iteration would throw
                // ConcurrentModificationException.
                for (ArticleSynopsisModel temp : synopsisModelList) {
                    Iterator<ArticleSynopsisModel> value = synopsisModelList1.iterator();
                    while (value.hasNext()) {
                        ArticleSynopsisModel obj = value.next();
                        if (temp.getEntryID().equals(obj.getEntryID())) {
                            value.remove();
                        }
                    }
                }
                // New entries follow the existing ones in their incoming order.
                synopsisModelList.addAll(synopsisModelList1);
                Log.d("OneIN=", synopsisModelList.size() + "size");
                // The start index is computed after addAll, so subtracting the added count gives
                // the first new position.
                notifyItemRangeInserted(synopsisModelList.size() - synopsisModelList1.size(), synopsisModelList1.size());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Inflates a fresh ad layout and starts an ad request into the given container; the listener
     * shows the ad view on load and on open and hides it on failure and on close. The adView and
     * publisherAdView fields hold only the most recent ad.
     */
    private void displayContentAd(final FrameLayout nativeAdLayout) {
        try {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated without a parent; addView below attaches it, so each call creates and
            // attaches one more ad view.
            adView = (LinearLayout) inflater.inflate(R.layout.item_content_ad, null, false);
            publisherAdView = (PublisherAdView) adView.findViewById(R.id.list_publisherAdView);
            PublisherAdRequest adRequest = new PublisherAdRequest.Builder().build();
            publisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    publisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.i("Ads", "onAdFailedToLoad");
                    publisherAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    // Opening the ad records a manual impression before making it visible.
                    publisherAdView.recordManualImpression();
                    publisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                    publisherAdView.setVisibility(View.GONE);
                }
            });
            // The request starts before the view is attached; the container then gets the new ad
            // view after any it already holds.
            publisherAdView.loadAd(adRequest);
            nativeAdLayout.addView(adView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
