/*
 * Launches the app past the guide to the main screen, takes the first service it started, and runs
 * that service as AutoMyService to get its foreground notification. It then builds the
 * notification's custom view and clicks each of the four tiles, recording which screens each click
 * passes through.
 */
package com.valnerix.cleanmaster.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Intent;
import android.view.View;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The main screen starts AutoMyService; its ongoing notification's shortcuts open their features. */
@RunWith(RobolectricTestRunner.class)
public class AutoMyServiceTest {

    @Test
    public void notificationShortcutsOpenTheirScreens() {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        // The first service that the main screen started must be AutoMyService.
        Intent started = shadowOf(host.app).getNextStartedService();
        assertEquals(AutoMyService.class.getName(), started.getComponent().getClassName());
        // Robolectric only records a start request, so the service is built and started here from
        // the recorded intent.
        AutoMyService service = Robolectric.buildService(AutoMyService.class, started).create().startCommand(0, 0).get();

        Notification notification = shadowOf(service).getLastForegroundNotification();
        assertTrue((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // apply builds real views from the RemoteViews so that each tile's click can be fired.
        View views = notification.contentView.apply(host.app, null);
        int[] tiles = {R.id.rClean, R.id.rBoost, R.id.rCPU, R.id.rBattery};
        String[] screens = {"AnimCleanActivity", "AnimBoosterActivity", "AnimCPUActivity", "AnimBatteryActivity"};
        for (int i = 0; i < tiles.length; i++) {
            views.findViewById(tiles[i]).performClick();
            // from marks where this click's screens begin in the running list of screens passed.
            int from = host.passed.size();
            host.settle();
            List<String> opened = host.passed.subList(from, host.passed.size());
            // Each shortcut first passes through OpenOneActivity and then opens its feature
            // screen; screens[i] labels any failure.
            assertEquals(screens[i], "OpenOneActivity", opened.get(0));
            assertEquals(screens[i], opened.get(1));
        }
    }
}
