package in.lormeren.android.tamilapp.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.m;
import com.android.volley.toolbox.a_2;
import com.android.volley.toolbox.c;
import com.android.volley.toolbox.g;
import com.android.volley.toolbox.h;

public class NetworkImageViewRequest 
{
    private static NetworkImageViewRequest mInstance;
    private static Context mCtx;
   
    private m mRequestQueue;
    private h mImageLoader;

    private NetworkImageViewRequest(Context context) 
    {
        mCtx = context;
        mRequestQueue = getRequestQueue();

        mImageLoader = new h(mRequestQueue,
                new h.b() {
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

    public static synchronized NetworkImageViewRequest getInstance(Context context) 
    {
        if (mInstance == null) 
        {
            mInstance = new NetworkImageViewRequest(context);
        }
        return mInstance;
    }

    public m getRequestQueue() 
    {
        if (mRequestQueue == null) 
        {
            // 10 MB disk cache in the app cache directory
            c cache = new c(mCtx.getCacheDir(), 10 * 1024 * 1024);
            a_2 network = new a_2(new g());
            mRequestQueue = new m(cache, network);
        	mRequestQueue.a();
        }
        return mRequestQueue;
    }

    public h getImageLoader() 
    {
        return mImageLoader;
    }
}
