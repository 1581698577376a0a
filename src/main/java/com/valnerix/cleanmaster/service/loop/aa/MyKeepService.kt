package com.valnerix.cleanmaster.service.loop.aa

import android.app.Service
import android.content.Intent
import android.os.IBinder

/**
 * Started by AutoBroadcast when it is not running; it does no work, it only stays alive and is
 * restarted by the system if killed.
 */
class MyKeepService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int = START_STICKY
}
