/*
 * Last guide screen shows a randomly made size and lets the user skip to the main screen or go on
 * to the clean animation, finishing itself either way.
 */
package com.valnerix.cleanmaster.view.open.guide

import android.content.Intent
import android.os.Bundle
import com.valnerix.cleanmaster.databinding.ActivityAutoG3Binding
import com.valnerix.cleanmaster.view.MainActivity
import com.valnerix.cleanmaster.view.anim.cl.AnimCleanCleanCleanActivity
import com.fenleMex.mybase.BaseAutoActivity
import kotlin.random.Random

class AutoG3Activity : BaseAutoActivity<ActivityAutoG3Binding>() {
    override fun initV(bundle: Bundle?) {
        // nextInt(100) gives 0..99, so size is 10..109; with prefix "1" and size 42 the text reads
        // "1 .42".
        val size = Random.nextInt(100) + 10
        val prefix = if (Random.nextBoolean()) "1" else "2"
        binding.textCleanSize.setText("$prefix .$size")
    }

    override fun initC() {
        binding.textSkip.setOnClickListener {
            startActivity(Intent(this,MainActivity::class.java))
            finish()
        }
        binding.bClean.setOnClickListener {
            startActivity(Intent(this,AnimCleanCleanCleanActivity::class.java))
            finish()
        }
    }
}
