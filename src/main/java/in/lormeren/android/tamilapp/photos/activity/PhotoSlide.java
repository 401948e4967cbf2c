/*
 * Shows a swipeable pager over photos that arrive in the launching intent as parallel lists of
 * ids, URLs and titles. It opens at the given position and keeps an "n of total" counter in step
 * with each page change. It also loads a banner ad and brackets an App Indexing view action
 * between onStart and onStop. The static clickFrom and shareInt flags connect it with
 * PhotoSlideAdapter: onRequestPermissionsResult reads clickFrom (1 for download, 2 for share) to
 * pick which adapter task to run once storage permission is granted, and sets shareInt when the
 * user chooses URL-only sharing.
 */
package in.lormeren.android.tamilapp.photos.activity;

import android.Manifest;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.doubleclick.PublisherAdRequest;
import com.google.android.gms.ads.doubleclick.PublisherAdView;
import com.google.android.gms.analytics.Tracker;
import com.google.android.gms.appindexing.Action;
import com.google.android.gms.appindexing.AppIndex;
import com.google.android.gms.common.api.GoogleApiClient;

import in.lormeren.android.tamilapp.BaseApplication;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.photos.adapter.PhotoSlideAdapter;
import in.lormeren.android.tamilapp.photos.model.PhotoListDataModel;
import in.lormeren.android.tamilapp.util.CustomeProgressDialog;
import in.lormeren.android.tamilapp.util.Logger;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PhotoSlide extends AppCompatActivity {
    String TAG = "PhotoSlide";
    private GoogleApiClient client;
    private PhotoSlideAdapter adapterSlide;
    /**
     * Static, so code outside the instance can reach the current pager; onDestroy clears it only
     * when it still points at this activity's own view.
     */
    public static ViewPager viewPager;
    public String albumId;
    public int currentPosition;
    ImageView gridIcon,shareIcon,logoIcon,fontIcon;
    ArrayList<String> photoURL,photoID,photoTitleList;
    TextView readerCatName;
    TextView photoSliderTitle;
    private Tracker mTracker;
    /**
     * Read in onRequestPermissionsResult: 1 runs the download task, 2 runs the share task, and any
     * other value, including the initial 0, does nothing after a grant.
     */
    public static int clickFrom = 0;
    /**
     * Set to 2 when the user picks the URL-only share path in the denial dialog.
     */
    public static int shareInt = 1;
    PublisherAdView mPublisherAdView;
    PublisherAdRequest adRequest;
    CustomeProgressDialog pDialog;
    TextView count;
    PhotoListDataModel photoListDataModel;
    String image = "";
    String photoTitle = "";
    /**
     * Holds the last denial dialog so a repeat permission result can dismiss it before showing a
     * new one.
     */
    AlertDialog dialog1 = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.photos_main_slide);
        try {
            client = new GoogleApiClient.Builder(this)
                    .addApi(AppIndex.API).build();
            viewPager = (ViewPager) findViewById(R.id.viewPager);
            readerCatName = (TextView) findViewById(R.id.readerCatName);
            gridIcon = (ImageView) findViewById(R.id.imageGrid);
            fontIcon = (ImageView) findViewById(R.id.image_button_fontSize);
            shareIcon = (ImageView) findViewById(R.id.image_button_share);
            logoIcon = (ImageView) findViewById(R.id.image_back);
            readerCatName.setVisibility(View.VISIBLE);
            readerCatName.setText("PHOTOS");
            fontIcon.setVisibility(View.INVISIBLE);
            shareIcon.setVisibility(View.INVISIBLE);
            mTracker = ((BaseApplication) this.getApplication()).getDefaultTracker();
            mPublisherAdView = (PublisherAdView)findViewById(R.id.publisherAdView);
            adRequest = new PublisherAdRequest.Builder().build();

            // Same visibility rules as the list screen: the banner is shown while loaded or open
            // and hidden on failure or close.
            mPublisherAdView.setAdListener(new AdListener() {
                @Override
                public void onAdLoaded() {
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdLoaded");
                }

                @Override
                public void onAdFailedToLoad(int errorCode) {
                    Log.i("Ads", "onAdFailedToLoad");
                    mPublisherAdView.setVisibility(View.GONE);
                }

                @Override
                public void onAdOpened() {
                    mPublisherAdView.recordManualImpression();
                    mPublisherAdView.setVisibility(View.VISIBLE);
                    Log.i("Ads", "onAdOpened");
                }

                @Override
                public void onAdLeftApplication() {
                    Log.i("Ads", "onAdLeftApplication");
                }

                @Override
                public void onAdClosed() {
                    Log.i("Ads", "onAdClosed");
                    mPublisherAdView.setVisibility(View.GONE);
                }
            });
            mPublisherAdView.loadAd(adRequest);

            logoIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    PhotoSlide.this.finish();
                }
            });


            // These empty lists are replaced by the intent's lists on the next lines, which may be
            // null if an extra is missing; a null photoID then throws at the counter and the catch
            // skips setting up the pager.
            photoURL = new ArrayList<>();
            photoID = new ArrayList<>();
            photoTitleList = new ArrayList<>();
            photoURL = getIntent().getStringArrayListExtra("photoURL");
            photoID = getIntent().getStringArrayListExtra("photoids");
            photoTitleList = getIntent().getStringArrayListExtra("phototitles");
            photoSliderTitle = (TextView) findViewById(R.id.photoSliderTitle);
            photoSliderTitle.setVisibility(View.GONE);
            count = (TextView) findViewById(R.id.countUpdate);
            albumId = getIntent().getExtras().getString("albumId");
            photoTitle = getIntent().getExtras().getString("photoTitle");
            currentPosition = getIntent().getExtras().getInt("position");
            Log.d("Photoslide curposition ",""+currentPosition);

            // Java adds the numbers before concatenating, so position 2 with 5 ids shows "3 of 5".
            // The total is the size of the id list, so the URL and title lists are expected to be
            // the same length.
            count.setText(currentPosition+1 + " of " + photoID.size());
            adapterSlide = new PhotoSlideAdapter(this, photoID, photoURL, photoTitleList);
            viewPager.setAdapter(adapterSlide);
            viewPager.setCurrentItem(currentPosition);

            gridIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The grid icon acts as Back, returning to whatever screen started this one.
                    PhotoSlide.this.onBackPressed();
                }
            });

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }
                @Override
                public void onPageSelected(int position) {
                    // Keeps the counter and the current image URL in step with swipes, for example
                    // page index 0 shows "1 of N". A position past the end of photoURL would throw
                    // here.
                    count.setText(position+1 + " of " + photoID.size());
                    image = photoURL.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        catch (Exception e){
            // Any setup failure is logged and the activity stays open with whatever views were
            // already set up.
            Log.e("Photoslide err ",""+e);
            e.printStackTrace();
        }
   }

    @Override
    protected void onStart() {
        super.onStart();
        // connect and report this screen to App Indexing
        client.connect();
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "PhotoSlideActivity Page",
                Uri.parse("http://www.newsapp.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsapp.example/india/")
        );

        AppIndex.AppIndexApi.start(client, viewAction);
    }

    @Override
    protected void onStop() {
        // The action ends and the client disconnects before super.onStop, the reverse of the order
        // used in onStart.
        Action viewAction = Action.newAction(
                "http://schema.org/ViewAction",
                "PhotoSlideActivity Page",
                Uri.parse("http://www.newsapp.example/"),
                Uri.parse("android-app://in.lormeren.android.tamilapp/http/www.newsapp.example/india/")
        );
        AppIndex.AppIndexApi.end(client, viewAction);
        client.disconnect();
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        if (mPublisherAdView != null) {
            mPublisherAdView.destroy();
        }
        // Clears the static pager only if it still refers to this activity's view, so a newer
        // PhotoSlide that has already replaced it keeps its reference.
        if (viewPager != null && viewPager == findViewById(R.id.viewPager)) {
            viewPager = null;
        }
        super.onDestroy();
    }

        @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        // Only request code 0 is handled; this is the code that both permission dialogs here pass
        // to requestPermissions.
        switch (requestCode) {
            case 0:
                // The map is seeded with the current permission state first, so the lookup below
                // never unboxes a null, even when grantResults is empty because the request was
                // cancelled.
                Map<String, Integer> perms = new HashMap<>();
                // Initial
                perms.put(Manifest.permission.WRITE_EXTERNAL_STORAGE, ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE));
                // Fill with results
                if (grantResults.length > 0) {
                    // Results given in grantResults overwrite the seeded value, so the latest
                    // answer decides.
                    for (int i = 0; i < permissions.length; i++)
                        perms.put(permissions[i], grantResults[i]);
                }

                // Check for WRITE_EXTERNAL_STORAGE
                if (perms.get(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED ) {
                    Logger.i(TAG, "Phone State & Storage services permission granted");
                    // Each path records its ask status in shared preferences before starting its
                    // adapter task.
                    if(clickFrom == 1){
                        SharedPrefUtil.setDownloadAskStatus(this,true);
                        Log.w("DEBUGONEIN", "download");
                        new PhotoSlideAdapter.MyAsyncTask().execute();
                    }else  if(clickFrom == 2){
                            SharedPrefUtil.setAskStatus(this,true);
                            Log.w("DEBUGONEIN", "share");
                            new PhotoSlideAdapter.MyAsyncTask1().execute();
                        }
                } else {
                    // permission is denied
                    if(clickFrom == 2) {
                        Logger.i(TAG, "Some permissions are not granted ask again ");
                        if (dialog1 != null && dialog1.isShowing()) {
                            dialog1.dismiss();
                        }
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setCancelable(false);
                        builder.setMessage("\nWe need access to External Storage to download and share image.");
                        // The positive button, labelled "DENY", keeps the share going without
                        // storage access by setting shareInt to 2 and sharing the URL only.
                        builder.setPositiveButton("DENY", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                shareInt = 2;
                                PhotoSlideAdapter.shareUrlOnly();
                            }
                        });
                        // The negative button, labelled "ALLOW", asks again through the system
                        // prompt when a rationale is allowed. Otherwise the system prompt can no
                        // longer be shown, so the user is sent to the app's system settings.
                        builder.setNegativeButton("ALLOW", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int whichButton) {
                                dialog.dismiss();
                                if (ActivityCompat.shouldShowRequestPermissionRationale(PhotoSlide.this,
                                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                    String[] getPermissions = PhotoSlideAdapter.getAccessRequestPermision(PhotoSlide.this);
                                    // A null array from the adapter means there is nothing to
                                    // request, and no prompt is shown.
                                    if (getPermissions != null) {
                                        ActivityCompat.requestPermissions(PhotoSlide.this, getPermissions, 0);
                                    }
                                } else {
                                    Util.redirectToAppSystemSettings(PhotoSlide.this);
                                }
                            }
                        });
                        dialog1 = builder.create();
                        dialog1.show();
                    }
                }
                break;
        }
    }
    /**
     * Shows a non-cancelable prompt before asking for storage access. "YES" takes the same
     * re-request or settings path as the denial dialog, with request code 0, so the result comes
     * back to onRequestPermissionsResult.
     */
    public void showPermissionDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setMessage("\nWe need access to External Storage to download and share image.");
        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.dismiss();
                if (ActivityCompat.shouldShowRequestPermissionRationale(PhotoSlide.this,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                    String[] getPermissions = PhotoSlideAdapter.getAccessRequestPermision(PhotoSlide.this);
                    if (getPermissions != null) {
                        ActivityCompat.requestPermissions(PhotoSlide.this, getPermissions, 0);
                    }
                } else {
                    Util.redirectToAppSystemSettings(PhotoSlide.this);
                }
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                // This only changes the builder's cancelable setting for any dialog built from it
                // later; the dialog already shown is not affected.
                builder.setCancelable(true);
            }

        });
        builder.show();

    }
}
