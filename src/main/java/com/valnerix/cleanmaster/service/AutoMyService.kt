package com.valnerix.cleanmaster.service

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.widget.RemoteViews
import androidx.core.app.NotificationCompat
import com.brileTra.bean.AutoCCBean
import com.valnerix.cleanmaster.R
import com.valnerix.cleanmaster.view.open.OpenOneActivity

/**
 * Foreground service that keeps the ongoing notification with the clean, boost, CPU and battery
 * shortcuts. Each shortcut opens OpenOneActivity with its "f" value and a non-empty "n", which
 * OpenOneActivity logs as a notification click before it cancels the notification ids 1021-1024.
 */
class AutoMyService : Service() {

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID, "Shortcuts", NotificationManager.IMPORTANCE_LOW
            )
            (getSystemService(NOTIFICATION_SERVICE) as NotificationManager)
                .createNotificationChannel(channel)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val remoteViews = RemoteViews(packageName, R.layout.service_auto_item)
        remoteViews.setOnClickPendingIntent(R.id.rClean, shortcut(AutoCCBean.AutoClean, 1))
        remoteViews.setOnClickPendingIntent(R.id.rBoost, shortcut(AutoCCBean.AutoBoost, 2))
        remoteViews.setOnClickPendingIntent(R.id.rCPU, shortcut(AutoCCBean.AutoCPU, 3))
        remoteViews.setOnClickPendingIntent(R.id.rBattery, shortcut(AutoCCBean.AutoBattery, 4))
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.auto_notificaiton_icon)
            .setCustomContentView(remoteViews)
            .setCustomBigContentView(remoteViews)
            .setOngoing(true)
            .build()
        startForeground(NOTIFICATION_ID, notification)
        return START_STICKY
    }

    /**
     * Each shortcut has its own request code, so the four PendingIntents stay distinct.
     */
    private fun shortcut(from: String, requestCode: Int): PendingIntent {
        val intent = Intent(this, OpenOneActivity::class.java)
            .putExtra("f", from)
            .putExtra("n", "notification")
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_IMMUTABLE)
    }

    companion object {
        const val CHANNEL_ID = "auto_my_service"
        const val NOTIFICATION_ID = 1021
    }
}
