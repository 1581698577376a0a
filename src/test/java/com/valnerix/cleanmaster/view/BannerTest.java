/*
 * Grants all-files access and opens two screens from the main screen: the junk-clean list, reached
 * through the clean scan, and then the large-file screen. It checks that each screen shows a
 * banner AdView, and that the AutoClean preferences then count two banner shows under
 * MaxADBaScanShow.
 */
package com.valnerix.cleanmaster.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.view.anim.cl.AnimCleanCleanActivity;
import com.valnerix.cleanmaster.view.anim.larqe.LargeFileActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The clean list and the large-file screen show the ADBaScan banner. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    /**
     * A banner counts as shown when frameLayout is visible and holds the AdView as its first
     * child.
     */
    private static void assertBanner(Activity screen) {
        ViewGroup frame = screen.findViewById(R.id.frameLayout);
        assertEquals(View.VISIBLE, frame.getVisibility());
        assertTrue(frame.getChildAt(0) instanceof AdView);
    }

    @Test
    public void cleanListAndLargeFilesShowTheBanner() {
        Host host = new Host().allFilesAccess(true);
        host.guideDone();
        host.launch().settle();
        host.click(R.id.rClean);
        // The clean scan runs on the simulated clock before the list screen appears, so this
        // settle is much longer than the default.
        host.settle(8000, 60000);
        assertBanner(host.current(AnimCleanCleanActivity.class));
        host.back();
        host.click(R.id.rFile);
        assertBanner(host.current(LargeFileActivity.class));
        // The -1 default would show up if the counter had never been written; 2 matches the two
        // screens that showed the banner.
        assertEquals(2, host.app.getSharedPreferences("AutoClean", 0).getInt("MaxADBaScanShow", -1));
    }
}
