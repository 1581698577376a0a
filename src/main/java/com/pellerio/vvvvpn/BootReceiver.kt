/*
 * Handles boot broadcasts by starting the service through Core when the reboot-persistence setting
 * is on. It picks which boot event to act on from the direct-boot setting. When persistence is
 * off, it disables its own component through the package manager, so Android stops delivering
 * broadcasts to it. The companion's enabled property reads and writes that component state.
 */
package com.pellerio.vvvvpn

import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import com.pellerio.vvvvpn.preferencemyAuto.DataStore

class BootReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        if (!DataStore.persistAcrossReboot) {  // Disabled in settings
            enabled = false
            return
        }
        // With direct boot on, the locked-boot event starts the service and the later
        // BOOT_COMPLETED does nothing, so the service starts once; with direct boot off, only
        // BOOT_COMPLETED starts it.
        val shouldStart = when (intent.action) {
            Intent.ACTION_BOOT_COMPLETED -> !DataStore.directBootAware // call from BootCompleted
            Intent.ACTION_LOCKED_BOOT_COMPLETED -> DataStore.directBootAware // call from LockedBootCompleted
            else -> DataStore.directBootAware || Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && Core.user.isUserUnlocked
        }
        if (shouldStart) Core.startService()
    }

    companion object {
        /**
         * Lazy, so Core.app is read only on first use and not when the class loads.
         */
        val componentName by lazy { ComponentName(Core.app, BootReceiver::class.java) }

        /**
         * The getter returns false for COMPONENT_ENABLED_STATE_DEFAULT even when the manifest
         * enables the receiver; DONT_KILL_APP keeps the process alive when the state changes.
         */
        var enabled: Boolean
            get() = Core.app.packageManager
                    .getComponentEnabledSetting(componentName) == PackageManager.COMPONENT_ENABLED_STATE_ENABLED
            set(value) = Core.app.packageManager
                    .setComponentEnabledSetting(componentName, if (value) {
                        PackageManager.COMPONENT_ENABLED_STATE_ENABLED
                    } else {
                        PackageManager.COMPONENT_ENABLED_STATE_DISABLED
                    }, PackageManager.DONT_KILL_APP)
    }
}
