package in.lormeren.android.tamilapp.sports.webservices;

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
import in.lormeren.android.tamilapp.sports.activity.SportsRankingActivity;
import in.lormeren.android.tamilapp.sports.model.SportsRankModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.Util;

import org.json.JSONObject;

/**
 * Loads the ICC rankings and then opens SportsRankingActivity. The parsed model is held in a
 * static field, which the four ranking fragments read when they are created.
 */
public class SportsRankRequest {

    public static SportsRankModel sportsRankModel;
    CustomeProgressDialog progressDialog;

    public SportsRankRequest(Activity mContext) {
        progressDialog = new CustomeProgressDialog(mContext);
    }

    public void execute(final Context mContext, String rankURL) {
        try {
            // Shown before the request is queued and hidden once the request ends either way.
            progressDialog.show();
            final Gson gson = new Gson();
            Log.w("SportsRank URL ", rankURL);
            JsonObjectRequest sr = new JsonObjectRequest(Request.Method.GET, rankURL, null,
                    new Response.Listener<JSONObject>() {
                        @Override
                        public void onResponse(JSONObject result) {
                            try {
                                if (result != null && !result.equals("")) {
                                    sportsRankModel = gson.fromJson(result.toString(), SportsRankModel.class);
                                    progressDialog.hide();
                                    // Only a status of "true", in any case, opens the rankings.
                                    if (sportsRankModel.getStatus().equalsIgnoreCase("true")) {
                                        mContext.startActivity(new Intent(mContext, SportsRankingActivity.class));
                                    } else {
                                        Util.showToast(mContext, " Information unavailable");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                progressDialog.hide();
                                Util.showToast(mContext, " Information unavailable");
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    progressDialog.hide();
                    Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    error.printStackTrace();
                }
            });
            // The same policy as the score card requests: 20 s per attempt, 3 retries.
            sr.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            BaseApplication.getInstance().addToRequestQueue(sr);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
