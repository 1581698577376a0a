/*
 * Starts a fresh app with native graphics, runs it until a screen stays, and prints the path it
 * took and a screenshot location. It checks that a first run opens OpenOneActivity first, passes
 * OpenAppActivity and ends on the first guide screen.
 */
package com.valnerix.cleanmaster.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.view.open.guide.AutoG1Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start as a user sees it; also the README's start command, which prints the screens
 * passed and saves target/start.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStartTest {

    @Test
    public void firstRunGoesFromOpeningScreenToGuide() throws Exception {
        Host host = new Host().launch();
        Activity screen = host.settle();
        System.out.println("Screens: " + String.join(" -> ", host.passed));
        System.out.println("Screenshot: " + host.screenshot("start").getAbsolutePath());
        assertEquals("OpenOneActivity", host.passed.get(0));
        assertTrue(host.passed.contains("OpenAppActivity"));
        // Nothing marks the guide as done here, unlike the tests that call guideDone, so the start
        // ends on AutoG1Activity.
        assertTrue(screen instanceof AutoG1Activity);
    }
}
