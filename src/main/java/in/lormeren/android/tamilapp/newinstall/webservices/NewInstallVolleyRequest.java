package in.lormeren.android.tamilapp.newinstall.webservices;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.Notifications.gcmclass.RegistrationIntentService;
import in.lormeren.android.tamilapp.languageselection.activity.LanguageSelectonActivity;
import in.lormeren.android.tamilapp.newinstall.model.NewInstallRequestModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Runs the first-install handshake. It collects screen size, an id and a gmail address, then calls
 * the new-install URL. On success it stores the returned ids and opens language selection. The
 * activity passed in is finished at that point.
 */
public class NewInstallVolleyRequest {

    Activity mContext;
    NewInstallRequestModel installRequestModel;
    CustomeProgressDialog pDialog;
    /**
     * Filled by getUID(). It stays "" until then and can become null when no id is found.
     */
    String GSFID = "";
    String deviceId = "";

    public NewInstallVolleyRequest(Activity mContext) {
        this.mContext = mContext;
        pDialog = new CustomeProgressDialog(mContext);
    }

    /**
     * Stores an account name only if it matches the email pattern and contains "gmail.com". Each
     * match overwrites the stored value, so with several such accounts the last one listed wins.
     * With none, nothing is written. A SecurityException is printed; any other exception is
     * swallowed.
     */
    private void pickPrimaryEmailAddress(Context context) {
        try {
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            Account[] accounts = AccountManager.get(context).getAccounts();
            for (Account account : accounts) {
                if (emailPattern.matcher(account.name).matches()) {
                    String possibleEmail = account.name;
                    if (possibleEmail.contains("gmail.com"))
                        SharedPrefUtil.setPrimaryEmail(context, possibleEmail);
                }
            }
        } catch (SecurityException se) {
            se.printStackTrace();
        } catch (Exception e) {
        }
    }

    /**
     * Saves the current width and height in pixels to shared preferences, then sets GSFID.
     */
    private void getUID() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        int deviceWidth = metrics.widthPixels;
        int deviceHeight = metrics.heightPixels;
        SharedPrefUtil.setDeviceWidth(mContext, deviceWidth);
        SharedPrefUtil.setDeviceHeight(mContext, deviceHeight);

        TelephonyManager telephonyManager = (TelephonyManager) mContext.getSystemService(Context.TELEPHONY_SERVICE);

        GSFID = getGsfAndroidId(mContext);
    }

    /**
     * Returns null when there is no provider (null cursor), when the query gives no row or fewer
     * than two columns, or when column 1 is not a decimal long. A null value also ends in the
     * NumberFormatException branch. The number is re-encoded as lowercase hex: "255" becomes "ff"
     * and "-1" becomes "ffffffffffffffff".
     */
    private static String getGsfAndroidId(Context context) {
        String GSF_ID_URI = "content://com.google.android.gsf.gservices";
        String ANDROID_ID = "android_id";
        Uri URI = Uri.parse(GSF_ID_URI);
        String[] PARAMS = {ANDROID_ID};
        Cursor cursor = context.getContentResolver().query(URI, null, null, PARAMS, null);
        if (cursor == null || !cursor.moveToFirst() || cursor.getColumnCount() < 2) {
            if (cursor != null) cursor.close();
            return null;
        }
        try {
            return Long.toHexString(Long.parseLong(cursor.getString(1)));
        } catch (NumberFormatException e) {
            return null;
        } finally {
            cursor.close();
        }
    }


    public void execute(String version, String gsfId) {
        try {
            Log.w("DEBUG", "DEVICEID = " + gsfId);
            pDialog.show();
            // Must run before the URL is built, because the URL takes GSFID and getUID() is what
            // sets it.
            getUID();
            pickPrimaryEmailAddress(mContext);
            String url = ServerRequestHandler.createNewInstallRequest(mContext, GSFID, deviceId);


            // Final so the response listener below can use it.
            final Gson gson = new Gson();
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                if (response != null && !response.equals("")) {
                                    installRequestModel = gson.fromJson(response.toString(), NewInstallRequestModel.class);
                                    // The three ids are saved to preferences before this activity
                                    // is left.
                                    SharedPrefUtil.setInstallId(mContext, installRequestModel.getmInstallationID());
                                    SharedPrefUtil.setSessionId(mContext, installRequestModel.getmSessionID());
                                    SharedPrefUtil.setUserId(mContext, installRequestModel.getmUserID());

                                    Log.d("NewsApp", "SessionId =====InstallationId" + installRequestModel.getmSessionID() + installRequestModel.getmSessionID());
                                    Log.w("DEBUG", "userId..." + SharedPrefUtil.getUserId(mContext));
                                    contactFcm();
                                    // finish() right after starting the next screen takes this
                                    // activity off the back stack.
                                    mContext.startActivity(new Intent(mContext, LanguageSelectonActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP));
                                    mContext.finish();

                                    pDialog.hide();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    // On error nothing is stored and the screen does not change.
                    error.printStackTrace();
                    pDialog.hide();
                }
            });
            System.out.println("Checking = " + jsObjRequest);
            BaseApplication.getInstance().addToRequestQueue(jsObjRequest);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void contactFcm() {
        Log.d("NewsApp", "inside contactFcm");
        if (!SharedPrefUtil.getInstallationId(mContext).equals("") || !SharedPrefUtil.getInstallationId(mContext).equals("")) {
            Intent intent = new Intent(mContext, RegistrationIntentService.class);
            mContext.startService(intent);
        }
    }

}
