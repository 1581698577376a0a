/*
 * Routes launches from notifications and other entry points. In onResume, a non-empty "f" extra
 * opens the matching animation screen as the only activity of a new task. A missing or empty "f"
 * opens OpenAppActivity the same way. The activity finishes straight after routing and shows
 * nothing of its own.
 */
package com.valnerix.cleanmaster.view.open

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.valnerix.cleanmaster.app.MyAutoApp
import com.valnerix.cleanmaster.databinding.ActivityStartLayoutBinding
import com.valnerix.cleanmaster.view.anim.AnimBatteryActivity
import com.valnerix.cleanmaster.view.anim.AnimBoosterActivity
import com.valnerix.cleanmaster.view.anim.AnimCPUActivity
import com.valnerix.cleanmaster.view.anim.cl.AnimCleanActivity
import com.fenleMex.mybase.BaseAutoActivity
import com.brileTra.bean.AutoCCBean

class OpenOneActivity : BaseAutoActivity<ActivityStartLayoutBinding>() {
    override fun initV(bundle: Bundle?) {}
    override fun onResume() {
        super.onResume()
        val fromType = intent.getStringExtra("f")
        if (fromType != null) {
            if (fromType.isNotEmpty()) {
                // The "n" extra only decides whether a notification click is logged; it does not
                // change the route.
                val from = getIntent().getStringExtra("n")

                if (from != null) {
                    if (from.isNotEmpty()) {
                        MyAutoApp.analytics.logEvent("notice_click", null)
                    }
                }

                // showCPNoStart set to true stops OpenAppActivity's interstitial dismiss callback
                // from calling launchNextScreen.
                AutoCCBean.isServiceClick = true
                AutoCCBean.showCPNoStart = true
                // The booster screen is the default, so an unmatched "f" value such as "Other"
                // still opens AnimBoosterActivity.
                var intent: Intent =
                    Intent(this@OpenOneActivity, AnimBoosterActivity::class.java)
                when (fromType) {
                    "AutoBoost" -> {
                        intent = Intent(
                            this@OpenOneActivity,
                            AnimBoosterActivity::class.java
                        )
                    }

                    "AutoClean" -> {
                        intent = Intent(
                            this@OpenOneActivity,
                            AnimCleanActivity::class.java
                        )
                    }

                    "AutoBattery" -> {
                        intent = Intent(
                            this@OpenOneActivity,
                            AnimBatteryActivity::class.java
                        )
                    }

                    "AutoCPU" -> {
                        intent = Intent(
                            this@OpenOneActivity,
                            AnimCPUActivity::class.java
                        )
                    }
                }
                val manager: NotificationManager =
                    getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                // Clears all four notification ids, 1021 to 1024, whichever one was tapped.
                manager.cancel(1021)
                manager.cancel(1022)
                manager.cancel(1023)
                manager.cancel(1024)
                // setFlags replaces any earlier flags with CLEAR_TASK, and NEW_TASK is then added.
                // CLEAR_TASK only takes effect together with NEW_TASK, so the target starts in a
                // fresh task.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(intent)
                finish()
            } else {
                startActivity(
                    Intent(this@OpenOneActivity, OpenAppActivity::class.java)
                        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                )
                finish()
            }
        } else {
            // A null "f" takes the same route as an empty one.
            startActivity(
                Intent(this@OpenOneActivity, OpenAppActivity::class.java)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            finish()
        }
    }

    override fun initC() {}
}
