/*
 * Builds a home page block for two videos from one serialized HomePageActivity.Pair. onCreate
 * reads the pair from the arguments, takes the hosting HomePageActivity and records both entry
 * ids. onCreateView sets the titles, loads both thumbnails through Volley at a width-based size,
 * records both channel names and binds one shared click listener to the two tiles. The listener
 * tells the tiles apart by comparing the clicked view with the first layout, and builds the reader
 * intent from those stored fields plus the matching synopsis.
 */
package in.lormeren.android.tamilapp.home.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.NetworkImageView;

import in.lormeren.android.tamilapp.Database.dbhelper.ArticleDatabase;
import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.articlereader.activity.PagerActivity;
import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.home.model.HomepageModel;
import in.lormeren.android.tamilapp.util.NetworkImageViewRequest;
import in.lormeren.android.tamilapp.util.SharedPrefUtil;
import in.lormeren.android.tamilapp.util.Util;

/**
 * Home page block showing thumbnails and titles for two videos from one Pair of synopses. Tapping
 * either tile opens that video's article in the reader.
 */
public class VideoBlockFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    DisplayMetrics displayMetrics;
    /**
     * Both elements are dereferenced in onCreate and onCreateView whenever the pair is non-null.
     */
    HomePageActivity.Pair pairSynopsis;
    ImageLoader mImageLoader;
    private int mParam1;
    private String mParam2;
    /**
     * Entry ids come from onCreate and channel names from onCreateView, and the click listener
     * reads all four.
     */
    String entryID1, entryID2, channelName1, channelName2;
    /**
     * Cast from getActivity in onCreate when arguments exist. The listener reads its drawer fields
     * on every tap, so the fragment must be hosted by HomePageActivity.
     */
    private HomePageActivity parentReference;

    /**
     * Unlike the other home page fragments, this one takes no context. The pair goes into the
     * arguments Bundle, so a recreated fragment still shows its titles and thumbnails.
     */
    public static VideoBlockFragment newInstance(int sectionNumber, String url, HomePageActivity.Pair pairSynopsis) {
        VideoBlockFragment fragment = new VideoBlockFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, sectionNumber);
        args.putString(ARG_PARAM2, url);
        args.putSerializable(ARG_PARAM3, pairSynopsis);
        fragment.setArguments(args);
        return fragment;
    }

    public VideoBlockFragment() {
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
            if (pairSynopsis != null) {
                entryID1 = pairSynopsis.firstElement.getEntryId();
                entryID2 = pairSynopsis.secondElement.getEntryId();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_videos_block, container, false);
        LinearLayout linearLayout = (LinearLayout) rootView.findViewById(R.id.linear_layout1);
        LinearLayout linearLayout2 = (LinearLayout) rootView.findViewById(R.id.linear_layout2);

        NetworkImageView imageView1 = (NetworkImageView) rootView.findViewById(R.id.image_videos1_homepage);
        NetworkImageView imageView2 = (NetworkImageView) rootView.findViewById(R.id.image_videos2_homepage);
        mImageLoader = NetworkImageViewRequest.getInstance(parentReference).getImageLoader();
        TextView tv_desc = (TextView) rootView.findViewById(R.id.tv_videos1_desc);
        TextView tv_desc2 = (TextView) rootView.findViewById(R.id.tv_videos2_desc);

        if (pairSynopsis != null) {
            // Titles are set as plain text here, without the Html.fromHtml pass the other home
            // page fragments apply.
            tv_desc.setText(pairSynopsis.firstElement.getEntryTitle());
            tv_desc2.setText(pairSynopsis.secondElement.getEntryTitle());
            String url1 = pairSynopsis.firstElement.getEntryImgURL();
            String url2 = pairSynopsis.secondElement.getEntryImgURL();
            channelName1 = pairSynopsis.firstElement.getChannelName();
            channelName2 = pairSynopsis.secondElement.getChannelName();

            //change the size of thumbnail based on device width
            displayMetrics = getActivity().getResources().getDisplayMetrics();
            int screenWidth = (int) (displayMetrics.widthPixels / displayMetrics.density);
            String width = screenWidth + "x250";
            // The replacements run in order. On a 360 dp screen, 120x80 becomes 360x250, then
            // 142x82x100 becomes 360x250x100, then size=small becomes size=big. A null URL stays
            // null and is skipped below.
            url1 = url1 == null ? null : url1.replace("120x80", width).replace("142x82x100", width + "x100").replace("size=small", "size=big");
            url2 = url2 == null ? null : url2.replace("120x80", width).replace("142x82x100", width + "x100").replace("size=small", "size=big");
            //getting language from shared preferences
            Integer.parseInt(SharedPrefUtil.getLanguage(getActivity()));
            try {
                // Each URL is checked on its own, so an empty first URL still lets the second
                // thumbnail load.
                if (url1 != null && url1.length() > 0) {
                    imageView1.setImageUrl(url1, mImageLoader);
                }

                if (url2 != null && url2.length() > 0) {
                    imageView2.setImageUrl(url2, mImageLoader);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // As on the slider's slides: an open drawer is only closed; offline, the article opens
            // only when its channel's articles are stored, otherwise a toast is shown.
            View.OnClickListener openArticle = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is set on just these two layouts, so any view other than
                    // linearLayout is the second tile and picks the second synopsis.
                    boolean first = view == linearLayout;
                    HomepageModel.Synopsis synopsis = first ? pairSynopsis.firstElement : pairSynopsis.secondElement;
                    // The drawer check comes first. In the next branch the || short-circuits, so
                    // the article database is opened only when the network check fails.
                    if (parentReference.drawerLayout.isDrawerOpen(parentReference.linear_navigation_container)) {
                        parentReference.drawerLayout.closeDrawer(parentReference.linear_navigation_container);
                    } else if (Util.isNetworkAvailable(getActivity()) || new ArticleDatabase(getActivity()).isTableExists(synopsis.getChannelId())) {
                        Intent intent = new Intent(getActivity(), PagerActivity.class);
                        // CLEAR_TOP finishes any activities above an existing PagerActivity in the
                        // task, so repeated taps do not stack readers.
                        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // Category name and entry id come from the fields stored earlier; the
                        // other extras come straight from the chosen synopsis.
                        intent.putExtra("categoryName", first ? channelName1 : channelName2);
                        intent.putExtra("channelEngName", synopsis.getChannelEngName());
                        intent.putExtra("entryId", first ? entryID1 : entryID2);
                        intent.putExtra("channelId", synopsis.getChannelId());
                        intent.putExtra("actionFrom", "homepageArticles");
                        intent.putExtra("title", synopsis.getEntryTitle());
                        intent.putExtra("webUrl", synopsis.getEntryWebURL());
                        startActivity(intent);
                    } else {
                        Util.showToast(getActivity(), "Network disconnected or slow, please try again later");
                    }
                }
            };
            // The listeners go on the tile layouts, not the images, so a tap anywhere in a tile
            // opens its article. With a null pair, no listener is set here.
            linearLayout.setOnClickListener(openArticle);
            linearLayout2.setOnClickListener(openArticle);
        }

        return rootView;
    }
}
