/*
 * Clears every stored profile, then checks that Connect on the VPN screen leaves the button
 * reading Connect and that the back image still returns to MainActivity.
 */
package com.valnerix.cleanmaster.view.v;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.pellerio.vvvvpn.database.ProfileManager;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.VpnHost;
import com.valnerix.cleanmaster.view.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Connect with no server read starts nothing, and the screen's controls still answer. */
@RunWith(RobolectricTestRunner.class)
public class AutoVNoServerTest {

    @Test
    public void connectWithNoServerStartsNothing() {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        // Clearing after launch removes the profiles the opening screen stored, so Connect has no
        // server to use.
        ProfileManager.INSTANCE.clear();
        new VpnHost(host.app);
        AutoVActivity screen = (AutoVActivity) host.click(R.id.rVPN);
        host.click(R.id.buttonConn);
        // The label is read on the screen returned by the click on rVPN, the same screen that took
        // the Connect click.
        assertEquals("Connect", ((TextView) screen.findViewById(R.id.buttonConn)).getText().toString());
        host.click(R.id.imgBack);
        host.current(MainActivity.class);
    }
}
