/*
 * Fetches the channel list for a chosen language and, when the status is true, saves it and moves
 * on to category selection. The constructor resets the shared static model and builds a progress
 * dialog. execute shows the dialog, builds the URL from the language id and queues a GET on the
 * application's request queue. On a true status the listener stores the language and the raw JSON
 * in shared preferences, starts CategorySelectionActivity and finishes the calling activity; on
 * any other status or a network error it hides the dialog.
 */
package in.lormeren.android.tamilapp.languageselection.webservices;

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
import in.lormeren.android.tamilapp.languageselection.activity.CategorySelectionActivity;
import in.lormeren.android.tamilapp.languageselection.model.LanguageSelectionModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import org.json.JSONObject;

public class LanguageSelectionVolleyRequest {

    /**
     * Static, so it is replaced by every constructor call and every parsed response. Readers
     * elsewhere see whichever instance wrote it last.
     */
    public static LanguageSelectionModel languageSelectionModel = null;
    /**
     * The calling activity: it supplies the context for the URL and preferences, starts the next
     * screen and is finished on success.
     */
    Activity mContext;
    CustomeProgressDialog pDialog;

    public LanguageSelectionVolleyRequest(Activity mContext) {
        this.mContext = mContext;
        languageSelectionModel = new LanguageSelectionModel();
        pDialog = new CustomeProgressDialog(mContext);
    }

    /**
     * languageId is sent in the URL and stored as its decimal string, so 2 is saved as "2".
     */
    public void execute(final int languageId) {

        try {

            pDialog.show();

            String url = ServerRequestHandler.createLanguageSelectionRequest(mContext, languageId);

            Log.d("Language URL ", url);

            final Gson gson = new Gson();
            Log.i("jordan", "onResponse: " + languageId);
            JsonObjectRequest request = new JsonObjectRequest(Request.Method.GET,
                    url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject finalResult) {
                            try {
                                if (finalResult != null && !finalResult.equals("")) {
                                    // Replaces the static model with the parsed response, whatever
                                    // its status.
                                    languageSelectionModel = gson.fromJson(finalResult.toString(), LanguageSelectionModel.class);

                                    // Only a status of "true", in any letter case, stores the
                                    // channels and navigates. Any other status only hides the
                                    // progress dialog.
                                    if (languageSelectionModel.getStatus().equalsIgnoreCase("true")) {

                                        // Stores the language and the full response text, not
                                        // the parsed model, before the next screen starts.
                                        SharedPrefUtil.setLanguage(mContext, String.valueOf(languageId));
                                        SharedPrefUtil.setJsonChannels(mContext, finalResult.toString());
                                        Log.i("jordan", "onResponse: " + languageId);
                                        // Category selection reads "actionFrom" to know it
                                        // follows language selection.
                                        mContext.startActivity(new Intent(mContext, CategorySelectionActivity.class)
                                                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                                        .putExtra("actionFrom", CategorySelectionActivity.ACTION_FROM_LANGUAGE_SELECTION)
                                        );
                                        // Finishing after the new activity starts drops language
                                        // selection from the back stack, so Back does not return
                                        // to it.
                                        mContext.finish();
                                        // dismiss removes the dialog for good, since its activity
                                        // is finishing; the other paths use hide.
                                        pDialog.dismiss();
                                    } else {
                                        pDialog.hide();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // Called once Volley's retries are used up; the dialog is hidden so the user
                    // can pick again.
                    error.printStackTrace();
                    pDialog.hide();
                }
            });
            // Lets Volley serve or store this GET in its cache according to the response headers.
            request.setShouldCache(true);
            // 20000 ms first timeout and 3 retries; with Volley's default multiplier of 1 each
            // retry doubles the timeout, giving 20, 40, 80 and 160 s over up to four attempts.
            request.setRetryPolicy(new DefaultRetryPolicy(

                    20000,
                    3,
                    DefaultRetryPolicy.DEFAULT_BACKOFF_MULT
            ));

            Log.w("DEBUG", "LANG REQ + " + request);

            System.out.println("Checking = " + request);
            // Volley calls the listeners above on the main thread, so they can touch the dialog
            // and start activities directly.
            BaseApplication.getInstance().addToRequestQueue(request);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
