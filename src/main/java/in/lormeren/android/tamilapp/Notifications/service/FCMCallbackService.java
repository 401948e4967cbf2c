/*
 * Turns Firebase Cloud Messaging data messages into status-bar notifications. onMessageReceived
 * reads string fields from the message's data map and, when a "message" value is present, hands
 * them to generateNotification. generateNotification picks a path by the numeric entry_id. A zero,
 * missing or empty id gives a flash news notification that opens HomePageActivity and is drawn by
 * buildNotification with custom layouts; any other number stores a PNModel row in ArticleDatabase
 * and posts a BigTextStyle notification with a Share action and a back stack of
 * PushNotificationList under SingleArticleReaderActivity. The share text travels through the
 * ShareURL field, so onMessageReceived must set it before generateNotification runs on the same
 * instance, and notification ids come from a static counter for articles and a preference-backed
 * counter for flash news.
 */
package in.lormeren.android.tamilapp.Notifications.service;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.NotificationCompat;
import android.support.v4.app.TaskStackBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.Notifications.Model.PNModel;
import in.lormeren.android.tamilapp.Notifications.gcmclass.PushNotificationList;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.photos.adapter.PhotoSlideAdapter;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;

import java.util.Calendar;
import java.util.Random;

import org.json.JSONObject;

/**
 * <p>
 * Receives push messages from Firebase Cloud Messaging.<p/>
 * Messages that are processed in this service are displayed as notification item in the Status notifications area
 * </p>
 */
public class FCMCallbackService extends FirebaseMessagingService {

    /**
     * Every article notification is put in this group and also flagged as its summary through
     * setGroup and setGroupSummary; flash notifications built by buildNotification get no group.
     */
    static final String GROUP_KEY_EMAILS = "group_key_emails";
    /**
     * Log tag for the null-message log and parse_json_add; the other logs in this class use a
     * fixed "LormeRen" tag instead.
     */
    private static final String TAG = "GCMIntentService";

    /**
     * Reset to the application context on each message; the flash path builds its HomePageActivity
     * intent from this field rather than from the context parameter, so it must be set before
     * generateNotification takes that path.
     */
    Context csContext;
    Activity activity;
    /**
     * Opened afresh for every message at the start of onMessageReceived and used only on the
     * article path to store and trim notification rows.
     */
    ArticleDatabase articleDatabase;

    /**
     * Shared by every instance in the process and starting at 100, this is raised by one before
     * each article notification is posted, so the first gets id 101, the next 102, and ids do not
     * repeat until the class is loaded again in a new process.
     */
    private static int notificationID = 100;
    /**
     * Assigned only on the article path, just before notify.
     */
    private NotificationManager mNotificationManager;
    /**
     * Holds the "shareURL" data value of the latest message; it becomes null when that key is
     * absent, and the Share intent then carries a null text.
     */
    String ShareURL = "";

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        csContext = getApplicationContext();
        Log.d("LormeRen", "From:" + remoteMessage.getData());
        articleDatabase = new ArticleDatabase(this);
        Log.d("LormeRen", "From:" + remoteMessage.getData());
        try {

            if (remoteMessage != null) {

                // getData returns the payload as a string map, so a key the sender left out yields
                // null here rather than an error.
                String mMessage = remoteMessage.getData().get("message");
                String myEntryType = remoteMessage.getData().get("entryType");
                String myEntryID = remoteMessage.getData().get("entry_id");

                String mImageURL = remoteMessage.getData().get("image");

                Log.d("LormeRen", "Message Body:" + mMessage + "myEntryType:" + myEntryType + "myEntryID:" + myEntryID + "URL:"
                        + mImageURL);

                // String.replace changes every occurrence, so "...?w=100&q=80" becomes
                // "...?w=150&q=80"; a URL without that text passes unchanged, and the null check
                // keeps a message with no "image" key from throwing.
                if (mImageURL != null) {
                    mImageURL = mImageURL.replace("w=100", "w=150");
                }

                String flashnews = remoteMessage.getData().get("flash_news");
                String showads = remoteMessage.getData().get("show_ad");
                String flashnewscontent = remoteMessage.getData().get("flash_content");
                String label = remoteMessage.getData().get("flashNewsLabel");

                String featureTypes = remoteMessage.getData().get("featureType");
                // Kept in a field rather than a local because generateNotification reads it when
                // building the Share intent instead of taking it as a parameter.
                ShareURL = remoteMessage.getData().get("shareURL");
                String languageType = remoteMessage.getData().get("langID");
                String newsAlert = remoteMessage.getData().get("proFlashNews");
                String storeURL = remoteMessage.getData().get("promoURL");
                String flashImage = remoteMessage.getData().get("flashImage");
                String setTimeStamp = remoteMessage.getData().get("timestamp");

                String setDataPath = remoteMessage.getData().get("dataPath");

                // A payload with no "message" key is dropped without logging: nothing is stored
                // and nothing is shown.
                if (mMessage != null) {
                    // Only logs the "state" field when the message text is JSON; for plain text it
                    // fails quietly inside parse_json_add, so the notification below is still
                    // generated either way.
                    parse_json_add(mMessage.toString());
                    // Positions matter here: the entry_id value lands in mID, which decides the
                    // path, while the entryType value lands in the parameter named myEntryId.
                    generateNotification(csContext, mMessage, myEntryID, mImageURL, flashnews, showads, flashnewscontent,
                            label, myEntryType, languageType, newsAlert, storeURL, flashImage, featureTypes, setTimeStamp, setDataPath);
                }
            } else {
                Log.i(TAG, "Something Wrong with Data from GServer(null)");
            }
        } catch (Exception e) {
        }
    }


    /**
     * Parses the text as a JSON object and logs its "state" value; nothing is returned or stored.
     * Malformed JSON or a missing "state" key throws inside and is swallowed, so this never stops
     * the caller.
     */
    private void parse_json_add(String jsonGcm) {
        JSONObject jObj = null;
        if (jsonGcm != null) {
            try {
                jObj = new JSONObject(jsonGcm);
                String data = jObj.get("state").toString();
                Log.v(TAG, data);
            } catch (Exception e) {
            }

        }
    }

    /**
     * Shows either a flash news notification or an article notification, depending on the entry id.
     *
     * @param context
     * @param mymsg
     */

    public void generateNotification(Context context, String mymsg, String mID, String ImageURL, String mflashnews,
                                     String mshowads, String flshcontnt, String label, String myEntryId, String language,
                                     String newsAlert, String storeurl, String flashImage, String feature, String setTimeStamp,
                                     String setDataPath) {

        // Stays 0 when entry_id is null or empty, which sends the message down the flash news
        // branch below.
        double myEntryID = 0;
        int flashnews, showads;
        //Get image from the url to get resized on notification

        Bitmap icon = getBitmapFromUrl(ImageURL);
        // A failed download, or no image URL at all, falls back to the bundled app icon, so both
        // paths get an image even without a network.
        if (icon == null) {
            icon = BitmapFactory.decodeResource(context.getResources(),
                    R.drawable.appicon);
        }

        // Any non-numeric entry_id, entryType, flash_news or show_ad throws NumberFormatException
        // here, jumps to the outer catch and posts nothing; for example flash_news "yes" or
        // show_ad "1.0" abort the whole message.
        try {
            // Parsing as a double means "0" and "0.0" both count as zero and choose the flash
            // branch, while "4521" chooses the article branch; the original mID text, not the
            // double, is what later goes into the model and intent.
            if (mID != null && !mID.equals(""))
                myEntryID = Double.parseDouble(mID);
            // Parsed only to validate the entry type
            if (myEntryId != null && !myEntryId.equals(""))
                Double.parseDouble(myEntryId);
            // Absent or empty flag values default to 0, so a bare article message ends up with
            // showads 0 and flashnews 0.
            if (mflashnews != null && !mflashnews.equals(""))
                flashnews = Integer.parseInt(mflashnews);
            else
                flashnews = 0;
            if (mshowads != null && !mshowads.equals(""))
                showads = Integer.parseInt(mshowads);
            else
                showads = 0;


            //Condition for Flash News

            if (myEntryID == 0.0) {
                try {

                    Log.w("FLASH", "1 = ");
                    // The extras carry the flash content to HomePageActivity; selectedposition and
                    // channelid are always 0, and "checkingpush" marks the launch as coming from a
                    // push.
                    Intent intent = new Intent(csContext, HomePageActivity.class);
                    intent.putExtra("checkingpush", "PUSH");
                    intent.putExtra("showad", showads);
                    intent.putExtra("flashnews", flashnews);
                    intent.putExtra("flashnewscontent", flshcontnt);
                    intent.putExtra("csFlashHeader", label);
                    intent.putExtra("selectedposition", 0);
                    intent.putExtra("channelid", 0);
                    intent.putExtra("languageType", language);
                    intent.putExtra("newsAlert", newsAlert);
                    intent.putExtra("storeURL", storeurl);
                    intent.putExtra("fimage", flashImage);
                    // CLEAR_TOP brings an existing HomePageActivity to the top, closing activities
                    // above it, instead of stacking a second one when one is already in the task.
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                    // PendingIntents match on request code plus intent, not extras, so a fresh
                    // random request code keeps FLAG_UPDATE_CURRENT from rewriting the extras of
                    // an earlier flash notification; two equal random values would still collide.
                    PendingIntent pendingIntent = PendingIntent.getActivity(context, new Random(System.currentTimeMillis()).nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);


                    SharedPreferences prfs = PreferenceManager.getDefaultSharedPreferences(context);
                    // Rolling id for flash notifications: with no stored value the first id is -1
                    // + 1 = 0, then 1, 2 and so on, and a new flash notification posted under an
                    // id already on screen replaces that one.
                    int i = prfs.getInt("notifid", -1) + 1;

                    //Method to build the notification
                    buildNotification(context, mymsg, pendingIntent, "Lormeren News", i, icon,
                            "LormeRen", "");

                    // When i reaches 11 the notification is still posted with id 11, but the key
                    // is removed so the next read gives -1 and the next id is 0 again; flash ids
                    // cycle through 0 to 11, so at most twelve flash notifications stay on screen.
                    if (i > 10) {
                        prfs.edit().remove("notifid").commit();
                    } else {
                        prfs.edit().putInt("notifid", i).commit();
                    }
                } catch (Exception e) {
                    // A failure here before the preference write leaves the stored counter
                    // unchanged, so the next flash message reuses the same id.
                    e.printStackTrace();
                }
            }
            //Condition for Notifications
            else if (myEntryID != 0.0) {

                // The model stores show_ad as text, so a missing value is kept as "0".
                String showAd = String.valueOf(showads);
                PNModel pnModel = new PNModel();
                pnModel.setEntryid(mID);
                pnModel.setFeatureType(feature);
                pnModel.setMessage(mymsg);
                pnModel.setDataPath(setDataPath);

                Log.d("LormeRen", "ImageURL" + ImageURL);
                Log.d("LormeRen", "setTimeStamp" + setTimeStamp);
                Log.d("LormeRen", "setTimeStamp" + showAd);
                Log.d("LormeRen", "NotificatiotimeStamp" + setTimeStamp);

                pnModel.setImage(ImageURL);
                // New rows start with count_status and read_status "false" and are marked "PUSH";
                // the timestamp is the sender's raw "timestamp" text, not the device clock.
                pnModel.setCount_status("false");
                pnModel.setRead_status("false");
                pnModel.setPUSH("PUSH");

                pnModel.setShowAd(showAd);
                pnModel.setTimeStamp(setTimeStamp);
                // Caps the stored list. The new row is inserted first (a repeated entryid adds
                // nothing), and only past 10 rows is the first row deleted.
                articleDatabase.insertNotificationsIntoDB(pnModel);
                // For example, 10 stored rows plus this insert make 11, and one delete brings the
                // table back to 10.
                if (articleDatabase.RowCount() > 10) {
                    articleDatabase.deleteFirstRow();
                }
                android.support.v4.app.NotificationCompat.Builder mBuilder =
                        new android.support.v4.app.NotificationCompat.Builder(this);

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
                bigTextStyle.bigText(mymsg);
                bigTextStyle.setBigContentTitle("Lormeren News");
                // The message text serves as title, body and ticker; the expanded BigTextStyle
                // view shows it in full under the fixed "Lormeren News" heading.
                mBuilder.setContentTitle(mymsg);
                mBuilder.setContentText(mymsg);
                mBuilder.setTicker(mymsg);
                mBuilder.setWhen(System.currentTimeMillis());
                mBuilder.setShowWhen(true);
                mBuilder.setGroup(GROUP_KEY_EMAILS);
                mBuilder.setStyle(bigTextStyle);
                mBuilder.setSubText("Lormeren News");
                mBuilder.setGroupSummary(true);
                mBuilder.setLargeIcon(icon);
                // Below Lollipop the full app icon and a holo blue accent are used; from Lollipop
                // on, the gcmtrans drawable and a fixed hex accent color.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    mBuilder.setColor(context.getResources().getColor(android.R.color.holo_blue_dark));
                    mBuilder.setSmallIcon(R.drawable.appicon);
                } else {
                    mBuilder.setSmallIcon(R.drawable.gcmtrans);
                    mBuilder.setColor(Color.parseColor("#f37521"));
                }

                Intent shareIntent = new Intent(android.content.Intent.ACTION_SEND);

                // Set the MIME type
                shareIntent.setType("text/plain");
                // Share the news title and the content URL as plain text.
                shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Lormeren News: " + mymsg);
                // Read from the field, not a parameter, so it is the value onMessageReceived
                // stored for the message now being handled.
                shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, ShareURL);
                Log.d("LormeRen", "ShareURL" + ShareURL);
                Log.d("LormeRen", "above pendingShareIntent");
                // Requested under the id this notification is posted with, so each notification
                // keeps its own shareURL instead of every one sharing the newest.
                mBuilder.addAction(R.drawable.icon_share,
                        "Share",
                        PendingIntent.getActivity(this,
                                notificationID + 1, Intent.createChooser(shareIntent, "share..."),
                                PendingIntent.FLAG_UPDATE_CURRENT));
                // The notification list sits below the reader in the stack built next, so Back
                // from the reader lands on PushNotificationList.
                Intent notificationIntent = new Intent(this, PushNotificationList.class);


                TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
                // Adds the back stack for the Intent (but not the Intent itself)
                stackBuilder.addParentStack(SingleArticleReaderActivity.class);
                Intent resultIntent = new Intent(this, SingleArticleReaderActivity.class);
                Log.d("LormeRen", "ID" + mID);

                // The reader receives the raw entry_id text, the parsed show_ad number and the
                // data path; "actionFrom" set to "gcm" marks the launch as coming from a
                // notification.
                resultIntent.putExtra("actionFrom", "gcm");
                resultIntent.putExtra("entryId", mID);
                resultIntent.putExtra("showad", showads);
                resultIntent.putExtra("dataPath", setDataPath);
                // The stack below opens in a new task, the notification list under this reader,
                // so CLEAR_TOP finds no open reader there to reuse.
                resultIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

                stackBuilder.addNextIntent(notificationIntent);
                stackBuilder.addNextIntent(resultIntent);
                // A random request code, as on the flash path, keeps this PendingIntent apart, so
                // FLAG_UPDATE_CURRENT does not put this entryId into another article's reader
                // intent.
                mBuilder.setContentIntent(stackBuilder.getPendingIntent(new Random(System.currentTimeMillis()).nextInt(), PendingIntent.FLAG_UPDATE_CURRENT));

                mBuilder.setAutoCancel(true);
                //build the notification and issues it with notification manager.

                Log.d("LormeRen", "abovemBuilder" + myEntryID);
                Notification mNotification = mBuilder.build();
                Log.d("LormeRen", "BelowmBuilder" + myEntryID);
                // A true result from getAlertSoundOff turns on the default sound; otherwise
                // defaults is set to 0, so no default sound, vibration or lights are added.
                if (SharedPrefUtil.getAlertSoundOff(this)) {

                    mNotification.defaults = Notification.DEFAULT_SOUND;
                } else {
                    mNotification.defaults = 0;
                }
                mNotificationManager = (NotificationManager) this
                        .getSystemService(Context.NOTIFICATION_SERVICE);

                // Raised before notify so the id matches the Share request code computed above;
                // for example, a counter of 104 gives Share request code 105 and notification id
                // 105.
                notificationID++;
                mNotificationManager.notify(notificationID, mNotification);

            }

        } catch (Exception e) {
            // Any failure from number parsing through notify lands here; an error after the
            // database insert leaves the row stored but no notification shown.
            e.printStackTrace();
            Log.d("LormeRen", "pendingShareIntent" + e);
        }

    }

    /**
     * This method is for building the type of notification
     *
     * @param context
     * @param message
     * @param pendingIntent
     * @param title
     * @param id
     * @param image
     */

    public void buildNotification(Context context, String message, PendingIntent pendingIntent, String title, int id, Bitmap image, String source, String packageName) {
        //Normal Notification Style remains the older version.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            // Below Jelly Bean the notification body is the notification_layout_normal layout
            // given as content view, and the message appears only as the ticker and, for the
            // "LormeRen" source, as a bitmap from buildUpdate.
            RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout_normal);

            final android.support.v4.app.NotificationCompat.Builder notificationBuilder;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                notificationBuilder = (android.support.v4.app.NotificationCompat.Builder) new android.support.v4.app.NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.appicongcm)
                        .setTicker(message)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setContent(contentView);
            } else {
                notificationBuilder = (android.support.v4.app.NotificationCompat.Builder) new android.support.v4.app.NotificationCompat.Builder(context)
                        .setSmallIcon(R.drawable.gcmtrans)
                        .setTicker(message)
                        .setAutoCancel(true)
                        .setContentIntent(pendingIntent)
                        .setContent(contentView);
            }

            // Only the source "LormeRen" (any letter case) gets the title drawn as a bitmap. Other
            // sources leave the layout's own content.
            if ("LormeRen".equalsIgnoreCase(source)) {
                // The stored language code picks the font, text size and line spacing that
                // buildUpdate uses for the title bitmap.
                String Language = SharedPrefUtil.getLanguage(context);
                contentView.setImageViewBitmap(R.id.notification_title_imageview, buildUpdate(context, message, Language));
            }

            final Notification notification = notificationBuilder.build();

            // Assigned directly on the built notification as well as through setContent on the
            // builder.
            notification.contentView = contentView;

            // Same sound rule as the article path, except that defaults is left untouched when the
            // check is false.
            if (SharedPrefUtil.getAlertSoundOff(context)) {
                notification.defaults = Notification.DEFAULT_SOUND;
            }

            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.notify(id, notification);
        } else {

            // From Jelly Bean the builder supplies the standard collapsed notification, and the
            // expandable layout, filled with the image, message and title, becomes the expanded
            // view.
            final NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            final NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
            final RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_layout_expandable);
            // image is the downloaded bitmap or the app icon that generateNotification passes in.
            contentView.setImageViewBitmap(R.id.notification_imageview, image);
            contentView.setTextViewText(R.id.notification_text_title, message);
            contentView.setTextViewText(R.id.notification_text_appname, title);
            Notification notification;
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                builder
                        .setContentIntent(pendingIntent)
                        .setTicker(message)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(title)
                        .setLargeIcon(Bitmap.createScaledBitmap(image, 100, 100, false))
                        .setContentText(message)
                        .setSmallIcon(R.drawable.appicongcm);


            } else {

                // The large icon is a copy scaled to exactly 100 by 100 pixels without filtering,
                // whatever the aspect ratio of the source.
                builder
                        .setContentIntent(pendingIntent)
                        .setTicker(message)
                        .setWhen(System.currentTimeMillis())
                        .setContentTitle(title)
                        .setLargeIcon(Bitmap.createScaledBitmap(image, 100, 100, false))
                        .setContentText(message)
                        .setSmallIcon(R.drawable.gcmtrans);
            }
            notification = builder.build();
            // bigContentView exists only from Jelly Bean.
            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                notification.bigContentView = contentView;
            }
            // The builder on this path never calls setAutoCancel, so this flag is what dismisses
            // the notification when it is tapped.
            notification.flags = Notification.FLAG_AUTO_CANCEL;

            if (SharedPrefUtil.getAlertSoundOff(context)) {
                notification.defaults = Notification.DEFAULT_SOUND;

            }
            // Posting with an id already on screen replaces that notification; flash ids come from
            // the rolling 0 to 11 counter.
            notificationManager.notify(id, notification);

        }


    }

    /**
     * Calendar month constants run from 0 for JANUARY to 11 for DECEMBER, so
     * getMonthName(Calendar.MARCH), which is 2, returns "March", while 12 or -1 matches no case
     * and returns "Unknown".
     */
    public static String getMonthName(int schMonth) {
        String month = "Unknown";
        switch (schMonth) {
            case Calendar.JANUARY:
                month = "January";
                break;
            case Calendar.FEBRUARY:
                month = "February";
                break;
            case Calendar.MARCH:
                month = "March";
                break;
            case Calendar.APRIL:
                month = "April";
                break;
            case Calendar.MAY:
                month = "May";
                break;
            case Calendar.JUNE:
                month = "June";
                break;
            case Calendar.JULY:
                month = "July";
                break;
            case Calendar.AUGUST:
                month = "August";
                break;
            case Calendar.SEPTEMBER:
                month = "September";
                break;
            case Calendar.OCTOBER:
                month = "October";
                break;
            case Calendar.NOVEMBER:
                month = "November";
                break;
            case Calendar.DECEMBER:
                month = "December";
                break;
        }
        return month;
    }

    /*
     * Get the image URL from the notification message and retrieve the Bitmap
     * image
     */
    public static Bitmap getBitmapFromUrl(String imageUrl) {
        // A null or malformed URL, or a failed connection, gives null. generateNotification
        // replaces a null result with the app icon. The download blocks the calling thread.
        return PhotoSlideAdapter.getBitmapFromURL(imageUrl);
    }


    /**
     * Renders the text in count as a white, two-line, end-ellipsized bitmap by laying out an
     * off-screen TextView at the bitmap's size and drawing its drawing cache onto a canvas. Bitmap
     * size comes from the screen width, and text size from the language code and density.
     */
    public static Bitmap buildUpdate(Context context, String count, String languageSelected) {

        WindowManager mWinMgr = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics metricsB = new DisplayMetrics();
        mWinMgr.getDefaultDisplay().getMetrics(metricsB);
        // Width in physical pixels, so the buckets below depend on the panel rather than on dp,
        // and the bitmap itself is not scaled by density.
        int displayWidth = metricsB.widthPixels;

        float density = context.getResources().getDisplayMetrics().density;

        int bitmapWidth = 0, bitmapHeight = 0;
        float TextSize = 0;
        // A 720-pixel-wide screen falls in the last bucket and gets a 400 by 60 bitmap, a
        // 480-pixel one gets 350 by 60, and a 240-pixel one gets 220 by 55.
        if (displayWidth <= 240) {
            bitmapWidth = 220;
            bitmapHeight = 55;
        } else if (displayWidth > 240 && displayWidth <= 320) {
            bitmapWidth = 280;
            bitmapHeight = 60;
        } else if (displayWidth > 320 && displayWidth <= 600) {
            bitmapWidth = 350;
            bitmapHeight = 60;
        } else if (displayWidth > 600) {
            bitmapWidth = 400;
            bitmapHeight = 60;
        } else {
            bitmapWidth = 320;
            bitmapHeight = 60;
        }

        // Language "6" at density 3.0 gets size 13, "7" at 0.75 gets 18, and any other code at 1.5
        // gets 14.
        if (languageSelected.equals("6")) {

            if (density <= 0.75) {
                TextSize = 20;
            } else if (density > 0.75 && density <= 1) {
                TextSize = 17;
            } else if (density > 1 && density < 2) {
                TextSize = 14;
            } else if (density >= 2) {
                TextSize = 13;
            } else {
                TextSize = 14;
            }


        } else if (languageSelected.equals("7")) {

            if (density <= 0.75) {
                TextSize = 18;
            } else if (density > 0.75 && density < 2) {
                TextSize = 15;
            } else if (density >= 2) {
                TextSize = 13;
            } else {
                TextSize = 14;
            }

        } else {

            if (density <= 0.75) {
                TextSize = 17;
            } else if (density > 0.75 && density < 2) {
                TextSize = 14;
            } else if (density >= 2) {
                TextSize = 13;
            } else {
                TextSize = 14;
            }
        }


        float textSize = TextSize;

        // A new ARGB_8888 bitmap starts fully transparent, so only the drawn text pixels cover the
        // notification background.
        Bitmap myBitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight,
                Bitmap.Config.ARGB_8888);
        Canvas myCanvas = new Canvas(myBitmap);
        Paint paint = new Paint();


        String Language = languageSelected;
        Log.v("languageSelected : ", Language);
        Log.v("Title : ", "" + count);
        Typeface typeface = null;
        float lineSpacingExtra = 0;
        float lineSpacingMultiplier = 0;
        // Codes "2" to "5", "7" and "8" load a bundled font from assets on every call; "6" and
        // unknown codes keep typeface null, which leaves the default typeface. Line spacing
        // changes only for some codes.
        if (Language.equals("2")) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/uiniversal_indian.ttf");
            lineSpacingExtra = -1.8f;
            lineSpacingMultiplier = 0.8f;
        } else if (Language.equals("3")) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/font-kannada-webview.ttf");
            lineSpacingExtra = -.8f;
        } else if (Language.equals("4")) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/font-telugu-webivew.ttf");
            lineSpacingExtra = -.8f;
        } else if (Language.equals("5")) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/system_font_malayalam.ttf");
            lineSpacingExtra = -.7f;
        } else if (Language.equals("6")) {

        } else if (Language.equals("7")) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/lohit_gu.ttf");
            lineSpacingExtra = 0.5f;
        } else if (Language.equals("8")) {
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/AponaLohit.ttf");
        }


        paint.setAntiAlias(true);
        paint.setSubpixelText(true);
        // This paint is used only by the drawBitmap call that copies the rendered text.
        paint.setTypeface(typeface);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);


        TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.White));
        textView.setTypeface(typeface);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setText(count);
        // setTextSize with a bare float takes scaled pixels, so 13 becomes about 39 pixels at
        // density 3 with the default font scale.
        textView.setTextSize(textSize);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        // Two fixed lines with an end ellipsis cut long titles to fit the fixed bitmap height.
        textView.setLines(2);
        textView.setLineSpacing(lineSpacingExtra, lineSpacingMultiplier);
        // (int width, int height)
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                bitmapWidth, bitmapHeight);
        textView.setLayoutParams(layoutParams);
        textView.setDrawingCacheEnabled(true);
        // EXACTLY specs force the TextView to the canvas size, and layout then applies that size,
        // so the drawing cache lines up one to one with the bitmap.
        textView.measure(View.MeasureSpec.makeMeasureSpec(myCanvas.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(myCanvas.getHeight(), View.MeasureSpec.EXACTLY));

        // Sets a drawCache buffer of the width and height of myCanvas
        textView.layout(0, 0, textView.getMeasuredWidth(),
                textView.getMeasuredHeight());

        // The cached image is copied into myBitmap at the origin; disabling the cache afterwards
        // frees it, while myBitmap keeps its own pixels.
        myCanvas.drawBitmap(textView.getDrawingCache(), 0f, 0f, paint);
        textView.setDrawingCacheEnabled(false);

        return myBitmap;
    }

    /**
     * Clears every notification this app has posted, flash and article alike; the database rows
     * and both id counters are left as they are.
     */
    public static void cancelAllNotification(Context context) {
        NotificationManager notificationManager =
                (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancelAll();
    }

}
