/*
 * Application class that passes WorkManager configuration requests through to Core by delegation,
 * initialises Core with AutoVActivity at startup, and refreshes Core's notification channels
 * whenever the device configuration changes.
 */
package com.valnerix.cleanmaster.app

import android.app.Application
import androidx.appcompat.app.AppCompatDelegate
import androidx.work.Configuration
import com.valnerix.cleanmaster.view.v.AutoVActivity
import com.pellerio.vvvvpn.Core

open class MyVPNCore : Application(), Configuration.Provider by Core {
    override fun onCreate() {
        super.onCreate()
        Core.init(this, AutoVActivity::class)
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    }

    override fun onConfigurationChanged(newConfig: android.content.res.Configuration) {
        super.onConfigurationChanged(newConfig)
        Core.updateNotificationChannels()
    }
}
