/*
 * Checks that ViewPagerAdapter in FIXTURE mode, fed a Gson-parsed ArticleModel with three
 * fixtures, lets the pager drop pages it no longer needs. Around item 2, the default offscreen
 * limit of one keeps only pages 1 and 2.
 */
package in.lormeren.android.tamilapp.categorylisting.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import in.lormeren.android.tamilapp.R;
import in.lormeren.android.tamilapp.categorylisting.model.ArticleModel;

@RunWith(RobolectricTestRunner.class)
public class ViewPagerAdapterTest {

    @Test
    public void swipingToTheThirdFixtureDropsTheFirstPage() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ViewPager pager = new ViewPager(activity);
        activity.setContentView(pager);
        ArticleModel model = new Gson().fromJson("{\"fixturesArray\":[{\"entryTitle\":\"First\"},"
                + "{\"entryTitle\":\"Second\"},{\"entryTitle\":\"Third\"}]}", ArticleModel.class);
        pager.setAdapter(new ViewPagerAdapter(activity, "FIXTURE", model));
        // Idling lets the pager lay out its first pages before the page changes.
        shadowOf(Looper.getMainLooper()).idle();

        // Two single-page steps move the pager from page 0 to page 2.
        pager.setCurrentItem(1);
        pager.setCurrentItem(2);
        shadowOf(Looper.getMainLooper()).idle();
        // Pages 1 and 2 stay; page 0 was taken out of the pager.
        assertEquals(2, pager.getChildCount());
        // Children stay in the order they were added: page 1, then page 2 once page 0 was removed.
        // So child 1 holds the third fixture.
        assertEquals("Third", ((TextView) pager.getChildAt(1).findViewById(R.id.fix_tittle)).getText().toString());
    }
}
