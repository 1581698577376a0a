/*
 * Connects the first profile through Core before the VPN screen opens. Disconnect must then stop
 * the service, unbind the screen that went and show "Disconnected successfully" on the result
 * screen. VPNConnected must read false, and the reopened screen must fall back to "Smart Location"
 * and Connect.
 */
package com.valnerix.cleanmaster.view.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.pellerio.vvvvpn.Core;
import com.pellerio.vvvvpn.bgmyAuto.BaseService;
import com.pellerio.vvvvpn.database.ProfileManager;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.VpnHost;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Disconnect on the VPN screen stops the running service. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoVDisconnectTest {

    @Test
    public void disconnectEndsStopped() throws Exception {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        VpnHost vpn = new VpnHost(host.app);
        // Connected earlier, as the VPN screen connects at the end of its progress.
        Core.INSTANCE.switchProfile(ProfileManager.INSTANCE.getAllProfiles().get(0).getId());
        Core.INSTANCE.startService();
        vpn.runStarts();
        // The cast keeps this screen instance, so its connection can still be checked after the
        // screen has gone.
        AutoVActivity screen = (AutoVActivity) host.click(R.id.rVPN);
        assertEquals("Local A", ((TextView) screen.findViewById(R.id.textCity)).getText().toString());
        assertEquals("Disconnect", ((TextView) screen.findViewById(R.id.buttonConn)).getText().toString());

        host.click(R.id.buttonConn);
        host.settle(8000, 60000);
        assertEquals(BaseService.State.Stopped, vpn.state());
        // The screen that went let its bind to the service go.
        assertTrue(shadowOf(host.app).getUnboundServiceConnections().contains(screen.connection));
        TextView t1 = host.current(AnimComputerActivity.class).findViewById(R.id.t1);
        assertEquals("Disconnected successfully", t1.getText().toString());
        // The default true makes a missing key fail, so VPNConnected must have been written as
        // false.
        assertFalse(host.app.getSharedPreferences("AutoClean", 0).getBoolean("VPNConnected", true));
        host.screenshot("vpn_disconnected");

        host.back();
        screen = (AutoVActivity) host.click(R.id.rVPN);
        // screen now refers to the newly opened VPN screen, not the one that was unbound.
        assertEquals("Smart Location", ((TextView) screen.findViewById(R.id.textCity)).getText().toString());
        assertEquals("Connect", ((TextView) screen.findViewById(R.id.buttonConn)).getText().toString());
    }
}
