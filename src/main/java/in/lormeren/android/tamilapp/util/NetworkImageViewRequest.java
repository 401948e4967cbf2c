/*
 * Holds one Volley RequestQueue and one ImageLoader for the whole app, created lazily by
 * getInstance. The queue caches responses on disk in the app cache directory. The loader keeps
 * decoded bitmaps in a small in-memory cache keyed by URL.
 */
package in.lormeren.android.tamilapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;

public class NetworkImageViewRequest 
{
    private static NetworkImageViewRequest mInstance;
    private static Context mCtx;
   
    private RequestQueue mRequestQueue;
    private ImageLoader mImageLoader;

    private NetworkImageViewRequest(Context context) 
    {
        // Only the application context is kept, so the static field does not hold the caller's
        // activity. This must be set before getRequestQueue runs, because that method reads
        // mCtx.getCacheDir().
        mCtx = context.getApplicationContext();
        mRequestQueue = getRequestQueue();

        mImageLoader = new ImageLoader(mRequestQueue,
                new ImageLoader.ImageCache() {
                    private final LruCache<String, Bitmap>
                            cache = new LruCache<String, Bitmap>(20);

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
     * Synchronized, so concurrent first calls still create one instance; the context passed to any
     * later call is ignored.
     */
    public static synchronized NetworkImageViewRequest getInstance(Context context) 
    {
        if (mInstance == null) 
        {
            mInstance = new NetworkImageViewRequest(context);
        }
        return mInstance;
    }

    public RequestQueue getRequestQueue() 
    {
        if (mRequestQueue == null) 
        {
            // 10 MB disk cache in the app cache directory
            DiskBasedCache cache = new DiskBasedCache(mCtx.getCacheDir(), 10 * 1024 * 1024);
            BasicNetwork network = new BasicNetwork(new HurlStack());
            mRequestQueue = new RequestQueue(cache, network);
        	// Volley dispatches no requests until the queue is started.
        	mRequestQueue.start();
        }
        return mRequestQueue;
    }

    public ImageLoader getImageLoader() 
    {
        return mImageLoader;
    }
}
