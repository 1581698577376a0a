/*
 * Opens the server list through the VPN screen's rSmart control once three servers are read. The
 * RecyclerView must show one row per server, Local A, B and C in that order, each with the ping
 * label "9999 ms".
 */
package com.valnerix.cleanmaster.view.v;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.valnerix.cleanmaster.Host;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.VpnHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The VPN screen's server list: one row per server with its city and ping. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AutoVPNListTest {

    @Test
    public void listShowsEachServerWithItsPing() throws Exception {
        Host host = new Host();
        host.guideDone();
        host.launch().settle();
        new VpnHost(host.app);
        host.click(R.id.rVPN);
        VpnHost.awaitServers(3);
        // rSmart opens AutoVPNListActivity, the activity whose recycler is read on the next line.
        host.click(R.id.rSmart);
        RecyclerView list = host.current(AutoVPNListActivity.class).findViewById(R.id.recycler);
        host.screenshot("vpn_list");
        // 3 servers x 2 ports are 6 profiles, one row per server; no ping binary here: 9999.
        assertEquals(3, list.getChildCount());
        String[] cities = {"Local A", "Local B", "Local C"};
        // Rows are checked by position, so the list must keep the servers in their stored order.
        for (int i = 0; i < 3; i++) {
            View row = list.getChildAt(i);
            assertEquals(cities[i], ((TextView) row.findViewById(R.id.textCity)).getText().toString());
            assertEquals("9999 ms", ((TextView) row.findViewById(R.id.textMS)).getText().toString());
        }
    }
}
