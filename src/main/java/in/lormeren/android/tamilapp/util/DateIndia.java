package in.lormeren.android.tamilapp.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Dates in Indian Standard Time.
 */
public class DateIndia {

    private static final TimeZone INDIA = TimeZone.getTimeZone("Asia/Kolkata");

    /**
     * Today's date in India as "yyyy-MM-dd": the start of the current day, compared with the
     * stored purge date.
     */
    public static String getStartTime() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        format.setTimeZone(INDIA);
        return format.format(new Date());
    }

    /**
     * A display string such as "16 Dec 2026, 03:30 PM" for a publish time given in seconds since
     * the epoch, or in milliseconds when inMillis is true.
     */
    public static String getDate(String publishTime, boolean inMillis) {
        long time = Long.parseLong(publishTime.trim());
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy, hh:mm a", Locale.ENGLISH);
        format.setTimeZone(INDIA);
        return format.format(new Date(inMillis ? time : time * 1000L));
    }
}
