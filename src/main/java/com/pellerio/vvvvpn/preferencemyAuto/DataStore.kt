package com.pellerio.vvvvpn.preferencemyAuto

import android.content.Context
import com.pellerio.vvvvpn.Core

/**
 * The VPN's settings, in a preferences file of their own.
 */
object DataStore {
    private val prefs get() = Core.app.getSharedPreferences("vpn_settings", Context.MODE_PRIVATE)

    /**
     * The profile the service connects to; 0 until one is chosen.
     */
    var profileId: Long
        get() = prefs.getLong("profileId", 0)
        set(value) = prefs.edit().putLong("profileId", value).apply()

    /**
     * Whether BootReceiver starts the service after a reboot. Off until set.
     */
    var persistAcrossReboot: Boolean
        get() = prefs.getBoolean("persistAcrossReboot", false)
        set(value) = prefs.edit().putBoolean("persistAcrossReboot", value).apply()

    /**
     * Whether the service starts on the locked boot, before the user unlocks the device.
     */
    var directBootAware: Boolean
        get() = prefs.getBoolean("directBootAware", false)
        set(value) = prefs.edit().putBoolean("directBootAware", value).apply()
}
