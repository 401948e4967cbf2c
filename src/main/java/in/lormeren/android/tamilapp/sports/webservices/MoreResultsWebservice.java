/*
 * Shows a progress dialog, sends one GET for the finished matches and parses the reply with Gson
 * into FeatchCricketResultModel. If the reply carries a result list, it puts a MoreResultsAdapter
 * on MoreResultsActivity's static recycler. Either listener hides the dialog. Two outcomes end in
 * a toast: a network error, or a reply without resultArray.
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
import in.lormeren.android.tamilapp.sports.activity.MoreResultsActivity;
import in.lormeren.android.tamilapp.sports.adapter.MoreResultsAdapter;
import in.lormeren.android.tamilapp.sports.model.FeatchCricketResultModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.Util;

import org.json.JSONObject;

/**
 * Fetches the finished matches and sets them on MoreResultsActivity's static list. The adapter is
 * set only when the response has a result list, because its item count reads that list.
 */
public class MoreResultsWebservice {

    Activity mContext;
    FeatchCricketResultModel featchCricketResultModel;
    CustomeProgressDialog pDialog;

    public MoreResultsWebservice(Activity mContext) {
        this.mContext = mContext;
        // One dialog per instance, shown again by each execute call and hidden by the listener
        // that ends that call's request.
        pDialog = new CustomeProgressDialog(mContext);
    }

    public void execute() {
        try {
            pDialog.show();
            String url = ServerRequestHandler.createMoreResultsRequest(mContext);
            final Gson gson = new Gson();
            Log.w("Results URL ", url);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response != null && !response.equals("")) {
                                    featchCricketResultModel = gson.fromJson(response.toString(), FeatchCricketResultModel.class);
                                    // Gson leaves resultArray null only when the key is absent
                                    // from the reply; an empty array still passes this check and
                                    // gets an adapter.
                                    if (featchCricketResultModel.getResultArray() != null) {
                                        MoreResultsActivity.moreResultRecycle.setAdapter(new MoreResultsAdapter(mContext, featchCricketResultModel));
                                    } else {
                                        // The dialog is still hidden below after this toast, since
                                        // hiding happens after the whole try block.
                                        Util.showToast(mContext, " Information unavailable");
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Runs after the catch, so a parse error still closes the dialog,
                            // though it shows no toast.
                            pDialog.hide();
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.hide();
                    // Volley calls this listener only after every retry allowed by the policy
                    // below has failed, so the toast can take a while to appear.
                    Util.showToast(mContext, "Network disconnected or slow, please try again later");
                    error.printStackTrace();
                }
            });
            // Same policy as the fixtures request: 20 s first timeout, 3 retries, default backoff
            // multiplier.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(20 * 1000, 3, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
            BaseApplication.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            // Only an exception while building or queuing the request ends here, and the dialog
            // that was just shown stays on screen.
            e.printStackTrace();
        }
    }
}
