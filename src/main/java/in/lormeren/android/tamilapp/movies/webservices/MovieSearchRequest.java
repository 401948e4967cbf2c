/*
 * Runs a movie search with Volley and either fills the search result screen or, when the server
 * reports no match, tells the user and sends them back. On a true status, the synopsis list from
 * the parsed MovieSearchModel goes into a MovieSearchAdapter on the static views of
 * MovieSearchResultActivity, with a label showing the result count. Otherwise frompage picks the
 * way back: it either reloads the current review through MovieReviewRequest or reopens
 * MoviesListActivity for the channel. No progress dialog is used, and network errors are ignored.
 */
package in.lormeren.android.tamilapp.movies.webservices;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.movies.activity.MovieReviewActivity;
import in.lormeren.android.tamilapp.movies.activity.MovieSearchResultActivity;
import in.lormeren.android.tamilapp.movies.activity.MoviesListActivity;
import in.lormeren.android.tamilapp.movies.adapter.MovieSearchAdapter;
import in.lormeren.android.tamilapp.movies.model.MovieSearchModel;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

import org.json.JSONObject;

public class MovieSearchRequest {
    /**
     * Kept between calls; each successful response replaces the model, the list and the adapter.
     */
    MovieSearchAdapter searchAdapter;
    MovieSearchModel listModel;
    MovieReviewRequest movieReviewRequest;
    String movieURL = "";
    ArrayList<MovieSearchModel.SynopsisArray> movieReviewArrayList;

    /**
     * channelID goes to the adapter and, when nothing matches, to the list screen; frompage only
     * chooses the no-match path, and a null frompage throws inside that try so neither way back
     * runs.
     */
    public void execute(final Activity mContext, String url, final String channelID, final String frompage) {

        JsonObjectRequest sr = new JsonObjectRequest(Request.Method.GET, url, null,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject result) {
                        try {
                            if (result != null && !result.equals("")) {
                                try {
                                    Gson gson = new Gson();
                                    Log.w("MoviewSearch URL ", url + " " + channelID + " " + frompage);
                                    // Stays empty unless a true status replaces it with the parsed
                                    // list, which may itself be null.
                                    movieReviewArrayList = new ArrayList<>();
                                    try {
                                        listModel = gson.fromJson(result.toString(), MovieSearchModel.class);
                                        if (listModel.getStatus().equalsIgnoreCase("true")) {
                                            movieReviewArrayList = listModel.getSynopsisArray();
                                            // Guards against a null list: null shows "0 Results in
                                            // Search", and three entries show "3 Results in
                                            // Search".
                                            int count = movieReviewArrayList == null ? 0 : movieReviewArrayList.size();
                                            MovieSearchResultActivity.results.setText(count + " Results in Search");
                                            // The adapter receives the list as parsed, possibly
                                            // null, together with the channel id.
                                            searchAdapter = new MovieSearchAdapter(mContext, movieReviewArrayList, channelID);
                                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                                            MovieSearchResultActivity.resultRecyclerView.setLayoutManager(mLayoutManager);
                                            MovieSearchResultActivity.resultRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                            MovieSearchResultActivity.resultRecyclerView.setAdapter(searchAdapter);
                                        } else {
                                            try {
                                                // Shown for any status other than "true" (ignoring
                                                // case) before either way back is taken.
                                                Util.showToast(mContext, "Sorry,there are no articles relating to this search keyword.");
                                                if (frompage.equalsIgnoreCase("moviereview")) {
                                                    // A fresh review request builds its own dialog for
                                                    // this activity and reloads the entry whose id is
                                                    // held in the static field of MovieReviewActivity;
                                                    // on success that request opens MovieReviewActivity
                                                    // again.
                                                    movieReviewRequest = new MovieReviewRequest(mContext);
                                                    movieURL = ServerRequestHandler.movieReviewRequest(mContext, MovieReviewActivity.movieEntryID);
                                                    movieReviewRequest.execute(mContext, movieURL);
                                                } else {
                                                    Log.w("MoviewSearch Data ", channelID + " " + frompage);
                                                    // Any other frompage reopens the channel list; the
                                                    // extra key here is "ChannelID", spelled differently
                                                    // from the key MovieReviewRequest uses.
                                                    Intent i = new Intent(mContext, MoviesListActivity.class);
                                                    i.putExtra("ChannelID", channelID);
                                                    i.putExtra("frompage", frompage);
                                                    mContext.startActivity(i);
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                    } catch (Exception e) {
                                        // A Gson failure or a null status ends here with only a
                                        // stack trace: no toast and no navigation.
                                        e.printStackTrace();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {

            // Errors are dropped: no message is shown and the screen stays as it was.
            @Override
            public void onErrorResponse(VolleyError error) {
            }
        });
        // A shorter first timeout than the other requests: 2000 ms, then 6000 and 18000 ms with
        // the factor of 2, three attempts in all.
        sr.setRetryPolicy(new DefaultRetryPolicy(2000, 2, 2f));
        // Adding request to request queue
        BaseApplication.getInstance().addToRequestQueue(sr);

    }
}
