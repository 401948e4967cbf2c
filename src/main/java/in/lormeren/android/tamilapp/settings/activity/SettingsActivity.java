/*
 * Shows the app's settings screen as a preference list and turns each row tap into an action. The
 * activity hosts one SettingFragment, marks HomePageActivity.fromSetting on create and resume, and
 * brackets its visible period with App Indexing start and end calls on a client connected in
 * onStart and disconnected in onStop. Each row's click listener logs an analytics event through
 * the activity's static tracker, then launches an intent, checks connectivity or sends a request.
 * The alerts checkbox saves its state locally and sends it to the server with a Volley GET, and
 * puts the old state back if that request fails.
 */
package in.lormeren.android.tamilapp.settings.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.StatFs;
import android.preference.CheckBoxPreference;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.MenuItem;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.languageselection.activity.CategorySelectionActivity;
import in.lormeren.android.tamilapp.languageselection.activity.LanguageSelectonActivity;
import in.lormeren.android.tamilapp.languageselection.webservices.LanguageSelectionVolleyRequest;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import org.json.JSONObject;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Static so the nested static fragment can reach it without an activity reference. It is
     * assigned in onCreate, before any preference row can be tapped.
     */
    private static Tracker mTracker;
    /**
     * Built in onCreate, connected in onStart and disconnected in onStop, so it is connected only
     * while the activity is started.
     */
    private GoogleApiClient client;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);

        // Set again in onResume, so the flag is true every time this screen comes back to the
        // front, not only when it is first created.
        HomePageActivity.fromSetting = true;
        // replace, not add, means a recreated activity (after rotation, for example) ends up with
        // one fragment filling the content area rather than a stack of copies.
        getFragmentManager().beginTransaction().replace(android.R.id.content, new SettingFragment()).commit();
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        mTracker = ((BaseApplication) getApplication()).getDefaultTracker();
    }
    @Override
    protected void onStart() {
        super.onStart();
        // Connect before start. The Action built here must match the one passed to end in onStop
        // (same type, title and URIs) for the two calls to pair up.
        client.connect();
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "SettingsActivity Page",
                Uri.parse("http://www.newsdesk.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsdesk.example/india/"));

        // Call the App Indexing API start method
        AppIndex.AppIndexApi.start(client, viewAction);
    }
    @Override
    protected void onResume() {
        super.onResume();
        Log.w("SETTING", "LANG = " + SharedPrefUtil.getLanguage(this));
        HomePageActivity.fromSetting = true;
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Log.w("SETTING", "BACK = " + SharedPrefUtil.getLanguage(this));
        finish();
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Rebuilt with exactly the values used in onStart so that end closes the same view that
        // start opened.
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "SettingsActivity Page",
                Uri.parse("http://www.newsdesk.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsdesk.example/india/"));

        // Call the App Indexing API end method
        AppIndex.AppIndexApi.end(client, viewAction);

        // Disconnect comes last so the end call above is issued while the client is still
        // connected.
        client.disconnect();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // android.R.id.home is the toolbar's up arrow. Finishing returns to whatever activity is
        // below this one instead of navigating to a declared parent.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Preference list whose rows are looked up by key from the XML resource and given click
     * listeners in onCreate. The connectivity check and the alert update are shared by several of
     * those listeners.
     */
    public static class SettingFragment extends PreferenceFragment {
        /**
         * Extra key for the package name on the app-details screen below API 8. APP_PKG_NAME_22 is
         * the key used on API 8 itself.
         */
        private static final String APP_PKG_NAME_21 = "com.android.settings.ApplicationPkgName";
        private static final String APP_PKG_NAME_22 = "pkg";
        private static final String APP_DETAILS_PACKAGE_NAME = "com.android.settings";
        private static final String APP_DETAILS_CLASS_NAME = "com.android.settings.InstalledAppDetails";
        private static final String SCHEME = "package";
        /**
         * Fixed package name used to build the app-details intent, rather than the name read at
         * runtime.
         */
        private static final String packageName = "in.lormeren.android.tamilapp";

        Preference change_language;
        private Tracker easyTracker;
        Preference cat_sel;
        CheckBoxPreference manageAlerts;
        Preference clear_app;
        Preference share_app;
        Preference feedback_app;
        Preference more_app;
        Preference about_app;
        Preference rate_app;
        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // Every key passed to findPreference below must exist in this XML. A missing key gives
            // null, and the following setOnPreferenceClickListener call would then throw.
            addPreferencesFromResource(R.xml.activity_settings);

            change_language = findPreference("changeLanguage");
            change_language.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Util.addGAEvents(mTracker, "Settings Page", "Change Language", 0, "");
                    Intent i = new Intent(getActivity(), LanguageSelectonActivity.class);
                    // NEW_TASK together with CLEAR_TASK empties the current task, so the language
                    // screen becomes its only activity and this settings screen is not kept behind
                    // it. CLEAR_TASK has no effect without NEW_TASK.
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(i);
                    return true;
                }
            });

            cat_sel = findPreference("categorySelection1");
            cat_sel.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Util.addGAEvents(mTracker, "Settings Page", "Change Category", 0, "");
                    PackageManager manager = getActivity().getPackageManager();
                    PackageInfo info = null;
                    try {
                        info = manager.getPackageInfo(getActivity().getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }

                    // Compares the installed versionName, ignoring case, with the version stored
                    // in preferences. If they match, category selection opens directly. Otherwise
                    // the language request runs first, with the stored language parsed as an int,
                    // which throws NumberFormatException if that value is not numeric.
                    if (info.versionName.equalsIgnoreCase(SharedPrefUtil.getVersion(getActivity()))) {
                        Intent i = new Intent(getActivity(), CategorySelectionActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(i);
                    }
                    else{
                        new LanguageSelectionVolleyRequest(getActivity()).execute(Integer.parseInt(SharedPrefUtil.getLanguage(getActivity())));

                    }

                    return true;
                }
            });

            manageAlerts = (CheckBoxPreference) findPreference("manageAlerts");
            // The checkbox starts from the stored alert setting, not from any server state.
            manageAlerts.setChecked(SharedPrefUtil.getAlert(getActivity()));
            manageAlerts.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Log.v("test", "network available=" + checkInternetConnection());
                    Util.addGAEvents(mTracker, "Settings Page", "Manage Alerts", 0, "");
                    // When this listener runs, CheckBoxPreference has already flipped its checked
                    // state, so isChecked() returns the new value. For example, if the box was
                    // unchecked, the tap makes isChecked() true. Online, updateData(true) runs and
                    // true is stored. Offline, the box is set back to false, false is stored, and
                    // a toast explains why.
                    if (checkInternetConnection()) {
                        if(manageAlerts.isChecked()) {
                            Log.v("test", "manage Alerts Checked");
                            manageAlerts.setChecked(true);
                            updateData(true);
                            SharedPrefUtil.setAlert(getActivity(), true);
                        } else if(!manageAlerts.isChecked()) {
                            Log.v("test", "manage Alerts UnChecked");
                            manageAlerts.setChecked(false);
                            updateData(false);
                            SharedPrefUtil.setAlert(getActivity(), false);
                        }
                    } else {
                       // Offline branch: this undoes the tap by restoring the opposite of the new
                       // state and saving it, so the UI and the stored setting agree again.
                       if(manageAlerts.isChecked()) {
                           manageAlerts.setChecked(false);
                           SharedPrefUtil.setAlert(getActivity(), false);
                       } else if(!manageAlerts.isChecked()) {
                           manageAlerts.setChecked(true);
                           SharedPrefUtil.setAlert(getActivity(), true);
                       }
                        Util.showToast(getActivity(), "Network disconnected or slow, please try again later");
                    }
                    return false;
                }
            });

            clear_app = findPreference("clear_app");
            clear_app.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Log.v("test", "Clear App");
                    Util.addGAEvents(mTracker, "Settings Page", "Clear App Cache", 0, "");
                    Intent intent = new Intent();
                    final int apiLevel = Build.VERSION.SDK_INT;
                    // On API 9 and above, the public app-details settings action takes a package:
                    // URI. Older versions need an explicit component plus a package-name extra,
                    // whose key depends on the API level.
                    if (apiLevel >= Build.VERSION_CODES.GINGERBREAD) { // 2.3 and above
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", packageName, null);
                        intent.setData(uri);
                    } else { // below 2.3
                        // API 8 (FROYO) reads the short key "pkg". Anything older falls back to
                        // the longer key.
                        final String appPkgName = (apiLevel == Build.VERSION_CODES.FROYO ? APP_PKG_NAME_22
                                : APP_PKG_NAME_21);
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setClassName(APP_DETAILS_PACKAGE_NAME,
                                APP_DETAILS_CLASS_NAME);
                        intent.putExtra(appPkgName, packageName);
                    }
                    startActivity(intent);

                    return true;
                }
            });

            share_app = findPreference("share_app");
            share_app.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Util.addGAEvents(mTracker, "Settings Page", "Share the app", 0, "");
                    Log.v("test", "Share App");
                    // Plain-text share through a chooser, so the user picks the target app on
                    // every tap.
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Newsdesk");
                    sharingIntent.putExtra(
                            android.content.Intent.EXTRA_TEXT,
                            "Download The All New Newsdesk Android App and grab News, Entertainment, Technology and lots more in 8 languages http://newsdesk.example/app");
                    startActivity(Intent.createChooser(sharingIntent, "Share Via"));
                    return true;
                }
            });

            feedback_app = findPreference("feedback_app");
            feedback_app.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Log.v("test", "Feedback App");
                    Util.addGAEvents(mTracker, "Settings Page", "Send feedback", 0, "");
                    String[] recipients = new String[]{"feedback@newsdesk.example"};
                    String versionNo = ""+Util.getCurrentVesrionName(getActivity());
                    // Builds one line in the form model/Android-release,
                    // API-level/Tablet-or-Phone, for example "X/Android-4.4, API-19/Phone".
                    String deviceNameOsVersionType = Util.getDeviceName(getActivity())+"/Android-"+android.os.Build.VERSION.RELEASE+", API-"+Build.VERSION.SDK_INT+"/"+((Util.isTabletDevice(getActivity()))?"Tablet":"Phone");
                    String userId = SharedPrefUtil.getUserId(getActivity());

                    long freeSpace = 0;
                    long totalSpace = 0;

                    // Measures the partition mounted at /data, which is internal storage, not
                    // external storage.
                    StatFs stat = new StatFs("/data");
                    // The long getters only exist from API 18 (JELLY_BEAN_MR2), so older devices
                    // use the int versions. The cast to long before multiplying avoids int
                    // overflow: 2,000,000 blocks × 4096 bytes = 8,192,000,000, which exceeds the
                    // int maximum. Dividing by 1,048,576 truncates to whole MB, giving 7812.
                    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                        totalSpace = (long) stat.getBlockCount() * stat.getBlockSize()
                                / (1024 * 1024);
                        // Casting getBlockSize() to long makes the product long even though
                        // getAvailableBlocks() returns an int.
                        freeSpace = ((stat.getAvailableBlocks() * (long) (stat
                                .getBlockSize()) / (1024 * 1024)));
                    } else {
                        totalSpace = stat.getBlockCountLong()
                                * stat.getBlockSizeLong() / (1024 * 1024);
                        freeSpace = (stat.getAvailableBlocksLong()
                                * stat.getBlockSizeLong() / (1024 * 1024));
                    }

                    // Written as free before total, both in MB, for example "1200 / 7812 MB".
                    String availableMemory = freeSpace + " / " + totalSpace + " MB";
                    String emailBody_1 = "App version – V "+versionNo+"\r\n"+"Device model/OS Version/Device type – "+deviceNameOsVersionType+"\r\n"+"User ID – "+userId+"\r\n"+"Available Memory – "+availableMemory;
                    String emailBody_2 = "\r\n\r\n\r\nPlease enter your feedback regarding Newsdesk app for Android. Thank You!\r\n"+"-------------\r\n";
                    String emailBody = emailBody_1+emailBody_2;
                    Intent i = new Intent(android.content.Intent.ACTION_SEND);
                    // message/rfc822 is the MIME type email clients register for, so the chooser
                    // lists mail apps rather than every text-sharing app.
                    i.setType("message/rfc822");
                    // EXTRA_EMAIL has to be a String array. A single String is not read as a
                    // recipient.
                    i.putExtra(Intent.EXTRA_EMAIL, recipients);
                    i.putExtra(Intent.EXTRA_TEXT, emailBody);
                    i.putExtra(Intent.EXTRA_SUBJECT, "Newsdesk Android Feedback – V "+Util.getCurrentVesrionName(getActivity()));
                    startActivity(Intent.createChooser(i, "Send Feedback..."));
                    return true;
                }
            });

            more_app = findPreference("more_app");
            more_app.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    // Tries the store app's market: scheme first. If no activity can handle it,
                    // ActivityNotFoundException is caught and the web search URL is opened
                    // instead, usually in a browser.
                    if (checkInternetConnection()) {
                        Util.addGAEvents(mTracker, "Settings Page", "More newsdesk apps", 0, "");
                        Uri uri = Uri.parse("market://search?q=pub:Lormeren");
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/search?q=pub:Lormeren")));
                        }
                    } else {
                        Util.showToast(getActivity(), "Network disconnected or slow, please try again later");
                    }
                    return true;
                }
            });

            about_app = findPreference("about_app");
            about_app.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Util.addGAEvents(mTracker, "Settings Page", "About the app", 0, "");
                    Intent i = new Intent(getActivity(), AboutUsActivity.class);
                    startActivity(i);
                    return true;
                }
            });

            rate_app = findPreference("rate_app");
            rate_app.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {

                @Override
                public boolean onPreferenceClick(Preference preference) {
                    if (checkInternetConnection()) {
                        Util.addGAEvents(mTracker, "Settings Page", "Rate the app", 0, "");
                        // An http details URL, so either a browser or a store app that claims the
                        // link can open it. The fallback below opens the publisher search page,
                        // not this app's page.
                        Uri uri = Uri.parse("http://play.google.com/store/apps/details?id=in.lormeren.android.tamilapp");
                        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                        try {
                            startActivity(goToMarket);
                        } catch (ActivityNotFoundException e) {
                            startActivity(new Intent(Intent.ACTION_VIEW,
                                    Uri.parse("https://play.google.com/store/search?q=pub:Lormeren")));
                        }
                    } else {
                        Util.showToast(getActivity(), "Network disconnected or slow, please try again later");
                    }

                    return true;
                }
            });
        }

        /**
         * Returns true only when an active network exists and reports itself both available and
         * connected. getActiveNetworkInfo() returns null when there is no active network, which
         * the first check covers before the other two calls.
         */
        private boolean checkInternetConnection() {
            ConnectivityManager cm =
                    (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
            boolean isConnected = false;
            if (cm.getActiveNetworkInfo() != null && cm.getActiveNetworkInfo().isAvailable() && cm.getActiveNetworkInfo().isConnected()) {
                isConnected = true;
            } else {
                Log.v("test", "Internet Connection Not Present");
                isConnected = false;
            }
            return isConnected;
        }

        /**
         * Sends the alert status to the server as a GET, with the value encoded in the URL from
         * ServerRequestHandler. On success it shows a toast. On error it puts the checkbox and the
         * stored setting back to the state they had before the tap.
         */
        public void updateData(boolean status) {
            String url = ServerRequestHandler.createManageAlertsRequest(getActivity().getApplicationContext(), status);
            Log.v("test", url);
            // Callers pass the state the tap just set, so its negation is the state the checkbox
            // had before the tap.
            final boolean previousStatus = !status;
            // The null argument means no request body. The server reads the alert status from the
            // URL built above.
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.GET, url,
                    null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            try {
                                // Only a non-null response produces the success toast. Any
                                // exception inside is printed and otherwise ignored.
                                if (response != null && !response.equals("")) {
                                    Log.i("test", response.toString());
                                    Util.showToast(getActivity(), "Manage Alerts Successfully Changed !");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }, new Response.ErrorListener() {

                // On failure the checkbox and the locally saved alert setting go back to their
                // previous state, and the user is told.
                @Override
                public void onErrorResponse(VolleyError error) {
                    // The response can arrive after the fragment has left its activity.
                    // getActivity() is then null, and returning here avoids touching the checkbox
                    // or preferences without a Context.
                    if (getActivity() == null) {
                        return;
                    }
                    manageAlerts.setChecked(previousStatus);
                    SharedPrefUtil.setAlert(getActivity(), previousStatus);
                    Util.showToast(getActivity(), "Network disconnected or slow, please try again later");
                }
            });

            // Adding request to request queue
            BaseApplication.getInstance().addToRequestQueue(jsObjRequest);

        }

    }
}
