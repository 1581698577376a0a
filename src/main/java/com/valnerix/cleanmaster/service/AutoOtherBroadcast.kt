/*
 * Starts AutoMyService on any broadcast it receives, whatever the action, but only below Android
 * 12; from Android 8 on it starts it as a foreground service. A null context does nothing.
 */
package com.valnerix.cleanmaster.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build

class AutoOtherBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context != null) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                val serviceIntent = Intent(context, AutoMyService::class.java)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    context.startForegroundService(serviceIntent)
                } else {
                    context.startService(serviceIntent)
                }
            }
        }
    }
}
