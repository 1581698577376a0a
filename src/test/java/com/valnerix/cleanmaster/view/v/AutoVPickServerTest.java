/*
 * Opens the server list, clicks the second row and answers consent on the VPN screen. The service
 * must start once and end Connected on "Local B", the result screen must say "connection
 * succeeded", and the reopened VPN screen must show "Local B".
 */
package com.valnerix.cleanmaster.view.v;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pellerio.vvvvpn.bgmyAuto.BaseService;
import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.VpnHost;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A server picked in the list is the one the VPN connects to. */
@RunWith(RobolectricTestRunner.class)
public class AutoVPickServerTest {

    @Test
    public void pickedServerEndsConnectedWithItsCity() throws Exception {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        VpnHost vpn = new VpnHost(host.app);
        host.click(R.id.rVPN);
        VpnHost.awaitServers(3);
        host.click(R.id.rSmart);
        RecyclerView list = host.current(AutoVPNListActivity.class).findViewById(R.id.recycler);
        // Index 1 is the second row, shown as "Local B" in the list test; clicking its rItem picks
        // that server.
        host.click(list.getChildAt(1).findViewById(R.id.rItem));
        // Consent is answered on AutoVActivity, so picking a row must lead back to the VPN screen
        // and start connecting from there.
        vpn.acceptConsent(host.current(AutoVActivity.class));
        host.settle(8000, 60000);

        assertEquals(1, vpn.runStarts());
        assertEquals(BaseService.State.Connected, vpn.state());
        // The name is read from the service binder held by VpnHost, so the pick is checked on the
        // service side as well as on the screen below.
        assertEquals("Local B", vpn.binder.getProfileName());
        TextView t1 = host.current(AnimComputerActivity.class).findViewById(R.id.t1);
        assertEquals("connection succeeded", t1.getText().toString());

        host.back();
        host.click(R.id.rVPN);
        TextView city = host.current(AutoVActivity.class).findViewById(R.id.textCity);
        assertEquals("Local B", city.getText().toString());
    }
}
