/*
 * Tests how the push service turns message data into system notifications and stored alerts. Each
 * message goes through push(), which builds a service and calls onMessageReceived as the host
 * would. Results are read from Robolectric's NotificationManager shadow and from the article
 * database. A message with a real entry_id becomes an article alert that opens the reader and is
 * stored. A missing, empty or "0" entry_id opens home and stores nothing. The store holds at most
 * ten alerts. Other test classes reuse article() and push().
 */
package in.lormeren.android.tamilapp.Notifications.service;

import static in.lormeren.android.tamilapp.AppTesting.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.firebase.messaging.RemoteMessage;

import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.Notifications.Model.PNModel;
import in.lormeren.android.tamilapp.Notifications.gcmclass.PushNotificationList;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Push messages as the host hands them to the service, read back from the NotificationManager. */
@RunWith(RobolectricTestRunner.class)
public class FCMCallbackServiceTest {

    /** Two article messages: each opens the reader on its own entry and shares its own URL. */
    @Test
    public void articleMessageOpensItsEntryAndSharesItsUrl() {
        // The news server is started before any push, and the messages' image URLs point at it.
        server();
        push(article("5001", "2"));
        push(article("5004", null));
        List<Notification> shown = notifications();
        assertEquals(2, shown.size());
        for (Notification notification : shown) {
            // getSavedIntent gives the last intent of the pending intent's stack, which is the
            // reader. Index 0, checked below, is the screen under it.
            Intent open = shadowOf(notification.contentIntent).getSavedIntent();
            String entryId = open.getStringExtra("entryId");
            assertEquals(SingleArticleReaderActivity.class.getName(), open.getComponent().getClassName());
            assertEquals("gcm", open.getStringExtra("actionFrom"));
            assertEquals("102", open.getStringExtra("dataPath"));
            // Back from the article goes to the notification list.
            assertEquals(PushNotificationList.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntents()[0].getComponent().getClassName());
            // The first action shares the alert. Its pending intent holds an intent whose
            // EXTRA_INTENT carries the alert's shareURL as text.
            Intent share = shadowOf(notification.actions[0].actionIntent).getSavedIntent().getParcelableExtra(Intent.EXTRA_INTENT);
            assertEquals("http://www.newsportal.example/news/" + entryId + ".html", share.getStringExtra(Intent.EXTRA_TEXT));
        }
        // The first notification returned is the one for the first message pushed.
        assertEquals("5001", shadowOf(shown.get(0).contentIntent).getSavedIntent().getStringExtra("entryId"));
    }

    @Test
    public void flashMessageOpensHomeWithTheFlashExtras() {
        server();
        Map<String, String> data = new HashMap<>();
        data.put("message", "Cyclone warning for the coast");
        data.put("flash_news", "1");
        data.put("show_ad", "1");
        data.put("flash_content", "Fishermen are told not to go to sea");
        data.put("flashNewsLabel", "BREAKING");
        // A flash message carries no entry_id at all.
        data.put("image", image("flash"));
        push(data);
        Intent open = shadowOf(notifications().get(0).contentIntent).getSavedIntent();
        assertEquals(HomePageActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("PUSH", open.getStringExtra("checkingpush"));
        assertEquals(1, open.getIntExtra("flashnews", 0));
        assertEquals(1, open.getIntExtra("showad", 0));
        assertEquals("Fishermen are told not to go to sea", open.getStringExtra("flashnewscontent"));
        assertEquals("BREAKING", open.getStringExtra("csFlashHeader"));
        // Flash news is not stored as an alert.
        assertEquals(0, new ArticleDatabase(app()).getNotification().size());
    }

    /** An empty or zero entry_id is flash news too, like a missing one: nothing is stored. */
    @Test
    public void emptyOrZeroEntryIdIsFlashNews() {
        server();
        // An empty id and "0" must both take the flash path.
        push(article("", null));
        push(article("0", null));
        List<Notification> shown = notifications();
        assertEquals(2, shown.size());
        for (Notification notification : shown) {
            assertEquals(HomePageActivity.class.getName(),
                    shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
        }
        assertEquals(0, new ArticleDatabase(app()).getNotification().size());
    }

    /** Past 10 the oldest alert goes; a repeated alert at 10 neither drops one nor adds one. */
    @Test
    public void storeKeepsTheNewestTen() {
        server();
        // Eleven alerts, 5001 to 5011. The eleventh drops 5001, the oldest, so 5002 comes first.
        for (int id = 5001; id <= 5011; id++) {
            push(article(String.valueOf(id), null));
        }
        assertEquals("5002", stored().get(0));
        assertEquals(10, stored().size());
        // A repeat of an id already stored, at full size, must keep 5002 first and 5011 last, with
        // the count still 10.
        push(article("5011", null));
        assertEquals("5002", stored().get(0));
        assertEquals("5011", stored().get(9));
        assertEquals(10, stored().size());
    }

    /** An article alert as the push server sends it, with its image on the news server. */
    public static Map<String, String> article(String entryId, String featureType) {
        // Builds the data as a push arrives: title "Alert <id>", an image URL with a width query,
        // the share URL, a fixed timestamp in seconds and data path 102. featureType is put only
        // when it is not null, so null leaves the key out rather than sending an empty value.
        Map<String, String> data = new HashMap<>();
        data.put("message", "Alert " + entryId);
        data.put("entry_id", entryId);
        data.put("image", image("article-" + entryId) + "?w=100");
        data.put("shareURL", "http://www.newsportal.example/news/" + entryId + ".html");
        data.put("timestamp", "1700049600");
        data.put("dataPath", "102");
        if (featureType != null) {
            data.put("featureType", featureType);
        }
        return data;
    }

    /** The host hands the message to the app's service. */
    public static void push(Map<String, String> data) {
        // A new service is created for each message, so only what a message stores or posts
        // carries over to the next one.
        Robolectric.buildService(FCMCallbackService.class).create().get().onMessageReceived(new RemoteMessage(data));
    }

    private static String image(String name) {
        // Image URLs are built from the app's own server_base_url string, so they point where the
        // app fetches from.
        return app().getString(R.string.server_base_url) + "images/" + name + ".png";
    }

    private static List<Notification> notifications() {
        // Returns every notification posted so far in the test, across all pushes.
        return shadowOf((NotificationManager) app().getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    private static List<String> stored() {
        List<String> ids = new ArrayList<>();
        // Entry ids come in the order the database returns them. The tests treat index 0 as the
        // oldest.
        for (PNModel row : new ArticleDatabase(app()).getNotification()) {
            ids.add(row.getEntryid());
        }
        return ids;
    }
}
