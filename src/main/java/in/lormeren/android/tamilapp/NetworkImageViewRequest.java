/*
 * Process-wide singleton that pairs a Volley RequestQueue with a Volley ImageLoader backed by a
 * small in-memory bitmap cache. getInstance builds it on first call. The constructor stores the
 * application context in the static mCtx before calling getRequestQueue, which needs that context
 * for the cache directory. The queue uses a disk cache and an HurlStack network, and it is started
 * as soon as it is created.
 */
package in.lormeren.android.tamilapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class NetworkImageViewRequest {

    private static NetworkImageViewRequest mInstance;
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;
    private static Context mCtx;

    private NetworkImageViewRequest(Context context) {
        // The application context is stored so the static singleton does not hold an activity. It
        // must be set before getRequestQueue, which reads getCacheDir from it.
        mCtx = context.getApplicationContext();
        mRequestQueue = getRequestQueue();

        mImageLoader = new ImageLoader(mRequestQueue,
                new ImageLoader.ImageCache() {
                    // LruCache's default sizeOf counts entries, so this holds up to 20 bitmaps
                    // whatever their size and evicts the least recently used one.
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
     * The context argument is used only by the first call; later calls return the existing
     * instance and ignore it.
     */
    public static synchronized NetworkImageViewRequest getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new NetworkImageViewRequest(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // 10 * 1024 * 1024 = 10,485,760 bytes of Volley disk cache under the app cache
            // directory.
            DiskBasedCache cache = new DiskBasedCache(mCtx.getCacheDir(), 10 * 1024 * 1024);

            BasicNetwork network = new BasicNetwork(new HurlStack());

            mRequestQueue = new RequestQueue(cache, network);

            // A RequestQueue built by hand must be started, or its dispatchers never process added
            // requests.
            mRequestQueue.start();

        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() {
        return mImageLoader;
    }
}
