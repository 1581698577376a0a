/*
 * Seeds today's ad counters in the "AutoClean" preferences so the main native ad is one show short
 * of its cap, launches the app to the main screen, and clicks that ad. It then checks that the
 * show and the click were added both to the position's counters and to the overall ones. Finally
 * it opens and leaves another screen, so the main screen comes back with the position at its cap;
 * there the card must stay hidden, with nothing cached and no load under way.
 */
package com.valnerix.cleanmaster.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.SharedPreferences;
import android.view.View;

import com.brileTra.bean.AutoADBean;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.utils.AutoUtils;
import com.valnerix.cleanmaster.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The main screen's native ad counts its show and click for today and stops loading at its cap. */
@RunWith(RobolectricTestRunner.class)
public class AdCapFlowTest {

    @Test
    public void showAndClickAreCountedAndTheCapStopsLoading() {
        Host host = new Host();
        SharedPreferences prefs = host.app.getSharedPreferences("AutoClean", 0);
        // Earlier today: 9 of ADNaMain's 10 shows, 20 shows overall.
        prefs.edit().putBoolean("SP_First_Clean", true).putString("MaxADToDay", AutoUtils.getToday())
                .putInt("MaxADAllShow", 20).putInt("MaxADAllClick", 0).putInt("MaxADNaMainShow", 9)
                .putInt("MaxADNaMainClick", 0).putInt("MaxADOneShow", 0).putInt("MaxADOneClick", 0).commit();
        // settle lets the start run until a screen stays and returns it.
        MainActivity main = (MainActivity) host.launch().settle();
        View card = main.findViewById(R.id.cardView);
        assertEquals(View.VISIBLE, card.getVisibility());
        // Clicking the ad's title counts as the click; the hidden card checked next is its visible
        // effect.
        host.click(main.findViewById(R.id.frameLayout).findViewById(R.id.textTitle));
        assertEquals(View.GONE, card.getVisibility());
        // The 9 seeded shows plus this one reach ADNaMain's show cap of 10.
        assertEquals(10, prefs.getInt("MaxADNaMainShow", -1));
        assertEquals(1, prefs.getInt("MaxADNaMainClick", -1));
        assertEquals(22, prefs.getInt("MaxADAllShow", -1));  // ADOne's interstitial and this ad
        assertEquals(1, prefs.getInt("MaxADAllClick", -1));

        // Back on the main screen, the capped position loads nothing.
        host.click(R.id.tPrivacy);
        // Leaving the privacy screen brings MainActivity back to the front, where it asks again
        // whether the position may load.
        host.back();
        host.current(MainActivity.class);
        assertEquals(View.GONE, card.getVisibility());
        // An empty cache slot together with a cleared loading flag shows the load was refused, not
        // merely unfinished.
        assertNull(AutoADMapSingle.getInstance().getAdMap().get("ADNaMain"));
        assertFalse(AutoADBean.ADNaMainFlag);
    }
}
