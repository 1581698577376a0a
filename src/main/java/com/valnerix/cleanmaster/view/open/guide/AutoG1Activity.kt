/*
 * First guide screen. The start button stores the SP_First_Clean flag and moves on to the second
 * guide screen, while the privacy and terms links open WebviewActivity with a page path and title.
 */
package com.valnerix.cleanmaster.view.open.guide

import android.content.Intent
import android.os.Bundle
import com.valnerix.cleanmaster.ban.SPAutoSingle
import com.valnerix.cleanmaster.databinding.ActivityAutoG1Binding
import com.valnerix.cleanmaster.view.web.WebviewActivity
import com.fenleMex.mybase.BaseAutoActivity

class AutoG1Activity : BaseAutoActivity<ActivityAutoG1Binding>() {


    override fun initV(bundle: Bundle?) {


    }

    override fun initC() {
        binding.bStart.setOnClickListener {

            SPAutoSingle.getInstance(this).putB("SP_First_Clean", true)

            startActivity(Intent(this,AutoG2Activity::class.java))
            // Finishing drops this screen from the back stack, so Back from the next guide screen
            // does not return here.
            finish()
        }

        binding.textPrivacy.setOnClickListener {
            // WebviewActivity reads both extras with !!, so each must be set.
            startActivity(
                Intent(this,WebviewActivity::class.java)
                    .putExtra("path", "https://policy.example/privacy")
                    .putExtra("title", "Privacy policy")
            )
        }
        binding.textTerms.setOnClickListener {
            startActivity(
                Intent(this,WebviewActivity::class.java)
                    .putExtra("path", "https://policy.example/terms")
                    .putExtra("title", "Terms of Service")
            )
        }
    }
}
