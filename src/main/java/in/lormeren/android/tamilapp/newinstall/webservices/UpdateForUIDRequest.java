package in.lormeren.android.tamilapp.newinstall.webservices;

import android.app.Activity;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.home.webservices.HomepageVolleyRequest;
import in.lormeren.android.tamilapp.newinstall.model.UpdateForUIDModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.json.JSONObject;

/**
 * Fetches the user id, stores it, and only then starts the home page request.
 */
public class UpdateForUIDRequest {

    Activity mContext;
    UpdateForUIDModel updateForUIDModel;
    CustomeProgressDialog pDialog;


    public UpdateForUIDRequest(Activity mContext) {
        this.mContext = mContext;
        pDialog = new CustomeProgressDialog(mContext);

    }


    public void execute() {
        try {
            pDialog.show();
            String url = ServerRequestHandler.createUpdateforUIDRequest(mContext);
            // Final so the response listener below can use it.
            final Gson gson = new Gson();
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                if (response != null && !response.equals("")) {
                                    updateForUIDModel = gson.fromJson(response.toString(), UpdateForUIDModel.class);
                                    // The id is stored before HomepageVolleyRequest runs. The home
                                    // page fetch therefore starts only after a response has been
                                    // parsed into a model.
                                    SharedPrefUtil.setUserId(mContext, updateForUIDModel.getmUserID());
                                    Log.w("DEBUG", "userId..." + SharedPrefUtil.getUserId(mContext));
                                    HomepageVolleyRequest homepageVolleyRequest = new HomepageVolleyRequest(mContext);
                                    homepageVolleyRequest.execute();
                                    pDialog.hide();

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // On error the stored user id is left as it was, and no home page request is
                    // made.
                    error.printStackTrace();
                    pDialog.hide();


                }
            });
            System.out.println("Checking Update= " + jsObjRequest);
            Log.w("DEVCODE", "= " + jsObjRequest);
            BaseApplication.getInstance().addToRequestQueue(jsObjRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
