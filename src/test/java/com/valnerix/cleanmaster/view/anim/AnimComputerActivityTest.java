/*
 * Builds the result screen directly with Robolectric from an intent whose "f" extra names the
 * finished feature and whose "state" extra gives its outcome, then checks what the screen shows or
 * writes. A VPN result reports connected or disconnected and hides its own VPN tile. A result
 * writes today's date with "==1" under todayEventNotification unless the value already reads
 * "==2". The other tiles start their feature and finish the result.
 */
package com.valnerix.cleanmaster.view.anim;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.valnerix.cleanmaster.ban.SPAutoSingle;
import com.valnerix.cleanmaster.utils.AutoUtils;
import com.valnerix.cleanmaster.view.anim.cl.AnimCleanActivity;
import com.valnerix.cleanmaster.view.anim.larqe.LargeFileActivity;
import com.valnerix.cleanmaster.view.v.AutoVActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The result screen's rules: the VPN outcome, the daily notification mark, the other tiles. */
@RunWith(RobolectricTestRunner.class)
public class AnimComputerActivityTest {

    /**
     * Passing null as state leaves that extra null, as the non-VPN cases below do.
     */
    private static AnimComputerActivity open(String f, String state) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AnimComputerActivity.class)
                .putExtra("f", f).putExtra("state", state);
        return Robolectric.buildActivity(AnimComputerActivity.class, intent).setup().get();
    }

    @Test
    public void vpnResultTellsConnectedFromDisconnected() {
        AnimComputerActivity conn = open("AutoVPN", "conn");
        assertEquals("VPN", conn.binding.textTitle.getText().toString());
        assertEquals("connection succeeded", conn.binding.t1.getText().toString());
        assertEquals(View.GONE, conn.binding.lVpn.getVisibility());
        assertEquals(View.VISIBLE, conn.binding.rClean.getVisibility());
        assertEquals("Disconnected successfully", open("AutoVPN", "disconn").binding.t1.getText().toString());
    }

    @Test
    public void resultMarksTheDayForTheNotificationDialogOnlyOnce() {
        SPAutoSingle prefs = SPAutoSingle.getInstance(RuntimeEnvironment.getApplication());
        open("AutoBoost", null);
        // After the first result of the day, the stored mark is today's date followed by "==1".
        assertEquals(AutoUtils.getToday() + "==1", prefs.getS("todayEventNotification"));
        // Once the dialog has been shown today ("==2"), later results leave it so.
        prefs.putS("todayEventNotification", AutoUtils.getToday() + "==2");
        open("AutoCPU", null);
        assertEquals(AutoUtils.getToday() + "==2", prefs.getS("todayEventNotification"));
    }

    @Test
    public void otherTilesOpenTheirFeatureInPlaceOfTheResult() {
        // Views are named by their id strings and resolved with getIdentifier at run time.
        Object[][] tiles = {{"lFile", LargeFileActivity.class}, {"rClean", AnimCleanActivity.class},
                {"lVpn", AutoVActivity.class}, {"rBoost", AnimBoosterActivity.class}};
        for (Object[] tile : tiles) {
            // A fresh result is built each round because each click in this table finishes the
            // screen it was made on.
            AnimComputerActivity result = open("AutoBattery", null);
            View view = result.findViewById(result.getResources().getIdentifier(
                    (String) tile[0], "id", result.getPackageName()));
            assertTrue(view.performClick());
            assertEquals(((Class<?>) tile[1]).getName(),
                    shadowOf(result).getNextStartedActivity().getComponent().getClassName());
            // isFinishing proves the feature replaces the result rather than opening on top of it.
            assertTrue(result.isFinishing());
        }
    }
}
