package in.lormeren.android.tamilapp.newinstall.webservices;

import android.app.Activity;
import android.util.Log;

import com.android.volley.n;
import com.android.volley.s;
import com.android.volley.toolbox.j;
import com.google.a.e;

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
            final e gson = new e();
            j jsObjRequest = new j(
                    0, url, null,
                    new n.b<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {

                                if (response != null && !response.equals("")) {
                                    updateForUIDModel = gson.a(response.toString(), UpdateForUIDModel.class);
                                    // The id is stored before HomepageVolleyRequest runs. The home
                                    // page fetch therefore starts only after a response has been
                                    // parsed into a model.
                                    SharedPrefUtil.setUserId(mContext, updateForUIDModel.getmUserID());
                                    Log.w("DEBUG", "userId..." + SharedPrefUtil.getUserId(mContext));
                                    HomepageVolleyRequest homepageVolleyRequest = new HomepageVolleyRequest(mContext);
                                    homepageVolleyRequest.execute();

                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new n.a_2() {

                @Override
                public void onErrorResponse(s error) {
                    // On error the stored user id is left as it was, and no home page request is
                    // made.
                    error.printStackTrace();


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
