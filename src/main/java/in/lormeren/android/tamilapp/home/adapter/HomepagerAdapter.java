/*
 * Supplies the pages of the home image slider to a ViewPager, one ImagesFragment per entry of the
 * static HomePageActivity.latestSynopsis list. Only the source imageSlider, in any letter case,
 * produces pages. Any other source gives a count of zero.
 */
package in.lormeren.android.tamilapp.home.adapter;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import in.lormeren.android.tamilapp.home.activity.HomePageActivity;
import in.lormeren.android.tamilapp.home.fragment.ImagesFragment;

public class HomepagerAdapter extends FragmentStatePagerAdapter {
    String comingFrom;
    Context mContext;
    public HomepagerAdapter(FragmentManager fm, String source, Context context) {
        super(fm);
        comingFrom = source;
        mContext = context;
    }

    @Override
    public int getCount() {
        int count = 0;
        if ("imageSlider".equalsIgnoreCase(comingFrom)) {
            // The count is read from the shared static list on each call. That list must already
            // exist, and getItem indexes the same list, so its size must match what the pager last
            // saw.
            count = HomePageActivity.latestSynopsis.size();
        }
        return count;
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = null;
        if ("imageSlider".equalsIgnoreCase(comingFrom)) {
            fragment = ImagesFragment.newInstance(position, "homepage", HomePageActivity.latestSynopsis.get(position), mContext);
        }
        return fragment;
    }
}
