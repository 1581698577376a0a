package com.valnerix.cleanmaster;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.RemoteException;

import com.pellerio.vvvvpn.aidl.IShadowsocksService;
import com.pellerio.vvvvpn.bgmyAuto.BaseService;
import com.pellerio.vvvvpn.bgmyAuto.VpnService;
import com.valnerix.cleanmaster.view.v.AutoVActivity;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowVpnService;

/**
 * Plays the device's part for the app's VPN service: creates the one service, hands its binder to
 * the app's binds, answers the system's VPN consent screen and runs the starts the app asked for
 * on that same service. Core.stopService() needs nothing here: the running service hears its
 * broadcast.
 */
public final class VpnHost {

    private final Application app;
    public final ServiceController<VpnService> service = Robolectric.buildService(VpnService.class).create();
    public final IShadowsocksService binder;

    public VpnHost(Application app) {
        this.app = app;
        Intent bind = new Intent(app, VpnService.class).setAction(VpnService.ACTION_SERVICE);
        binder = IShadowsocksService.Stub.asInterface(service.get().onBind(bind));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                bind, new ComponentName(app, VpnService.class), binder.asBinder());
    }

    /**
     * The user accepts the consent screen that VpnService.prepare sent the app to; from then on
     * prepare answers null, as it does once consent is given.
     */
    public void acceptConsent(Activity screen) {
        ShadowActivity.IntentForResult asked = shadowOf(screen).getNextStartedActivityForResult();
        if (asked == null) {
            throw new AssertionError("no consent screen was asked for");
        }
        ShadowVpnService.setPrepareResult(null);
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, null);
    }

    /** Starts the VPN service as often as the app asked for it; returns how many starts ran. */
    public int runStarts() {
        int n = 0;
        for (Intent i; (i = shadowOf(app).getNextStartedService()) != null; ) {
            // A bind shows here too; only a start has no action.
            if (i.getComponent().getClassName().equals(VpnService.class.getName()) && i.getAction() == null) {
                service.withIntent(i).startCommand(0, ++n);
            }
        }
        return n;
    }

    public BaseService.State state() throws RemoteException {
        return BaseService.State.values()[binder.getState()];
    }

    /** Waits (real time) until the VPN screen's list thread has read the servers. */
    public static void awaitServers(int count) throws InterruptedException {
        for (int i = 0; i < 500 && AutoVActivity.serverList.size() < count; i++) {
            Thread.sleep(10);
        }
    }
}
