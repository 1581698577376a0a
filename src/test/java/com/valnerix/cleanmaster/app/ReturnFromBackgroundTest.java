package com.valnerix.cleanmaster.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** After the guide, the start leads to the main screen; coming back from the background shows the opening screen again. */
@RunWith(RobolectricTestRunner.class)
public class ReturnFromBackgroundTest {

    @Test
    public void laterStartsOpenMainAndReturningShowsOpeningScreen() {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        host.current(MainActivity.class);

        host.passed.clear();
        host.leaveAndReturn();
        assertEquals("OpenOneActivity", host.passed.get(0));
        assertTrue(host.passed.contains("OpenAppActivity"));
        host.current(MainActivity.class);
    }
}
