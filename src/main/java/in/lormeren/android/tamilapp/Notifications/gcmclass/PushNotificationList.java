/*
 * Shows the push notifications stored on the device as a vertical list and sends the user back to
 * the home screen on leaving. onCreate inflates the layout and hides every toolbar button except
 * back. It picks a header title, and for two codes a font, from the language value in
 * SharedPrefUtil, then loads rows from ArticleDatabase.getNotification into a NotificationAdapter
 * on the static RecyclerView. The back arrow and the system back key both start HomePageActivity
 * with CLEAR_TOP, and onDestroy detaches the adapter from the shared view. The inner LazyAdapter
 * is a ListView-style adapter over the same PNModel rows and reads the outer mContext, which
 * onCreate sets.
 */
package in.lormeren.android.tamilapp.Notifications.gcmclass;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.Notifications.Model.PNModel;
import in.lormeren.android.tamilapp.Notifications.adapter.NotificationAdapter;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

public class PushNotificationList extends AppCompatActivity {
    ImageView image_back;
    TextView headerTittle;


    /**
     * Static, so it is shared by every instance of this activity. Each onCreate replaces it with
     * the current layout's view, and onDestroy clears it if it is still this instance's.
     */
    public static RecyclerView notificationList;
    NotificationAdapter adapter;
    Context mContext;
    ListView list;

    ImageButton sliderButton;
    ImageView imgMenu;

    ImageView imgRefresh;
    ImageView imgSearch;
    ImageButton searchButton;
    ImageButton refreshButton;
    ArticleDatabase articleDatabase;
    /**
     * Rows read from the database in onCreate; the same list object is handed to the
     * NotificationAdapter.
     */
    ArrayList<PNModel> notificationRecords;

    Typeface fontTypeFace;

    ImageView imageFont;

    ImageView imageShare;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws, so this call has to stay above the layout inflation.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        setContentView(R.layout.activity_push_notification__list);

        // The application context outlives this activity; it is what the database helper and every
        // SharedPrefUtil lookup below receive.
        mContext = getApplicationContext();
        Log.d("LormeRen", "PushNotificationList");

        articleDatabase = new ArticleDatabase(mContext);

        headerTittle = (TextView) findViewById(R.id.tv_categoryTitle);
        notificationList=(RecyclerView)findViewById(R.id.notification_recycle);
        // Tells RecyclerView that adapter changes never change its own size, so item updates do
        // not trigger a re-layout of the parent.
        notificationList.setHasFixedSize(true);



        headerTittle = (TextView) findViewById(R.id.tv_categoryTitle);

        imgRefresh = (ImageView) this.findViewById(R.id.image_button_refresh);
        imgSearch = (ImageView) this.findViewById(R.id.image_button_search);

          image_back = (ImageView) this.findViewById(R.id.image_back);

        image_back.setVisibility(View.VISIBLE);

        imageFont = (ImageView) this.findViewById(R.id.image_button_fontSize);

        imageShare = (ImageView) this.findViewById(R.id.image_button_share);

        imgMenu = (ImageView) findViewById(R.id.image_button_slider_rank);


        // GONE removes the menu button from the layout entirely, while the buttons set INVISIBLE
        // below still occupy their space in the header.
        imgMenu.setVisibility(View.GONE);

        imgRefresh.setVisibility(View.INVISIBLE);
        imgSearch.setVisibility(View.INVISIBLE);
        imageShare.setVisibility(View.INVISIBLE);
        imageFont.setVisibility(View.INVISIBLE);

        image_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sliderIntent = new Intent(PushNotificationList.this, HomePageActivity.class);
                // With CLEAR_TOP, if HomePageActivity is already in the task, every activity above
                // it, this one included, is finished; unlike callHome this listener does not call
                // finish itself.
                sliderIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                startActivity(sliderIntent);
            }
        });


        // The stored language value is compared against string codes, re-read for each branch;
        // only "8" and "7" load a font asset, the other matched codes keep the default typeface,
        // and any value not listed falls through to the English title.
        if (SharedPrefUtil.getLanguage(mContext).equals("8")) {


            headerTittle.setText(" একনজরে সেরা ১০");


            String getTextSize = SharedPrefUtil.getLanguage(getApplicationContext());
            if (getTextSize.equals("1")) {

            } else {
            }
            // createFromAsset throws at runtime if the named asset is absent, so the font file
            // must ship under assets/fonts.
            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/AponaLohit.ttf");
            headerTittle.setTypeface(font);

        } else if (SharedPrefUtil.getLanguage(mContext).equals("7")) {
            headerTittle.setText(" સૂચનાઓ");


            Typeface font = Typeface.createFromAsset(getAssets(), "fonts/lohit_gu.ttf");
            headerTittle.setTypeface(font);

        } else if (SharedPrefUtil.getLanguage(mContext).equals("6")) {

            headerTittle.setText("அறிவிப்புகள்");
        } else if (SharedPrefUtil.getLanguage(mContext).equals("5")) {
            headerTittle.setText("അറിയിപ്പുകള്\u200d");
        } else if (SharedPrefUtil.getLanguage(mContext).equals("4")) {
            headerTittle.setText("నోటిఫికేషన్");

        } else if (SharedPrefUtil.getLanguage(mContext).equals("3")) {
            headerTittle.setText("ಪ್ರಕಟಣೆಗಳು ");

        } else if (SharedPrefUtil.getLanguage(mContext).equals("2")) {
            headerTittle.setText("सूचनाए\u0901 ");

        } else {
            headerTittle.setText("NOTIFICATIONS");
        }

        System.out.println("PUSH NOTIFICATION LIST");


        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // RecyclerView lays out nothing without a layout manager; this one stacks one notification
        // per row from top to bottom.
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        notificationList.setLayoutManager(layoutManager);
        // Rows appear in whatever order getNotification returns them; nothing here sorts or
        // filters, and an empty result simply leaves the list blank.
        notificationRecords=articleDatabase.getNotification();

        for (int i = 0; i < notificationRecords.size(); i++) {

            notificationRecords.get(i).getEntryid();
        }
        adapter=new NotificationAdapter(this,notificationRecords);
        notificationList.setAdapter(adapter);


    }

    private void UpdateCountStatusValue(Context mContext, String featureId) {

    }

    public boolean checkTableExits() {
        return false;
    }

    /**
     * BaseAdapter for a ListView that binds each PNModel to a row layout: message text, formatted
     * time, thumbnail image, read-state background and feature-type icons.
     */
    public class LazyAdapter extends BaseAdapter {

        private Activity activity;
        private ArrayList<PNModel> data;
        private LayoutInflater inflater = null;

        public NetworkImageView thumb_image;

        /**
         * Scratch holder overwritten on every getView call; the initial instance is replaced
         * before it is ever read.
         */
        PNModel info = new PNModel();

        ImageLoader mImageLoader;


        public LazyAdapter(Activity a, ArrayList<PNModel> d) {
            activity = a;
            data = d;
            inflater = (LayoutInflater) activity
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Uses the outer activity's mContext, so an adapter built before onCreate has run
            // passes null to the image-loader singleton.
            mImageLoader = NetworkImageViewRequest.getInstance(mContext).getImageLoader();
        }

        public int getCount() {
            return data.size();
        }

        public Object getItem(int position) {
            // Returns the position itself, not the PNModel, so callers of getItem receive an
            // Integer.
            return position;
        }

        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View vi = convertView;


            TextView title = null;


            // A recycled row view is reused as is; inflation happens only when the ListView has
            // none to offer.
            if (convertView == null) {


                vi = inflater.inflate(R.layout.activity_notification_list, null);


            }

            RelativeLayout relativeLayout = (RelativeLayout) vi.findViewById(R.id.relative_list_item);

            title = (TextView) vi.findViewById(R.id.tv_title);
            TextView notificationTime = (TextView) vi.findViewById(R.id.textView_notify_time);

            thumb_image = (NetworkImageView) vi.findViewById(R.id.image_category);

            LinearLayout categoryIconLayout = (LinearLayout) vi.findViewById(R.id.linear_push_feature_icons);

            final ImageView smallIconPhoto = (ImageView) vi.findViewById(R.id.image_small_icons_notification);

            final ImageView smallIconVideo = (ImageView) vi.findViewById(R.id.image_small_icons_notification_video);
            final ImageView smallIconAudio = (ImageView) vi.findViewById(R.id.image_small_icons_notification_audio);

            info = data.get(position);


            // Feature-type codes pick the small icons: "2" video, "3" audio, "4" photo, "5" photo
            // and video together; a null type or any other code leaves the icon views as they are.
            if (info.getFeatureType() != null) {

                if (info.getFeatureType().equals("2")) {
                    categoryIconLayout.setVisibility(View.VISIBLE);
                    smallIconVideo.setImageResource(R.drawable.small_video_image_icon);
                    smallIconVideo.setVisibility(View.VISIBLE);

                } else if (info.getFeatureType().equals("3")) {
                    categoryIconLayout.setVisibility(View.VISIBLE);
                    smallIconAudio.setImageResource(R.drawable.small_audio_image_icon);
                    smallIconAudio.setVisibility(View.VISIBLE);


                } else if (info.getFeatureType().equals("4")) {
                    categoryIconLayout.setVisibility(View.VISIBLE);
                    smallIconPhoto.setImageResource(R.drawable.small_photofeature_icon);
                    smallIconPhoto.setVisibility(View.VISIBLE);

                } else if (info.getFeatureType().equals("5")) {
                    categoryIconLayout.setVisibility(View.VISIBLE);
                    smallIconPhoto.setImageResource(R.drawable.small_photofeature_icon);
                    smallIconVideo.setImageResource(R.drawable.small_video_image_icon);
                    smallIconPhoto.setVisibility(View.VISIBLE);
                    smallIconVideo.setVisibility(View.VISIBLE);

                }
            }

            if (data != null && data.equals("1")) {
                title.setMaxLines(3);
            } else {
                title.setMaxLines(2);

            }

            Log.d("LormeRen", "ReadStatusTimeStamp" + data.get(position).getTimeStamp() + "Image" + data.get(position).getImage());

            // Only the exact string "true" counts as read and gets the flat read colour; any other
            // value gets the selector drawable.
            if (data.get(position).getRead_status().equals("true")) {
                relativeLayout.setBackgroundResource(R.color.list_row_read_color);

            } else {
                relativeLayout.setBackgroundResource(R.drawable.list_row_selector);

            }


            title.setText(data.get(position).getMessage());


            title.setTypeface(fontTypeFace);
            notificationTime.setTypeface(fontTypeFace);


            // The stored timestamp is taken as milliseconds since the epoch; a non-numeric value
            // makes Long.parseLong throw NumberFormatException and the row fails to bind.
            Date date = new Date(Long.parseLong(data.get(position).getTimeStamp()));

            // Prints day name, month, day, year and 24-hour time in the device's default time zone
            // and locale; the bracketed text is quoted, so it is appended literally rather than
            // computed from a zone.
            SimpleDateFormat sdf = new SimpleDateFormat("E, MMM dd, yyyy, HH:mm '[IST]'");
            String formattedDate = sdf.format(date.getTime());


            notificationTime.setText(formattedDate);

            // The NetworkImageView fetches the URL through the shared Volley image loader obtained
            // in the constructor.
            thumb_image.setImageUrl(data.get(position).getImage(), mImageLoader);


            return vi;
        }
    }

    public void callHome() {

        // finish only marks this activity for finishing, so the startActivity call after it still
        // launches home; CLEAR_TOP then removes anything stacked above an existing home instance.
        Intent home = new Intent(this, HomePageActivity.class);
        home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        finish();
        startActivity(home);

    }

    public void onBackPressed() {

        // Replaces the default back behaviour, so back always lands on the home screen instead of
        // the previous activity.
        callHome();


    }

    protected void onStart() {
        super.onStart();

    }

    protected void onStop() {
        super.onStop();

    }

    protected void onResume() {
        super.onResume();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer instance's onCreate can run before this instance's onDestroy; checking the
        // view's context keeps this teardown from wiping the list that the newer instance now
        // owns.
        if (notificationList != null && notificationList.getContext() == this) {
            notificationList.setAdapter(null);
            notificationList = null;
        }
    }


}
