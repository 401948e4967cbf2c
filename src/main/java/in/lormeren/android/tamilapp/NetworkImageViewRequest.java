package in.lormeren.android.tamilapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.m;
import com.android.volley.toolbox.a_2;
import com.android.volley.toolbox.c;
import com.android.volley.toolbox.g;
import com.android.volley.toolbox.h;

public class NetworkImageViewRequest {

    private static NetworkImageViewRequest mInstance;
    private m mRequestQueue;
    private h mImageLoader;
    private static Context mCtx;

    private NetworkImageViewRequest(Context context) {
        // mCtx must be set before getRequestQueue(), which reads it for the cache directory.
        mCtx = context;
        mRequestQueue = getRequestQueue();

        mImageLoader = new h(mRequestQueue,
                new h.b() {
                    // With the default size of one per entry, this holds at most 20 bitmaps
                    // whatever their pixel size.
                    private final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);

                    @Override
                    public Bitmap getBitmap(String url) {
                        return cache.get(url);
                    }

                    @Override
                    public void putBitmap(String url, Bitmap bitmap) {
                        cache.put(url, bitmap);
                    }
                });
    }

    /**
     * Only the first caller's context is kept. Later calls return the same instance and ignore
     * their argument.
     */
    public static synchronized NetworkImageViewRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NetworkImageViewRequest(context);
        }
        return mInstance;
    }

    public m getRequestQueue() {
        if (mRequestQueue == null) {
            // Disk cache of 10 * 1024 * 1024 = 10,485,760 bytes under the app's cache directory.
            c cache = new c(mCtx.getCacheDir(), 10 * 1024 * 1024);

            a_2 network = new a_2(new g());

            mRequestQueue = new m(cache, network);

            mRequestQueue.a();

        }
        return mRequestQueue;
    }

    public h getImageLoader() {
        return mImageLoader;
    }
}
