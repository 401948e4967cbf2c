/*
 * Fetches a channel's latest article listing with Volley, parses it with Gson, stores it in the
 * local article database and binds the first stored model's synopsis list to the listing screen's
 * RecyclerView adapter. A TRUE status runs a daily purge, saves extra live data for two channel
 * IDs, then inserts the articles; any other status falls back to articles already stored, or
 * returns to the home page if none exist. The load-more listener adds a null placeholder row and
 * saves the last entry ID and a zero latest count to shared preferences. It then starts a new
 * instance with the same adapter, so pages chain through the adapter held in JavaBean. The static
 * views on CategoryListingActivity, JavaBean's adapter and SharedPrefUtil are the state these
 * callbacks share.
 */
package in.lormeren.android.tamilapp.categorylisting.webservices;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.crashlytics.android.Crashlytics;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.categorylisting.activity.CategoryListingActivity;
import in.lormeren.android.tamilapp.categorylisting.adapter.CategoryListingAdapter;
import in.lormeren.android.tamilapp.categorylisting.listinginterface.OnLoadMoreListener;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleSynopsisModel;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.util.DateIndia;
import in.lormeren.android.tamilapp.util.JavaBean;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONObject;

public class CategoryListingVolleyRequest {
    /**
     * First holds the parsed response, then is replaced by the first model read back from the
     * database, so the screen shows stored data rather than the raw response.
     */
    ArticleModel articleListingModel;
    /**
     * Null on the first load; load-more calls pass the existing adapter, which decides whether a
     * new adapter is built.
     */
    public CategoryListingAdapter listingAdapter = null;
    ArrayList<ArticleSynopsisModel> synopsisModelList;
    ArticleDatabase articleDatabase;
    Activity mContext;
    protected Handler handler = new Handler();

    /**
     * Each instance opens its own ArticleDatabase on the given activity and starts with an empty
     * synopsis list.
     */
    public CategoryListingVolleyRequest(final Activity context, CategoryListingAdapter adapter)
    {
        listingAdapter = adapter;
        mContext = context;
        synopsisModelList = new ArrayList<>();
        articleDatabase = new ArticleDatabase(mContext);
    }

    /**
     * Returns as soon as the request is queued; all work happens in the Volley callbacks.
     * channelName sets the header text, and channelNameGA is only passed on to the adapter and to
     * later pages. If building the request throws, the exception is printed and nothing is queued.
     */
    public void executeListing(final String channelID, final String channelName, final String channelNameGA)
    {
        try {
            String ArticleListingURL = ServerRequestHandler.createCategoryLatestArticleRequest(mContext, channelID);
            final Gson gson = new Gson();
            JsonObjectRequest StringRequest = new JsonObjectRequest(Request.Method.GET, ArticleListingURL, null,new Response.Listener<JSONObject>() {
                @Override
                public void onResponse(JSONObject response) {
                        try {
                            if (response != null && !response.equals("")) {
                                // The response status is saved to shared preferences before it is
                                // checked, so it is stored whatever its value.
                                articleListingModel = gson.fromJson(response.toString(), ArticleModel.class);

                                SharedPrefUtil.setResponseState(mContext, articleListingModel.getStatus());
                                // Compared ignoring case; any other value, including FALSE, goes
                                // to the fallback branch.
                                if (articleListingModel.getStatus().equalsIgnoreCase("TRUE")) {
                                    Log.d("ListingCrash","StatusT"+articleListingModel.getStatus());

                                    // Both dates are parsed with a day-only pattern, so time of
                                    // day is dropped: a stored day one earlier than the current
                                    // start day makes d2.after(d1) true, while the same day gives
                                    // false and keeps the stored articles.
                                    SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
                                    Date d1 = null;
                                    try {
                                        d1 = date.parse(SharedPrefUtil.getDate(mContext));
                                        Date d2 = date.parse(DateIndia.getStartTime());
                                        Log.d("ListingDate", d2 + "" + d1);
                                        // Purge stored articles once a new day has started
                                        if (d2.after(d1)) {
                                            articleDatabase.deleteOldArticles(channelID);
                                            SharedPrefUtil.setDate(mContext, DateIndia.getStartTime());
                                            Log.d("ListingDate", "deleted");
                                        }
                                    } catch (ParseException e) {
                                        e.printStackTrace();
                                    }
                                    // For channel 101 the cricket table is cleared and the
                                    // live-score array is saved to shared preferences as JSON.
                                    if(articleListingModel.getChannelID().equalsIgnoreCase("101")) {
                                        articleDatabase.deleteCricketTable();
                                        Gson gson = new Gson();
                                        String json = gson.toJson(articleListingModel.getLiveScoresArray());
                                        SharedPrefUtil.setLiveScore(mContext, json);
                                    }
                                    // For channel 107 the market array and the gold rate are
                                    // serialized separately into two preference entries.
                                    if(articleListingModel.getChannelID().equalsIgnoreCase("107"))
                                    {
                                        Gson gson = new Gson();
                                        String json = gson.toJson(articleListingModel.getLiveMarketArray());
                                        SharedPrefUtil.setStockExchange(mContext,json);
                                        Gson gson1 = new Gson();
                                        String json1 = gson1.toJson(articleListingModel.getGoldRate());
                                        SharedPrefUtil.setGoldRate(mContext,json1);
                                    }

                                    // A count above 10 wipes the channel's table before inserting,
                                    // so 11 replaces the stored list while 10 or less adds to it.
                                    // A non-numeric count throws, and the outer catch then hides
                                    // the dialog.
                                    if(Integer.parseInt(articleListingModel.getLatestArticlesExists()) >Integer.parseInt("10"))
                                    {
                                        articleDatabase.deleteArticleTable(channelID);
                                        // The insert runs inside the log argument in both
                                        // branches, so removing these log lines would also remove
                                        // the database write.
                                        Log.d("ListingCrash","ifdeleteT"+articleDatabase.insertArticleIntoDB(articleListingModel));
                                    }else {
                                        Log.d("ListingCrash","elsedeleteT"+articleDatabase.insertArticleIntoDB(articleListingModel));
                                    }
                                    try {
                                        // Reading back the first stored model makes the database
                                        // the source for the list; with no rows, get(0) throws.
                                        articleListingModel = articleDatabase.getArticlesFromDB(channelID).get(0);
                                    }
                                    catch(Exception ex){
                                        ex.printStackTrace();
                                        Crashlytics.getInstance().core.logException(ex);
                                        mContext.startActivity(new Intent(mContext,HomePageActivity.class));
                                    }
                                    // That one channel name, compared after trimming and ignoring
                                    // case, is shortened to "P & P"; every other name is shown in
                                    // upper case.
                                    if ("PREGNANCY N PARENTING".equalsIgnoreCase(channelName.trim())) {
                                        CategoryListingActivity.listCatname.setText("P & P");
                                    } else {
                                        CategoryListingActivity.listCatname.setText(channelName.toUpperCase());
                                    }
                                    synopsisModelList = articleListingModel.getSynopsisArray();
                                    CategoryListingActivity.customeProgressDialog.hide();
                                    // A new adapter is built only on the first load. Later pages
                                    // reuse the adapter passed in and replace its data.
                                    if (listingAdapter == null) {
                                        Log.d("ListingCrash","TRUE"+listingAdapter+"==null");
                                        listingAdapter = new CategoryListingAdapter(mContext, synopsisModelList, articleListingModel, channelID, channelName,channelNameGA);
                                        JavaBean.setCategoryListingAdapter(listingAdapter);
                                        CategoryListingActivity.listRecyclerView.setAdapter(listingAdapter);


                                    } else {
                                        Log.d("ListingCrash","TRUE"+listingAdapter+"!null");
                                        listingAdapter.setData(synopsisModelList);
                                        JavaBean.setCategoryListingAdapter(listingAdapter);


                                    }
                                    // After either branch above, JavaBean holds the same adapter
                                    // as listingAdapter, so the listener lands on the adapter now
                                    // bound to the list.
                                    JavaBean.getCategoryListingAdapter().setOnLoadMoreListener(new OnLoadMoreListener() {
                                        @Override
                                         public void onLoadMore(ArrayList<ArticleSynopsisModel> synList) {
                                            Log.d("ListingCrash", "TRUEloadmore");
                                            // The null entry is a placeholder row at the end of
                                            // the list, announced with notifyItemInserted at the
                                            // last index, size minus one.
                                            synList.add(null);
                                            if(JavaBean.getCategoryListingAdapter() != null)
                                                JavaBean.getCategoryListingAdapter().notifyItemInserted(synList.size() - 1);
                                            // The latest count and the last stored entry ID are
                                            // written before the next request builds its URL from
                                            // the same context.
                                            SharedPrefUtil.setLatestCount(mContext, "0");
                                            SharedPrefUtil.setLastEntryID(mContext, articleDatabase.getEntryId(channelID));
                                            // A fresh instance gets the shared adapter, so its
                                            // response goes through setData instead of creating
                                            // and binding a new adapter.
                                            new CategoryListingVolleyRequest(mContext, JavaBean.getCategoryListingAdapter()).executeListing(channelID, channelName, channelNameGA);
                                        }
                                    });
                                } else {
                                    // With a non-TRUE status and no stored table for the channel,
                                    // the user gets a toast and is sent to the home page.
                                    if (!articleDatabase.isTableExists(channelID)) {
                                        Log.d("ListingCrash","StatusF"+articleListingModel.getStatus());
                                        String message = " Information unavailable";
                                        Util.showToast(mContext, message);
                                        mContext.startActivity(new Intent(mContext,HomePageActivity.class));
                                    } else {
                                        Log.d("ListingCrash", "StatusF1" + articleListingModel.getStatus());
                                        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd");
                                    try {
                                        // Falls back to the cached listing for this channel; if
                                        // reading fails, the error is logged and the home page is
                                        // started.
                                        articleListingModel = articleDatabase.getArticlesFromDB(channelID).get(0);
                                    } catch (Exception ex) {
                                        Crashlytics.logException(ex);
                                        mContext.startActivity(new Intent(mContext,HomePageActivity.class));
                                    }
                                        if ("PREGNANCY N PARENTING".equalsIgnoreCase(channelName.trim())) {
                                            CategoryListingActivity.listCatname.setText("P & P");
                                        } else {
                                            CategoryListingActivity.listCatname.setText(channelName.toUpperCase());
                                        }
                                        synopsisModelList = articleListingModel.getSynopsisArray();
                                        CategoryListingActivity.customeProgressDialog.hide();
                                        // Binding mirrors the TRUE branch, so a first load and a
                                        // load-more both show the cached synopsis list.
                                        if (listingAdapter == null) {
                                            Log.d("ListingCrash","FALSE"+listingAdapter+"==null");
                                            listingAdapter = new CategoryListingAdapter(mContext, synopsisModelList, articleListingModel, channelID, channelName, channelNameGA);
                                            JavaBean.setCategoryListingAdapter(listingAdapter);
                                            CategoryListingActivity.listRecyclerView.setAdapter(listingAdapter);

                                        } else {
                                            Log.d("ListingCrash","FALSE"+listingAdapter+"!null");
                                            JavaBean.setCategoryListingAdapter(listingAdapter);
                                            listingAdapter.setData(synopsisModelList);
                                        }
                                        // This listener chains the next page the same way the TRUE
                                        // branch does, with its own log tag.
                                        JavaBean.getCategoryListingAdapter().setOnLoadMoreListener(new OnLoadMoreListener() {
                                            @Override
                                            public void onLoadMore(ArrayList<ArticleSynopsisModel> synList) {
                                                Log.d("ListingCrash", "FALSEloadmore");
                                                synList.add(null);
                                                if(JavaBean.getCategoryListingAdapter() != null)
                                                    JavaBean.getCategoryListingAdapter().notifyItemInserted(synList.size() - 1);
                                                SharedPrefUtil.setLatestCount(mContext, "0");
                                                SharedPrefUtil.setLastEntryID(mContext, articleDatabase.getEntryId(channelID));
                                                new CategoryListingVolleyRequest(mContext, JavaBean.getCategoryListingAdapter()).executeListing(channelID, channelName, channelNameGA);
                                            }
                                        });

                                    }
                                    // These steps run for both non-TRUE cases: the dialog is
                                    // hidden, the list count is set to 1 and the adapter's loading
                                    // state is cleared.
                                    CategoryListingActivity.customeProgressDialog.hide();
                                    SharedPrefUtil.setListCount(mContext, 1);
                                    if (JavaBean.getCategoryListingAdapter() != null)
                                        JavaBean.getCategoryListingAdapter().setLoaded();
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            CategoryListingActivity.customeProgressDialog.hide();
                            if (JavaBean.getCategoryListingAdapter() != null)
                                JavaBean.getCategoryListingAdapter().setLoaded();
                        }

                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {
                    error.printStackTrace();
                    // A failed page takes down the dialog and the load-more row, so the next
                    // scroll asks for the page again.
                    CategoryListingActivity.customeProgressDialog.hide();
                    if (JavaBean.getCategoryListingAdapter() != null)
                        JavaBean.getCategoryListingAdapter().setLoaded();
                }
            });
            // Each attempt waits up to 20000 ms, with up to 3 retries and Volley's default backoff
            // multiplier.
            StringRequest.setRetryPolicy(new DefaultRetryPolicy(20000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            System.out.println("ListingURL>>>>>>>>>" + StringRequest);
            // Goes on the application-wide queue; Volley delivers both callbacks later on the main
            // thread.
            BaseApplication.getInstance().addToRequestQueue(StringRequest);
        } catch (Exception e){
            e.printStackTrace();
        }
    }
}
