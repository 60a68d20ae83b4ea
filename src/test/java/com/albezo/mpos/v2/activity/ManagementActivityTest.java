/*
 * Checks that tapping a tab on the cash management screen switches its ViewPager page. The test
 * starts the app behind the licence check with no backend server, builds ManagementActivity, taps
 * the tab labelled Tip payout, and reads the pager's current page.
 */
package com.albezo.mpos.v2.activity;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.albezo.mpos.v2.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import start.Start;

/** Cash management: a tab tapped opens its page (tip payout). */
@RunWith(RobolectricTestRunner.class)
public class ManagementActivityTest {

    @Test
    public void aTappedTabOpensItsPage() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ScreensTestSupport.behindLicenceCheck(app);
        ManagementActivity screen = Robolectric.buildActivity(ManagementActivity.class).setup().get();
        ScreensTestSupport.settle();

        // The label is found by its text, and the test then walks up its parents to the first
        // clickable view, which is the tab itself.
        View tab = Start.find(screen.findViewById(R.id.managementTabs), "Tip payout");
        while (!tab.isClickable()) tab = (View) tab.getParent();
        tab.performClick();
        ScreensTestSupport.settle();

        // Index 3 means Tip payout is the fourth page.
        assertEquals(3, ((ViewPager) screen.findViewById(R.id.container)).getCurrentItem());
    }
}
