/*
 * Shows sports fixtures as a vertical list on a page whose header shows only a back button.
 * onCreate inflates the layout and fetches the analytics tracker. It then calls initView, which
 * wires the views and ends by calling initData; initData records a screen name and starts
 * MoreFixturesWebservices with this activity. The list view is held in a public static field, so
 * other classes can reach it without an instance. onStart and onStop connect the app-indexing
 * client and record a view action around it, so they rely on initView having built that client
 * during onCreate.
 */
package in.lormeren.android.tamilapp.sports.activity;

import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.sports.webservices.MoreFixturesWebservices;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

public class MoreFixturesActivity extends AppCompatActivity {

    /**
     * Static, so it always points at the list of the most recently created instance; each initView
     * reassigns it.
     */
    public static RecyclerView fixturesList;

    FrameLayout bottomFrame;
    /**
     * Built in initView; onStart connects it before starting the indexing action, and onStop ends
     * the action before disconnecting.
     */
    private GoogleApiClient client;

    private Tracker mTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.more_fixtures);
        BaseApplication application = (BaseApplication) getApplication();
        mTracker = application.getDefaultTracker();
        initView();
    }

    private void initData() {
        try {
            // The stored language is placed in the middle of the screen name, e.g. a language
            // value of "en" gives "SportsDetail/en/sports/fixtures/list".
            Util.addGAScreenName(mTracker, "SportsDetail/" + SharedPrefUtil.getCurrentLanguage(getApplicationContext()) + "/sports/fixtures/list");
            // An exception from the preference read, the tracker call or starting the request is
            // only printed, and the page stays open.
            new MoreFixturesWebservices(MoreFixturesActivity.this).execute();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {

        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        fixturesList = (RecyclerView) findViewById(R.id.fixtures_recycle);
        // Tells the RecyclerView that changes to its items won't change its own size, so it can
        // skip measuring itself again.
        fixturesList.setHasFixedSize(true);

        ImageView refresh = (ImageView) findViewById(R.id.refresh);
        ImageView search = (ImageView) findViewById(R.id.search);
        ImageView menu = (ImageView) findViewById(R.id.image_button_slider);
        ImageView back = (ImageView) findViewById(R.id.image_button_back);
        // Of the shared header controls, only back is visible on this page.
        refresh.setVisibility(View.GONE);
        search.setVisibility(View.GONE);
        menu.setVisibility(View.GONE);
        back.setVisibility(View.VISIBLE);

        bottomFrame = (FrameLayout) findViewById(R.id.banner_ad);

        back.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The list needs a layout manager before it can lay out any items, so it is set here
        // before initData starts the request.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        fixturesList.setLayoutManager(linearLayoutManager);

        // Runs last so the tracker, the static list and its layout manager are all in place when
        // the request starts.
        initData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        client.connect();
        Action viewAction = Action.newAction("http://schema.org/ViewAction", "MoreFixturesActivity Page", Uri.parse("http://www.newsportal.example/"), Uri.parse("android-app://com.example.newsapp/http/www.newsportal.example/india/"));
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Builds an action with the same type, title and URIs as the one started in onStart, so
        // end matches the started action.
        Action viewAction = Action.newAction("http://schema.org/ViewAction", "MoreFixturesActivity Page", Uri.parse("http://www.newsportal.example/"), Uri.parse("android-app://com.example.newsapp/http/www.newsportal.example/india/"));
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }
}
