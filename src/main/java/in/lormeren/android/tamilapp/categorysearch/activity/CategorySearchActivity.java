/*
 * Runs a keyword search, optionally tied to one channel, and lists the matching articles. onCreate
 * reads the channel extras and the search query from the launching intent. initView then binds the
 * views and sends the request at once, so those fields must be set before it runs. The inner
 * request class builds the search URL and sends a GET through the application's Volley queue; on a
 * TRUE status it hands the parsed model to CategorySearchAdapter. The result label, the list and
 * the progress dialog are static, so the adapter and the callbacks can reach them without an
 * activity reference.
 */
package in.lormeren.android.tamilapp.categorysearch.activity;

import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.categorysearch.adapter.CategorySearchAdapter;
import in.lormeren.android.tamilapp.categorysearch.model.CategorySearchModel;
import in.lormeren.android.tamilapp.categorysearch.model.CategorySearchSynopsisModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import android.support.v7.widget.DividerItemDecoration;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

import org.json.JSONObject;

public class CategorySearchActivity extends AppCompatActivity {
    ImageView imgRefresh,imgSearch,imageBack,imageSlider;
    private Toolbar mToolbar;
    /**
     * Static so the adapter can write the result count into it on every bind; each initView
     * assigns it again.
     */
    public static TextView textSearchresult;
    public String searchTerm,channelId,channelName;
    public static RecyclerView listRecyclerView;

    /**
     * Static and shared by the callbacks: shown in initRequest, dismissed once a response parses,
     * and hidden on a network error.
     */
    public static CustomeProgressDialog customeProgressDialog;
    private GoogleApiClient client;
    private Tracker mTracker;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_categorysearch);
        customeProgressDialog=new CustomeProgressDialog(CategorySearchActivity.this);
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();
        BaseApplication application = (BaseApplication) getApplication();
        mTracker = application.getDefaultTracker();

        // Read before initView, because initView sends the request with these values; channelName
        // also decides which channel name the adapter passes when a row is opened.
        channelId=getIntent().getStringExtra("channelID");
        channelName=getIntent().getStringExtra("channelName");
        // Must run before initView, which sends the request using searchTerm.
        handleIntent(getIntent());
        initView();
        // Runs after initView because it uses mToolbar and the image views that initView looks up.
        initData();

    }


    @Override
    protected void onStart() {
        super.onStart();
        client.connect();
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction(
                "http://schema.org/ViewAction",

                "CategorySearch Page",
                Uri.parse("http://www.newsportal.example/"),

                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www"
                        +".newsportal.example/india/"));
        // Starts the view action on the client built in onCreate; onStop builds an identical
        // action to end it.
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    protected void onStop() {
        super.onStop();
        com.google.android.gms.appindexing.Action viewAction = com.google.android.gms.appindexing.Action.newAction(
                "http://schema.org/ViewAction",

                "CategorySearch Page",
                Uri.parse("http://www.newsportal.example/"),

                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www"
                        +".newsportal.example/india/"));
        // Ends the action while the client is still connected, then disconnects it.
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    public void initView(){
        try {
            mToolbar = (Toolbar)findViewById(R.id.toolbar);
            imgRefresh=(ImageView) findViewById(R.id.refresh);
            imgSearch=(ImageView) findViewById(R.id.search);
            imageBack=(ImageView)findViewById(R.id.image_button_back);
            imageSlider=(ImageView)findViewById(R.id.image_button_slider);
            textSearchresult=(TextView)findViewById(R.id.textSearchResult);
            listRecyclerView=(RecyclerView)findViewById(R.id.recyclerViewSearch);
            listRecyclerView.setHasFixedSize(true);
            imageSlider.setVisibility(View.GONE);
            LinearLayoutManager layoutManager=new LinearLayoutManager(CategorySearchActivity.this);
            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            listRecyclerView.setLayoutManager(layoutManager);
            listRecyclerView.addItemDecoration(new DividerItemDecoration(CategorySearchActivity.this, LinearLayoutManager.VERTICAL));
            // The request goes out as soon as the list has its layout manager; any exception from
            // the lookups or the request is printed and swallowed.
            initRequest();
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    public void initRequest(){
        try {
            // With no network, the user gets a toast and the activity closes; no request is sent
            // and the dialog is never shown.
            if (Util.isNetworkAvailable(getApplicationContext())) {
                customeProgressDialog.show();
                // The application context is passed on to the adapter, which is why the adapter
                // starts the reader with FLAG_ACTIVITY_NEW_TASK.
                CategorySearchVolleyRequest request = new CategorySearchVolleyRequest(getApplicationContext());
                request.executeSearch(searchTerm,channelId,channelName);
            } else {
                Util.showToast(CategorySearchActivity.this, "Network disconnected or slow, please try again later");
                finish();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initData(){
        setSupportActionBar(mToolbar);
        getSupportActionBar().setTitle("");
        imgRefresh.setVisibility(View.GONE);
        imgSearch.setVisibility(View.GONE);
        imageBack.setVisibility(View.VISIBLE);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void handleIntent(Intent intent) {
        // Only a search action sets searchTerm; any other launch leaves it null, and null is what
        // goes to createSearchRequest.
        if (intent.ACTION_SEARCH.equals(intent.getAction())) {
            searchTerm = intent.getStringExtra(SearchManager.QUERY);
        }
    }



    /**
     * Inner, non-static class, so its callbacks can call finish and use mTracker and the
     * activity's static views.
     */
    public class CategorySearchVolleyRequest{

        Context mContext;
        CategorySearchModel searchModel;
        Handler handler=new Handler();
        public CategorySearchVolleyRequest(Context context) {
            this.mContext=context;
        }

        public void executeSearch(final String searchTerm,final String channelId,final String channelName){
            try{
                // The URL is built from the term and the channel id only; channelName goes to the
                // adapter, not to the server.
                String searchUrl = ServerRequestHandler.createSearchRequest(mContext,searchTerm,channelId);
                final com.google.gson.Gson gson = new com.google.gson.Gson();
                JsonObjectRequest getRequest = new JsonObjectRequest(Request.Method.GET,searchUrl,
                        null, new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try{
                            if (response==null || response.equals("")){

                            }else {
                                // Gson maps the JSON text onto CategorySearchModel; the dialog is
                                // dismissed only after this parse returns.
                                searchModel = gson.fromJson(response.toString(), CategorySearchModel.class);
                                customeProgressDialog.dismiss();
                                // Case-insensitive, so "true" and "True" both count as success.
                                if(searchModel.getStatus().equalsIgnoreCase("TRUE")){
                                    // Ids are gathered in synopsis order, and the adapter indexes
                                    // all its parallel lists by that same position.
                                    ArrayList<String> entryIdList=new ArrayList<>();
                                    for (CategorySearchSynopsisModel synopsisModel:searchModel.getSynopsisArray()){
                                        entryIdList.add(synopsisModel.getEntryID());
                                    }
                                    CategorySearchAdapter adapter=new CategorySearchAdapter(mContext,searchModel,channelName,entryIdList);
                                    listRecyclerView.setAdapter(adapter);
                                    // Sends an analytics event with the result count and the
                                    // search term.
                                    Util.addGAEvents(mTracker, "Search Icon", "Search Box", entryIdList.size(), searchTerm);

                                }else {
                                    // Any other status closes the activity; the toast uses the
                                    // activity context.
                                    finish();
                                    Util.showToast(CategorySearchActivity.this,"Sorry,there are no articles relating to this search keyword.");
                                }
                            }

                        }catch (Exception e){
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        error.printStackTrace();
                        // After a network error the dialog is hidden but the activity stays open
                        // with an empty list.
                        customeProgressDialog.hide();
                    }
                });
                // 20000 ms initial timeout, up to 3 retries, and Volley's default backoff
                // multiplier between attempts.
                getRequest.setRetryPolicy((new com.android.volley.DefaultRetryPolicy(20000, 3, com.android.volley.DefaultRetryPolicy.DEFAULT_BACKOFF_MULT)));
                System.out.println("SearchURL>>>>>>>>>"+getRequest);
                // Uses the application-wide queue; Volley delivers both listeners on the main
                // thread, so they may touch views directly.
                BaseApplication.getInstance().addToRequestQueue(getRequest);

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

}
