package com.pellerio.vvvvpn

import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.os.Build
import android.os.UserManager
import androidx.core.content.ContextCompat
import androidx.work.Configuration
import com.pellerio.vvvvpn.bgmyAuto.VpnService
import com.pellerio.vvvvpn.preferencemyAuto.DataStore
import kotlin.reflect.KClass

object Core : Configuration.Provider {
    const val CHANNEL_ID = "service-vpn"

    lateinit var app: Application
    /**
     * The activity that the service's notification opens.
     */
    lateinit var configureClass: KClass<out Any>
    val user: UserManager get() = app.getSystemService(UserManager::class.java)!!

    fun init(app: Application, configureClass: KClass<out Any>) {
        this.app = app
        this.configureClass = configureClass
        updateNotificationChannels()
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    /**
     * Creates the service's channel, or updates it when it exists. Channels exist from API 26.
     */
    fun updateNotificationChannels() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            app.getSystemService(NotificationManager::class.java)!!.createNotificationChannel(
                    NotificationChannel(CHANNEL_ID, "VPN service", NotificationManager.IMPORTANCE_LOW))
        }
    }

    /**
     * The service connects to this profile when it next starts.
     */
    fun switchProfile(id: Long) {
        DataStore.profileId = id
    }

    fun startService() {
        ContextCompat.startForegroundService(app, Intent(app, VpnService::class.java))
    }

    /**
     * The running service listens for this broadcast and stops itself.
     */
    fun stopService() {
        app.sendBroadcast(Intent(VpnService.ACTION_CLOSE).setPackage(app.packageName))
    }
}
