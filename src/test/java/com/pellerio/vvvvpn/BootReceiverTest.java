/*
 * Each test saves a profile, selects it and wraps the application in a VpnHost, then broadcasts a
 * boot action, runs the main looper and reads vpn.runStarts(). The tests differ only in the
 * DataStore flags set before the broadcast.
 */
package com.pellerio.vvvvpn;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;

import com.pellerio.vvvvpn.bgmyAuto.BaseService;
import com.pellerio.vvvvpn.database.Profile;
import com.pellerio.vvvvpn.database.ProfileManager;
import com.pellerio.vvvvpn.preferencemyAuto.DataStore;
import com.valnerix.cleanmaster.VpnHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a boot, BootReceiver restarts the VPN service as DataStore says. */
@RunWith(RobolectricTestRunner.class)
public class BootReceiverTest {

    private VpnHost vpn;

    @Before
    public void connectedBefore() {
        Profile profile = new Profile();
        profile.setName("Local A");
        profile.setHost("127.0.0.1");
        profile.setPassword("local-test-pass");
        profile.setMethod("aes-256-gcm");
        // The created profile's id becomes the selected profile, so a restarted service has a
        // profile whose name can be checked.
        Core.INSTANCE.switchProfile(ProfileManager.INSTANCE.createProfile(profile).getId());
        vpn = new VpnHost(RuntimeEnvironment.getApplication());
    }

    private int boot(String action) {
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent(action));
        // Idling the main looper lets the receiver and anything it posts run before the starts are
        // counted.
        shadowOf(Looper.getMainLooper()).idle();
        return vpn.runStarts();
    }

    @Test
    public void bootRestartsTheServiceWhenPersistent() throws Exception {
        DataStore.INSTANCE.setPersistAcrossReboot(true);
        assertEquals(1, boot(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(BaseService.State.Connected, vpn.state());
        assertEquals("Local A", vpn.binder.getProfileName());
    }

    @Test
    public void notPersistentDisablesTheReceiverAndStartsNothing() {
        // With persistAcrossReboot left unset, the boot is expected to start nothing and to leave
        // the receiver component disabled.
        assertEquals(0, boot(Intent.ACTION_BOOT_COMPLETED));
        assertEquals(PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                RuntimeEnvironment.getApplication().getPackageManager().getComponentEnabledSetting(
                        new ComponentName(RuntimeEnvironment.getApplication(), BootReceiver.class)));
    }

    @Test
    public void directBootAwareStartsOnTheLockedBootOnly() {
        DataStore.INSTANCE.setPersistAcrossReboot(true);
        DataStore.INSTANCE.setDirectBootAware(true);
        assertEquals(1, boot(Intent.ACTION_LOCKED_BOOT_COMPLETED));
        // With direct boot aware set, the later ordinary boot is expected to add no start, so the
        // service starts once over the two broadcasts.
        assertEquals(0, boot(Intent.ACTION_BOOT_COMPLETED));
    }
}
