package in.lormeren.android.tamilapp.util;

import android.util.Log;

/**
 * Log wrapper used by the photo screens.
 */
public class Logger {

    public static void i(String tag, String msg) {
        Log.i(tag, msg);
    }
}
