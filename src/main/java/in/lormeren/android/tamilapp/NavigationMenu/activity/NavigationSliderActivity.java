/*
 * Wraps every subclass layout in a two-column navigation drawer and routes taps in it to the app's
 * pages. setContentView inflates the drawer shell, places the subclass layout in its frame,
 * restores the stored outer selection and calls initMethod. initMethod builds the outer list from
 * the stored channel JSON and the per-language list of channel IDs, adds the fixed Home, Settings
 * and Notifications entries, and wires both list views and the drawer toggle. An outer tap either
 * fills the second column with that entry's sub channels or navigates. A sub tap navigates by the
 * parent's entry type or by channel ID, and opens a cached table when offline. The highlighted
 * positions are shared through innerChannelsPosition and SharedPrefUtil, and the page flags decide
 * what is restored when the drawer opens or closes; setContentView has to run before onPostCreate,
 * which uses the toggle it creates.
 */
package in.lormeren.android.tamilapp.NavigationMenu.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.ActionBarDrawerToggle;
import android.support.v4.widget.DrawerLayout;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.analytics.Tracker;
import com.google.gson.Gson;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.Notifications.gcmclass.PushNotificationList;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.categorylisting.activity.CategoryListingActivity;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.languageselection.model.LanguageSelectionModel;
import in.lormeren.android.tamilapp.movies.activity.MoviesListActivity;
import in.lormeren.android.tamilapp.photos.activity.PhotoList;
import in.lormeren.android.tamilapp.settings.activity.SettingsActivity;
import in.lormeren.android.tamilapp.sports.webservices.SportsRankRequest;
import in.lormeren.android.tamilapp.util.CustomListView;
import in.lormeren.android.tamilapp.util.ServerRequestHandler;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;
import java.util.List;

public class NavigationSliderActivity extends AppCompatActivity {

    LayoutInflater inflater;

    Context context;

    public ListView navigationListViewOne, navigationListViewTwo;

    public LinearLayout linear_navigation_container;

    public FrameLayout outerFramelayout;

    public TextView img_child_drawer;

    /**
     * Page flags read by the drawer callbacks and the sub adapter to choose which selection to
     * restore; this class only reads them and never sets them to true, so a page sets the one that
     * matches it.
     */
    public boolean isListingPage = false;

    public  boolean isPhotosPage = false;

    public  boolean isHome = false;

    public  boolean isSportsPage = false;

    public boolean isMovieProfilePage = false;

    /**
     * One-shot flag for the sub adapter: the first sub row drawn at the stored sub position gets
     * the accent colour and clears it. Closing the drawer on a listing, photos, movie or sports
     * page sets it again, as does tapping the outer entry whose position is stored.
     */
    public boolean showingSelctedItemInSubMenu = true;


    /**
     * Layout params of the two lists; initMethod sets their widths to 60% and 40% of
     * navigationWidth, and the second set is applied only when the sub column is first shown.
     */
    public LinearLayout.LayoutParams params1;
    public LinearLayout.LayoutParams params2;


    public static int sliderSelectedPosition = 0;

    public LinearLayout fullRelativeLayout;

    /**
     * Drawer Layout
     */
    public DrawerLayout drawerLayout;

    /**
     * Holds the ID of the last sub channel opened on the movie list branch.
     */
    public String movieChanelID;

    /**
     * Drawer width in pixels, 80% of the screen width as computed in initMethod.
     */
    public int navigationWidth;

    ActionBarDrawerToggle mDrawerToggle;

    NavigationAdpter1 navigationAdapterChannelOne;

    NavigationAdpter2 navigationAdapterChannelTwo;

    public boolean isFromMenu;

    /**
     * Set to true whenever a tap navigates from the drawer; onDrawerClosed then does not reselect
     * Home on the home page.
     */
    public boolean isSelected;
    /**
     * Full channel list from the parsed model; only those whose IDs appear in the stored
     * per-language list reach the outer menu.
     */
    ArrayList<LanguageSelectionModel.Channel> channles;

    LanguageSelectionModel langugaeSelectionModel;
    /**
     * The four fixed IDs that outer taps are compared against: Settings, an ID with an empty
     * branch, Notifications and Home. Slots 0 and 1 are filled before the model is read, slots 2
     * and 3 only after the outer list is built.
     */
    String[] menuOptions = new String[4];
    ArrayList<String> selChanFromSharedPref;
    /**
     * Backing data of the outer list, so a list position indexes it directly. Home is always at
     * index 0, and Settings and Notifications are always the last two entries once the build
     * completes.
     */
    ArrayList<LanguageSelectionModel.Channel> selectedChannlesToDisplay = new ArrayList<>();

    private Tracker mTracker;

    public boolean scrollEnable=true;

    /**
     * Static, so they are shared by every instance of every page; taps on sub items and on online
     * leaf entries write the chosen channel's ID and localized name here.
     */
    public static String channelID;
    public static String channelName;

    /**
     * Looked up in the subclass layout and null on pages without that view, which is why every use
     * is null-checked; its scrolling is turned off while the drawer is open.
     */
    CustomListView listViewFromArticlesPage ;

    NestedScrollView customScrollview;

    /**
     * Used to check for a cached table of a channel when offline and to count rows before opening
     * the notification list.
     */
    public ArticleDatabase articleDatabase;

    /**
     * Position of the highlighted entry in the outer list, not the sub list. Adapter one compares
     * rows against it, and the sub list click reads the parent channel through it.
     */
    int innerChannelsPosition;

    SportsRankRequest sportsRankRequest;

    /**
     * Overridden so that a page's own setContentView call builds the drawer around its layout. Any
     * exception during the build is logged and starts HomePageActivity.
     */
    @Override
    public void setContentView(int layoutResID) {
        try {
            inflater = getLayoutInflater();
            context = getApplicationContext();

           fullRelativeLayout = (LinearLayout) inflater.inflate(R.layout.activity_navigation_slider,
                   null);
            drawerLayout = (DrawerLayout) fullRelativeLayout.findViewById(R.id.navigation_drawer_layout);
            linear_navigation_container = (LinearLayout) fullRelativeLayout.findViewById(R.id.linear_navigation_container);
            outerFramelayout = (FrameLayout) fullRelativeLayout.findViewById(R.id.framelayout_navigation_drawer);
            // Attached with true, so the page layout becomes a child of the drawer's content frame
            // instead of being returned detached.
            inflater.inflate(layoutResID, outerFramelayout, true);

            // Restored before initMethod because adapter one highlights rows by this value as soon
            // as it is set.
            innerChannelsPosition = SharedPrefUtil.getLastSlectionPosition(getApplicationContext());
            // Must come before initMethod, whose activity-level findViewById calls for the scroll
            // view and article list search this content tree.
            super.setContentView(fullRelativeLayout);

            initMethod();

        } catch (Exception e) {
            e.printStackTrace();
            startActivity(new Intent(this,HomePageActivity.class));
        }
    }


    /**
     * Builds the outer list and attaches every listener. Any failure while reading the model is
     * logged and, on pages other than home, starts HomePageActivity; the list widths, adapters and
     * listeners are still set up afterwards with whatever entries were added before the failure.
     */
    public void initMethod() {

        // Tracker used for the analytics event sent when the notification entry is tapped.
        mTracker = ((BaseApplication) this.getApplication()).getDefaultTracker();
        customScrollview=(NestedScrollView)findViewById(R.id.scroll_homepage);
        listViewFromArticlesPage = (CustomListView) findViewById(R.id.lv_categories);


        articleDatabase = new ArticleDatabase(context);
        Gson gson = new Gson();
        // The model is parsed fresh from the stored JSON on every call, so sub-entries appended
        // below change only this copy. If nothing usable is stored, the model access below throws
        // and the catch starts HomePageActivity, unless this is the home page itself.
        langugaeSelectionModel = gson.fromJson(SharedPrefUtil.getJsonChannels(getApplicationContext()),
                LanguageSelectionModel.class);

        // Filled before the model is read, so the Settings comparison in the outer click handler
        // always has a value.
        menuOptions[0] = "999";
        menuOptions[1] = "998";

        try {
            channles = langugaeSelectionModel.getChannlList();
            selectedChannlesToDisplay = new ArrayList<>();
            selChanFromSharedPref = new ArrayList<>();
            /**
             * Get selected channels list
             * from shared prefs for the current language
             */
            selChanFromSharedPref = new ArrayList<>();
            // Channel IDs chosen for the current language; when null, no model channels are shown
            // and the outer list holds only Home, Settings and Notifications.
            String selChan[] = SharedPrefUtil.getSelectLanguageBasedChannelOrderList(context,
                    SharedPrefUtil.getLanguage(context));
            if (selChan != null) {

                for (String selectedId : selChan) {

                    selChanFromSharedPref.add(selectedId);

                }


            }
            System.out.print("selChan = " + selChanFromSharedPref);
            /**
             * HOME SELECTION
             */
            LanguageSelectionModel.Channel  channelHome =  langugaeSelectionModel.new Channel();
            channelHome.setmChannelId("001");
            channelHome.setmChannelName("Home");
            channelHome.setSubChannels(new ArrayList<LanguageSelectionModel.Channel>());
            channelHome.setMlangChannelname("Home");
            selectedChannlesToDisplay.add(channelHome);

            // One ICC Ranking entry is created here and attached only under channel 101, where the
            // sub list click sends its ID 995 to the ranking request.
            LanguageSelectionModel.Channel channelICC =  langugaeSelectionModel.new Channel();
            channelICC.setmChannelId("995");
            channelICC.setmChannelName("ICC Ranking");
            channelICC.setSubChannels(new ArrayList<LanguageSelectionModel.Channel>());
            channelICC.setMlangChannelname("ICC Ranking");

            // For channel 101 two sub entries are appended: SportsHome, reusing ID 101 and the
            // parent's localized name, and ICC Ranking. A sports channel therefore always has sub
            // entries in the outer menu.
            for (int i = 0; i < channles.size(); i++) {
                if (channles.get(i).getmChannelId().equals("101")) {
                    LanguageSelectionModel.Channel  channel =  langugaeSelectionModel.new Channel();
                    channel.setmChannelId("101");
                    channel.setmChannelName("SportsHome");
                    channel.setSubChannels(new ArrayList<LanguageSelectionModel.Channel>());
                    channel.setMlangChannelname(channles.get(i).getMlangChannelname());
                    channles.get(i).getSubChannels().add(channel);
                    channles.get(i).getSubChannels().add(channelICC);

                }
                /**
                 * Add all selected channels from array list
                 */
                for (int j = 0; j < selChanFromSharedPref.size(); j++) {
                    if (channles.get(i).getmChannelId().equalsIgnoreCase(selChanFromSharedPref.get(j))) {
                        selectedChannlesToDisplay.add(channles.get(i));
                    }
                }

            }

            /**
             * Settings Static Adding to navigation List
             */
            LanguageSelectionModel.Channel  channelsettings =  langugaeSelectionModel.new Channel();
            channelsettings.setmChannelId("999");
            channelsettings.setmChannelName("Settings");
            channelsettings.setSubChannels(new ArrayList<LanguageSelectionModel.Channel>());
            channelsettings.setMlangChannelname("Settings");

            /**
             * Notification Static Adding to Nav List
             */
            LanguageSelectionModel.Channel channelNotification =  langugaeSelectionModel.new Channel();
            channelNotification.setmChannelId("997");
            channelNotification.setSubChannels(new ArrayList<LanguageSelectionModel.Channel>());
            channelNotification.setMlangChannelname("Notifications");


            menuOptions[2] = "997";
            menuOptions[3] = "001";

            navigationListViewOne = (ListView) fullRelativeLayout.findViewById(R.id.listview_navigation_drawer);
            navigationListViewTwo = (ListView) fullRelativeLayout.findViewById(R.id.listview_navigation_drawer2);
            // Appended after the chosen channels, so these two are always the last entries.
            selectedChannlesToDisplay.add(channelsettings);
            selectedChannlesToDisplay.add(channelNotification);

        } catch (Exception e) {
            e.printStackTrace();
            if (!(this instanceof HomePageActivity)) {
                startActivity(new Intent(this,HomePageActivity.class));
            }
        }

        // Looked up again outside the try, because it may have thrown before the list views were
        // found.
        drawerLayout = (DrawerLayout) fullRelativeLayout.findViewById(R.id.navigation_drawer_layout);
        navigationListViewOne = (ListView) fullRelativeLayout.findViewById(R.id.listview_navigation_drawer);
        navigationListViewTwo = (ListView) fullRelativeLayout.findViewById(R.id.listview_navigation_drawer2);

        params1 = (LinearLayout.LayoutParams) navigationListViewOne.getLayoutParams();
        params2 = (LinearLayout.LayoutParams) navigationListViewTwo.getLayoutParams();
        // Pixel width is converted to dp and back, truncating at each step. Example: 1080 px at
        // density 3.0 gives 360 dp and back 1080 px; navigationWidth is 1080 - 216 = 864, so list
        // one gets 518 px and list two 345 px.
        int pxWidth = getResources().getDisplayMetrics().widthPixels;
        // Get density scaling value
        float dpWidth = (getResources().getDisplayMetrics().density);

        // Convert screen width in pixels to dp
        int screenWidth = (int) (pxWidth / dpWidth);
        int wayToConvertBack = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenWidth, getResources().getDisplayMetrics());
        // The sub column starts hidden and is shown only for an outer entry that has sub channels.
        navigationListViewTwo.setVisibility(View.GONE);
        navigationWidth = wayToConvertBack - ((wayToConvertBack * 20) / 100);

        // Setting width of 2 components based on values found above
        params1.width = (navigationWidth * 60) / 100;
        params2.width = (navigationWidth * 40) / 100;

        navigationListViewOne.setLayoutParams(params1);



        Log.e("channels",
                "@@@@@@@@@@@@@@@@@@@@@@@@@@@@**********************@@@@@@@@@@@@@@@@@@@@@@@@@"
                        + selectedChannlesToDisplay.size());
        // The adapter holds the same list object, and its getItem returns null, so click handlers
        // read entries from selectedChannlesToDisplay by position.
        navigationAdapterChannelOne = new NavigationAdpter1(NavigationSliderActivity.this, selectedChannlesToDisplay, "list1");
        navigationListViewOne.setAdapter(navigationAdapterChannelOne);

        // Toggle that links the action bar drawer indicator to the drawer and restores the
        // selection whenever the drawer settles.
        mDrawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.drawable.ic_drawer,
                R.string.app_name, R.string.app_name) {
            /** Called when a drawer has settled in a completely closed state. */

            @Override
            public void onDrawerClosed(View view) {

                /*If on home page then set outer menu to home */
                if (isHome && !isSelected) {
                    // On the home page Home is reselected unless a drawer tap already navigated
                    // elsewhere.
                    setHome();
                }

                /*Set inner and outer menu items*/
                else if(isListingPage || isPhotosPage || isMovieProfilePage || isSportsPage){
                    // On the other page types the stored outer position and its sub column are
                    // restored, and the one-shot sub highlight is set again for the next opening.
                    setSpecificChannel();
                    showingSelctedItemInSubMenu = true;
                }

                if(listViewFromArticlesPage!=null){
                    listViewFromArticlesPage.setEnableScrolling(true);
                }

                // The sub column is hidden on close; the next opening shows it again only through
                // setSpecificChannel.
                navigationListViewTwo.setVisibility(View.GONE);

                int pxWidth = getResources().getDisplayMetrics().widthPixels;
                // Get density scaling value
                float dpWidth = (getResources().getDisplayMetrics().density);
                // Convert screen width in pixels to dp
                int screenWidth = (int) (pxWidth / dpWidth);
                int wayToConvertBack = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, screenWidth, getResources().getDisplayMetrics());
            }

            /**
             * Called when a drawer has settled in a completely open state.
             */
            @Override
            public void onDrawerOpened(View drawerView) {

                int pxWidth = getResources().getDisplayMetrics().widthPixels;
                int wayToConvertBack = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, pxWidth, getResources().getDisplayMetrics());
                // The article list is frozen while the drawer is open so scroll gestures do not
                // reach it; onDrawerClosed unfreezes it.
                if(listViewFromArticlesPage!=null){
                    listViewFromArticlesPage.setEnableScrolling(false);
                }

                if (isHome) {
                    setHome();


                }

               // On listing, photos, movie and sports pages the drawer reopens with the stored
               // outer entry highlighted and its sub column visible.
               if(isListingPage || isPhotosPage || isMovieProfilePage || isSportsPage){
                    setSpecificChannel();

           }

            }

        };
        // Registered here and cleared in onDestroy.
        drawerLayout.setDrawerListener(mDrawerToggle);

        // Handles taps on a sub channel: closes the drawer, stores the selection and picks a
        // destination page.
        navigationListViewTwo.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, final View view, int position, long id) {
                isSelected = true;

                drawerLayout.closeDrawer(linear_navigation_container);
                navigationListViewTwo.setVisibility(View.GONE);
                LanguageSelectionModel.Channel channelDetailsModel = (LanguageSelectionModel.Channel) navigationListViewTwo.getAdapter()
                        .getItem(position);

                // The parent is the outer entry at innerChannelsPosition, which the outer tap that
                // opened this column set.
                LanguageSelectionModel.Channel channel = selectedChannlesToDisplay.get(innerChannelsPosition);
                channelID = channelDetailsModel.getmChannelId();
                channelName = channelDetailsModel.getMlangChannelname();


                String mChannlelId = channelDetailsModel.getmChannelId();
                String mChannlelName = channelDetailsModel.getMlangChannelname();
                String mChannlenameForGA = channelDetailsModel.getmChannelName();
                String mChannlenameEnglish = channelDetailsModel.getmChannelName();

                String parentChannel = channel.getmChannelName();

                // The entry type comes from the parent, not the tapped sub item, so every sub item
                // of one parent takes the same branch below.
                String entryType = selectedChannlesToDisplay.get(innerChannelsPosition).getEntryType();

                // Both positions are stored so the next page's drawer can restore the outer
                // highlight and colour the sub item.
                SharedPrefUtil.setLastSlectionPositionInOuterMenu(getApplicationContext(),position);
                SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), innerChannelsPosition);

                // Stays null on branches that start nothing or start their own intent, which the
                // check at the end relies on.
                Intent intent = null;
                /**
                 * Entry Type
                 */

                if ((entryType != null) && (entryType.equals("9"))) {
                    // Photo and movie pages have no offline fallback; without a network only a
                    // centred toast is shown.
                    if(Util.isNetworkAvailable(NavigationSliderActivity.this)) {
                        intent = new Intent(NavigationSliderActivity.this, PhotoList.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("ChannelId", mChannlelId);
                        intent.putExtra("ChannelName", mChannlelName);
                        intent.putExtra("ChannelNameGA", mChannlenameForGA);
                        intent.putExtra("channelEngName",mChannlenameEnglish);
                        intent.putExtra("actionName", "navigation");
                        intent.putExtra("parentChannel", parentChannel);

                        intent.putExtra("ID", 100);
                    }
                    else{
                        Toast toast=Toast.makeText(NavigationSliderActivity.this, "Network unavailable, please check internet connection", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER , 0, 0);
                        toast.show();
                    }

                }
                else if ((entryType != null) &&(entryType.equals("5"))) {
                    if(Util.isNetworkAvailable(NavigationSliderActivity.this)) {
                        intent = new Intent(NavigationSliderActivity.this, PhotoList.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("ChannelId", mChannlelId);
                        intent.putExtra("ChannelName", mChannlelName);
                        intent.putExtra("channelEngName",mChannlenameEnglish);
                        intent.putExtra("ChannelNameGA", mChannlenameForGA);
                        intent.putExtra("actionName", "navigation");
                        intent.putExtra("parentChannel", parentChannel);

                        intent.putExtra("ID", 101);
                    }
                    else{
                        Toast toast=Toast.makeText(NavigationSliderActivity.this, "Network unavailable, please check internet connection", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER , 0, 0);
                        toast.show();
                    }
                }
                else if ((entryType != null) && (entryType.equals("10"))) {
                    if(Util.isNetworkAvailable(NavigationSliderActivity.this)) {
                        movieChanelID = channelDetailsModel.getmChannelId();

                        String channelEngName = channelDetailsModel.getmChannelName();
                        Log.d("Navigation ",  "its ELSE " +  movieChanelID + " " + channelEngName);


                        intent = new Intent(NavigationSliderActivity.this, MoviesListActivity.class);
                        intent.putExtra("ChannelID", movieChanelID);
                        intent.putExtra("ChannelName", channelEngName);
                        intent.putExtra("channelEngName",mChannlenameEnglish);
                        intent.putExtra("frompage", "navigation");
                        intent.putExtra("parentChannel", parentChannel);

                    }
                    else{
                        Toast toast=Toast.makeText(NavigationSliderActivity.this, "Network unavailable, please check internet connection", Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER , 0, 0);
                        toast.show();
                    }
                }

                else if ("101".equals(mChannlelId)) {
                    if(Util.isNetworkAvailable(NavigationSliderActivity.this)) {

                        intent = new Intent(NavigationSliderActivity.this, CategoryListingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("actionFrom", "homePage");
                        intent.putExtra("categoryName", selectedChannlesToDisplay.get(innerChannelsPosition).getMlangChannelname());
                        intent.putExtra("ChannelNameGA", mChannlenameForGA);
                        intent.putExtra("ChannelId", "101");
                        intent.putExtra("whichTab", "NavigationSports");
                        intent.putExtra("viewpager_identifier", "ballbyball");
                        intent.putExtra("ChannelName", "Sports");
                        intent.putExtra("actionName", "navigation");
                        intent.putExtra("parentChannel", parentChannel);
                    }
                    else{
                        // Offline, the sports listing opens only if a cached table for channel 101
                        // exists, started directly and without the clear-top flag.
                        if(articleDatabase.isTableExists("101")){
                            Intent intent1 = new Intent(NavigationSliderActivity.this, CategoryListingActivity.class);
                            intent1.putExtra("ChannelId", "101");
                            intent1.putExtra("ChannelName", "Sports");
                            intent1.putExtra("ChannelNameGA", mChannlenameForGA);
                            intent1.putExtra("actionFrom", "homePage");
                            intent1.putExtra("parentChannel", parentChannel);
                            startActivity(intent1);
                        }
                        else{
                            Util.showToast(NavigationSliderActivity.this, "Network disconnected or slow, please try again later");
                        }
                    }
                } else if (mChannlelId.equals("995")) {
                    // ICC Ranking starts no activity here: intent stays null and the built ranking
                    // JSON is handed to a request that receives this activity.
                    if(Util.isNetworkAvailable(getApplicationContext())) {
                        String mainSendingRankingListString = ServerRequestHandler.CreateSportsRankJson(NavigationSliderActivity.this);
                        sportsRankRequest = new SportsRankRequest(NavigationSliderActivity.this);
                        sportsRankRequest.execute(NavigationSliderActivity.this, mainSendingRankingListString);
                    }
                    else{
                        Util.showToast(NavigationSliderActivity.this, "Network disconnected or slow, please try again later");
                    }
                }
                else {
                    if(Util.isNetworkAvailable(getApplicationContext())) {
                        intent = new Intent(NavigationSliderActivity.this, CategoryListingActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("ChannelName", mChannlelName);
                        intent.putExtra("ChannelNameGA", mChannlenameForGA);
                        intent.putExtra("actionFrom", "homePage");
                        intent.putExtra("ChannelId", mChannlelId);
                        intent.putExtra("actionName", "navigation");
                        intent.putExtra("parentChannel", parentChannel);



                    }
                    else{ // network is not available

                        // Offline fallback for any other channel: its cached table is opened if
                        // one exists, otherwise a toast is shown.
                        if(articleDatabase.isTableExists(mChannlelId)){
                            Intent intent1 = new Intent(NavigationSliderActivity.this, CategoryListingActivity.class);
                            intent1.putExtra("ChannelId", mChannlelId);
                            intent1.putExtra("ChannelName", mChannlelName);
                            intent1.putExtra("ChannelNameGA", mChannlenameForGA);
                            intent1.putExtra("actionFrom", "homePage");
                            intent1.putExtra("parentChannel", parentChannel);
                            startActivity(intent1);
                        }
                        else{
                            Util.showToast(NavigationSliderActivity.this, "Network disconnected or slow, please try again later");
                        }
                    }
                }
                // Null when offline, for ICC Ranking, or when an offline branch already started
                // its own intent.
                if(intent!=null) {
                    startActivity(intent);
                }

            }

        });

        /**
         * Sub channels of the selected outer menu item
         */


        navigationAdapterChannelTwo = new NavigationAdpter2(this, "list2");
        navigationListViewTwo.setAdapter(navigationAdapterChannelTwo);

        // Handles taps on the outer list: entries with sub channels open the second column, the
        // others navigate or act at once.
        navigationListViewOne.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(android.widget.AdapterView<?> parent,
                                    final View view, int position, long id) {

                // The highlight moves before any branching, so it follows the tap even when the
                // tap only opens the sub column.
                innerChannelsPosition = position;
                navigationAdapterChannelOne.notifyDataSetChanged();

                // Home has no sub entries, so after this the tap also runs through the leaf
                // branch, where its ID 001 matches menuOptions[3].
                if (position == 0 && !isHome) {
                    Intent homeIntent = new Intent(NavigationSliderActivity.this, HomePageActivity.class);
                    homeIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    startActivity(homeIntent);
                }


                /**
                 * For SubChannels based on Postion
                 */
                if (selectedChannlesToDisplay.get(position).getSubChannels().size() > 0) {
                    navigationListViewOne.setLayoutParams(params1);
                    navigationListViewTwo.setLayoutParams(params2);

                    navigationListViewTwo.setVisibility(View.VISIBLE);
                    navigationListViewTwo.setBackgroundResource(R.color.light_drak);
                    navigationAdapterChannelTwo.setData(selectedChannlesToDisplay.get(position).getSubChannels());
                    navigationAdapterChannelTwo.notifyDataSetChanged();

                    // added for navigation Outer Menu Set Layout to bestSubChannelPosition
                    int bestSubChannelPosition = SharedPrefUtil.getLastSlectionPosition(getApplicationContext());
                    if (isListingPage || isPhotosPage || isMovieProfilePage || isSportsPage) {
                        SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), bestSubChannelPosition);
                    }
                    else if (isHome) {
                        SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), 0);
                    }

                    // When the tapped parent is the stored one, the sub adapter may colour the
                    // remembered sub item again.
                    if (position == SharedPrefUtil.getLastSlectionPosition(getApplicationContext())) {
                        showingSelctedItemInSubMenu = true;
                    }

                } else {
                    navigationListViewTwo.setVisibility(View.GONE);
                    navigationAdapterChannelTwo.setData(null);
                    isSelected = true;
                    drawerLayout.closeDrawer(linear_navigation_container);

                    showingSelctedItemInSubMenu = false;

                    // -1 marks that no sub item is selected, and the outer position is stored for
                    // the next page.
                    SharedPrefUtil.setLastSlectionPositionInOuterMenu(getApplicationContext(),-1);
                    SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), innerChannelsPosition);

                    Intent intent = null;
                    // A channel ID that matches none of the four fixed IDs is opened as a category
                    // listing.
                    if (!menuOptions[0]
                            .equalsIgnoreCase(
                                    selectedChannlesToDisplay.get(position).getmChannelId())
                            && !menuOptions[1]
                            .equalsIgnoreCase(selectedChannlesToDisplay.get(position)
                                    .getmChannelId()) && !menuOptions[2]
                            .equalsIgnoreCase(selectedChannlesToDisplay.get(position)
                                    .getmChannelId()) && !menuOptions[3]
                            .equalsIgnoreCase(selectedChannlesToDisplay.get(position)
                                    .getmChannelId())) {

                        if (selectedChannlesToDisplay.get(position)
                                .getmChannelId().equals("101")) {

                            if (Util.isNetworkAvailable(NavigationSliderActivity.this)) {
                                intent = null;
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                Intent intent1 = new Intent(NavigationSliderActivity.this,
                                        CategoryListingActivity.class);
                                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                intent1.putExtra("actionFrom","homePage");
                                intent1.putExtra("ChannelName", "Sports");
                                intent1.putExtra("ChannelNameGA", "sports");
                                intent1.putExtra("ChannelId", "101");
                                startActivity(intent1);

                            }
                        }

                        else {
                            // The static channel fields are updated only when online.
                            if (Util.isNetworkAvailable(getApplicationContext())) {

                                channelID = selectedChannlesToDisplay.get(position).getmChannelId();
                                channelName = selectedChannlesToDisplay.get(position)
                                        .getMlangChannelname();
                            }

                            if (Util.isNetworkAvailable(getApplicationContext())) {
                                if (!selectedChannlesToDisplay.get(position)
                                        .getmChannelId().equals("001")) {
                                    Intent intent1 = new Intent(NavigationSliderActivity.this, CategoryListingActivity.class);
                                    intent1.putExtra("ChannelName",
                                            selectedChannlesToDisplay.get(position).getMlangChannelname());
                                    intent1.putExtra("actionFrom", "homePage");
                                    intent1.putExtra("ChannelId",
                                            selectedChannlesToDisplay.get(position).getmChannelId());
                                    intent1.putExtra("actionName", "navigation");
                                    intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent1.putExtra("ChannelNameGA", selectedChannlesToDisplay.get(position)
                                            .getmChannelName());
                                    startActivity(intent1);
                                }
                            }
                            else {

                                // Offline, a channel opens only if its table is cached; otherwise
                                // a toast is shown.
                                if(articleDatabase.isTableExists(selectedChannlesToDisplay.get(position).getmChannelId())){
                                    Intent intent1 = new Intent(NavigationSliderActivity.this, CategoryListingActivity.class);
                                    intent1.putExtra("ChannelId", selectedChannlesToDisplay.get(position).getmChannelId());
                                    intent1.putExtra("ChannelName", selectedChannlesToDisplay.get(position).getMlangChannelname());
                                    intent1.putExtra("actionFrom", "homePage");
                                    intent1.putExtra("ChannelNameGA", selectedChannlesToDisplay.get(position).getmChannelName() );
                                    startActivity(intent1);
                                }
                                else{
                                    Util.showToast(NavigationSliderActivity.this, "Network disconnected or slow, please try again later");
                                }
                            }
                        }
                    }else if (menuOptions[0]
                            .equalsIgnoreCase(selectedChannlesToDisplay.get(position)
                                    .getmChannelId())) {
                        // Settings is started with the clear-task flag and the navigation action
                        // name.
                        intent = new Intent(NavigationSliderActivity.this,
                                SettingsActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra("actionName","navigation");
                        startActivity(intent);
                    }
                    else if (menuOptions[1]
                            .equalsIgnoreCase(selectedChannlesToDisplay.get(position)
                                    .getmChannelId())) {

                    } else if (menuOptions[2]
                            .equalsIgnoreCase(selectedChannlesToDisplay.get(position)
                                    .getmChannelId())) { // Notification Hub

                        // Notification entry: opens the list or shows a toast, and logs an
                        // analytics event either way.
                        callPushList();
                        Util.addGAEvents(mTracker, "Notification Page", "Notification Hub", 0, "");

                    } else if (menuOptions[3]
                            .equalsIgnoreCase(selectedChannlesToDisplay.get(position)
                                    .getmChannelId())) {

                        // The Home entry toggles the drawer, hiding the sub column when it closes.
                        if (!drawerLayout.isDrawerOpen(linear_navigation_container)) {
                            drawerLayout.openDrawer(linear_navigation_container);
                        } else {
                            drawerLayout.closeDrawer(linear_navigation_container);
                            navigationListViewTwo.setVisibility(View.GONE);
                        }
                    }

                }
            }

        });


    }







    @Override
    protected void onStart() {

        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Syncs the drawer indicator with the drawer state once restored state has been applied; the
     * toggle exists only if setContentView reached initMethod.
     */
    @Override
    protected void onPostCreate(final Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mDrawerToggle.syncState();

    }

    /**
     * Forwards the configuration change so the toggle can update its indicator.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        mDrawerToggle.onConfigurationChanged(newConfig);
    }



    /**
     * Call Push notification Activity
     */
    public void callPushList() {
        int rowsCount = articleDatabase.RowCount();
        if (rowsCount > 0) {
            String push_count = "CHECKING PUSH COUNT*******" + rowsCount;
            Log.v("", push_count);
            Intent intent = new Intent(NavigationSliderActivity.this,PushNotificationList.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("actionName", "navigation");
            finish();
            startActivity(intent);
        } else {
            String ofNotifications = "You have no notifications. To subscribe to notifications check app settings";
            Util.showToast(NavigationSliderActivity.this, ofNotifications);
        }
    }

    /**
     * Always reports the search request as handled, whatever the superclass returns.
     */
    @Override
    public boolean onSearchRequested() {
        super.onSearchRequested();
        return true;

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the toggle so the drawer keeps no listener into the destroyed activity.
        drawerLayout.setDrawerListener(null);
    }

    /**
     * Selects the home entry in the outer menu
     */
    void setHome(){

        innerChannelsPosition = 0;
        SharedPrefUtil.setLastSlectionPosition(getApplicationContext(), innerChannelsPosition);
        navigationAdapterChannelOne.notifyDataSetChanged();

    }

    /**
     * Set Selected color and sub channels when coming from listing/movie/essential pages
     */

    void setSpecificChannel(){

        int bestInnerViewPosition = SharedPrefUtil.getLastSlectionPosition(getApplicationContext());
        innerChannelsPosition = bestInnerViewPosition;
        navigationAdapterChannelOne.notifyDataSetChanged();

        if(selectedChannlesToDisplay!=null && selectedChannlesToDisplay.get(bestInnerViewPosition).getSubChannels().size()>0){
            navigationListViewTwo.setVisibility(View.VISIBLE);
            navigationListViewTwo.setBackgroundResource(R.color.light_drak);
            navigationAdapterChannelTwo.setData(selectedChannlesToDisplay.get(bestInnerViewPosition).getSubChannels());
            navigationAdapterChannelTwo.notifyDataSetChanged();
        }

    }

    /**
     * Adapter for the outer list. Each row is inflated fresh, and the row at innerChannelsPosition
     * gets the blue line, the accent text colour and the selected background with its child
     * indicator hidden. Any failure while building a row starts HomePageActivity.
     */
    public class NavigationAdpter1 extends BaseAdapter {
        ArrayList<LanguageSelectionModel.Channel> navigationListData1;
        String[] navigationListData;
        String source;
        LayoutInflater inflater;
        Context context;

        NavigationAdpter1(Context context, ArrayList<LanguageSelectionModel.Channel> data, String source) {
            this.navigationListData1 = data;
            this.context = context;

            this.inflater = getLayoutInflater();
            this.source = source;

        }

        @Override
        public int getCount() {
            // A null list gives zero rows.
            return (navigationListData1 == null) ? 0 : navigationListData1.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            try {
                vi = inflater.inflate(R.layout.list_navigation_items, parent, false);
                TextView tvmNavigationItem = (TextView) vi.findViewById(R.id.tv_navigation_item);
                TextView tvmblueLine = (TextView) vi.findViewById(R.id.tv_blue_vertical_line);
                // The activity-wide field ends up referring to the indicator of the last row
                // built.
                img_child_drawer=(TextView) vi.findViewById(R.id.imageButton_child);

                tvmNavigationItem.setMaxLines(1);
                tvmNavigationItem.setSingleLine(true);
                String channel_id = navigationListData1.get(position).getmChannelId();

                // When the language setting is not 1, the blue line is 43 dp tall, and 48 dp when
                // it is 6; the text sizes set here are overridden by the final 15 sp call.
                if(!SharedPrefUtil.getLanguage(NavigationSliderActivity.this).equalsIgnoreCase("1")){
                    tvmNavigationItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    int finalHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 43, getResources().getDisplayMetrics());
                    ViewGroup.LayoutParams params = tvmblueLine.getLayoutParams();
                    params.height = finalHeight;
                    tvmblueLine.setLayoutParams(params);

                    if(SharedPrefUtil.getLanguage(NavigationSliderActivity.this).equalsIgnoreCase("6")){
                        tvmNavigationItem.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                        int finalHeightMal = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
                        ViewGroup.LayoutParams paramsMal = tvmblueLine.getLayoutParams();
                        paramsMal.height = finalHeightMal;
                        tvmblueLine.setLayoutParams(paramsMal);
                    }
                 }

                String channelName = navigationListData1.get(position).getMlangChannelname();
                tvmNavigationItem.setText(channelName);


                // The child indicator shows for entries that have sub channels, except on the
                // highlighted row.
                if(navigationListData1.get(position).getSubChannels().size()>0){
                    img_child_drawer.setVisibility(View.VISIBLE);
                }else {
                    img_child_drawer.setVisibility(View.GONE);
                }


                if(position == innerChannelsPosition){

                    img_child_drawer.setVisibility(View.GONE);
                    tvmblueLine.setVisibility(View.VISIBLE);
                    tvmNavigationItem.setTextColor(Color.parseColor("#3F51B5"));

                    vi.setBackgroundColor(context.getResources().getColor(R.color.light_drak));

                }else {
                    tvmblueLine.setVisibility(View.INVISIBLE);
                    tvmNavigationItem.setTextColor(context.getResources().getColor(R.color.black));
                    vi.setBackgroundColor(context.getResources().getColor(R.color.White));

                }

                // setTextSize without a unit uses sp, so every row ends at 15 sp.
                tvmNavigationItem.setTextSize(15);

            } catch (Exception e) {
                e.printStackTrace();
                startActivity(new Intent(NavigationSliderActivity.this,HomePageActivity.class));
            }

            return vi;
        }
    }

    /**
     * Adapter for the sub column; its data is swapped with setData, and null empties the column.
     */
    public class NavigationAdpter2 extends BaseAdapter {
        List<LanguageSelectionModel.Channel> navigationListData1;
        String source;
        LayoutInflater inflater;
        Context context;
        TextView itemText;

        NavigationAdpter2(Context context, String source) {
            this.context = context;

            this.inflater = getLayoutInflater();
            this.source = source;
        }

        /**
         * Keeps the given list itself; onItemClick sets it to the tapped parent's sub list and
         * leaf taps clear it.
         */
        public void setData(List<LanguageSelectionModel.Channel> data) {
            this.navigationListData1 = data;
        }

        @Override
        public int getCount() {
            return (navigationListData1 == null) ? 0 : navigationListData1.size();
        }

        @Override
        public Object getItem(int position) {

            // Returns the channel at the position; the sub list click reads it from here.
            return navigationListData1.get(position);
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {

            View vi = convertView;
            try {

                vi = inflater.inflate(R.layout.list_navigation_items, parent, false);
                itemText = (TextView) vi.findViewById(R.id.tv_navigation_item);
                itemText.setText(navigationListData1.get(position).getMlangChannelname());

                // added for navigation Outer Menu Set Layout to bestSubChannelPosition
                int bestOuterLayoutPosition = SharedPrefUtil.getLastSlectionPositionInOuterMenu(getApplicationContext());
                // The stored sub position is accented only on listing-type pages and only while
                // the one-shot flag is set; clearing the flag means only the first matching row
                // drawn is coloured.
                if(position == bestOuterLayoutPosition && (isListingPage || isPhotosPage || isMovieProfilePage || isSportsPage) && showingSelctedItemInSubMenu){
                    showingSelctedItemInSubMenu = false;
                    if(SharedPrefUtil.getLastSlectionPositionInOuterMenu(getApplication())==-1){
                        itemText.setTextColor(Color.parseColor("#000000"));
                    }else{
                        itemText.setTextColor(Color.parseColor("#3F51B5"));
                    }

                }

                // Language-based sizes mirror adapter one, with 17 sp for the ICC entry, but the
                // final call sets every row to 15 sp.
                if(!SharedPrefUtil.getLanguage(NavigationSliderActivity.this).equalsIgnoreCase("1")){
                    itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);

                    if(SharedPrefUtil.getLanguage(NavigationSliderActivity.this).equalsIgnoreCase("6")){
                        itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                    }
                    String channelID = navigationListData1.get(position).getmChannelId();
                    if ("995".equalsIgnoreCase(channelID)) {
                        itemText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
                    }
                }
                itemText.setMaxLines(2);
                itemText.setTextSize(15);



            } catch (Exception e) {
                e.printStackTrace();
                startActivity(new Intent(NavigationSliderActivity.this, HomePageActivity.class));
            }
            return vi;
        }
    }

    @Override
    protected void onPause(){

        // The sub column is hidden when the page pauses so it is not showing when the page
        // returns.
        navigationListViewTwo.setVisibility(View.GONE);
        super.onPause();
    }

}
