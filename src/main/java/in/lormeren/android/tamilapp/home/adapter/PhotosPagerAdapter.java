/*
 * Builds ViewPager pages for several home page sections from lists held statically on
 * HomePageActivity, chosen by the source string given at construction. The source 129 maps to
 * photosPair, 130 to videosPair, imageSlider to latestSynopsis, and Sports to liveScoreList.
 * getCount sizes the pager from the chosen list, and getItem builds a fragment from the element at
 * the same position. Any other source gives zero pages.
 */
package in.lormeren.android.tamilapp.home.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.android.volley.RequestQueue;

import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.home.fragment.ImagesFragment;
import in.lormeren.android.tamilapp.home.fragment.LiveScoreFragment;
import in.lormeren.android.tamilapp.home.fragment.PhotosFragment;
import in.lormeren.android.tamilapp.home.fragment.VideoBlockFragment;

public class PhotosPagerAdapter extends FragmentStatePagerAdapter {
    private int NUM_ITEMS = 4;
    String source;
    Context mContext;
    RequestQueue requestQueue;

    public PhotosPagerAdapter(FragmentManager fm, String src, Context context) {
        super(fm);
        source = src;
        mContext = context;
    }

    @Override
    public int getCount() {
        // Sports is the only branch that checks for null, giving zero pages when no live scores
        // are loaded. The other three lists must exist before the pager asks for its count.
        int count = 0;
        if ("129".equalsIgnoreCase(source))
            count = HomePageActivity.photosPair.size();
        else if ("130".equalsIgnoreCase(source))
            count = HomePageActivity.videosPair.size();
        else if ("imageSlider".equalsIgnoreCase(source))
            count = HomePageActivity.latestSynopsis.size();
        else if ("Sports".equalsIgnoreCase(source) && (HomePageActivity.liveScoreList != null && HomePageActivity.liveScoreList.size() > 0))
            count = HomePageActivity.liveScoreList.size();

        return count;
    }

    /**
     * Each branch must match the one in getCount, since position indexes the same list. Each
     * Sports page is built from the live score at its position, which is reached only
     * after getCount found the list non-empty.
     */
    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if ("129".equalsIgnoreCase(source))
            fragment = PhotosFragment.newInstance(position, source, HomePageActivity.photosPair.get(position), mContext);
        else if ("130".equalsIgnoreCase(source))
            fragment = VideoBlockFragment.newInstance(position, source, HomePageActivity.videosPair.get(position));
        else if ("imageSlider".equalsIgnoreCase(source))
            fragment = ImagesFragment.newInstance(position, "homepage", HomePageActivity.latestSynopsis.get(position), mContext);
        else if ("Sports".equalsIgnoreCase(source))
            fragment = LiveScoreFragment.newInstance("", "homepage", HomePageActivity.liveScoreList.get(position));

        return fragment;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // The title is only the index: position 2 gives Page 2.
        return "Page " + position;
    }
}
