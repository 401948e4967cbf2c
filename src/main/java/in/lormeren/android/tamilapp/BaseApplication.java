package in.lormeren.android.tamilapp;

import a.a.a.a.c;

import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.android.volley.l;
import com.android.volley.m;
import com.android.volley.toolbox.h;
import com.b.a.a_2;
import com.c.a.b.a.g;
import com.c.a.b.d_2;
import com.c.a.b.e_2;
import com.google.android.gms.a.e;
import com.google.android.gms.a.i;

import in.lormeren.android.tamilapp.util.LruBitmapCache;

/**
 * Application class holding the process-wide singleton, the lazily built request queue and image
 * loader, and the analytics tracker.
 */
public class BaseApplication extends Application {

    public static final String TAG = BaseApplication.class.getSimpleName();

    private static BaseApplication mInstance;
    private m mRequestQueue;
    public h imageLoader;
    private i mTracker;


    @Override
    public void onCreate() {
        super.onCreate();
        // Installed first, so a crash anywhere later in start-up, including the call just below,
        // goes to handleUncaughtException.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {

            @Override
            public void uncaughtException(Thread thread, Throwable e) {
                handleUncaughtException(thread, e);
            }
        });


        c.a(this, new a_2());

        // Set only after the call above, so getInstance() returns null to anything that runs
        // inside that call.
        mInstance = this;
        initImageLoader(getApplicationContext());
    }

    /**
     * Fires the SEND_LOG activity intent through a PendingIntent, then ends the process with
     * status 1, so the previous default handler never runs.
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
        android.support.b.a_2.a(this);
    }

    public static synchronized BaseApplication getInstance() {
        return mInstance;
    }

    /**
     * Built lazily on the first call from the application context, so no activity is held. Not
     * synchronized.
     */
    public m getRequestQueue() {
        if (mRequestQueue == null) {
            mRequestQueue = com.android.volley.toolbox.m.a(getApplicationContext());
        }
        return mRequestQueue;
    }

    /**
     * A null or empty tag falls back to TAG, so cancelPendingRequests(TAG) also reaches these
     * requests.
     */
    public <T> void addToRequestQueue(l<T> req, String tag) {
        req.a(TextUtils.isEmpty(tag) ? TAG : tag);
        getRequestQueue().a(req);
    }

    public <T> void addToRequestQueue(l<T> req) {
        req.a(TAG);
        getRequestQueue().a(req);
    }

    /**
     * Does nothing if the queue was never created, because it exists only after getRequestQueue()
     * has run.
     */
    public void cancelPendingRequests(Object tag) {
        if (mRequestQueue != null) {
            mRequestQueue.a(tag);
        }
    }

    public static void initImageLoader(Context context) {
        //For image loading
        e_2.a_2 config = new e_2.a_2(context);
        config.a(3);
        config.a();
        config.a(new com.c.a.a.a.b.c());
        // 50 * 1024 * 1024 = 52,428,800 bytes.
        config.b(50 * 1024 * 1024); // 50 MiB
        config.a(g.LIFO);
        d_2.a().a(config.b());
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    public h getImageLoader() {
        // Called for its side effect. It makes mRequestQueue non-null before the constructor below
        // receives it.
        getRequestQueue();
        if (imageLoader == null) {
            imageLoader = new h(this.mRequestQueue, new LruBitmapCache());
        }
        return this.imageLoader;
    }


    /**
     * Gets the default tracker for this {@link Application}.
     *
     * @return tracker
     */

    synchronized public i getDefaultTracker() {
        // Built once from R.xml.global_tracker. The method lock stops two threads from creating
        // separate trackers.
        if (mTracker == null) {
            e analytics = e.a(this);
            mTracker = analytics.a(R.xml.global_tracker);
        }
        return mTracker;
    }
}
