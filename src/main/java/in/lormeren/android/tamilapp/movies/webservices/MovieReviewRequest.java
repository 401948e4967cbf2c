/*
 * Fetches one movie's review with Volley, stores the parsed MovieReviewModel in a public static
 * field, then opens MovieReviewActivity. The constructor creates the progress dialog for the given
 * activity. execute shows the dialog and queues a GET request. The listeners dismiss it on error
 * or once a response is handled, and the success path passes along channel data read from static
 * fields of MoviesListActivity.
 */
package in.lormeren.android.tamilapp.movies.webservices;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.movies.activity.MovieReviewActivity;
import in.lormeren.android.tamilapp.movies.activity.MoviesListActivity;
import in.lormeren.android.tamilapp.movies.model.MovieReviewModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;

import org.json.JSONObject;

public class MovieReviewRequest {

    /**
     * Shared by all instances; execute first sets a freshly built model, which the parsed response
     * later replaces.
     */
    public static MovieReviewModel movieReviewModel;
    CustomeProgressDialog progressDialog;

    public MovieReviewRequest(Activity mContext) {
        progressDialog = new CustomeProgressDialog(mContext);
    }

    /**
     * Each call shows again the dialog created by the constructor, and replaces the static model
     * before the request is even sent.
     */
    public void execute(final Context mContext, String movieURL) {
        Log.w("MovieRe  ", "execute called");
        try {
            // Shown before the request is queued. It is dismissed after a response has been handled,
            // or on an error response.
            progressDialog.show();
            movieReviewModel = new MovieReviewModel(mContext);
            final Gson gson = new Gson();
            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.GET, movieURL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject result) {
                            try {
                                if (result != null && !result.equals("")) {
                                    Log.w("Movie URL ", movieURL);
                                    movieReviewModel = gson.fromJson(result.toString(), MovieReviewModel.class);
                                    // Dismissed before the new screen starts, so the dialog is
                                    // gone when MovieReviewActivity opens.
                                    progressDialog.dismiss();
                                    Intent i = new Intent(mContext, MovieReviewActivity.class);
                                    // Extra keys are case-sensitive ("ChannelId" here), so a
                                    // reader must use these exact spellings; the values are
                                    // whatever the list screen last stored in its static fields.
                                    i.putExtra("ChannelId", MoviesListActivity.channelID);
                                    i.putExtra("channelName", MoviesListActivity.channelName);
                                    i.putExtra("frompage", MoviesListActivity.fromPage);
                                    mContext.startActivity(i);
                                }
                            } catch (Exception e) {
                                // A parse failure dismisses the dialog and opens no screen; the
                                // static model then keeps the one built in execute.
                                e.printStackTrace();
                                progressDialog.dismiss();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.dismiss();
                }
            });
            // Same policy as the movie list: timeouts of 5000, 15000 and then 45000 ms across
            // three attempts.
            sr.setRetryPolicy(new DefaultRetryPolicy(5000, 2, 2f));
            System.out.println("Checking = " + sr);
            // Adding request to request queue
            BaseApplication.getInstance().addToRequestQueue(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
