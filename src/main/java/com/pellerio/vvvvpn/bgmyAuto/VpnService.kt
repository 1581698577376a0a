// A stand-in for the tunnel: the encrypted tunnel and its server are not rebuilt here. The service
// takes the selected profile, goes through its states, tells its callbacks and shows its
// notification, but it never calls VpnService.Builder.establish and carries no traffic.
package com.pellerio.vvvvpn.bgmyAuto

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.RemoteCallbackList
import android.os.RemoteException
import androidx.core.app.NotificationCompat
import com.pellerio.vvvvpn.Core
import com.pellerio.vvvvpn.aidl.IShadowsocksService
import com.pellerio.vvvvpn.aidl.IShadowsocksServiceCallback
import com.pellerio.vvvvpn.database.ProfileManager
import com.pellerio.vvvvpn.preferencemyAuto.DataStore

class VpnService : android.net.VpnService() {
    companion object {
        const val ACTION_SERVICE = "com.pellerio.vvvvpn.SERVICE"
        const val ACTION_CLOSE = "com.pellerio.vvvvpn.CLOSE"
    }

    private var state = BaseService.State.Idle
    private var profileName: String? = null
    private val callbacks = RemoteCallbackList<IShadowsocksServiceCallback>()

    private val binder = object : IShadowsocksService.Stub() {
        // Qualified, since the Stub's own getState and getProfileName read as these names here.
        override fun getState() = this@VpnService.state.ordinal
        override fun getProfileName() = this@VpnService.profileName
        override fun registerCallback(cb: IShadowsocksServiceCallback) {
            callbacks.register(cb)
        }

        override fun unregisterCallback(cb: IShadowsocksServiceCallback) {
            callbacks.unregister(cb)
        }
    }

    private val closeReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) = stop()
    }

    override fun onCreate() {
        super.onCreate()
        val filter = IntentFilter(ACTION_CLOSE)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) registerReceiver(closeReceiver, filter, RECEIVER_NOT_EXPORTED)
        else registerReceiver(closeReceiver, filter)
    }

    /**
     * The system binds a VpnService with its own action; only the app's action gets the
     * service's binder.
     */
    override fun onBind(intent: Intent): IBinder? =
            if (intent.action == ACTION_SERVICE) binder else super.onBind(intent)

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val profile = ProfileManager.getProfile(DataStore.profileId)
        profileName = profile?.getName()
        changeState(BaseService.State.Connecting)
        // A service started with startForegroundService must call startForeground, even when it
        // stops at once.
        val open = PendingIntent.getActivity(this, 0, Intent(this, Core.configureClass.java)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT), PendingIntent.FLAG_IMMUTABLE)
        startForeground(1, NotificationCompat.Builder(this, Core.CHANNEL_ID)
                .setSmallIcon(android.R.drawable.ic_lock_lock)
                .setContentTitle(profileName)
                .setContentIntent(open)
                .setOngoing(true)
                .build())
        if (profile == null) stop("No profile selected") else changeState(BaseService.State.Connected)
        return START_NOT_STICKY
    }

    private fun stop(msg: String? = null) {
        changeState(BaseService.State.Stopping)
        stopForeground(true)
        changeState(BaseService.State.Stopped, msg)
        stopSelf()
    }

    private fun changeState(s: BaseService.State, msg: String? = null) {
        state = s
        val n = callbacks.beginBroadcast()
        for (i in 0 until n) {
            try {
                callbacks.getBroadcastItem(i).stateChanged(s.ordinal, profileName, msg)
            } catch (e: RemoteException) {
                e.printStackTrace()
            }
        }
        callbacks.finishBroadcast()
    }

    override fun onDestroy() {
        unregisterReceiver(closeReceiver)
        callbacks.kill()
        super.onDestroy()
    }
}
