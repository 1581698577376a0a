/*
 * Calls AdsManager directly against the shared "AutoClean" counters and the process-wide ad map.
 * Each test either clears the state it depends on or first calls isLoadMaxAD, which resets the
 * counters to zero when the stored day is not today. In these checks isLoadMaxAD returns true when
 * the position must not load.
 */
package com.valnerix.cleanmaster.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import com.brileTra.bean.AutoADBean;
import com.brileTra.bean.AutoADMapBean;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.ban.SPAutoSingle;
import com.valnerix.cleanmaster.utils.AutoUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** AdsManager's rules: cache age, daily caps, day reset, one load at a time per position. */
@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * The same preferences wrapper that AdsManager reads, so puts made here change its decisions
     * at once.
     */
    private final SPAutoSingle sp = SPAutoSingle.getInstance(context);

    @Test
    public void cachedAdLastsUnder50Minutes() {
        // The map is a singleton that outlives single tests, so entries left by other tests are
        // removed first.
        AutoADMapSingle.getInstance().getAdMap().clear();
        long now = System.currentTimeMillis();
        AutoADMapBean ad = new AutoADMapBean();
        AutoADMapSingle.getInstance().getAdMap().put("ADOne", ad);
        // Cached 49 min 50 s ago: under 50 minutes, so the same object comes back.
        ad.setCacheTime(now - 50 * 60_000L + 10_000);
        assertSame(ad, AdsManager.getCachedAD(context, "ADOne"));
        // At exactly 50 minutes the ad counts as expired, so the limit is strictly below 50
        // minutes.
        ad.setCacheTime(now - 50 * 60_000L);
        assertNull(AdsManager.getCachedAD(context, "ADOne"));
        assertNull(AdsManager.getCachedAD(context, "ADNaMain"));
    }

    @Test
    public void newDayResetsEveryCounterAndAllowsLoading() {
        sp.putS("MaxADToDay", "2000-01-01");
        sp.putI("MaxADAllShow", 50);
        sp.putI("MaxADInFuncClick", 4);
        // A stored day of 2000-01-01 makes this call reset every counter, including those of other
        // positions; with all counters at 0 loading is allowed.
        assertFalse(AdsManager.isLoadMaxAD(context, "ADInFunc"));
        assertEquals(AutoUtils.getToday(), sp.getS("MaxADToDay"));
        assertEquals(0, sp.getI("MaxADAllShow"));
        assertEquals(0, sp.getI("MaxADInFuncClick"));
        // Shows and clicks count for the position and overall.
        AdsManager.addADMaxData(context, "ADInFunc", 1);
        // Type 1 counts a show and type 2 counts a click, as the four counts that follow show.
        AdsManager.addADMaxData(context, "ADInFunc", 2);
        assertEquals(1, sp.getI("MaxADInFuncShow"));
        assertEquals(1, sp.getI("MaxADInFuncClick"));
        assertEquals(1, sp.getI("MaxADAllShow"));
        assertEquals(1, sp.getI("MaxADAllClick"));
    }

    @Test
    public void eachPositionStopsAtItsShowAndClickCaps() {
        // The stored day becomes today, so the counters set in the loop are not wiped by a day
        // reset.
        AdsManager.isLoadMaxAD(context, "ADOne");  // today's counters start at 0
        String[] positions = {"ADOne", "ADNaMain", "ADBaScan", "ADNaVMain", "ADInFunc", "ADNaFunc"};
        // Each pair is {show cap, click cap}; both interstitial-style positions allow 15 shows and
        // 4 clicks.
        int[][] caps = {{10, 2}, {10, 2}, {10, 2}, {10, 2}, {15, 4}, {15, 4}};
        for (int p = 0; p < positions.length; p++) {
            String pos = positions[p];
            String[] keys = {"Max" + pos + "Show", "Max" + pos + "Click"};
            for (int k = 0; k < 2; k++) {
                sp.putI(keys[k], caps[p][k] - 1);
                assertFalse(pos + " " + keys[k], AdsManager.isLoadMaxAD(context, pos));
                sp.putI(keys[k], caps[p][k]);
                // One below the cap still loads; reaching the cap stops loading.
                assertTrue(pos + " " + keys[k], AdsManager.isLoadMaxAD(context, pos));
                // Clearing the counter afterwards means each check sees only one counter at its
                // cap.
                sp.putI(keys[k], 0);
            }
        }
    }

    @Test
    public void overallCapsStopEveryPosition() {
        AdsManager.isLoadMaxAD(context, "ADOne");
        sp.putI("MaxADAllShow", 49);
        assertFalse(AdsManager.isLoadMaxAD(context, "ADNaFunc"));
        sp.putI("MaxADAllShow", 50);
        // 50 overall shows stop every position, even one the caps table does not name.
        assertTrue(AdsManager.isLoadMaxAD(context, "ADNaFunc"));
        assertTrue(AdsManager.isLoadMaxAD(context, "other"));
        sp.putI("MaxADAllShow", 0);
        sp.putI("MaxADAllClick", 10);
        // Overall clicks stop loading at 10.
        assertTrue(AdsManager.isLoadMaxAD(context, "ADOne"));
    }

    @Test
    public void onePositionLoadsOneAdAtATime() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag is set before the load completes, so the second call, made while it is set, is
        // ignored; the cached headline proves that "first" was the id loaded.
        AdsManager.loadAD(activity, "ADNaMain", "ADType_NA", Arrays.asList("first"));
        assertTrue(AutoADBean.ADNaMainFlag);
        AdsManager.loadAD(activity, "ADNaMain", "ADType_NA", Arrays.asList("second"));
        // Idling the main looper delivers the load callbacks, which clear the flag.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AutoADBean.ADNaMainFlag);
        assertEquals("Ad first", AdsManager.getCachedAD(activity, "ADNaMain").getNativeAd().getHeadline());
        // When every id fails, the flag is cleared so a later request can load.
        AdsManager.loadAD(activity, "ADInFunc", "ADType_CP", Arrays.asList("", " "));
        assertTrue(AutoADBean.ADInFuncFlag);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(AutoADBean.ADInFuncFlag);
        assertNull(AdsManager.getCachedAD(activity, "ADInFunc"));
    }
}
