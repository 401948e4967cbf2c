package in.lormeren.android.tamilapp.photos.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.support.v7.widget.Toolbar;
import android.support.v7.widget.DefaultItemAnimator;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.photos.adapter.PhotoGridAdapter;
import in.lormeren.android.tamilapp.photos.model.PhotoListDataModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the photos of one album in a three-column grid and loads a banner ad. It also reports a GA
 * screen name and records an App Indexing view action between onStart and onStop.
 */
public class PhotoGrid extends AppCompatActivity {

    RecyclerView.LayoutManager layoutManager;
    RecyclerView recyclerView;
    RecyclerView.Adapter adapterGrid;
    Context context;
    CustomeProgressDialog pDialog;
    List<PhotoListDataModel> listDataModels;
    Bundle bundle;
    /**
     * Static, so every PhotoGrid shares it; opening another album overwrites it.
     */
    public static String albumId;
    ImageView searchIcon, slide, refreshIcon;
    ImageView logoIcon;
    TextView titleTextView, ListCatName;
    /**
     * These three lists are filled in step with listDataModels and passed to the adapter together.
     */
    ArrayList<String> photoID;
    ArrayList<String> photoTitleList;
    ArrayList<String> photoURL;


    // GA Related Variables
    private Tracker mTracker;
    private Toolbar mToolbar;
    private GoogleApiClient client;
    public static String channelNameGA;
    String TAG = "PhotoGrid";
    String title = "";

    //Ads related
    com.google.android.gms.ads.doubleclick.PublisherAdRequest adRequest;
    PublisherAdView mPublisherAdView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_main_grid);
        context = this;

        try {
            // App Indexing API client.
            client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
            mTracker = ((BaseApplication) this.getApplication()).getDefaultTracker();
            // "ChannelNameGA", "albumId" and "albumtitle" come from the starting intent. If there
            // are no extras, the getString calls below throw. The outer catch then skips the rest
            // of setup, including getData().
            channelNameGA = getIntent().getStringExtra("ChannelNameGA");
            bundle = getIntent().getExtras();
            photoID = new ArrayList<String>();
            photoTitleList = new ArrayList<String>();
            photoURL = new ArrayList<String>();

            // Toolbar Initializations.
            ListCatName = (TextView) findViewById(R.id.ListCatName);
            ListCatName.setVisibility(View.VISIBLE);


            ListCatName.setText("PHOTOS");

            logoIcon = (ImageView) findViewById(R.id.image_button_back);
            logoIcon.setVisibility(View.VISIBLE);


            searchIcon = (ImageView) findViewById(R.id.search);
            refreshIcon = (ImageView) findViewById(R.id.refresh);
            slide = (ImageView) findViewById(R.id.image_button_slider);
            slide.setVisibility(View.GONE);


            titleTextView = (TextView) findViewById(R.id.tv_PhotoscategoryTitle);
            titleTextView.setVisibility(View.VISIBLE);

            mPublisherAdView = (PublisherAdView) findViewById(R.id.publisherAdViewPhotoGrid);
            adRequest = new com.google.android.gms.ads.doubleclick.PublisherAdRequest.Builder().build();

            // The ad view is shown only once an ad has loaded or opened, and it is hidden on
            // failure or close.
            mPublisherAdView.setAdListener(new com.google.android.gms.ads.AdListener() {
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


            searchIcon.setVisibility(View.GONE);
            refreshIcon.setVisibility(View.GONE);


            logoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });

            albumId = getIntent().getExtras().getString("albumId");
            recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
            // Tells RecyclerView its own size does not depend on adapter contents, so content
            // changes need no relayout of the list itself.
            recyclerView.setHasFixedSize(true);
            title = getIntent().getExtras().getString("albumtitle");
            Log.d("PhotoGrid id ", albumId + " " + title);
            titleTextView.setText(title);
            // Three vertical spans, so items fill three columns and scroll downwards.
            layoutManager = new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            listDataModels = new ArrayList<PhotoListDataModel>();
            try {
                // The screen name is "PhotosList/<language>/<parent>/<channel>/<title>", or has no
                // parent segment when ParentChannelName is "". If the check throws, for example
                // when ParentChannelName is null, the catch reports the form without the parent.
                if (PhotoList.ParentChannelName.equalsIgnoreCase(""))
                    Util.addGAScreenName(mTracker, "PhotosList/" + SharedPrefUtil.getCurrentLanguage(getApplicationContext()) + "/"
                            + channelNameGA + "/" + title);
                else
                    Util.addGAScreenName(mTracker,
                            "PhotosList/" + SharedPrefUtil.getCurrentLanguage(getApplicationContext())
                                    + "/" + PhotoList.ParentChannelName + "/" + channelNameGA + "/" + title);
            } catch (Exception e) {
                Util.addGAScreenName(mTracker, "PhotosList/" + SharedPrefUtil.getCurrentLanguage(getApplicationContext())
                        + "/" + channelNameGA + "/" + title);
            }
            getData();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    public void getData() {


        try {
            // A new dialog is created on every call.
            pDialog = new CustomeProgressDialog(this);
            pDialog.show();
            String url = ServerRequestHandler.photoGridRequest(this, "fetchAlbumPhotos",
                    "40", "0", albumId);
            Log.d("PhotoGrid url ", url);
            Log.v(TAG, url);
            JsonObjectRequest jsObjRequest = new JsonObjectRequest(
                    Request.Method.GET, url, null,
                    new Response.Listener<JSONObject>() {

                        @Override
                        public void onResponse(JSONObject response) {
                            Log.i(TAG, response.toString());
                            try {
                                if (response != null && !response.equals("")) {

                                    // Only a "status" of "true", in any letter case, gets parsed.
                                    // Anything else hides the dialog and shows a toast.
                                    if (response.getString("status").equalsIgnoreCase("true")) {
                                        parseData(response);
                                        pDialog.hide();

                                    } else {
                                        pDialog.hide();
                                        Toast.makeText(PhotoGrid.this, "Nothing to Show", Toast.LENGTH_SHORT).show();
                                    }

                                }
                            } catch (Exception e) {
                            }
                        }
                    }, new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError error) {
                    pDialog.hide();
                }
            });
            BaseApplication.getInstance().addToRequestQueue(jsObjRequest);
        } catch (Exception e) {
            Log.e("PhotoGrid getdata err ", "" + e);
        }


    }

    /**
     * Reads every entry of "photoStrip". Each entry needs photoID, title, imageURL, featuredImg
     * and shareURL. A missing key throws JSONException, which stops the loop but keeps the entries
     * already added. The adapter is set either way, so a failed parse shows a partial or empty
     * grid. The lists are never cleared, so a second call appends to them.
     */
    public void parseData(JSONObject response) {
        JSONArray jsonArray = null;

        try {
            jsonArray = response.getJSONArray("photoStrip");
            for (int i = 0; i < jsonArray.length(); i++) {
                PhotoListDataModel dataModel = new PhotoListDataModel();
                JSONObject jsonObject = jsonArray.getJSONObject(i);


                dataModel.setPhotoId(jsonObject.getString("photoID"));
                dataModel.setTitle(jsonObject.getString("title"));
                // The photo count is always "0" for grid items.
                dataModel.setPhotoCount("0");
                dataModel.setImageUrl(jsonObject.getString("imageURL"));
                Log.d("Photogrid URL ", "" + jsonObject.getString("imageURL"));
                dataModel.setFeaturedImageUrl(jsonObject.getString("featuredImg"));
                dataModel.setShareUrl(jsonObject.getString("shareURL"));

                photoID.add(jsonObject.getString("photoID"));
                photoTitleList.add(jsonObject.getString("title"));
                photoURL.add(jsonObject.getString("imageURL"));
                listDataModels.add(dataModel);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            Log.e("PhotoGrid parse err ", "" + e);
        }
        adapterGrid = new PhotoGridAdapter(listDataModels, context, photoID, photoTitleList, photoURL);

        recyclerView.setAdapter(adapterGrid);


    }


    @Override
    protected void onStart() {
        super.onStart();
        // Paired with onStop, which sends a view action with the same title and web URL and then
        // calls client.disconnect().
        client.connect();
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction("http://schema.org/ViewAction",
                "PhotoGrid Page",
                Uri.parse("http://www.news-site.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.news-site.example/india/"));

        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    protected void onStop() {
        super.onStop();

        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction("http://schema.org/ViewAction",
                "PhotoGrid Page",
                Uri.parse("http://www.news-site.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.news-site.example/india/"));

        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    @Override
    protected void onDestroy() {
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        if (pDialog != null) {
            pDialog.dismiss();
        }
        super.onDestroy();
    }

}
