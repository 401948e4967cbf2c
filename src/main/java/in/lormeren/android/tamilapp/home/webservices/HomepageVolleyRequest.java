/*
 * Calls the home page web service with Volley once the user confirms a channel selection, and on
 * success stores the result and moves to the home screen. execute() shows a progress dialog when
 * the static showDialog flag is 1 and queues a GET built by ServerRequestHandler. The success
 * listener parses the JSON into the static homepageModel, saves it to shared preferences, clears
 * the article tables and starts push registration through contactFcm. It then opens
 * HomePageActivity and finishes the calling activity. Errors only hide the dialog, so the user
 * stays on the calling screen.
 */
package in.lormeren.android.tamilapp.home.webservices;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.Notifications.gcmclass.RegistrationIntentService;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.home.model.HomepageModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.variablecontrolfromserver.model.VariableControlFromServer;

import org.json.JSONObject;

/**
 * This is a volley request to call to home page web services.
 */
public class HomepageVolleyRequest {
    /**
     * The calling activity serves as the Context for the URL, the preferences and the database. It
     * must be an Activity because it is finished after a successful response.
     */
    Activity mContext;
    /**
     * Static so other screens can read the last parsed home page without holding this request
     * object; each successful response replaces it.
     */
    public static HomepageModel homepageModel;
    CustomeProgressDialog pDialog;
    ArticleDatabase articleDatabase;
    /**
     * Static flag shared by every instance. The dialog is shown only while it equals 1, and a
     * successful response sets it back to 1.
     */
    public static int showDialog = 1;
    /**
     * Filled only by the variable-control response, just before it is written to the database.
     */
    VariableControlFromServer variableControlFromServer;


    /**
     * constructor
     * @param context calling activity
     */
    public HomepageVolleyRequest(Activity context) {
        // The dialog is bound to the activity here so that execute() can show it before the
        // request is queued.
        pDialog = new CustomeProgressDialog(context);
        mContext = context;

        articleDatabase=new ArticleDatabase(mContext);

        articleDatabase= new ArticleDatabase(mContext);



    }

    /**
     * this method to call to home page webservice
     */
    public void execute() {
        // Any exception while building or queueing the request is printed and swallowed, so the
        // caller gets no signal that it failed.
        try {
            if (showDialog == 1) {
                pDialog.show();

            }

            String url = ServerRequestHandler.createHomepageRequest(mContext);
            final Gson gson = new Gson();


            Log.w("DEBUGDev", "every1..." + url);
            // The request is asynchronous: execute() returns as soon as the request is queued, and
            // Volley calls the listeners below later on the main thread.
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {

                            /**
                             * Store home page data to local storage
                             */
                            try {
                                if (response != null && !response.equals("")) {
                                    // The response is parsed into the model and then written back
                                    // out with Gson. The stored string therefore holds only the
                                    // fields HomepageModel maps, not the raw server JSON.
                                    homepageModel = gson.fromJson(response.toString(), HomepageModel.class);

                                    Log.w("DEBUGDev", "every2...online");


                                    String jsonInString = gson.toJson(homepageModel);

                                    SharedPrefUtil.setHomePage(mContext, jsonInString);
                                    // The article tables are emptied after the new home page is
                                    // saved, so none of their rows from before this response
                                    // remain.
                                    articleDatabase.deleteAllTable();

                                    contactFcm();

                                    // The home screen is started before this activity is finished.
                                    // FLAG_ACTIVITY_NO_ANIMATION suppresses the transition between
                                    // them.
                                    mContext.startActivity(new Intent(mContext, HomePageActivity.class).setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION));

                                    pDialog.dismiss();
                                    showDialog = 1;
                                    mContext.finish();


                                }


                            } catch (Exception e) {
                                // Any failure while storing or navigating is printed and only
                                // hides the dialog, so the user stays on the calling screen.
                                e.printStackTrace();
                                pDialog.hide();
                            }

                        }
                    }, new Response.ErrorListener() {


                @Override
                public void onErrorResponse(VolleyError error) {

                    // Network and server errors reach this listener once the retry policy is used
                    // up, and they too only hide the dialog.
                    error.printStackTrace();
                    pDialog.hide();
                }


            });
            // Volley's cache may keep this response, subject to the server's cache headers.
            request.setShouldCache(true);
            // With Volley's default multiplier of 1, each retry doubles the timeout. That gives at
            // most four attempts, at 20 s, 40 s, 80 s and 160 s.
            request.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    3,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            Log.w("DEBUG", "LANG REQ + " + request);
            System.out.println("Checking = " + request);
            BaseApplication.getInstance().addToRequestQueue(request);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * This method it to call variable controll method
     */
    private void callingVarableControlFromServer() {
        try {

            Log.w("DEBUG", "response 1...");

            // Fetches the server's variable-control settings with the same cache and retry setup
            // as execute(). No progress dialog is shown for this request.
            String url = ServerRequestHandler.createVariableControlfromServerRequest(mContext);
            final Gson gson = new Gson();

            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.d("NewsApp","beforeGoingtoHome"+ response.toString());

                            // The response is parsed with Gson and stored through a new
                            // ArticleDatabase before the home screen opens.
                            // FLAG_ACTIVITY_CLEAR_TOP clears any activities above an existing
                            // HomePageActivity in the task.
                            variableControlFromServer = gson.fromJson(response.toString(), VariableControlFromServer.class);

                            articleDatabase= new ArticleDatabase(mContext);
                            articleDatabase.insertsqlVariableControlFromServer(variableControlFromServer);

                            mContext.startActivity(new Intent(mContext, HomePageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                        }
                    }, new Response.ErrorListener() {


                @Override
                public void onErrorResponse(VolleyError error) {

                    error.printStackTrace();
                }


            });
            request.setShouldCache(true);
            request.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    3,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


            Log.w("DEBUG", "LANG REQ + " + request);
            System.out.println("Checking = " + request);
            BaseApplication.getInstance().addToRequestQueue(request);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * Starts RegistrationIntentService only when the stored installation id is non-empty;
     * otherwise nothing is registered from here.
     */
    private void contactFcm() {
        Log.d("NewsApp","inside contactFcm");

        if (!SharedPrefUtil.getInstallationId(mContext).equals("") || !SharedPrefUtil.getInstallationId(mContext).equals("")){
            // Start IntentService to register the GCM tokens for this device.
            Intent intent = new Intent(mContext, RegistrationIntentService.class);
            mContext.startService(intent);
        }

    }


}
