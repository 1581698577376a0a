/*
 * Launches the main screen, opens the VPN screen, connects after accepting the VPN consent and
 * waits for the result screen, reading each screen's native ad. The headline tells which ad unit
 * filled the card, and the media height tells the layout: none on main, 120 dp on the VPN screen
 * and 150 dp on the result. Each of the three show counters in the AutoClean preferences ends at
 * 1.
 */
package com.valnerix.cleanmaster.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.VpnHost;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;
import com.valnerix.cleanmaster.view.v.AutoVActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Main, VPN and result screens show their native ads, in layouts 1, 3 and 2. */
@RunWith(RobolectricTestRunner.class)
public class NativeAdsTest {

    /** The ad's headline; asserts the media view's height in dp (0: none, as in layout 1). */
    private static String ad(Activity screen, int mediaDp) {
        View card = screen.findViewById(R.id.frameLayout);
        View media = card.findViewById(R.id.mediaView);
        if (mediaDp == 0) {
            assertNull(media);
        } else {
            // Layout heights are whole pixels while dp times density may be fractional, so half a
            // pixel of slack is allowed; at density 1.5, 120 dp expects 180 px.
            assertEquals(mediaDp * screen.getResources().getDisplayMetrics().density,
                    media.getLayoutParams().height, 0.5);
        }
        return ((TextView) card.findViewById(R.id.textTitle)).getText().toString();
    }

    @Test
    public void mainVpnAndResultScreensShowTheirNativeAds() {
        Host host = new Host();
        SharedPreferences prefs = host.app.getSharedPreferences("AutoClean", 0);
        host.guideDone();
        host.launch().settle();
        assertEquals("Ad naMain-unit-1", ad(host.current(MainActivity.class), 0));
        VpnHost vpn = new VpnHost(host.app);
        host.click(R.id.rVPN);
        assertEquals("Ad naVmain-unit-1", ad(host.current(AutoVActivity.class), 120));
        host.click(R.id.buttonConn);
        // Accepting the consent lets the connect click go on to the result screen.
        vpn.acceptConsent(host.current());
        host.settle(8000, 60000);
        assertEquals("Ad naFunc-unit-1", ad(host.current(AnimComputerActivity.class), 150));
        assertEquals(1, prefs.getInt("MaxADNaMainShow", -1));
        assertEquals(1, prefs.getInt("MaxADNaVMainShow", -1));
        assertEquals(1, prefs.getInt("MaxADNaFuncShow", -1));
    }
}
