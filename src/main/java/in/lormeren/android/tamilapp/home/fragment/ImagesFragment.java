/*
 * Builds one slide of the home page image slider from a single serialized synopsis. newInstance
 * packs the synopsis into the arguments and keeps the application context in a static field;
 * onCreate reads the synopsis back and takes the hosting HomePageActivity. onCreateView then sizes
 * the image from the device width, loads a wider rendition of the entry image through Volley and
 * sets the title. A tap first closes the navigation drawer if it is open. Otherwise it opens the
 * article in PagerActivity when the network is up or the article database has a table for the
 * channel, and shows a toast when neither holds.
 */
package in.lormeren.android.tamilapp.home.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public class ImagesFragment extends Fragment {
    // the fragment initialization parameters, e.g. ARG_ITEM_NUMBER
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private static final String ARG_PARAM3 = "param3";
    /**
     * Read back from the arguments in onCreate. It stays null when there are no arguments, and
     * then the view gets no image, title or click handler.
     */
    HomepageModel.Synopsis synopsis;
    /**
     * Static and set on every newInstance call, so all instances share it. It holds the
     * application context, which the width lookup, network check, article database and toast all
     * use.
     */
    static Context homePageContext;
    /**
     * Cast from getActivity in onCreate, so this fragment must be hosted by HomePageActivity. Its
     * drawer fields are read on every tap, and it is cleared in onDestroy.
     */
    HomePageActivity homePageActivity;
    /**
     * The synopsis goes into the arguments Bundle, so a fragment recreated through the empty
     * constructor still shows its image and title and opens its article.
     */
    public static ImagesFragment newInstance(int sectionNumber, String url, HomepageModel.Synopsis synopsis, Context homePageContext) {
        ImagesFragment fragment = new ImagesFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_PARAM1, sectionNumber);
        args.putString(ARG_PARAM2, url);
        args.putSerializable(ARG_PARAM3, synopsis);
        fragment.setArguments(args);
        ImagesFragment.homePageContext = homePageContext.getApplicationContext();
        return fragment;
    }

    public ImagesFragment() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            synopsis = (HomepageModel.Synopsis) getArguments().getSerializable(ARG_PARAM3);
        }
        homePageActivity = (HomePageActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(R.layout.fragment_image_slider, container, false);
        NetworkImageView imageView = (NetworkImageView) rootView.findViewById(R.id.image_slider_homepage);
        try {
            int width = SharedPrefUtil.getDeviceWIdth(homePageContext);
            // Keeps a 4:3 box, dividing before multiplying. A 1080 px width gives 1080/4 = 270,
            // times 3 = 810 px, and a 1082 px width also gives 810.
            int height = ((width / 4) * 3);
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = height;
            imageView.setLayoutParams(layoutParams);
            final TextView simpleTextView = (TextView) rootView.findViewById(R.id.tv_description_image_slider);
            if (synopsis != null) {
                try {
                    String url=synopsis.getEntryImgURL();
                    if (url != null && url.length() > 0) {
                        ImageLoader imageLoader = NetworkImageViewRequest.getInstance(homePageActivity).getImageLoader();
                        // Swaps w=200 for w=500 to ask for a wider rendition. A URL without that
                        // text loads unchanged, and a null or empty URL leaves the view without an
                        // image.
                        imageView.setImageUrl(url.replace("w=200","w=500"), imageLoader);
                    }
                } catch (Exception e) {
                    // A failure while loading the image is only printed, so the title and click
                    // handler below are still set.
                    e.printStackTrace();
                }
                simpleTextView.setText(Html.fromHtml(synopsis.getEntryTitle()));
                rootView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // With the drawer open a tap only closes it, and the article opens on a
                        // later tap.
                        if (homePageActivity.drawerLayout.isDrawerOpen(homePageActivity.linear_navigation_container)) {
                            homePageActivity.drawerLayout.closeDrawer(homePageActivity.linear_navigation_container);
                        } else {
                            boolean isNetAvailable = Util.isNetworkAvailable(homePageContext);
                            if (isNetAvailable) {
                                Intent intent = new Intent(homePageContext, PagerActivity.class);
                                // CLEAR_TOP finishes any activities above an existing
                                // PagerActivity in the task, so repeated taps do not stack
                                // readers.
                                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                // The offline branch below builds the same seven extras, so a key
                                // added or renamed here must be changed there too.
                                intent.putExtra("categoryName", synopsis.getChannelName());
                                intent.putExtra("channelEngName", synopsis.getChannelEngName());
                                intent.putExtra("entryId", synopsis.getEntryId());
                                intent.putExtra("channelId", synopsis.getChannelId());
                                intent.putExtra("actionFrom", "homepageArticles");
                                intent.putExtra("title", synopsis.getEntryTitle());
                                intent.putExtra("webUrl", synopsis.getEntryWebURL());
                                startActivity(intent);
                            } else {
                                // Offline, the reader starts only when ArticleDatabase has a table
                                // for this channel id. Otherwise a toast is shown and nothing
                                // opens.
                                boolean isTableExist = new ArticleDatabase(homePageContext).isTableExists(synopsis.getChannelId());
                                if (isTableExist) {
                                    Intent intent = new Intent(homePageContext, PagerActivity.class);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                    intent.putExtra("categoryName", synopsis.getChannelName());
                                    intent.putExtra("channelEngName", synopsis.getChannelEngName());
                                    intent.putExtra("entryId", synopsis.getEntryId());
                                    intent.putExtra("channelId", synopsis.getChannelId());
                                    intent.putExtra("actionFrom", "homepageArticles");
                                    intent.putExtra("title", synopsis.getEntryTitle());
                                    intent.putExtra("webUrl", synopsis.getEntryWebURL());
                                    startActivity(intent);
                                } else {
                                    Util.showToast(homePageContext, "Network disconnected or slow, please try again later");
                                }
                            }
                        }
                    }
                });
            }
        } catch (Exception e) {
            // Any failure while sizing or binding still returns the inflated view, possibly
            // without an image, title or click handling.
            e.printStackTrace();
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the activity reference so the destroyed fragment no longer holds
        // HomePageActivity.
        homePageActivity = null;
    }
}
