/*
 * Builds the guide's last screen on its own and checks that Skip starts MainActivity and finishes
 * the guide screen.
 */
package com.valnerix.cleanmaster.view.open.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.valnerix.cleanmaster.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The guide's last screen: Skip leaves the guide for the main screen. */
@RunWith(RobolectricTestRunner.class)
public class AutoG3ActivityTest {

    @Test
    public void skipOpensMainAndClosesGuide() {
        AutoG3Activity g3 = Robolectric.buildActivity(AutoG3Activity.class).setup().get();
        View skip = g3.binding.textSkip;
        // performClick returns true only when a click listener is attached, so this also checks
        // that Skip is wired.
        assertTrue(skip.performClick());
        // getNextStartedActivity reads the intent Robolectric recorded from startActivity; no
        // activity is really launched.
        assertEquals(MainActivity.class.getName(), shadowOf(g3).getNextStartedActivity().getComponent().getClassName());
        assertTrue(g3.isFinishing());
    }
}
