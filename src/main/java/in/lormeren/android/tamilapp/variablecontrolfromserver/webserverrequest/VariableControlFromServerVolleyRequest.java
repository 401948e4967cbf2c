/*
 * Fetches server-controlled settings with a Volley GET and parses the JSON reply into a
 * VariableControlFromServer with Gson. It stores the result through ArticleDatabase, then opens
 * CategorySelectionActivity with the same object passed as a JSON string. execute() only queues
 * the request, and all of this work happens later in the response listener.
 */
package in.lormeren.android.tamilapp.variablecontrolfromserver.webserverrequest;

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
import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.languageselection.activity.CategorySelectionActivity;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.variablecontrolfromserver.model.VariableControlFromServer;

import org.json.JSONObject;

public class VariableControlFromServerVolleyRequest {
    Context mContext;
    /**
     * Stays null until a non-null response has been parsed.
     */
    public VariableControlFromServer variableControlFromServer;
    ArticleDatabase articleDatabase;

    public VariableControlFromServerVolleyRequest(Context context) {
        mContext = context;
    }

    public void execute() {
        try {
            Log.w("DEBUG", "response 1...");
            // ServerRequestHandler builds the URL from the context.
            String url = ServerRequestHandler.createVariableControlfromServerRequest(mContext);
            final Gson gson = new Gson();
            JsonObjectRequest jsObjRequest = new JsonObjectRequest
                    (Request.Method.GET, url, null, new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response != null && !response.equals("")) {
                                    Log.d("LormeRen", "createLanguageSelectionResponse" + response
                                            .toString());
                                    // The parsed model is turned back into JSON below, so the next
                                    // activity receives it as a String extra.
                                    variableControlFromServer = gson.fromJson
                                            (response.toString(), VariableControlFromServer.class);
                                    // A new database helper is created for each response, using
                                    // the stored context.
                                    articleDatabase = new ArticleDatabase(mContext);
                                    articleDatabase.
                                            insertsqlVariableControlFromServer(variableControlFromServer);

                                    // FLAG_ACTIVITY_CLEAR_TOP removes any activities above an
                                    // existing CategorySelectionActivity in the task.
                                    mContext.startActivity(new Intent(mContext, CategorySelectionActivity.class)
                                            .putExtra("variableControlFromServer", gson.toJson
                                                    (variableControlFromServer)).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));


                                }
                            } catch (Exception e) {
                                // If parsing, storing or launching throws, the error is only
                                // printed, and later steps are skipped.
                                e.printStackTrace();
                            }

                        }
                    }, new Response.ErrorListener() {

                        @Override
                        public void onErrorResponse(VolleyError error) {
                            // Network or HTTP failures are only printed, so the screen does not
                            // change.
                            error.printStackTrace();
                        }
                    });

            jsObjRequest.setShouldCache(true);
            // Uses a 20 second first timeout and up to 3 retries, with Volley's default backoff
            // multiplier.
            jsObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                    20000,
                    3,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

            Log.w("DEBUG", "LANG REQ + " + jsObjRequest);
            System.out.println("Checking = " + jsObjRequest);
            // Adds the request to the app-wide queue, and the listeners run once it completes.
            BaseApplication.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
