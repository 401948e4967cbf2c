/*
 * Shows a progress dialog, sends one GET for the upcoming fixtures, parses the reply with Gson
 * into MoreFixturesModel and hands it to a new FixturesAdapter on MoreFixturesActivity's static
 * list. The dialog built in the constructor is shown by execute and hidden by whichever listener
 * the request ends in. That static list must already exist when the response comes back.
 */
package in.lormeren.android.tamilapp.sports.webservices;

import android.app.Activity;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.sports.activity.MoreFixturesActivity;
import in.lormeren.android.tamilapp.sports.adapter.FixturesAdapter;
import in.lormeren.android.tamilapp.sports.model.MoreFixturesModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.Util;

import org.json.JSONObject;

/**
 * Fetches the upcoming fixtures and sets them on MoreFixturesActivity's static list. The activity
 * itself is the adapter's context, because the adapter starts activities from it.
 */
public class MoreFixturesWebservices {

    Activity mContext;
    MoreFixturesModel moreFixturesModel;
    CustomeProgressDialog pDialog;

    public MoreFixturesWebservices(Activity mContext) {
        this.mContext = mContext;
        // Built once per instance, so every execute call on this object shows and hides the same
        // dialog.
        pDialog = new CustomeProgressDialog(mContext);
    }

    public void execute() {
        try {
            pDialog.show();
            String url = ServerRequestHandler.createMoreFixturesRequest(mContext);
            final Gson gson = new Gson();
            Log.w("Fixtures URL ", url);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response != null && !response.equals("")) {
                                    // The parsed model is also kept in the field, and each
                                    // response replaces the list's adapter rather than adding to
                                    // it.
                                    moreFixturesModel = gson.fromJson(response.toString(), MoreFixturesModel.class);
                                    // An empty or missing list is left to the adapter, which shows
                                    // its own "no fixtures" toast.
                                    MoreFixturesActivity.fixturesList.setAdapter(new FixturesAdapter(mContext, moreFixturesModel));
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Hidden after the catch, so a parse failure or a missing list still
                            // closes the dialog.
                            pDialog.hide();
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.hide();
                    Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    error.printStackTrace();
                }
            });
            // The request waits 20 000 ms per attempt and retries up to 3 times, so there are at
            // most 4 attempts. With the default multiplier of 1, the timeout doubles each time,
            // giving 20, 40, 80 and 160 s.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            BaseApplication.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            // Reached only if building or queuing the request throws; by then the dialog has
            // already been shown, and no listener will hide it.
            e.printStackTrace();
        }
    }
}
