package com.pellerio.vvvvpn.aidl

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.RemoteException
import com.pellerio.vvvvpn.bgmyAuto.BaseService
import com.pellerio.vvvvpn.bgmyAuto.VpnService

/**
 * Binds the VPN service and passes its events to a Callback on the main thread.
 */
class ShadowsocksConnection(private val listenForDeath: Boolean) : ServiceConnection, IBinder.DeathRecipient {
    interface Callback {
        fun stateChanged(state: BaseService.State, profileName: String?, msg: String?)
        fun trafficUpdated(profileId: Long, stats: TrafficStats)
        fun trafficPersisted(profileId: Long)
        fun onServiceConnected(service: IShadowsocksService)
        fun onServiceDisconnected()
        fun onBinderDied()
    }

    private val handler = Handler(Looper.getMainLooper())
    private var callback: Callback? = null
    private var service: IShadowsocksService? = null

    // Binder calls may come on a binder thread, so each is posted to the main thread.
    private val serviceCallback = object : IShadowsocksServiceCallback.Stub() {
        override fun stateChanged(state: Int, profileName: String?, msg: String?) {
            handler.post { callback?.stateChanged(BaseService.State.values()[state], profileName, msg) }
        }

        override fun trafficUpdated(profileId: Long, stats: TrafficStats) {
            handler.post { callback?.trafficUpdated(profileId, stats) }
        }

        override fun trafficPersisted(profileId: Long) {
            handler.post { callback?.trafficPersisted(profileId) }
        }
    }

    /**
     * The action tells this bind apart from the system's bind of the VpnService.
     */
    fun connect(context: Context, callback: Callback) {
        this.callback = callback
        val intent = Intent(context, VpnService::class.java).setAction(VpnService.ACTION_SERVICE)
        context.bindService(intent, this, Context.BIND_AUTO_CREATE)
    }

    /**
     * Undoes connect: the service stops calling back, and the bind and the callback are let go.
     */
    fun disconnect(context: Context) {
        try {
            service?.unregisterCallback(serviceCallback)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        service = null
        context.unbindService(this)
        callback = null
    }

    override fun onServiceConnected(name: ComponentName?, binder: IBinder) {
        val service = IShadowsocksService.Stub.asInterface(binder)
        this.service = service
        try {
            if (listenForDeath) binder.linkToDeath(this, 0)
            service.registerCallback(serviceCallback)
        } catch (e: RemoteException) {
            e.printStackTrace()
        }
        callback?.onServiceConnected(service)
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        callback?.onServiceDisconnected()
    }

    // Called on a binder thread when the service's process dies.
    override fun binderDied() {
        handler.post { callback?.onBinderDied() }
    }
}
