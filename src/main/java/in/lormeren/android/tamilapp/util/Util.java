/*
 * Gathers stateless static helpers for an Android app: network checks, analytics hits, device
 * facts, free storage, app settings navigation, toasts, version lookup, stream copying, ad
 * property lookup and density-based image URL rewriting. Each method takes what it needs as
 * arguments and keeps no state of its own. The only shared values are the TYPE_ codes, which
 * getConnectivityStatus returns and getConnectivityStatusString tests. getProperties builds its
 * key through getAdSpotId, getDeviceName relies on capitalize, and the two URL methods apply the
 * same density bands to different parts of a URL.
 */
package in.lormeren.android.tamilapp.util;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.StatFs;
import android.util.Log;
import android.widget.Toast;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

public class Util {
    private static final String TAG = "FileUtils";
    /**
     * Codes returned by getConnectivityStatus; they are not final, so changing one changes what
     * getConnectivityStatusString accepts.
     */
    public static int TYPE_WIFI = 1;
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;

    /**
     * Check Weather Network available or not
     *
     * @param ctx
     * @return true or false
     */
    public static boolean isNetworkAvailable(Context ctx) {
        // Starts false, so any exception during the lookup reports no network.
        boolean isNetworkAvailable = false;
        try {
            ConnectivityManager connectivity = (ConnectivityManager) ctx
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo networkInfo = connectivity.getActiveNetworkInfo();

            if (networkInfo != null && networkInfo.isAvailable() && networkInfo.isConnected()) {
                isNetworkAvailable = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return isNetworkAvailable;
    }

    /**
     * This method to add google analytics event
     */
    public static void addGAEvents(Tracker GoogleAnalytics, String category, String action, int value, String label) {
        // Builds one event hit from the four values and sends it through the given tracker.
        GoogleAnalytics.send(new HitBuilders.EventBuilder().setCategory(category).setAction(action).setValue(value).setLabel(label).build());
    }

    /**
     * This method to add google analytics ScreenName
     */
    public static void addGAScreenName(Tracker GoogleAnalytics, String ScreenName) {
        // The screen name is set before sending, so this screen view, and later hits from the same
        // tracker, carry it.
        GoogleAnalytics.setScreenName(ScreenName);
        GoogleAnalytics.send(new HitBuilders.ScreenViewBuilder().build());
    }

    /**
     * Turns "X" into "Man of the match: X"; an empty string comes back unchanged, and a null str
     * throws.
     */
    public static String manOftheMatchMethod(String str) {
        if (!str.equalsIgnoreCase(""))
            str = "Man of the match: " + str;
        return str;
    }

    /**
     * @return the device name
     */
    public static String getDeviceName(Context context) {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // The case-sensitive match avoids doubling the maker: maker "maker" with model "maker M1"
        // gives "Maker M1", while model "M1" gives "Maker M1" by joining the two.
        if (model.startsWith(manufacturer)) {
            return capitalize(model);
        } else {
            return capitalize(manufacturer) + " " + model;
        }
    }

    // capitalizes the first letter
    private static String capitalize(String s) {
        // Null or empty input gives an empty string; only the first character can change.
        if (s == null || s.length() == 0) {
            return "";
        }
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) {
            return s;
        } else {
            return Character.toUpperCase(first) + s.substring(1);
        }
    }

    //    Returns true if the Device is Tablet
    public static boolean isTabletDevice(Context activityContext) {
        // Screen size class of at least LARGE counts as a tablet
        return (activityContext.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static long getAvailableSizeOnIntenal() {
        // Returns whole megabytes free, rounded down: 4096-byte blocks times 1,000,000 free blocks
        // is 4,096,000,000 bytes, and dividing by 1,048,576 gives 3906.
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory()
                .getPath());
        long bytesAvailable;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            bytesAvailable = stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
            long megAvailable = bytesAvailable / (1024 * 1024);
            Log.e("FileUtils", "Available: " + megAvailable + " MB ");
            return megAvailable;
        } else {
            // Both ints are widened to long before multiplying, so the byte count cannot overflow
            // an int.
            bytesAvailable = (long) stat.getBlockSize()
                    * (long) stat.getAvailableBlocks();
            long megAvailable = bytesAvailable / (1024 * 1024);
            Log.e("FileUtils", "Available: " + megAvailable + " MB ");
            return megAvailable;
        }
    }

    public static void redirectToAppSystemSettings(Context mContext) {
        Intent appDetailIntent = new Intent();
        appDetailIntent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // A "package:" URI with this app's name makes the settings screen open on this app. The
        // context must be able to start activities without FLAG_ACTIVITY_NEW_TASK, as an Activity
        // can.
        Uri packageUri = Uri.fromParts("package", mContext.getPackageName(), null);
        appDetailIntent.setData(packageUri);
        mContext.startActivity(appDetailIntent);
    }

    public static void showToast(Context ctx, String msgText) {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        final Handler handler = new Handler();
        final Toast toast = Toast.makeText(ctx, msgText, Toast.LENGTH_SHORT);
        toast.show();
        // Cancels the toast 1800 ms after showing it, so it can close before LENGTH_SHORT would
        // end it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                toast.cancel();
            }
        }, 1800);
    }

    public static String getCurrentVesrionName(Context context) {
        String versionName = "";
        try {
            versionName = context.getPackageManager().getPackageInfo(
                    context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void CopyStream(InputStream is, OutputStream os) throws IOException {
        final int buffer_size = 1024;
        // Copies in 1024-byte chunks until read returns -1. Neither stream is closed or flushed
        // here; the caller owns both. A failed read or write reaches the caller, so a partial copy
        // is not taken for a full one.
        byte[] bytes = new byte[buffer_size];
        for (; ; ) {
            int count = is.read(bytes, 0, buffer_size);
            if (count == -1)
                break;
            os.write(bytes, 0, count);
        }
    }

    public static String getProperties(Context ctx, String property) {
        String propValue = "";
        Properties prop = new Properties();
        InputStream input = null;
        // The key is the current language, lower-cased, joined to the property by an underscore:
        // "TA" and "banner" give "ta_banner". The language must not be null.
        property = getAdSpotId(SharedPrefUtil.getCurrentLanguage(ctx).toLowerCase(), property);
        try {
            input = ctx.getAssets().open("vamxadspotids.properties");
            prop.load(input);
            // A missing key yields null here, while a failed asset read leaves the result "".
            propValue = prop.getProperty(property);

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return propValue;
    }

    public static String getAdSpotId(String lang, String property) {
        return lang + '_' + property;
    }

    /**
     * Method to get image url based upon device display density
     *
     * @param imgURL
     * @param ctx
     */
    public static String getDensity(Context ctx, String imgURL) {
        // Keeps everything through the last "w=", drops the three characters after it and puts a
        // density-chosen value there. With "a.jpg?w=300&q=80" and density 2.0, the band below 2.5
        // picks 580, giving "a.jpg?w=580&q=80". The value after "w=" must be exactly three
        // characters long.
        String dpi = "";
        String commonPath = "";

        //width
        int endIndex = imgURL.lastIndexOf("w=") + 2;
        //url
        commonPath = imgURL.substring(0, endIndex);
        float density = ctx.getResources().getDisplayMetrics().density;
        // Bands, lowest first: below 1.0 gives 310, below 1.5 gives 440, below 2.0 gives 480,
        // below 2.5 gives 580, below 3.0 gives 600, and 3.0 or more gives 680.
        if (density < 1.0) {
            endIndex += 3;
            dpi = "310" + imgURL.substring(endIndex, imgURL.length());
        } else if (density < 1.5) {
            endIndex += 3;
            dpi = "440" + imgURL.substring(endIndex, imgURL.length());
        } else if (density < 2.0) {
            endIndex += 3;
            dpi = "480" + imgURL.substring(endIndex, imgURL.length());
        } else if (density < 2.5) {
            endIndex += 3;
            dpi = "580" + imgURL.substring(endIndex, imgURL.length());
        } else if (density < 3.0) {
            endIndex += 3;
            dpi = "600" + imgURL.substring(endIndex, imgURL.length());
        } else if (density >= 3.0) {
            endIndex += 3;
            dpi = "680" + imgURL.substring(endIndex, imgURL.length());
        }

        imgURL = commonPath + dpi;
        return imgURL;
    }

    /**
     * Method to get Custom Image URL based upon device display density
     *
     * @param imgURL
     * @param cx
     */
    public static String GetCustomImageURL(String imgURL, Context cx) {
        String dpi = "";
        String commonpath = "";
        // Keeps the URL through the last "img/", skips that marker and the next three characters,
        // and inserts the density value with the bands of getDensity: "/img/300/a.jpg" at density
        // 1.0 becomes "/img/440/a.jpg".
        int enindex = imgURL.lastIndexOf("img/");
        commonpath = imgURL.substring(0, enindex + 4);
        float density = cx.getResources().getDisplayMetrics().density;
        if (density < 1.0) {
            enindex += 7;
            dpi = "310" + imgURL.substring(enindex, imgURL.length());
        } else if (density < 1.5) {
            enindex += 7;
            dpi = "440" + imgURL.substring(enindex, imgURL.length());
        } else if (density < 2.0) {
            enindex += 7;
            dpi = "480" + imgURL.substring(enindex, imgURL.length());
        } else if (density < 2.5) {
            enindex += 7;
            dpi = "580" + imgURL.substring(enindex, imgURL.length());
        } else if (density < 3.0) {
            enindex += 7;
            dpi = "600" + imgURL.substring(enindex, imgURL.length());
        } else if (density >= 3.0) {
            enindex += 7;
            dpi = "680" + imgURL.substring(enindex, imgURL.length());
        }

        imgURL = commonpath + dpi;
        return imgURL;
    }

    /**
     * Method verifies the device is either online or offfline
     *
     * @param context
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager)
                context.getSystemService(Context.CONNECTIVITY_SERVICE);

        // Only Wi-Fi and mobile are reported; any other active type, like a null network, yields
        // TYPE_NOT_CONNECTED.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    /**
     * Check weather connection is available or not
     *
     * @param context
     * @return true or false
     */
    public static boolean getConnectivityStatusString(Context context) {
        boolean connected = false;
        // True only for TYPE_WIFI or TYPE_MOBILE; any other code leaves connected false.
        int conn = getConnectivityStatus(context);
        Log.d("Connect", "" + conn);
        if (conn == TYPE_WIFI) {
            connected = true;
        } else if (conn == TYPE_MOBILE) {
            connected = true;
        } else if (conn == TYPE_NOT_CONNECTED) {
            connected = false;
        }
        return connected;
    }
}
