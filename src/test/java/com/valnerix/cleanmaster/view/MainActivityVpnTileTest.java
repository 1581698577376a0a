/*
 * Stores VPNFlag as false through SPAutoSingle, then builds MainActivity directly with
 * Robolectric, bypassing Host and the launch path. It checks that the VPN tile is GONE while the
 * boost tile stays visible, so the flag hides that one tile alone. The flag is written before
 * setup, so it is already in place when the screen is created.
 */
package com.valnerix.cleanmaster.view;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.valnerix.cleanmaster.ban.SPAutoSingle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Without VPNFlag (no VPN in the otua setting) the main screen shows no VPN tile. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityVpnTileTest {

    @Test
    public void vpnTileHiddenWithoutVpnFlag() {
        SPAutoSingle.getInstance(RuntimeEnvironment.getApplication()).putB("VPNFlag", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(View.GONE, main.binding.rVPN.getVisibility());
        assertEquals(View.VISIBLE, main.binding.rBoost.getVisibility());
    }
}
