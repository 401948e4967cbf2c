/*
 * Shows the About screen: a toolbar whose navigation button finishes the activity, and a
 * preference fragment listing the app version and user ID. Two more entries open the terms and
 * privacy pages in an app the system chooses. Between onStart and onStop the activity connects a
 * GoogleApiClient and reports an App Indexing view action for this page. The action is started
 * after connect and ended before disconnect. A static field holds the current instance as a
 * context and is cleared when that same instance is destroyed.
 */
package in.lormeren.android.tamilapp.settings.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.Preference;
import android.preference.PreferenceFragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

public class AboutUsActivity extends AppCompatActivity{

    private Toolbar mToolbar;
    /**
     * Set in onCreate. Being static, it outlives the activity unless onDestroy clears it.
     */
    static Context context;
    private static final String SCHEME = "package";
    private static final String APP_PKG_NAME_21 = "com.android.settings.ApplicationPkgName";
    private static final String APP_PKG_NAME_22 = "pkg";
    private static final String APP_DETAILS_PACKAGE_NAME = "com.android.settings";
    private static final String APP_DETAILS_CLASS_NAME = "com.android.settings.InstalledAppDetails";
    private static final String packageName = "in.lormeren.android.tamilapp";
    private Tracker easyTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutus);
        // Built here because onStart calls client.connect(), and onStart always runs after onCreate.
        client = new GoogleApiClient.Builder(this)
                .addApi(AppIndex.API)
                .build();

        mToolbar = (Toolbar) findViewById(R.id.toolbar);
        context = AboutUsActivity.this;
        setSupportActionBar(mToolbar);
        // Shows the up arrow. Its click goes to the toolbar listener below, which finishes this
        // activity instead of opening a parent screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        mToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AboutUsActivity.this.finish();
            }
        });

        // replace puts a fresh AboutUsFragment into R.id.content and removes whatever fragment was
        // there.
        getFragmentManager().beginTransaction().replace(R.id.content, new AboutUsFragment()).commit();
    }
    /**
     * Created in onCreate, connected in onStart and disconnected in onStop.
     */
    private GoogleApiClient client;

    @Override
    protected void onStart() {
        super.onStart();
        client.connect();
        // App Indexing view action for this page
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction(
                "http://schema.org/ViewAction",
                "AboutUsActivity Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        // Sent only after client.connect() above, so the client is started before the view action is
        // reported.
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Built with the same title and URIs as in onStart, so end closes the action that start
        // opened.
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction(
                "http://schema.org/ViewAction",
                "AboutUsActivity Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        // Reverse order of onStart: the view action is ended before client.disconnect() is called.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points here, so a newer instance that has already replaced it
        // keeps its reference.
        if (context == this) {
            context = null;
        }
        super.onDestroy();
    }

    /**
     * Static nested class, so the system can re-create it without an enclosing activity instance.
     * It reaches the activity through getActivity().
     */
    public static class AboutUsFragment extends PreferenceFragment{


        Preference about_userId,about_version;
        Preference about_term,about_privacy;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            addPreferencesFromResource(R.xml.activity_aboutus);
            // If any lookup or title update throws, the trace is printed, the activity is
            // finished, and the return skips all click listeners below.
            try{
                about_version = findPreference("about_version");
                about_version.setTitle("Vesion - "+Util.getCurrentVesrionName(getActivity()));

                about_userId = findPreference("about_userid");
                about_userId.setTitle("User ID - "+ SharedPrefUtil.getUserId(getActivity()));

                about_term = findPreference("about_term");
            } catch (Exception e) {
                e.printStackTrace();
                getActivity().finish();
                return;
            }

            // Returning true marks the click as handled. The ACTION_VIEW intent with an http URI
            // lets the system pick an app to open the page.
            about_term.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://www.newsportal.example/terms-service.html"));
                    startActivity(intent);
                    return  true;
                }
            });

            about_privacy = findPreference("about_privacy");
            // Works the same way as the terms entry, but for the privacy page.
            about_privacy.setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
                @Override
                public boolean onPreferenceClick(Preference preference) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("http://www.newsportal.example/privacy.html"));
                    startActivity(intent);
                    return  true;
                }
            });
        }

    }
}
