/*
 * Turns app notifications off through the NotificationManager shadow. It checks that launch shows
 * no dialog, but that returning to main from a boost result shows one. OK on that dialog starts
 * this package's notification settings page and dismisses the dialog. After a second boost result
 * on the same day, the latest dialog is still the same object, so no new one was built.
 */
package com.valnerix.cleanmaster.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * With notifications off, the main screen asks for them once a day, after a result screen:
 * OK opens the app's notification settings.
 */
@RunWith(RobolectricTestRunner.class)
// Native graphics: the "complete" animation (Lottie) before the result screen ends only then.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class NotificationDialogTest {

    @Test
    public void askedOnceADayAfterAResult() {
        Host host = new Host();
        host.guideDone();
        shadowOf((NotificationManager) host.app.getSystemService(Context.NOTIFICATION_SERVICE))
                .setNotificationsEnabled(false);
        host.launch().settle();
        // No result screen has been seen yet, so launch alone must not ask.
        assertNull(ShadowDialog.getLatestDialog());

        host.click(R.id.rBoost);
        // The boost spin and its complete animation take simulated time; the long settle lets them
        // reach the result screen.
        host.settle(12000, 60000);
        host.current(AnimComputerActivity.class);
        host.back();
        host.current(MainActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.buttonOK).performClick();
        Intent settings = shadowOf(host.app).getNextStartedActivity();
        assertEquals("android.settings.APP_NOTIFICATION_SETTINGS", settings.getAction());
        assertEquals(host.app.getPackageName(), settings.getStringExtra("android.provider.extra.APP_PACKAGE"));
        assertFalse(dialog.isShowing());

        host.click(R.id.rBoost);
        host.settle(12000, 60000);
        host.current(AnimComputerActivity.class);
        host.back();
        host.current(MainActivity.class);
        // The same object as before means the second return to main created no dialog.
        assertSame(dialog, ShadowDialog.getLatestDialog());
    }
}
