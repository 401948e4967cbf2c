/*
 * Fetches a channel's movie list with Volley, flattens it into rows and shows it on the movie list
 * screen. execute only queues a GET request. Volley later calls the success listener, which parses
 * the JSON with Gson into MovieListModel and copies every synopsis entry of every channel
 * container into a MovieReviewContent. It then writes the heading, adapter and layout manager into
 * static views held by MoviesListActivity, which must already be set when the response arrives.
 * The caller's progress dialog is hidden on success, on a non-true status, on a parse exception
 * and on a network error.
 */
package in.lormeren.android.tamilapp.movies.webservices;

import android.app.Activity;
import android.content.Context;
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
import in.lormeren.android.tamilapp.RecyclerViewLayoutManager;
import in.lormeren.android.tamilapp.movies.activity.MoviesListActivity;
import in.lormeren.android.tamilapp.movies.adapter.MoviesListAdapter;
import in.lormeren.android.tamilapp.movies.model.MovieListModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;

import java.util.ArrayList;

import org.json.JSONObject;

public class MovieListRequest {
    /**
     * These fields are replaced by each response, so an instance reused for a second request keeps
     * only the latest model and rows.
     */
    MovieListModel movieListModel;
    ArrayList<MovieReviewContent> movieArray;
    Context mContext;
    MoviesListAdapter moviesListAdapter;
    String URL = "";
    /**
     * Kept across responses: a response with no entries leaves its earlier value, which starts as
     * an empty string.
     */
    String channelName = "";

    /**
     * Returns right after queuing, and all parsing and UI work happens later in the listeners.
     * This method never shows the dialog; it only hides it.
     */
    public void execute(final Activity mContext, String movieURL, CustomeProgressDialog progressDialog) {
        try {
            Log.w("Movie URL ", movieURL);
            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.GET, movieURL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject result) {
                            try {
                                if (result != null && !result.equals("")) {
                                    Log.w("Movie response ", result.toString());
                                    Gson gson = new Gson();
                                    // A new list for each response, so rows from an earlier call
                                    // are never appended to.
                                    movieArray = new ArrayList<>();
                                    try {
                                        movieListModel = gson.fromJson(result.toString(), MovieListModel.class);
                                        // Status is a string compared with "true" ignoring case;
                                        // any other value, such as "false", skips the list and
                                        // only hides the dialog.
                                        if (movieListModel.getStatus().equalsIgnoreCase("true")) {
                                            for (MovieListModel.channelContainer container : movieListModel.getchannelcontainer()) {
                                                for (MovieListModel.channelContainer.synopsisArray synopsisArray : container.getSynopsisArray()) {
                                                    MovieReviewContent movieContent = new MovieReviewContent();
                                                    // Overwritten for every entry, so the heading ends
                                                    // up as the name of the last container that holds at
                                                    // least one entry; containers with empty synopsis
                                                    // arrays never change it.
                                                    channelName = container.getChannelName();
                                                    movieContent.entryID = synopsisArray.getEntryID();
                                                    movieContent.entryTitle = synopsisArray.getEntryTitle();
                                                    movieContent.entryType = synopsisArray.getEntryType();
                                                    movieContent.entryGenre = synopsisArray.getEntryGenre();
                                                    movieContent.entryRating = synopsisArray.getEntryRating();
                                                    movieContent.entryImgURL = synopsisArray.getEntryImgURL();
                                                    movieContent.entryReleaseDate = synopsisArray.getEntryReleaseDate();
                                                    movieContent.entryCast = synopsisArray.getEntryCast();
                                                    movieContent.director = synopsisArray.getDirector();
                                                    movieContent.timestamp = synopsisArray.getTimestamp();
                                                    movieArray.add(movieContent);
                                                }

                                            }
                                            // Example: a final channel name "Reviews" is shown as
                                            // "REVIEWS".
                                            MoviesListActivity.ListCatName.setText(channelName.toUpperCase());
                                            // The adapter gets the activity and the whole
                                            // flattened list at once.
                                            moviesListAdapter = new MoviesListAdapter(mContext, movieArray);
                                            LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
                                            // This first manager is replaced further down by the
                                            // shared RecyclerViewLayoutManager, which is the one
                                            // left on the list.
                                            MoviesListActivity.moviesRecyclerView.setLayoutManager(mLayoutManager);
                                            MoviesListActivity.moviesRecyclerView.setItemAnimator(new DefaultItemAnimator());
                                            MoviesListActivity.moviesRecyclerView.setAdapter(moviesListAdapter);
                                            // On success the dialog is hidden here, after the
                                            // adapter is attached; an error response hides it too.
                                            progressDialog.hide();
                                            // The new manager is also stored in the activity's
                                            // static field, so code that reads that field gets the
                                            // manager attached to the list.
                                            MoviesListActivity.mLayoutManager = new RecyclerViewLayoutManager(mContext);
                                            MoviesListActivity.mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                            MoviesListActivity.moviesRecyclerView.setLayoutManager(MoviesListActivity.mLayoutManager);
                                        } else {
                                            progressDialog.hide();
                                        }


                                    } catch (Exception e) {
                                        // A Gson failure, or a null status or container list,
                                        // lands here; the dialog is still hidden.
                                        e.printStackTrace();
                                        progressDialog.hide();
                                    }

                                }
                            } catch (Exception e) {
                                // Reached only for errors outside the inner block, such as one
                                // thrown while logging; the dialog is left as it is.
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    Log.w("MovieReq ", "res error " + error);
                    progressDialog.hide();
                }
            });
            // The first try waits 5000 ms and 2 retries are allowed, each growing the timeout by
            // the factor: 5000 + 5000×2 = 15000 ms, then 15000 + 15000×2 = 45000 ms, three
            // attempts in all.
            sr.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 2f));
            System.out.println("Checking = " + sr);
            // Adding request to request queue
            BaseApplication.getInstance().addToRequestQueue(sr);
        } catch (Exception e) {
            // Catches failures while building or queuing the request; the listeners are then never
            // called, and the dialog is not hidden here.
            e.printStackTrace();
        }


    }

    /**
     * Row object for the adapter, with one public string per copied synopsis field; as a
     * non-static inner class, each instance is tied to its enclosing MovieListRequest.
     */
    public class MovieReviewContent {
        public String entryID;
        public String entryTitle;
        public String entryType;
        public String entryGenre;
        public String entryRating;
        public String entryImgURL;
        public String entryReleaseDate;
        public String entryCast;
        public String director;
        public String timestamp;
    }
}
