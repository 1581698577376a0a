package com.valnerix.cleanmaster.service.loop

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.valnerix.cleanmaster.service.AutoBroadcast

/**
 * Periodic job that wakes AutoBroadcast with "myAutoCleanIsBroadcast" and "f" = "2".
 */
class AutoMyJobService : JobService() {

    /**
     * The broadcast names its receiver, since manifest receivers get no implicit broadcasts from
     * Android 8 on. The work is done when this returns, so false is returned.
     */
    override fun onStartJob(params: JobParameters?): Boolean {
        sendBroadcast(
            Intent("myAutoCleanIsBroadcast")
                .putExtra("f", "2")
                .setClass(this, AutoBroadcast::class.java)
        )
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        const val JOB_ID = 1001

        /**
         * Schedules the job every 15 minutes (the shortest period allowed), unless it is already
         * pending.
         */
        @JvmStatic
        fun createMyJob(context: Context) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            if (jobScheduler.getPendingJob(JOB_ID) != null) {
                return
            }
            val jobInfo = JobInfo.Builder(
                JOB_ID, ComponentName(context, AutoMyJobService::class.java)
            )
                .setPeriodic(15 * 60 * 1000L)
                .build()
            jobScheduler.schedule(jobInfo)
        }
    }
}
