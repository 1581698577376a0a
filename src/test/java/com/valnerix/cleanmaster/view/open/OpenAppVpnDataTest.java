/*
 * Checks the launch path from the `otua` setting. It must pass through OpenAppActivity, set
 * VPNFlag in the "AutoClean" preferences and fill the profile store. Each stored profile is
 * rendered as "name host:port password method", and the list must equal the expected one in order.
 */
package com.valnerix.cleanmaster.view.open;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pellerio.vvvvpn.database.Profile;
import com.pellerio.vvvvpn.database.ProfileManager;
import com.valnerix.cleanmaster.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/** The opening screen turns the `otua` setting into VPN profiles and VPNFlag. */
@RunWith(RobolectricTestRunner.class)
public class OpenAppVpnDataTest {

    @Test
    public void otuaBecomesOneProfilePerServerAndPort() {
        Host host = new Host().launch();
        host.settle();
        assertTrue(host.passed.contains("OpenAppActivity"));
        assertTrue(host.app.getSharedPreferences("AutoClean", 0).getBoolean("VPNFlag", false));
        List<String> got = new ArrayList<>();
        for (Profile p : ProfileManager.INSTANCE.getAllProfiles()) {
            // The password and the method are part of each rendered line, so a profile with the
            // right host but the wrong credentials fails as well.
            got.add(p.getName() + " " + p.getHost() + ":" + p.getRemotePort() + " " + p.getPassword() + " " + p.getMethod());
        }
        List<String> want = new ArrayList<>();
        for (String server : new String[]{"Local A 127.0.0.1", "Local B 127.0.0.2", "Local C 127.0.0.3"}) {
            // Ports vary fastest, so the expected order is Local A on 8388 then 8389, then Local
            // B, then Local C, six profiles in all.
            for (int port : new int[]{8388, 8389}) {
                want.add(server + ":" + port + " local-test-pass aes-256-gcm");
            }
        }
        assertEquals(want, got);
    }
}
