/*
 * Lets the user choose which news channels of the selected language appear on the home page, and
 * saves that choice. langJsonData fills parallel lists of names, image URLs, colour image URLs and
 * ids, plus one isSelected flag per position, while mChanneldatas holds the chosen ids.
 * GridViewAdapter draws the grid from those same lists. A tap toggles one position's flag and id,
 * and the done button saves the ids and runs HomepageVolleyRequest once at least five are chosen.
 * The App Indexing client is connected in onStart and released in onStop.
 */
package in.lormeren.android.tamilapp.languageselection.activity;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.webservices.HomepageVolleyRequest;
import in.lormeren.android.tamilapp.languageselection.model.LanguageSelectionModel;
import in.lormeren.android.tamilapp.languageselection.webservices.LanguageSelectionVolleyRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;

/**
 * Category selection screen
 */
public class CategorySelectionActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Compared with the "actionFrom" intent extra in onBackPressed.
     */
    public static final String ACTION_FROM_LANGUAGE_SELECTION = "languageSelection";
    public CategorySelectionActivity categorySelectReference;
    /**
     * categories, imagesArray, colorImageArray, channelId and isSelected are parallel lists: index
     * i in each refers to the same channel. They must be filled and cleared together.
     */
    ArrayList<String> imagesArray;
    ArrayList<String> categories;
    ArrayList<String> channelId;
    ArrayList<String> colorImageArray;
    /**
     * Ids of the selected channels in the order they were chosen. The done button counts and saves
     * this list, not isSelected.
     */
    ArrayList<String> mChanneldatas;
    /**
     * Saved channel ids read back in langJsonData; they are used only to rebuild the selection.
     */
    ArrayList<String> selChanFromSharedPref;
    Button done_button;
    GridViewAdapter gridViewAdapter;
    GridView gridView;
    Context ctx;
    String actionFrom;
    private DisplayImageOptions options;
    /**
     * Null until langJsonData runs with a network connection. The adapter and the click listener
     * both read it by grid position.
     */
    ArrayList<Boolean> isSelected;
    private GoogleApiClient client;


    /**
     * Channels read from shared preferences; each one adds one entry to every parallel list.
     */
    public ArrayList<LanguageSelectionModel.Channel> channels = new ArrayList<>();

    /**
     * This method is to get category selection reference
     *
     * @return it returns a instance of category selection reference
     */
    public CategorySelectionActivity getInstance() {
        if (null == categorySelectReference)
            categorySelectReference = new CategorySelectionActivity();

        return categorySelectReference;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_category_selection);

        ctx = getApplicationContext();
        // Built here, connected in onStart and disconnected in onStop.
        client = new GoogleApiClient.Builder(this).addApi(AppIndex.API).build();

        // Images that fail to load show article_loading. Loaded images are cached in memory and on
        // disk, so re-binding a recycled cell does not fetch them again.
        options = new DisplayImageOptions.Builder()
                .showImageOnFail(R.drawable.article_loading)
                .cacheInMemory(true).cacheOnDisk(true).considerExifParams(true)
                .build();

        // When the extra is absent, actionFrom stays null and onBackPressed shows no reminder.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            actionFrom = extras.getString("actionFrom");
        }

        gridView = (GridView) findViewById(R.id.gridview_category_select);

        done_button = (Button) findViewById(R.id.button_category_selct);
        categories = new ArrayList<>();


        imagesArray = new ArrayList<>();
        colorImageArray = new ArrayList<>();
        channelId = new ArrayList<>();
        mChanneldatas = new ArrayList<>();

        // Must run before the adapter is created. The adapter keeps references to these same list
        // objects, and langJsonData replaces isSelected and mChanneldatas with new lists.
        langJsonData();

        gridViewAdapter = new GridViewAdapter(this, categories, imagesArray, colorImageArray, channelId);
        gridView.setAdapter(gridViewAdapter);


        // A tap flips the flag at that position and adds or removes that channel id. Example:
        // tapping an unselected third cell with id "x" sets isSelected[2] to true and appends "x"
        // to mChanneldatas. Tapping it again removes the first "x" from the list.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v,
                                    int position, long id) {
                if (isSelected.get(position)) {
                    isSelected.set(position, false);
                    mChanneldatas.remove(channelId.get(position));


                } else {
                    isSelected.set(position, true);
                    mChanneldatas.add(channelId.get(position));

                }
                // Redraws every visible cell so the checkmark, colours and image follow the new
                // flags.
                gridViewAdapter.notifyDataSetChanged();

            }

        });

        done_button.setOnClickListener(this);


        /**
         * Store the installed version name in shared preferences
         */
        PackageManager packageManager = getApplicationContext().getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(getApplicationContext().getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        String installedVersionName = packageInfo.versionName;

        SharedPrefUtil.setVersion(this,installedVersionName);


    }
    @Override
    protected void onResume() {
        super.onResume();
        // Stores 1 under the category-selection key each time the screen comes to the foreground.
        // The done button stores 2 just before it requests the home page.
        SharedPrefUtil.setKeyInCategorySelection(this,1);

    }

    /**
     * this method is to load the channel names, images and ids and restore the saved selection
     */
    public void langJsonData() {
        // The lists are cleared first so a repeat call does not duplicate channels. Clearing
        // happens even offline, which leaves them empty.
        categories.clear();


        imagesArray.clear();
        colorImageArray.clear();

        channelId.clear();

        // Without a network nothing is loaded, so the grid shows no cells and isSelected is never
        // created.
        if (Util.isNetworkAvailable(CategorySelectionActivity.this)) {
            try {


                final Gson gson = new Gson();

                // A channel list held by the language request, when present, overwrites the saved
                // channels before they are read back. Otherwise the copy already in preferences is
                // used.
                if (LanguageSelectionVolleyRequest.languageSelectionModel != null
                        && LanguageSelectionVolleyRequest.languageSelectionModel.getChannlList() != null) {
                    SharedPrefUtil.setChannels(CategorySelectionActivity.this, gson.toJson(LanguageSelectionVolleyRequest.languageSelectionModel.getChannlList()));
                }

                channels = SharedPrefUtil.getChannels(CategorySelectionActivity.this);
                for (LanguageSelectionModel.Channel channel : channels) {
                    categories.add(channel.mlangChannelname);
                    imagesArray.add(channel.mChannelImage);
                    colorImageArray.add(channel.channelColorImage);
                    channelId.add(channel.mChannelId);

                }
                // The argument is only an initial capacity. The list starts empty, and add(i, ...)
                // below appends one flag per channel in order.
                isSelected = new ArrayList<Boolean>(channelId.size());
                mChanneldatas = new ArrayList<>();

                // The saved selection for the current language, as an array of channel ids; null
                // means nothing has been saved for that language.
                String[] selectedArray = SharedPrefUtil.getSelectLanguageBasedChannelOrderList(CategorySelectionActivity.this,
                        SharedPrefUtil.getLanguage(ctx));

                if (selectedArray != null) {
                    selChanFromSharedPref = new ArrayList<>();
                    for (String sThisInt : selectedArray) {
                        selChanFromSharedPref.add(sThisInt);
                        Log.e("NewsApp","CategoryChannelId"+sThisInt);
                    }
                }
                /***
                 * With no saved selection, all categories are selected
                 */
                if (selectedArray == null) {
                    for (int i = 0; i < channelId.size(); i++) {
                        isSelected.add(i, true);
                        mChanneldatas.add(channelId.get(i));

                    }
                }
                // With a saved selection, every flag starts false and each channel whose id
                // matches a saved id, ignoring case, is switched on. Example: channels "a", "b",
                // "c" with saved "B" give flags false, true, false and mChanneldatas ["b"], in the
                // grid's own spelling of the id.
                if (selectedArray != null) {

                    mChanneldatas.clear();

                    for (int i = 0; i < channelId.size(); i++) {
                        isSelected.add(i, false);
                    }

                    for (int i = 0; i < channelId.size(); i++) {
                        for (int k = 0; k < selChanFromSharedPref.size(); k++) {
                            if (channelId.get(i).equalsIgnoreCase(selChanFromSharedPref.get(k))) {
                                isSelected.set(i, true);
                                mChanneldatas.add(channelId.get(i));
                            }
                        }
                    }
                }


            } catch (NullPointerException ex) {
                ex.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The client is connected before the view action starts. onStop ends an identical action
        // before disconnecting, so the title and both URIs must match in the two places.
        client.connect();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "CategorySelectionActivity Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    protected void onStop() {
        super.onStop();
        Action viewAction = Action.newAction(
                Action.TYPE_VIEW,
                "CategorySelectionActivity Page",
                Uri.parse("http://www.newsportal.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsportal.example/india/")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Log.v("CatSel", "dest");
    }


    @Override
    public void onClick(View v) {

        // The done button is the only view routed to this listener.
        switch (v.getId()) {
            case R.id.button_category_selct:
                try {
                    // Offline, a toast is shown and the screen closes without saving anything.
                    if (Util.isNetworkAvailable(getApplicationContext())) {
                        // The selection is saved and the home page requested only with five or
                        // more selected ids. HomepageVolleyRequest finishes this screen when it succeeds.
                        if (mChanneldatas != null && mChanneldatas.size() >= 5) {
                            SharedPrefUtil.setKeyInCategorySelection(this, 2);
                            SharedPrefUtil.setSelectLanguageBasedChannelOrderList(ctx, mChanneldatas,
                                    SharedPrefUtil.getLanguage(ctx));
                            // execute() only queues the request, so setCategory below runs before
                            // any response arrives.
                            HomepageVolleyRequest homepageVolleyRequest = new HomepageVolleyRequest(this);
                            homepageVolleyRequest.execute();
                            SharedPrefUtil.setCategory(this, true);
                        } else
                            Util.showToast(CategorySelectionActivity.this, "Please select at least five categories...");
                    } else {
                        Util.showToast(CategorySelectionActivity.this, "Network disconnected or slow, please try again later");
                        finish();

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }


                break;
        }
    }


    /**
     * Inner, non-static class, so getView reads the activity's isSelected flags and image options
     * directly. The lists it receives are the activity's own objects, assigned by reference.
     */
    public class GridViewAdapter extends BaseAdapter {
        ArrayList<String> categoriesList;
        ArrayList<String> imagesList;
        ArrayList<String> mChannelIds;
        ArrayList<String> colorImages;


        Context lContext;


        public GridViewAdapter(Context context, ArrayList<String> pcat, ArrayList<String> img, ArrayList<String> coloImg, ArrayList<String> chanelID) {
            this.lContext = context;
            this.categoriesList = pcat;
            this.imagesList = img;
            this.mChannelIds = chanelID;
            this.colorImages = coloImg;

            Log.w("DEBUG", "CATEGORY SIZE = " + categoriesList.size());


            Log.w("DEBUG", "channelID SIZE = " + mChannelIds.size());


        }

        @Override
        public int getCount() {
            // The count follows the names list. The other lists must be at least as long, because
            // getView reads all of them at the same position.
            return categoriesList == null ? 0 : categoriesList.size();
        }

        /**
         * The grid works by position only: no item object or id is exposed, and the click listener
         * uses the position.
         */
        @Override
        public Object getItem(int index) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            View progressView = null;
            // Check if there is something inside the convertView
            // If exists, skip the inflation and just grab the ViewHolder using the tag of the convertView
            try {
                // A recycled cell already carries its ViewHolder as its tag, so only a new cell is
                // inflated and looked up.
                if (convertView != null) {
                    viewHolder = (ViewHolder) convertView.getTag();
                    progressView = convertView;
                } else {
                    // Otherwise, we should inflate our layout
                    // and set our views in the viewholder
                    viewHolder = new ViewHolder();

                    LayoutInflater inflater = LayoutInflater.from(lContext);
                    progressView = inflater.inflate(R.layout.gridview_category_item, parent, false);
                    viewHolder.categoryTitle = (TextView) progressView.findViewById(R.id.category_name);
                    viewHolder.categoryImage = (ImageView) progressView.findViewById(R.id.category_image);
                    viewHolder.imgIsSelected = (ImageView) progressView.findViewById(R.id.img_isSelected);
                    // We also have to make our newly-created convertView reflect this change
                    progressView.setTag(viewHolder);
                }

                Log.w("DEBUG", "Cat Names - " + categoriesList.get(position).toUpperCase());
                // Populate data for our new or recycled views.
                viewHolder.categoryTitle.setText(categoriesList.get(position).toUpperCase());

                // The plain image is loaded first for every cell. For a selected cell it is
                // replaced by the colour image when one exists; otherwise the plain image stays.
                if ((imagesList.get(position) != null) && (imagesList.get(position).length() > 0)) {
                    ImageLoader.getInstance().displayImage(imagesList.get(position), viewHolder.categoryImage, options);

                }
                // Each branch sets the checkmark, the text colour and the background, so a
                // recycled view never keeps the previous cell's look.
                if (isSelected.get(position)) {
                    viewHolder.imgIsSelected.setImageResource(R.drawable.categoryselected_on_new);
                    viewHolder.categoryTitle.setTextColor(Color.parseColor("#3F51B5"));
                    viewHolder.categoryTitle.setBackgroundResource(R.drawable.background_textview_selected);

                    if ((colorImages.get(position) != null) && (colorImages.get(position).length() > 0)) {
                        ImageLoader.getInstance().displayImage(colorImages.get(position), viewHolder.categoryImage, options);
                    }

                } else {
                    viewHolder.imgIsSelected.setImageResource(R.drawable.categoryselected_off);
                    viewHolder.categoryTitle.setTextColor(Color.parseColor("#333333"));
                    viewHolder.categoryTitle.setBackgroundResource(R.drawable.background_textview);


                    if ((imagesList.get(position) != null) && (imagesList.get(position).length() > 0)) {
                        ImageLoader.getInstance().displayImage(imagesList.get(position), viewHolder.categoryImage, options);
                    }
                }
            } catch (Exception e) {
                // A binding error is printed, and the view is returned as far as it was filled.
                e.printStackTrace();
            }
            // Return the completed view to render on screen
            return progressView;
        }


        /**
         * container for row data
         */
        public class ViewHolder {
            /**
             * The holder is stored as the view's tag so that a recycled cell skips findViewById.
             */
            private TextView categoryTitle;
            private ImageView imgIsSelected;
            private ImageView categoryImage;

        }

    }


    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed() is not called, so a back press stays on this screen. The reminder
        // is shown only when the screen was opened from language selection with fewer than five
        // channels chosen.
        if (ACTION_FROM_LANGUAGE_SELECTION.equalsIgnoreCase(actionFrom)) {
            if (mChanneldatas != null && mChanneldatas.size() < 5) {
                Util.showToast(CategorySelectionActivity.this, "Please select at least five categories...");
            }
        }
    }


}
