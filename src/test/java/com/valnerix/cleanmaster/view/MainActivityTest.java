/*
 * Launches the main screen with the guide done and all-files access refused, then walks its tiles
 * and drawer. Without access, the two storage tiles start the system's all-files permission page
 * for this package and leave main in front. Once access is granted, the same main instance sends
 * each tile in the table to its feature activity. The drawer, opened by the settings image, offers
 * privacy and terms pages in WebviewActivity and the rate dialog.
 */
package com.valnerix.cleanmaster.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.databinding.ActivityMainBinding;
import com.valnerix.cleanmaster.view.anim.AnimBatteryActivity;
import com.valnerix.cleanmaster.view.anim.AnimBoosterActivity;
import com.valnerix.cleanmaster.view.anim.AnimCPUActivity;
import com.valnerix.cleanmaster.view.anim.cl.AnimCleanActivity;
import com.valnerix.cleanmaster.view.anim.larqe.LargeFileActivity;
import com.valnerix.cleanmaster.view.v.AutoVActivity;
import com.valnerix.cleanmaster.view.web.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** Job 4: the main screen's tiles, the storage permission in front of two of them, and the drawer. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {

    @Test
    public void tilesOpenTheirFeaturesAndDrawerOffersLinksAndRate() throws Exception {
        Host host = new Host();
        host.guideDone();
        host.allFilesAccess(false).launch().settle();
        MainActivity main = host.current(MainActivity.class);
        // The binding field gives direct access to the tiles, so the loops below click views
        // without looking up ids.
        ActivityMainBinding b = main.binding;
        // VPNFlag came from the otua defaults at start, which switch the VPN on.
        assertEquals(View.VISIBLE, b.rVPN.getVisibility());

        // Without all-files access both storage tiles send the user to the settings page.
        for (View tile : new View[] {b.rClean, b.rFile}) {
            host.click(tile);
            // getNextStartedActivityForResult returns the request wrapper; its intent carries the
            // settings action and a package: URI naming this app.
            Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
            assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, asked.getAction());
            assertEquals("package:" + main.getPackageName(), asked.getDataString());
        }
        assertSame(main, host.current());

        // Access is checked at click time, since the same main instance now opens the storage
        // features instead of the settings page.
        host.allFilesAccess(true);
        // Pairs each view with the activity it must start; rVPN and imgClean both lead to
        // AutoVActivity.
        Object[][] tiles = {{b.rClean, AnimCleanActivity.class}, {b.rFile, LargeFileActivity.class},
                {b.rBoost, AnimBoosterActivity.class}, {b.rCPU, AnimCPUActivity.class},
                {b.rBatter, AnimBatteryActivity.class}, {b.rVPN, AutoVActivity.class},
                {b.imgClean, AutoVActivity.class}};
        for (Object[] tile : tiles) {
            // performClick returns true only when a click listener is set, so this also proves
            // each view is wired.
            assertTrue(((View) tile[0]).performClick());
            assertEquals(((Class<?>) tile[1]).getName(),
                    shadowOf(host.app).getNextStartedActivity().getComponent().getClassName());
        }

        host.click(b.imgSetting);
        // Drawing a frame moves the drawer in, as the device's display would.
        host.screenshot("main_drawer");
        assertTrue(b.drawerLayout.isDrawerVisible(Gravity.START));
        for (View link : new View[] {b.tPrivacy, b.tTerms}) {
            assertTrue(link.performClick());
            Intent web = shadowOf(host.app).getNextStartedActivity();
            assertEquals(WebviewActivity.class.getName(), web.getComponent().getClassName());
            // The path extra carries the page's address, and the test requires an https one.
            assertTrue(web.getStringExtra("path").startsWith("https://"));
        }
        host.click(b.tRate);
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // textNow is the rate-now button, so finding it identifies this dialog as the rate dialog.
        assertNotNull(rate.findViewById(R.id.textNow));
    }
}
