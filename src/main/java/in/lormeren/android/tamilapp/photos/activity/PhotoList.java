/*
 * Shows the photo list screen for one channel. onCreate inflates the layout, marks the inherited
 * navigation slider as being on the photos page, then calls initView and initData in that order.
 * initView binds the widgets and starts a banner ad load. initData reads the launching intent's
 * extras, reports an analytics screen name and sends the photo list web request for the channel
 * id. onStart and onStop bracket an App Indexing view action on a GoogleApiClient, and Back leads
 * to the home screen.
 */
package in.lormeren.android.tamilapp.photos.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.NavigationMenu.activity.NavigationSliderActivity;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.photos.model.PhotoListDataModel;
import in.lormeren.android.tamilapp.photos.webservices.PhotoListRequest;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.List;

public class PhotoList extends NavigationSliderActivity{

    String TAG = "PhotoList";
    /**
     * Static, so the reference is shared by every PhotoList instance and stays set after the
     * activity is gone until initView runs again.
     */
    public static RecyclerView recyclerView;
    /**
     * Static like the pager; initData overwrites all three from the intent extras each time a
     * PhotoList is created.
     */
    public static String ChannelName,ParentChannelName,channelNameGA;
    static View.OnClickListener myOnClickListener;
    String categoryTitle = "";
    /**
     * Display mode taken from the "ID" extra; only 100 and 101 change the title, and any other
     * value, including the default 0, leaves ListCatName as the layout defines it.
     */
    int ID= 0;
    TextView catTitle;
    String channalID,ChannelEngName,ActionName;
    private List<PhotoListDataModel> listDataModels;
    CustomeProgressDialog progressDialog;
    PhotoListRequest photoListRequest;
    ImageView image_button_back;

    ImageView image_button_slider;

    ImageView searchImageView,refreshImageView;

    private Tracker mTracker;

    private Toolbar mToolbar;

    TextView ListCatName;

    private GoogleApiClient client;

    FrameLayout bottomFrame;

    PublisherAdRequest adRequest;

    PublisherAdView mPublisherAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_main_list);
        // Set before initView and initData so the inherited navigation slider code sees the
        // photos-page state from the start.
        isPhotosPage = true;
        mTracker = ((BaseApplication) getApplication()).getDefaultTracker();
        initView();
        initData();
    }

    public void initView(){
        try {
            // Built here but only connected in onStart and disconnected in onStop.
            client = new GoogleApiClient.Builder(this)
                    .addApi(AppIndex.API).build();
            recyclerView = (RecyclerView) findViewById(R.id.my_recycler_view);

            ListCatName = (TextView) findViewById(R.id.ListCatName);
            ListCatName.setVisibility(View.VISIBLE);

            progressDialog=new CustomeProgressDialog(this);
            photoListRequest=new PhotoListRequest();

            image_button_back = (ImageView)findViewById(R.id.image_button_back);

            image_button_slider = (ImageView)findViewById(R.id.image_button_slider);
            // The top bar shows the slider button in place of the back arrow; its click handler is
            // attached in initData.
            image_button_slider.setVisibility(View.VISIBLE);
            image_button_back.setVisibility(View.GONE);

            searchImageView =(ImageView) findViewById(R.id.search);
            refreshImageView = (ImageView) findViewById(R.id.refresh);
            refreshImageView.setVisibility(View.INVISIBLE);
            searchImageView.setVisibility(View.INVISIBLE);


            mPublisherAdView = (PublisherAdView) findViewById(R.id.publisherAdViewPhotoList);
            adRequest = new PublisherAdRequest.Builder().build();

            // Keeps the banner visible only while an ad is loaded or open and hides it on failure
            // or close, so an empty ad slot takes no space.
            mPublisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.i("Ads", "onAdFailedToLoad");
                    mPublisherAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    // Counts an impression when the ad is opened, not when it loads.
                    mPublisherAdView.recordManualImpression();
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                    mPublisherAdView.setVisibility(View.GONE);
                }
            });


            mPublisherAdView.loadAd(adRequest);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initData() {
        try {
            // If the activity was started without extras, the next line throws and the outer catch
            // skips the title, the request and the slider listener.
            Bundle bundleExtras = getIntent().getExtras();
            ID = bundleExtras.getInt("ID");
            channalID = bundleExtras.getString("ChannelId");
            ChannelName = bundleExtras.getString("ChannelName");
            ChannelEngName = bundleExtras.getString("channelEngName");
            ParentChannelName = bundleExtras.getString("parentChannel");
            ActionName = bundleExtras.getString("actionName");
            channelNameGA = bundleExtras.getString("ChannelNameGA");

            try {
                // A null parentChannel extra throws here, and the catch below reports the short
                // form; for example, with channelNameGA "cinema" both the empty and the null case
                // give "PhotosList/<language>/cinema".
                if(ParentChannelName.equalsIgnoreCase(""))
                    Util.addGAScreenName(mTracker, "PhotosList/"+SharedPrefUtil.getCurrentLanguage(getApplicationContext())+"/"+channelNameGA);
                else
                    Util.addGAScreenName(mTracker, "PhotosList/"+SharedPrefUtil.getCurrentLanguage(getApplicationContext())+"/"+ParentChannelName+"/"+channelNameGA);
            }catch (Exception e){
                Util.addGAScreenName(mTracker, "PhotosList/"+SharedPrefUtil.getCurrentLanguage(getApplicationContext())+"/"+channelNameGA);
            }

            // Both modes set the same upper-cased channel name. A null ChannelName throws and
            // drops into the outer catch before the request is sent.
            if (ID == 100) {
                ListCatName.setText(ChannelName.toUpperCase());

            } else if(ID == 101){

                ListCatName.setText(ChannelName.toUpperCase());

            }
            // The URL is built from the "fetchPhotos" action and the channel id; the request then
            // runs with this activity as its context.
            String url = ServerRequestHandler.photoListRequest(this, "fetchPhotos", channalID);
            Log.d("Photolisr url ",url);
            photoListRequest.execute(this, url);


            image_button_slider.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Toggles the drawer. Closing it also hides the second navigation list, so it
                    // is hidden when the drawer opens again.
                    if(!drawerLayout.isDrawerOpen(linear_navigation_container)) {
                        drawerLayout.openDrawer(linear_navigation_container);
                    } else {
                        drawerLayout.closeDrawer(linear_navigation_container);
                        navigationListViewTwo.setVisibility(View.GONE);
                    }
                }
            }) ;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // connect and report this screen to App Indexing
        client.connect();
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "PhotoListActivity Page",
                Uri.parse("http://www.newsapp.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsapp.example/india/")
        );

        AppIndex.AppIndexApi.start(client, viewAction);
    }


    @Override
    protected void onStop() {
        super.onStop();
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "PhotoListActivity Page",
                Uri.parse("http://www.newsapp.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsapp.example/india/")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    @Override
    public void onBackPressed(){
        // The default back handling runs first, and then the home screen is started with
        // FLAG_ACTIVITY_CLEAR_TOP, which brings an existing HomePageActivity forward and clears
        // the activities above it.
        super.onBackPressed();
        Intent intent = new Intent(this, HomePageActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The ad view is released before super.onDestroy. The null check covers the case where
        // initView failed before the view was found.
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        super.onDestroy();
    }
}
