/*
 * Takes the Application that the runner created and checks what its start left behind. The Remote
 * Config values are parsed with Gson into the VPN and ad-id beans, and the test also checks for an
 * analytics instance, the VPN core bound to this same app, and the core's notification channel.
 */
package com.valnerix.cleanmaster.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.NotificationManager;

import com.brileTra.bean.AutoADBean;
import com.brileTra.bean.AutoCloudVPNBean;
import com.google.gson.Gson;
import com.pellerio.vvvvpn.Core;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The Application starts Remote Config with the defaults of cloud_auto_fire.xml and the VPN core. */
@RunWith(RobolectricTestRunner.class)
public class MyAutoAppTest {

    @Test
    public void appStartsWithRemoteConfigDefaultsAndVpnCore() {
        MyAutoApp app = (MyAutoApp) RuntimeEnvironment.getApplication();
        // The "otua" key holds the VPN settings as JSON; the defaults list 3 servers.
        AutoCloudVPNBean vpn = new Gson().fromJson(MyAutoApp.getConfig().getString("otua"), AutoCloudVPNBean.class);
        assertTrue(vpn.isIsVPNflag());
        assertEquals(3, vpn.getAuSList().size());
        AutoADBean ids = new Gson().fromJson(MyAutoApp.getConfig().getString("vaule"), AutoADBean.class);
        // AdFallbackTest rewrites this same "vaule" JSON to blank out "one-unit-1".
        assertEquals("one-unit-1", ids.getOne().get(0));
        assertNotNull(MyAutoApp.getAnalytics());
        assertEquals(app, Core.INSTANCE.getApp());
        // The channel exists only if the core was set up during the app's start.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel(Core.CHANNEL_ID));
    }
}
