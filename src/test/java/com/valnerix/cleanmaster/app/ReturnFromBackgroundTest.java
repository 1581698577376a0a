package com.valnerix.cleanmaster.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.open.OpenAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * After the guide, the start leads to the main screen, also when the opening screen is covered
 * part-way; coming back from the background shows the opening screen again.
 */
@RunWith(RobolectricTestRunner.class)
public class ReturnFromBackgroundTest {

    @Test
    public void laterStartsOpenMainAndReturningShowsOpeningScreen() {
        Host host = new Host();
        host.guideDone();
        // The progress follows the clock, and is covered part-way.
        ShadowChoreographer.setPaused(true);
        host.launch().settle(1000, 1000);
        host.current(OpenAppActivity.class);
        host.coverAndUncover();
        ShadowChoreographer.setPaused(false);
        host.settle();
        host.current(MainActivity.class);

        host.passed.clear();
        host.leaveAndReturn();
        assertEquals("OpenOneActivity", host.passed.get(0));
        assertTrue(host.passed.contains("OpenAppActivity"));
        host.current(MainActivity.class);
    }
}
