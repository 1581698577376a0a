/*
 * Sends broadcasts addressed to AutoBroadcast and reads the application's record of started
 * services to see whether MyKeepService was started.
 */
package com.valnerix.cleanmaster.service;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.valnerix.cleanmaster.service.loop.aa.MyKeepService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;

/** AutoBroadcast starts MyKeepService only for "f" = "2" and only when it is not running. */
@RunWith(RobolectricTestRunner.class)
public class AutoBroadcastTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void clear() {
        // Empties the record of started services so getNextStartedService sees only what this
        // test's broadcasts start.
        shadowOf(app).clearStartedServices();
    }

    private void send(Intent intent) {
        // setClass addresses the receiver directly; idling the main looper then runs the queued
        // delivery before anything is checked.
        app.sendBroadcast(intent.setClass(app, AutoBroadcast.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startsNothingWithoutF2OrForOtherActions() {
        send(new Intent("myAutoCleanIsBroadcast"));
        send(new Intent("myAutoCleanIsBroadcast").putExtra("f", "1"));
        // The right extra on a different action must start nothing either.
        send(new Intent("otherAction").putExtra("f", "2"));
        assertNull(shadowOf(app).getNextStartedService());
    }

    @Test
    public void keepServiceNotStartedTwice() {
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, MyKeepService.class);
        // ActivityManager now reports MyKeepService as running, which must stop the receiver from
        // starting it again even for "f" = "2".
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE))
                .setServices(Collections.singletonList(running));
        send(new Intent("myAutoCleanIsBroadcast").putExtra("f", "2"));
        assertNull(shadowOf(app).getNextStartedService());
    }
}
