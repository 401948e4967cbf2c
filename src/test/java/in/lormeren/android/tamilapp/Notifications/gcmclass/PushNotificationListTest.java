/*
 * Tests the screen of stored alerts end to end. Alerts are delivered through the push service
 * helper. The Notifications row at the bottom of a drawer page then either opens the list or shows
 * a toast. Each list check goes through the drawer and launches the intent it started, so the rows
 * come from the same stored alerts the service wrote. Rows are checked through their views: the
 * title, the formatted time, which feature icons show, and the background that marks a row read.
 */
package in.lormeren.android.tamilapp.Notifications.gcmclass;

import static in.lormeren.android.tamilapp.AppTesting.*;
import static in.lormeren.android.tamilapp.Notifications.service.FCMCallbackServiceTest.article;
import static in.lormeren.android.tamilapp.Notifications.service.FCMCallbackServiceTest.push;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.SingleArticleReaderActivity;
import in.lormeren.android.tamilapp.photos.activity.PhotoList;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The drawer's Notifications entry and the list of stored alerts. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationListTest {

    @Test
    public void drawerEntryOpensTheListOnlyWhenAlertsAreStored() {
        prefs("time_stamp", server().data.file("channels").toString());
        // No alert is stored yet, so the row shows the toast and starts nothing.
        tapNotificationsInDrawer();
        assertEquals("You have no notifications. To subscribe to notifications check app settings", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());

        // A single stored article alert is enough for the row to open the list, tagged with
        // actionName navigation.
        push(article("5001", null));
        Intent opened = tapNotificationsInDrawer();
        assertEquals(PushNotificationList.class.getName(), opened.getComponent().getClassName());
        assertEquals("navigation", opened.getStringExtra("actionName"));
    }

    /** Each alert with its time and feature icons; a tap opens the reader on it and marks it read. */
    @Test
    public void listShowsTheAlertsAndATapOpensItsEntry() {
        prefs("time_stamp", server().data.file("channels").toString());
        // Three alerts with feature types 2, 5 and none. Row 0 holds the first one pushed, so the
        // rows follow push order.
        push(article("5004", "2"));
        push(article("5005", "5"));
        push(article("5001", null));
        RecyclerView rows = list();
        assertEquals(3, rows.getAdapter().getItemCount());
        // The alert's timestamp is in seconds: 1700049600 × 1000 gives these milliseconds. It is
        // formatted in the default time zone with a fixed '[IST]' label, so the expected text
        // follows the test's time zone.
        String time = new SimpleDateFormat("E, MMM dd, yyyy, HH:mm '[IST]'").format(new Date(1700049600000L));
        assertEquals("Alert 5004", text(row(rows, 0), R.id.tv_title));
        assertEquals(time, text(row(rows, 0), R.id.textView_notify_time));
        // Type 2 shows only the second icon, type 5 shows both, and an alert without a type hides
        // the whole icon row.
        assertEquals("GONE VISIBLE", icons(row(rows, 0)));
        assertEquals("VISIBLE VISIBLE", icons(row(rows, 1)));
        assertEquals(View.GONE, row(rows, 2).findViewById(R.id.linear_push_feature_icons).getVisibility());

        // Tapping row 1 opens the reader on 5005 with the alert's data path, and the row turns
        // read at once.
        row(rows, 1).performClick();
        settle();
        Intent reader = nextStarted();
        assertEquals(SingleArticleReaderActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals("5005", reader.getStringExtra("entryId"));
        assertEquals("102", reader.getStringExtra("dataPath"));
        assertTrue(read(rows, 1));
        // Relaunching the list reloads it from storage, which proves the read state was saved, and
        // saved for 5005 only.
        rows = list();
        assertTrue(read(rows, 1) && !read(rows, 0) && !read(rows, 2));
    }

    /** A drawer page (the photo albums) and a tap on its Notifications row; returns what it started. */
    private static Intent tapNotificationsInDrawer() {
        // The photo albums page gets the extras it reads. Settling the looper lets the drawer lay
        // out its children, which getChildAt below needs.
        PhotoList page = launch(new Intent(app(), PhotoList.class).putExtra("ID", 100).putExtra("ChannelId", "129")
                .putExtra("ChannelName", "Photos").putExtra("channelEngName", "photos").putExtra("ChannelNameGA", "photos")
                .putExtra("actionName", "home").putExtra("parentChannel", ""));
        settle();
        ListView drawer = page.navigationListViewOne;
        // Notifications is the last drawer row. The assertion guards against its position moving.
        int last = drawer.getCount() - 1;
        assertEquals("Notifications", text(drawer.getChildAt(last), R.id.tv_navigation_item));
        drawer.performItemClick(drawer.getChildAt(last), last, last);
        return nextStarted();
    }

    private static RecyclerView list() {
        // Each call launches a new list activity, so what it shows comes from storage rather than
        // from an earlier view.
        return launch(tapNotificationsInDrawer()).findViewById(R.id.notification_recycle);
    }

    private static String icons(View row) {
        return visibility(row.findViewById(R.id.image_small_icons_notification)) + " "
                + visibility(row.findViewById(R.id.image_small_icons_notification_video));
    }

    private static String visibility(View view) {
        return view.getVisibility() == View.VISIBLE ? "VISIBLE" : "GONE";
    }

    private static View row(RecyclerView rows, int position) {
        // Only rows that have been laid out have a view holder, so the positions used must be on
        // screen.
        return rows.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Read rows have the read colour; unread ones the row selector image. */
    private static boolean read(RecyclerView rows, int position) {
        return row(rows, position).getBackground() instanceof ColorDrawable;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }
}
