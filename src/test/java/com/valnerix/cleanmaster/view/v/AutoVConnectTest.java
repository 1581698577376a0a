/*
 * Runs Connect on the VPN screen with the guide already done. The button reads Connect once three
 * servers are read. A click and the consent answer must start the service once and end Connected
 * on a profile named "Local …". The result screen must then say "connection succeeded", and the
 * reopened VPN screen must show that city and Disconnect.
 */
package com.valnerix.cleanmaster.view.v;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.pellerio.vvvvpn.bgmyAuto.BaseService;
import com.pellerio.vvvvpn.database.ProfileManager;
import com.pellerio.vvvvpn.preferencemyAuto.DataStore;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.VpnHost;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/** Connect on the VPN screen picks a random server and ends Connected with its city, also when covered part-way. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoVConnectTest {

    @Test
    public void connectEndsConnectedWithTheServersCity() throws Exception {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        VpnHost vpn = new VpnHost(host.app);
        host.click(R.id.rVPN);
        // Waits until the three servers are read, so that Connect has profiles to choose among.
        VpnHost.awaitServers(3);
        host.screenshot("vpn");
        assertEquals("Connect", ((TextView) host.current(AutoVActivity.class).findViewById(R.id.buttonConn)).getText());

        host.click(R.id.buttonConn);
        // The progress follows the clock, and is covered part-way.
        ShadowChoreographer.setPaused(true);
        // Consent is answered while frames are paused, so the progress is still at its start when
        // the screen is covered.
        vpn.acceptConsent(host.current());
        host.coverAndUncover();
        ShadowChoreographer.setPaused(false);
        host.settle(8000, 60000);
        // Exactly one start shows that covering and uncovering the screen mid-progress did not
        // start the service a second time.
        assertEquals(1, vpn.runStarts());
        assertEquals(BaseService.State.Connected, vpn.state());
        // The city is taken from the profile the data store now points at and is reused below to
        // check the label of the reopened VPN screen.
        String city = ProfileManager.INSTANCE.getProfile(DataStore.INSTANCE.getProfileId()).getName();
        assertTrue(city.startsWith("Local "));
        TextView t1 = host.current(AnimComputerActivity.class).findViewById(R.id.t1);
        assertEquals("connection succeeded", t1.getText().toString());
        host.screenshot("vpn_result");

        host.back();
        host.current(MainActivity.class);
        // click returns the activity it opens; here that is the VPN screen reopened from main.
        AutoVActivity screen = (AutoVActivity) host.click(R.id.rVPN);
        assertEquals(city, ((TextView) screen.findViewById(R.id.textCity)).getText().toString());
        assertEquals("Disconnect", ((TextView) screen.findViewById(R.id.buttonConn)).getText().toString());
        host.screenshot("vpn_connected");
    }
}
