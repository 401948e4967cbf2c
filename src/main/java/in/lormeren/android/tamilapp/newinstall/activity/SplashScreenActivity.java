/*
 * Picks the first screen on launch from saved preferences and network state. onCreate initialises
 * the MobVistaSDK instance and calls initData, which checks the stored installation id, language
 * and category flag. Without an id, it starts NewInstallVolleyRequest when online. With an id, it
 * opens language selection or category selection, or it starts UpdateForUIDRequest or
 * HomepageVolleyRequest and opens no screen itself. Offline paths either open the home page
 * directly or show a toast and finish.
 */
package in.lormeren.android.tamilapp.newinstall.activity;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Patterns;

import com.mobvista.msdk.MobVistaSDK;
import com.mobvista.msdk.out.MobVistaSDKFactory;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.home.webservices.HomepageVolleyRequest;
import in.lormeren.android.tamilapp.languageselection.activity.CategorySelectionActivity;
import in.lormeren.android.tamilapp.languageselection.activity.LanguageSelectonActivity;
import in.lormeren.android.tamilapp.newinstall.webservices.NewInstallVolleyRequest;
import in.lormeren.android.tamilapp.newinstall.webservices.UpdateForUIDRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.regex.Pattern;

public class SplashScreenActivity extends AppCompatActivity {
    /**
     * Device identifiers passed to NewInstallVolleyRequest; they stay empty strings unless getUID
     * has filled them first.
     */
    String GSFID="",deviceId="";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        MobVistaSDK sdk = MobVistaSDKFactory.getMobVistaSDK();
        sdk.init(sdk.getMVConfigurationMap("YOUR_MOBVISTA_APP_ID", "YOUR_MOBVISTA_API_KEY"), this);
        initData();
    }

    private void initData() {

        try{
            // An installation id that is null or empty counts as a fresh install and takes the
            // last branch.
            if (SharedPrefUtil.getInstallationId(this) != null && !SharedPrefUtil.getInstallationId(this).equals("")){
                // No saved language yet: language selection comes first, and the splash is
                // finished so Back does not return to it.
                if (SharedPrefUtil.getInstallationId(this).length() > 0 && SharedPrefUtil.getLanguage(this).length() == 0){
                    Intent intent = new Intent(this, LanguageSelectonActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(intent);
                    finish();
                }else if (SharedPrefUtil.getInstallationId(this).length() > 0 && SharedPrefUtil.getLanguage(this).length() > 0 && SharedPrefUtil.getKeyincategorySelection(this)==1){
                    if (Util.isNetworkAvailable(this)){
                        Intent intent = new Intent(this, CategorySelectionActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                    }else{
                        Util.showToast(this,"Network disconnected or slow, please try again later");
                        finish();
                    }
                }else{
                    // Every other stored state ends here, for example a saved language with a
                    // category flag of 0.
                    Log.w("DEBUGONEIN","splash2nd time in to home page");
                    if (Util.isNetworkAvailable(this)){
                        // An empty saved user id starts the user-id request; otherwise the home
                        // page request runs directly.
                        if (SharedPrefUtil.getUserId(this).equalsIgnoreCase("")){
                            new UpdateForUIDRequest(this).execute();
                        }else{
                            new HomepageVolleyRequest(this).execute();
                        }
                        Log.w("UPDATEUID"," = if = "+SharedPrefUtil.getUserId(this));
                    }else{
                        Log.w("DEBUGONEIN","splash2nd time in to home page no ic");
                        // When offline with a language already saved, the home page opens without
                        // any request.
                        Intent intent = new Intent(this, HomePageActivity.class).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        startActivity(intent);
                        finish();
                    }
                }
            }else{
                if (Util.isNetworkAvailable(this)){
                    new NewInstallVolleyRequest(this).execute(GSFID,deviceId);
                }else{
                    Util.showToast(this,"Network disconnected or slow, please try again later");
                    finish();
                }
            }
        }catch (Exception e){
            // Any exception, such as a null stored language, is only printed, and no screen is
            // opened.
            e.printStackTrace();
        }
    }

    /**
     * Saves matching account names as the primary email. Each match overwrites the previous one,
     * so with two matching accounts the later one in the array wins. A missing accounts permission
     * raises SecurityException, which is printed, and other errors are dropped silently.
     */
    private void pickPrimaryEmailAddress(final Context context) {
        try {
            Pattern emailPattern = Patterns.EMAIL_ADDRESS;
            AccountManager manager= AccountManager.get(context);
            Account[] accounts= manager.getAccounts();
            for (Account account : accounts) {
                if (emailPattern.matcher(account.name).matches()) {
                    String possibleEmail = account.name;
                    if (possibleEmail.contains("gmail.com")){
                        SharedPrefUtil.setPrimaryEmail(context,possibleEmail);
                    }
                }
            }
        }catch (SecurityException s){
            s.printStackTrace();
        }catch (Exception e){

        }
    }

    private void getUID(){
        int height=0, width=0;
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        width = metrics.widthPixels;
        height = metrics.heightPixels;
        // Stores the screen size in pixels, for example 1080 by 1920 on a portrait display, before
        // reading the identifiers.
        SharedPrefUtil.setDeviceWidth(this,width);
        SharedPrefUtil.setDeviceHeight(this,height);
        final TelephonyManager tm = (TelephonyManager) getSystemService(Context.TELEPHONY_SERVICE);
        GSFID=getGsfAndroidId(this);
        // Reading the device id needs the phone-state permission; without it the call throws and
        // the method stops here.
        deviceId = tm.getDeviceId();
    }

    /**
     * Returns the value in column 1 of the first row, converted from decimal text to hex: "255"
     * gives "ff", and "-1" gives "ffffffffffffffff" because toHexString treats the long as
     * unsigned. Returns null when there is no row, when there are fewer than two columns, or when
     * the text is not a decimal long.
     */
    private static String getGsfAndroidId(Context context) {
        Uri URI = Uri.parse("content://com.google.android.gsf.gservices");
        String[] params = {"android_id"};
        Cursor c = context.getContentResolver().query(URI, null, null, params, null);
        if (!c.moveToFirst() || c.getColumnCount() < 2)
        {
            return null;
        }
        try
        {
            String gsfId = Long.toHexString(Long.parseLong(c.getString(1)));
            return gsfId;
        }

        catch (NumberFormatException e)
        {
            return null;
        }
    }

    /**
     * Only calls the superclass; routing runs once, from onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }
}
