/*
 * Pages through larger versions of a photo set in a ViewPager, one page per URL, and lets the user
 * save or share the photo on a page. Each page derives its larger URL from the thumbnail URL by
 * substring replacement, loads it with the Volley loader from NetworkImageViewRequest and records
 * an analytics screen name. Much of the working state lives in static fields: the Activity, the
 * last built view, the current title and URL, the URL to save and the fetched share bitmap. The
 * static helpers and the two AsyncTasks read those fields, so a button handler must set them
 * before starting its task. Saving runs saveImage on a background thread; sharing fetches a
 * Bitmap, writes it as a JPEG and opens an ACTION_SEND chooser, falling back to a text-only share.
 */
package in.lormeren.android.tamilapp.photos.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.InflateException;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.toolbox.NetworkImageView;
import com.android.volley.toolbox.ImageLoader;
import com.google.android.gms.analytics.Tracker;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.photos.activity.PhotoGrid;
import in.lormeren.android.tamilapp.photos.activity.PhotoList;
import in.lormeren.android.tamilapp.photos.activity.PhotoSlide;
import in.lormeren.android.tamilapp.photos.imageprovider.ImageProvider;
import in.lormeren.android.tamilapp.photos.model.PhotoListDataModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.Logger;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;

public class PhotoSlideAdapter extends PagerAdapter {

    /**
     * Static and replaced by each new adapter; the static helpers and both AsyncTasks use it to
     * show dialogs and toasts, reach the content resolver and start the share chooser.
     */
    public static Activity context;
    static String TAG = PhotoSlideAdapter.class.getSimpleName();
    /**
     * Both end up pointing at the page inflated last, which is not always the page on screen,
     * because a ViewPager builds neighbouring pages ahead of time.
     */
    public static View itemView, viewscreen;
    /**
     * Every instantiateItem call overwrites these, so they describe the last built page; the share
     * button puts its own page's values back into imgURL1 and imgTitle before sharing.
     */
    public static String imgBig = "", imgThumb = "", imgSize = "", imgIDs = "", imgTitle = "", imgURL = "", imgURL1 = "";
    /**
     * Written on MyAsyncTask1's worker thread and read in its onPostExecute on the main thread;
     * null means the fetch or decode failed.
     */
    public static Bitmap bitmapShare;
    /**
     * The larger URL of the page whose download button was last tapped; saveImage reads it to
     * fetch and name the file.
     */
    static String savedImg;
    List<PhotoListDataModel> albumList;
    LayoutInflater mLayoutInflater;
    ImageProvider provider;
    ImageLoader imageLoader;
    ArrayList<String> photoID, photoURL, photoTitles;
    /**
     * A plain new instance whose fields the handlers use: clickFrom is set to 1 for download and 2
     * for share, and shareInt is read when choosing the share path.
     */
    PhotoSlide photoSlide = new PhotoSlide();
    private Tracker mTracker;

    public PhotoSlideAdapter(Activity con, ArrayList<String> photID, ArrayList<String> photoURL, ArrayList<String> photoTitles) {
        super();
        this.context = con;
        this.photoURL = photoURL;
        this.photoID = photID;
        this.photoTitles = photoTitles;
        mLayoutInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        mTracker = ((BaseApplication) con.getApplication()).getDefaultTracker();
    }

    @Override
    public int getCount() {
        Log.d("PhotoURL size ", photoURL.size() + " " + photoID.size());
        // The page count follows photoURL; photoID and photoTitles are read at the same index, so
        // each must be at least as long as photoURL.
        return photoURL.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the inflated root itself as the page key, so identity is enough;
        // the cast expects that root to be a LinearLayout.
        return view == ((LinearLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        itemView = mLayoutInflater.inflate(R.layout.photos_single_slide, container, false);
        viewscreen = itemView;
        try {
            final PhotoSlideAdapter.ViewHolder holder = new PhotoSlideAdapter.ViewHolder(itemView);
            // The image loader is taken from NetworkImageViewRequest's singleton here, not from
            // BaseApplication as in the grid adapter.
            imageLoader = NetworkImageViewRequest.getInstance(context).getImageLoader();
            imgIDs = photoID.get(position);
            imgURL = photoURL.get(position);
            // Rewrite the small thumbnail URLs to their large-image variants
            imgURL1 = photoURL.get(position);
            imgTitle = photoTitles.get(position);
            // Each replace changes every occurrence; for example
            // "/ph-small/thumbnails_small/120x80x100/a.jpg" becomes
            // "/ph-big/thumbnails_big/320x400x100/a.jpg", and a URL holding none of the substrings
            // is left unchanged.
            imgURL1 = imgURL1.replace("ph-small", "ph-big");
            imgURL1 = imgURL1.replace("thumbnails_small", "thumbnails_big");
            imgURL1 = imgURL1.replace("120x80x100", "320x400x100");
            // The statics hold the page built last, so each button keeps its own page's photo.
            final String pageURL1 = imgURL1, pageTitle = imgTitle;
            // This applies the same rewrite to this page's own URL in three chained steps.
            imgBig = imgURL.replace("ph-small", "ph-big");
            imgThumb = imgBig.replace("thumbnails_small", "thumbnails_big");
            // After the third step imgSize holds the same string as imgURL1, and it is the URL
            // loaded into the page's image view.
            imgSize = imgThumb.replace("120x80x100", "320x400x100");
            try {
                // A blank parent channel name gives the short screen name without a parent
                // segment; if the comparison throws, for example because the name is null, the
                // catch records the same short form.
                if (PhotoList.ParentChannelName.equalsIgnoreCase("")) {
                    Util.addGAScreenName(mTracker, "PhotoViewer/" + SharedPrefUtil.getCurrentLanguage(context) + "/" + PhotoGrid.channelNameGA + "/" + imgTitle + "+" + photoURL.get(position));
                } else {
                    Util.addGAScreenName(mTracker, "PhotoViewer/" + SharedPrefUtil.getCurrentLanguage(context) + "/" + PhotoList.ParentChannelName + "/" + PhotoGrid.channelNameGA + "/" + imgTitle + "+" + photoURL.get(position));
                }
            } catch (Exception e) {
                Util.addGAScreenName(mTracker, "PhotoViewer/" + SharedPrefUtil.getCurrentLanguage(context) + "/" + PhotoGrid.channelNameGA + "/" + imgTitle + "+" + photoURL.get(position));
            }

            try {
                if (imgSize != null) {

                    holder.imageView.setImageUrl(imgSize, imageLoader);
                }
            } catch (Exception e) {
                e.printStackTrace();
                Log.e("Photo url err ", "" + e);
            }

            holder.imageDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (Util.isNetworkAvailable(context)) {
                        // savedImg is set only after the network check passes, just before any
                        // save task that reads it is started.
                        savedImg = pageURL1;
                        // From Android M the storage permission is a runtime permission, so it is
                        // checked or requested first; below M the save task starts right away.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            photoSlide.clickFrom = 1;
                            try {
                                // With the download-ask flag set, the task runs only if write
                                // access is already granted; otherwise this tap does nothing.
                                if (SharedPrefUtil.getDownloadAskStatus(context)) {
                                    if (ContextCompat.checkSelfPermission(context,
                                            Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                            == PackageManager.PERMISSION_GRANTED) {
                                        MyAsyncTask AsTask = new MyAsyncTask();
                                        AsTask.execute();
                                    }
                                } else {
                                    // askPermission returns true only if access is already held;
                                    // otherwise it starts the system request and returns false, so
                                    // nothing is saved on this tap.
                                    boolean allowAccess = askPermission(context);
                                    if (allowAccess) {
                                        Log.w("DEBUGONEIN", " = gotAllAccess");
                                        MyAsyncTask AsTask = new MyAsyncTask();
                                        AsTask.execute();
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            MyAsyncTask AsTask = new MyAsyncTask();
                            AsTask.execute();
                        }
                        // The analytics event is sent whenever the network check passes, whether
                        // or not a save task was started.
                        Util.addGAEvents(mTracker, "Image Download Button", "Download Image", 0, "");
                    } else {
                        Util.showToast(context, "Network disconnected or slow, please try again later");
                    }
                }
            });

            holder.imageShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Restoring this page's URL and title is needed because MyAsyncTask1 and
                    // shareUrlOnly read the static imgURL1 and imgTitle, which a neighbouring page
                    // built later may have overwritten.
                    imgURL1 = pageURL1;
                    imgTitle = pageTitle;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        photoSlide.clickFrom = 2;
                        try {
                            // With the ask flag set, a granted permission shares the image and a
                            // missing one shares only text; without the flag, shareInt 2 shares
                            // text, and any other value requests the permission and shares the
                            // image only if it was already held.
                            if (SharedPrefUtil.getAskStatus(context)) {
                                if (ContextCompat.checkSelfPermission(context,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                                        == PackageManager.PERMISSION_GRANTED) {
                                    MyAsyncTask1 mAsyncTask = new MyAsyncTask1();
                                    mAsyncTask.execute();
                                } else {
                                    shareUrlOnly();
                                }
                            } else if (!SharedPrefUtil.getAskStatus(context) && photoSlide.shareInt == 2) {
                                shareUrlOnly();
                            } else {
                                if (askPermission(context)) {
                                    Log.w("DEBUGONEIN", " = gotAllAccess");
                                    MyAsyncTask1 mAsyncTask = new MyAsyncTask1();
                                    mAsyncTask.execute();
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Below M no runtime check is made and no network check runs here; the
                        // image share task starts at once.
                        Log.w("DEBUGONEIN", " =! gotAllAccess");
                        MyAsyncTask1 AsTask = new MyAsyncTask1();
                        AsTask.execute();
                    }
                }
            });

            holder.title.setText(photoTitles.get(position));

            // The page is attached only at the end of the try block; if an earlier step throws,
            // the inflated view is still returned but not added to the container.
            container.addView(itemView);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("Photoslide ", "" + e);
        }
        return itemView;
    }

    /**
     * Opens a GET connection to src and decodes the body with BitmapFactory, which yields null for
     * data it cannot decode; an IOException, including a malformed URL, also returns null, and the
     * stream and connection are closed in finally on every path.
     */
    public static Bitmap getBitmapFromURL(String src) {
        HttpURLConnection connection = null;
        InputStream input = null;
        try {
            URL url = new URL(src);
            connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            input = connection.getInputStream();
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            if (input != null) {
                try {
                    input.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Shares the file as an image stream through a file URI, with the current static imgTitle and
     * a fixed trailer as text; any failure is only logged.
     */
    public static void shareScreenshot(File imagePath) {

        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(Intent.ACTION_SEND);
            Uri uri = Uri.fromFile(imagePath);
            shareIntent.putExtra(Intent.EXTRA_STREAM,
                    uri);
            shareIntent.putExtra(Intent.EXTRA_TEXT, imgTitle + "\nvia @ Lormeren News: https://play.google.com/store/apps/details?id=in.lormeren.android.tamilapp&hl=en");
            shareIntent.setDataAndType(uri, "image/*");
            context.startActivity(Intent.createChooser(shareIntent, "Share Screenshot"));
        } catch (Exception e) {

            Log.e("Photoopen err ", "" + e);
        }

    }

    /**
     * Text-only share of the static imgTitle and imgURL1 with a fixed trailer, so the caller must
     * first set those statics for the intended page.
     */
    public static void shareUrlOnly() {

        try {
            Intent shareIntent = new Intent();
            shareIntent.setAction(android.content.Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_TEXT, imgTitle + "\n" + imgURL1 + "\nvia @ Lormeren News: https://play.google.com/store/apps/details?id=in.lormeren.android.tamilapp&hl=en");
            context.startActivity(Intent.createChooser(shareIntent, "Share "));
        } catch (Exception e) {

            Log.e("Photoopen err ", "" + e);
        }
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The object is the view that instantiateItem returned, so removing it detaches exactly
        // that page.
        container.removeView((LinearLayout) object);
    }

    /**
     * Writes the image fetched from imageUrl into an appImages folder on external storage and
     * inserts it into the media store; any exception is printed, and the File is returned if it
     * was created before the failure, otherwise null.
     */
    public File storeImage(String imageUrl) {
        File f = null;
        try {
            String fullPath = Environment.getExternalStorageDirectory().toString();
            File dir = new File(fullPath + "/Lormeren/appImages");
            dir.mkdirs();
            // The name is the six characters before the last four of the URL, so
            // ".../photo_123456.jpg" is saved as "123456.jpg"; a URL shorter than ten characters
            // throws and is caught.
            String fileHeader = imageUrl.substring(imageUrl.length() - 10, imageUrl.length() - 4);
            f = new File(fullPath + "/Lormeren/appImages/" + fileHeader + ".jpg");
            FileOutputStream fos = new FileOutputStream(f);
            Util.CopyStream(bitmapToInputStream(context, imageUrl), fos);
            fos.flush();
            fos.close();
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    f.getAbsolutePath(), f.getName(), f.getName());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return f;

    }

    /**
     * Runs on MyAsyncTask's worker thread and saves savedImg the same way storeImage saves its
     * argument; it returns the absolute path, or null on any exception, which the task shows as an
     * error toast.
     */
    public static String saveImage() {

        File f = null;
        try {
            String fullPath = Environment.getExternalStorageDirectory().toString();
            File dir = new File(fullPath + "/Lormeren/appImages");
            dir.mkdirs();
            String fileHeader = savedImg.substring(savedImg.length() - 10, savedImg.length() - 4);
            f = new File(fullPath + "/Lormeren/appImages/" + fileHeader + ".jpg");
            FileOutputStream fos = new FileOutputStream(f);
            InputStream in = bitmapToInputStream(context, savedImg);
            // A null stream means the request failed or did not return status 200; the empty
            // file's stream is closed and the thrown IOException sends control to the catch, so
            // null is returned.
            if (in == null) {
                fos.close();
                throw new IOException("No image data");
            }
            try {
                Util.CopyStream(in, fos);
            } finally {
                in.close();
            }
            fos.flush();
            fos.close();
            // insertImage copies the saved file into the system image store, using the file name
            // as both title and description.
            MediaStore.Images.Media.insertImage(context.getContentResolver(),
                    f.getAbsolutePath(), f.getName(), f.getName());

        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return f.getAbsolutePath();

    }

    /**
     * Sends an HTTP POST through Apache DefaultHttpClient and returns the response body stream
     * only for status 200; any other status, or an exception, gives null, and the caller has to
     * close the returned stream.
     */
    public static InputStream bitmapToInputStream(Context context, String url) {
        InputStream inputStream = null;
        DefaultHttpClient httpclient = new DefaultHttpClient();
        HttpPost p = new HttpPost(url);
        try {
            HttpResponse response = httpclient.execute(p);
            final int statusCode = response.getStatusLine().getStatusCode();
            if (statusCode == HttpStatus.SC_OK) {
                inputStream = response.getEntity().getContent();
            }
        } catch (Exception exc) {
            exc.printStackTrace();
        }
        return inputStream;
    }

    /**
     * Returns true only when nothing needs requesting; otherwise it asks the system with request
     * code 0 and returns false at once, because the user's answer arrives later through the
     * Activity, and the argument is cast to Activity for that request.
     */
    public static boolean askPermission(Context activity) {
        boolean havePermission = false;
        String[] permission = getAccessRequestPermision(activity);
        if (permission == null) {
            Logger.i("" + activity.getClass().getSimpleName(), "Mandatory Permission Granted");
            havePermission = true;
        } else {
            ActivityCompat.requestPermissions((Activity) activity, permission, 0);
        }
        return havePermission;
    }

    /**
     * Returns an array holding just the external write permission when it is not yet granted, or
     * null when it is, and askPermission reads null as granted.
     */
    public static String[] getAccessRequestPermision(Context activity) {
        String[] permission = null;
        Log.w("DEBUGONEIN", "7");
        if (ContextCompat.checkSelfPermission(activity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {

            permission = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE};
        } else {
            Log.w("DEBUGONEIN", "2");
        }
        return permission;
    }

    /**
     * Holds one page's view lookups; a new holder is made for each instantiated page and none is
     * reused.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        public NetworkImageView imageView;
        public ImageView imageShare, imageDownload;
        public TextView title;

        public ViewHolder(View v) {
            super(v);
            imageView = (NetworkImageView) v.findViewById(R.id.imageId);
            imageShare = (ImageView) v.findViewById(R.id.imageShare);
            imageDownload = (ImageView) v.findViewById(R.id.imageDownload);
            title = (TextView) v.findViewById(R.id.photoTitle);
        }
    }

    /**
     * Save pipeline: shows a progress dialog on the main thread, calls saveImage in the
     * background, then toasts the saved path or an error and hides the dialog.
     */
    public static class MyAsyncTask extends AsyncTask<Void, Void, Void> {
        CustomeProgressDialog mProgressDialog;
        Toast toast;
        String filename;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                mProgressDialog = new CustomeProgressDialog(context);
                if (!mProgressDialog.isShowing())
                    mProgressDialog.show();
            } catch (InflateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            filename = saveImage();
            return null;
        }

        @Override
        protected void onPostExecute(final Void unused) {
            super.onPostExecute(unused);
            try {
                if (mProgressDialog != null) {
                    // The result is reported only when the dialog was created in onPreExecute; if
                    // building the dialog threw, no toast appears.
                    toast = Toast.makeText(context, filename != null ? " Image Saved in " + filename : "Something went wrong", Toast.LENGTH_LONG);
                    toast.setGravity(Gravity.CENTER, 0, 0);
                    toast.show();
                    mProgressDialog.hide();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Share pipeline: fetches the static imgURL1 as a Bitmap off the main thread, then on the main
     * thread writes it as a JPEG and opens the image share chooser.
     */
    public static class MyAsyncTask1 extends AsyncTask<Void, Void, Void> {
        CustomeProgressDialog mProgressDialog;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            try {
                mProgressDialog = new CustomeProgressDialog(context);
                if (!mProgressDialog.isShowing())
                    mProgressDialog.show();
            } catch (InflateException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        protected Void doInBackground(Void... params) {
            bitmapShare = getBitmapFromURL(imgURL1);
            return null;
        }


        /**
         * Set when the task is constructed: a file named ".jpg" at the external storage root,
         * overwritten by each image share.
         */
        String mPath = Environment.getExternalStorageDirectory().toString() + "/" + ".jpg";

        @Override
        protected void onPostExecute(final Void unused) {
            super.onPostExecute(unused);
            try {
                if (mProgressDialog != null) {
                    // If the fetch failed, bitmapShare is null and only the title and URL are
                    // shared as text.
                    if (bitmapShare == null) {
                        shareUrlOnly();
                    } else {
                        File imageFile = new File(mPath);
                        FileOutputStream fout;
                        fout = new FileOutputStream(imageFile);
                        try {
                            // Quality 100 is the highest JPEG setting; the stream is closed in
                            // finally even if compress throws, and the share starts only after the
                            // file is closed.
                            bitmapShare.compress(Bitmap.CompressFormat.JPEG, 100, fout);
                            fout.flush();
                        } finally {
                            fout.close();
                        }
                        shareScreenshot(imageFile);
                    }
                    // The dialog is hidden after either path, unless an exception above jumps to
                    // the catches first.
                    mProgressDialog.hide();
                }
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
