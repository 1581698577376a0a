/*
 * Handles the custom "myAutoCleanIsBroadcast" action. It logs an analytics event and, below
 * Android 12, starts AutoMyService, as a foreground service from Android 8 on. When the extra "f"
 * equals "2", it also starts MyKeepService unless isServiceRunning finds that class among the
 * services ActivityManager reports.
 */
package com.valnerix.cleanmaster.service

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import com.valnerix.cleanmaster.app.MyAutoApp
import com.valnerix.cleanmaster.service.loop.aa.MyKeepService

class AutoBroadcast : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            if (!intent.action.isNullOrEmpty()) {
                if (intent.action == "myAutoCleanIsBroadcast") {
                    MyAutoApp.analytics.logEvent("active_time", null)
                    if (context != null) {
                        // From Android 12 on, this receiver starts no AutoMyService at all. Below
                        // Android 8 a plain startService is used, because startForegroundService
                        // only exists from API 26.
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
                            val serviceIntent = Intent(context, AutoMyService::class.java)
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                context.startForegroundService(serviceIntent)
                            } else {
                                context.startService(serviceIntent)
                            }
                        }

                        // A missing extra gives null, and String?.equals then returns false, so
                        // the MyKeepService branch is skipped.
                        if (intent.getStringExtra("f").equals("2")) {
                            if (!isServiceRunning(MyKeepService::class.java.name)) {
                                context.startService(
                                    Intent(
                                        context, MyKeepService::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Reads at most 50 entries from getRunningServices and compares each component's class name
     * with serviceName, stopping at the first match. An empty list returns false straight away.
     */
    fun isServiceRunning(serviceName: String): Boolean {
        var isRunning = false
        val activityManager: ActivityManager =
            MyAutoApp.getContext().getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val serviceList: List<ActivityManager.RunningServiceInfo> =
            activityManager.getRunningServices(50)
        if (serviceList.size <= 0) {
            return false
        }
        for (i in serviceList.indices) {
            if (serviceName == serviceList[i].service.className) {
                isRunning = true
                break
            }
        }
        return isRunning
    }
}
