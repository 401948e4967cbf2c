/*
 * Application subclass that prepares app-wide services. At startup onCreate installs a crash
 * handler, starts Crashlytics, records the static instance and configures the Universal Image
 * Loader singleton. Afterwards it lazily creates and shares a Volley request queue, a Volley image
 * loader built on that queue, and a Google Analytics tracker. getImageLoader depends on
 * getRequestQueue having created the queue first. Any uncaught exception ends in
 * handleUncaughtException, which fires an activity intent and exits the process.
 */
package in.lormeren.android.tamilapp;

import io.fabric.sdk.android.Fabric;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.ImageLoader;
import com.crashlytics.android.Crashlytics;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import in.lormeren.android.tamilapp.util.LruBitmapCache;

public class BaseApplication extends Application {

    public static final String TAG = BaseApplication.class.getSimpleName();

    private static BaseApplication mInstance;
    private RequestQueue mRequestQueue;
    public ImageLoader imageLoader;
    private Tracker mTracker;


    @Override
    public void onCreate() {
        super.onCreate();
        // Replaces the default handler for every thread, so any uncaught throwable in the process
        // ends up in handleUncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });


        Fabric.with(this, new Crashlytics());

        // getInstance returns null until this line has run in onCreate.
        mInstance = this;
        initImageLoader(getApplicationContext());
    }

    /**
     * Wraps an intent for the custom action in a PendingIntent with request code 22 and sends it.
     * If the PendingIntent was cancelled, the trace is printed and the process still exits below.
     */
    public void handleUncaughtException(Thread thread, Throwable e) {
        Log.d("crashOne", "one");

        Context ctx = getApplicationContext();
        Intent intent = new Intent("com.mydomain.SEND_LOG");
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // required when starting from Application
        intent.putExtra("CRASH", "crash123");
        PendingIntent pendingIntent = PendingIntent.getActivity(ctx, 22, intent, 0);
        try {
            pendingIntent.send();
        } catch (PendingIntent.CanceledException e1) {
            e1.printStackTrace();
        }
        System.exit(1); // kill off the crashed app
    }

    //Use attachBaseContext in order to initialize Multidex
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        android.support.multidex.MultiDex.install(this);
    }

    /**
     * Returns the instance stored by onCreate and does not create one.
     */
    public static synchronized BaseApplication getInstance() {
        return mInstance;
    }

    /**
     * The queue is built from the application context on first use. cancelPendingRequests does not
     * create it.
     */
    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = com.android.volley.toolbox.Volley.newRequestQueue(getApplicationContext());
        }
        return mRequestQueue;
    }

    public <T> void addToRequestQueue(Request<T> req, String tag) {
        // TextUtils.isEmpty is true for both null and "", so either value falls back to TAG. For
        // example, addToRequestQueue(req, "") is tagged TAG.
        req.setTag(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().add(req);
    }

    public <T> void addToRequestQueue(Request<T> req) {
        // Always tags with TAG, so cancelPendingRequests(TAG) cancels these requests along with
        // those whose tag defaulted.
        req.setTag(TAG);
        getRequestQueue().add(req);
    }

    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.cancelAll(tag);
        }
    }

    /**
     * Configures the Universal Image Loader singleton, which is separate from the Volley
     * ImageLoader field. Its threads run at NORM_PRIORITY - 2 = 3, disk files are named by MD5,
     * and LIFO means the newest queued image task runs first.
     */
    public static void initImageLoader(Context context) {
        //For image loading
        ImageLoaderConfiguration.Builder config = new ImageLoaderConfiguration.Builder(context);
        config.threadPriority(Thread.NORM_PRIORITY - 2);
        config.denyCacheImageMultipleSizesInMemory();
        config.diskCacheFileNameGenerator(new com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator());
        config.diskCacheSize(50 * 1024 * 1024); // 50 MiB
        config.tasksProcessingOrder(QueueProcessingType.LIFO);
        com.nostra13.universalimageloader.core.ImageLoader.getInstance().init(config.build());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * getRequestQueue is called for its side effect, so mRequestQueue is non-null before the
     * ImageLoader is built over it with an LruBitmapCache.
     */
    public ImageLoader getImageLoader() {
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new ImageLoader(this.mRequestQueue, new LruBitmapCache());
        }
        return this.imageLoader;
    }


    /**
     * Gets the default tracker for this {@link Application}.
     *
     * @return tracker
     */

    synchronized public Tracker getDefaultTracker() {
        // The method is synchronized, so concurrent first calls create only one tracker. The
        // tracker is configured from R.xml.global_tracker.
        if (mTracker == null) {
            GoogleAnalytics analytics = GoogleAnalytics.getInstance(this);
            mTracker = analytics.newTracker(R.xml.global_tracker);
        }
        return mTracker;
    }
}
