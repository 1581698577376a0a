/*
 * Drives the first-run guide from launch. The Terms link opens a "Terms of Service" page. The
 * start button sets SP_First_Clean and opens the scan, which ends on AutoG3Activity. Clean then
 * walks three animation screens to a "Junk Clean" result, and back from there reaches
 * MainActivity.
 */
package com.valnerix.cleanmaster.view.open.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;
import com.valnerix.cleanmaster.view.web.WebviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** Job 2: the first-run guide, from the app's start to the result of its cleaning run. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GuideTest {

    @Test
    public void guideLeadsThroughScanToCleaningAndResult() {
        Host host = new Host();
        host.launch().settle();
        AutoG1Activity g1 = host.current(AutoG1Activity.class);
        host.click(g1.binding.textTerms);
        assertEquals("Terms of Service", host.current(WebviewActivity.class).binding.textTitle.getText().toString());
        host.back();
        // Visiting the terms page leaves SP_First_Clean false; the start click below is what turns
        // it true.
        assertFalse(host.app.getSharedPreferences("AutoClean", 0).getBoolean("SP_First_Clean", false));

        // The 6 s scan follows the clock, and is covered part-way.
        ShadowChoreographer.setPaused(true);
        host.click(host.current(AutoG1Activity.class).binding.bStart);
        assertTrue(host.app.getSharedPreferences("AutoClean", 0).getBoolean("SP_First_Clean", false));
        host.current(AutoG2Activity.class);
        // Hiding and showing the app while the scan is part-way through must not stop it from
        // reaching AutoG3Activity.
        host.coverAndUncover();
        ShadowChoreographer.setPaused(false);
        host.settle();
        AutoG3Activity g3 = host.current(AutoG3Activity.class);
        // The expected form is a 1 or 2, a space, a dot and two or three digits, such as "1 .57";
        // only the form is checked, not a value.
        assertTrue(g3.binding.textCleanSize.getText().toString().matches("[12] \\.\\d{2,3}"));

        host.click(g3.binding.bClean);
        // Joins the recorded screen names that come after AutoG3Activity, so the three screens
        // must follow in exactly this order with nothing else started between them.
        String tail = String.join(",", host.passed.subList(host.passed.indexOf("AutoG3Activity") + 1, host.passed.size()));
        assertEquals("AnimCleanCleanCleanActivity,AnimGouActivity,AnimComputerActivity", tail);
        AnimComputerActivity result = host.current(AnimComputerActivity.class);
        assertEquals("Junk Clean", result.binding.textTitle.getText().toString());
        // No main screen was opened during the guide, so leaving the result opens one.
        host.back();
        host.current(MainActivity.class);
    }
}
