/*
 * Builds a home page block that shows two photo albums side by side from one serialized
 * HomePageActivity.Pair. newInstance stores the pair in the arguments and keeps the application
 * context statically; onCreate reads the pair back and takes the hosting HomePageActivity.
 * onCreateView loads both cover images at a size derived from the screen width, sets both titles,
 * and copies each album's entry id, channel name and title into fields that the two image click
 * listeners read later. Each tap opens PhotoGrid for its album when the network is up, closes the
 * navigation drawer instead if it is open, and otherwise shows a toast.
 */
package in.lormeren.android.tamilapp.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.photos.activity.PhotoGrid;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

public class PhotosFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Holds firstElement and secondElement. Both are dereferenced whenever the pair is non-null,
     * so each must be set.
     */
    HomePageActivity.Pair pairSynopsis;
    ImageLoader mImageLoader;
    /**
     * Set in onCreate only when arguments exist, which newInstance ensures. The image loader
     * lookup and both click listeners depend on it.
     */
    HomePageActivity parentReference;
    private int mParam1;
    private String mParam2;
    DisplayMetrics displayMetrics;
    /**
     * These six fields are filled in onCreateView from the pair and read by the click listeners.
     * They stay null when the pair is null, so a tap then passes null extras.
     */
    String entryId1;
    String entryId2;
    String channelName1;
    String channelName2;
    String title1;
    String title2;
    static Context mContext;

    /**
     * The pair is stored in the arguments Bundle, so a fragment the system recreates still shows
     * both albums and opens them.
     */
    public static PhotosFragment newInstance(int sectionNumber, String url, HomePageActivity.Pair pairSynopsis, Context mContext) {
        PhotosFragment fragment = new PhotosFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, sectionNumber);
        args.putString(ARG_PARAM2, url);
        args.putSerializable(ARG_PARAM3, pairSynopsis);
        fragment.setArguments(args);
        PhotosFragment.mContext = mContext.getApplicationContext();
        return fragment;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        getActivity().getSharedPreferences(
                "SomeSharedPreferenceKey", Context.MODE_PRIVATE);
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();    // Always call the superclass method first
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    public PhotosFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getInt(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
            pairSynopsis = (HomePageActivity.Pair) getArguments().getSerializable(ARG_PARAM3);
            parentReference = (HomePageActivity) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_photos_block, container, false);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout1);
        LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.linear_layout2);

        NetworkImageView imageView1 = (NetworkImageView) rootView.findViewById(R.id.image_photos);
        NetworkImageView imageView2 = (NetworkImageView) rootView.findViewById(R.id.image_photos2);
        mImageLoader = NetworkImageViewRequest.getInstance(parentReference).getImageLoader();
        TextView tv_desc = (TextView) rootView.findViewById(R.id.tv_photos_desc);
        TextView tv_desc2 = (TextView) rootView.findViewById(R.id.tv_photos2_desc);
        // Both images share one LayoutParams with zero width and weight 1. Inside a horizontal
        // LinearLayout parent, each therefore takes an equal share of the free width.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        imageView1.setLayoutParams(lp);
        imageView2.setLayoutParams(lp);
        //getting language from shared preferences
        Integer.parseInt(SharedPrefUtil.getLanguage(getActivity()));

        if (pairSynopsis != null) {
            String url1 = pairSynopsis.firstElement.getEntryImgURL();
            String url2 = pairSynopsis.secondElement.getEntryImgURL();
            displayMetrics = getActivity().getResources().getDisplayMetrics();
            // Converts pixels to density-independent units, truncating. For example, 1080 px at
            // density 3.0 gives 360, and 1080 px at 2.625 gives 411.
            int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            String width = screenWidth + "x250";
            // Rewrites the size in the URL: on a 360 dp screen, text 120x80 becomes 360x250 and
            // size=small becomes size=big. URLs without those texts load as they came, and null
            // stays null.
            url1 = url1 == null ? null : url1.replace("120x80", width).replace("size=small", "size=big");
            url2 = url2 == null ? null : url2.replace("120x80", width).replace("size=small", "size=big");
            entryId1 = pairSynopsis.firstElement.getEntryId();
            entryId2 = pairSynopsis.secondElement.getEntryId();
            channelName1 = pairSynopsis.firstElement.getChannelName();
            channelName2 = pairSynopsis.secondElement.getChannelName();
            title1 = pairSynopsis.firstElement.getEntryTitle();
            title2 = pairSynopsis.secondElement.getEntryTitle();
            Log.v("URLS", String.valueOf(url1));
            Log.v("URLS", String.valueOf(url2));
            // The first title is set before the image loading, and the second after its try block.
            // Both titles are therefore shown even if loading throws.
            tv_desc.setText(Html.fromHtml(pairSynopsis.firstElement.getEntryTitle()));

            // Both images load inside one try, so an exception while handling the first URL also
            // leaves the second image unloaded.
            try {
                if (!url1.equalsIgnoreCase("")) {
                    if (url1 != null && url1.length() > 0) {
                        Log.w("DEBUG", "PHOTO FRAGMENT***" + url1);
                        imageView1.setImageUrl(url1, mImageLoader);
                    }
                }
                if (!url2.equalsIgnoreCase("")) {
                    if (url2 != null && url2.length() > 0) {
                        imageView2.setImageUrl(url2, mImageLoader);
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            tv_desc2.setText(Html.fromHtml(pairSynopsis.secondElement.getEntryTitle()));
        }

        // Unlike the article tiles, the network check comes first here. Offline, the toast shows
        // even while the drawer is open, and the drawer is closed only when the network is up.
        imageView1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isNetworkAvailable(getActivity())) {
                    if (parentReference.drawerLayout.isDrawerOpen(parentReference.linear_navigation_container)) {
                        parentReference.drawerLayout.closeDrawer(parentReference.linear_navigation_container);
                    } else {
                        // Opens the album grid for this entry. The entry id goes in as albumId,
                        // the actions extra is FetchAlbumPhotos, and channelEngName and
                        // ChannelNameGA are both fixed to photos.
                        Intent intent = new Intent(getActivity(), PhotoGrid.class);
                        // CLEAR_TOP finishes any activities above an existing PhotoGrid in the
                        // task rather than stacking another grid.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("channelName", channelName1);
                        intent.putExtra("channelEngName", "photos");
                        intent.putExtra("parentChannel", "");
                        intent.putExtra("ChannelNameGA", "photos");
                        intent.putExtra("albumId", entryId1);
                        intent.putExtra("albumtitle", title1);
                        intent.putExtra("actions", "FetchAlbumPhotos");
                        startActivity(intent);
                    }
                } else {
                    Util.showToast(getActivity(), "Network disconnected or slow, please try again later");
                }
            }
        });

        // Same as the first listener, but with the second album's channel name, entry id and
        // title.
        imageView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isNetworkAvailable(getActivity())) {
                    if (parentReference.drawerLayout.isDrawerOpen(parentReference.linear_navigation_container)) {
                        parentReference.drawerLayout.closeDrawer(parentReference.linear_navigation_container);
                    } else {
                        Intent intent = new Intent(getActivity(), PhotoGrid.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("channelName", channelName2);
                        intent.putExtra("channelEngName", "photos");
                        intent.putExtra("parentChannel", "");
                        intent.putExtra("ChannelNameGA", "photos");
                        intent.putExtra("albumId", entryId2);
                        intent.putExtra("albumtitle", title2);
                        intent.putExtra("actions", "FetchAlbumPhotos");
                        startActivity(intent);
                    }
                } else {
                    Util.showToast(getActivity(), "Network disconnected or slow, please try again later");
                }
            }
        });
        return rootView;
    }
}
