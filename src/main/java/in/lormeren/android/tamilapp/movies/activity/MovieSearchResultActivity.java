/*
 * Runs a movie search from a search intent. handleIntent takes the query and intiView binds the
 * toolbar views. initData combines the query with the channel extras into a URL and hands it to
 * MovieSearchRequest, together with the activity, channel ID and source page. Without a network it
 * shows a toast and finishes instead. The result list and the results label are public static
 * fields, so other code can reach them once intiView has run.
 */
package in.lormeren.android.tamilapp.movies.activity;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.movies.webservices.MovieSearchRequest;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.Util;

public class MovieSearchResultActivity extends AppCompatActivity {
    private Toolbar mToolbar;
    Intent intent;
    ImageView image_back, imgRefresh, imgMenu, imgSearch;
    public static RecyclerView resultRecyclerView;
    LayoutInflater inflater;
    String getChannel = "", getSearchName = "", URL = "", channelID = "", fromPage = "", channelName = "";
    public static TextView results;
    String searchTerm1;
    MovieSearchRequest movieSearchRequest;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_movie_search_result);

        // handleIntent must run before initData, which builds the URL from searchTerm1. intiView
        // must also run before initData, which reads the intent and back-button fields that
        // intiView assigns.
        handleIntent(getIntent());
        intiView();
        initData();
    }
    public void intiView() {
        try {
            intent = getIntent();
            resultRecyclerView = (RecyclerView) findViewById(R.id.result_recyleview);
            results = (TextView) findViewById(R.id.tv_search_results);
            mToolbar = (Toolbar) findViewById(R.id.toolbar);
            inflater = getLayoutInflater();
            imgRefresh = (ImageView) findViewById(R.id.refresh);
            imgSearch = (ImageView) findViewById(R.id.search);
            image_back = (ImageView) findViewById(R.id.image_back);
            image_back.setVisibility(View.VISIBLE);
            imgMenu = (ImageView) findViewById(R.id.image_button_slider);
            imgRefresh.setVisibility(View.INVISIBLE);
            imgSearch.setVisibility(View.INVISIBLE);
            imgMenu.setVisibility(View.GONE);
            intent = getIntent();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void initData() {
        try {


            // These keys match the ones MoviesListActivity.startActivity adds to search intents,
            // including the lower-case "channelName".
            channelID=intent.getStringExtra("ChannelID");
            channelName = intent.getStringExtra("channelName");
            fromPage = intent.getStringExtra("frompage");
            Log.d("MovieSearch data ",channelID+" "+channelName+" "+fromPage);

// searchTerm1 stays null when the launching intent was not ACTION_SEARCH.
URL = ServerRequestHandler.createMovieSearch(MovieSearchResultActivity.this, searchTerm1,channelID);

            if (Util.isNetworkAvailable(getApplicationContext())) {
               movieSearchRequest = new MovieSearchRequest();
				movieSearchRequest.execute(MovieSearchResultActivity.this, URL,channelID,fromPage);
            } else {
                Util.showToast(MovieSearchResultActivity.this,
                        "Network disconnected or slow, please try again later");
                // Finishing here ends the screen because no request was started; the back listener
                // below is still attached.
                finish();

            }

            image_back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();

                }
            });



        } catch (Exception e) {

        }
    }
    /**
     * Only ACTION_SEARCH intents supply a query; any other action leaves searchTerm1 unchanged.
     */
    private void handleIntent(Intent intent) {
        if (Intent.ACTION_SEARCH.equals(intent.getAction())) {
            String query = intent.getStringExtra(SearchManager.QUERY);
            searchTerm1 = query;


        }
    }
}
