/*
 * Checks the app's state after launch, once the guide's first screen is showing: the "AutoClean"
 * preferences hold the configured ad id and an ADOne count of 1, and a lookup of ADOne in the
 * shared ad map gives null.
 */
package com.valnerix.cleanmaster.view.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.app.MyAutoApp;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.view.open.guide.AutoG1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The opening screen stores the ad ids and shows the ADOne interstitial before moving on. */
@RunWith(RobolectricTestRunner.class)
public class OpenAppAdOneTest {

    @Test
    public void openingScreenStoresIdsAndShowsAdOne() {
        Host host = new Host().launch();
        host.settle();
        host.current(AutoG1Activity.class);
        SharedPreferences prefs = host.app.getSharedPreferences("AutoClean", 0);
        // The expected id is read from the app config's "vaule" entry rather than written as a
        // literal.
        assertEquals(MyAutoApp.getConfig().getString("vaule"), prefs.getString("AutoADID", ""));
        // The -1 default keeps an unwritten count from passing as 1.
        assertEquals(1, prefs.getInt("MaxADOneShow", -1));
        assertNull(AutoADMapSingle.getInstance().getAdMap().get("ADOne"));
    }
}
