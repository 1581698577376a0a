package com.valnerix.cleanmaster.view.open.guide

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.os.Bundle
import android.view.animation.LinearInterpolator
import com.valnerix.cleanmaster.ads.AdsLoadAd
import com.valnerix.cleanmaster.databinding.ActivityAutoG2Binding
import com.fenleMex.mybase.BaseAutoActivity

class AutoG2Activity : BaseAutoActivity<ActivityAutoG2Binding>() {

    /**
     * Drives the progress bar from 0 to 100 over six seconds; reaching 100 opens AutoG3.
     */
    var progressAnim: ValueAnimator = ValueAnimator.ofInt(0, 100)

    // Kept so that onResume can start the run again after onPause removed the listener, and so
    // that onDestroy can stop the spin.
    lateinit var progressListener: ValueAnimator.AnimatorUpdateListener
    lateinit var objectAnimator: ObjectAnimator

    override fun initV(bundle: Bundle?) {
        // Spins imgFen one full turn every 1.2 s, repeating until onDestroy stops it.
        objectAnimator = ObjectAnimator.ofFloat(binding.imgFen, "rotation", 360f)
        objectAnimator.setDuration(1200L)
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE)
        objectAnimator.interpolator = LinearInterpolator()
        objectAnimator.start()

        progressAnim.setDuration(6000L)
        progressAnim.start()
        progressListener = ValueAnimator.AnimatorUpdateListener {
            val value = it.animatedValue as Int
            binding.scranningPro.setProgress(value)
            // 100 is the final frame of a run, so AutoG3 opens once per run.
            if (value == 100){
                openAutoG3()
            }
        }
        progressAnim.addUpdateListener(progressListener)
    }

    override fun initC() {
        AdsLoadAd.loadCP(this)
        AdsLoadAd.loadNaFunc(this)
    }

    fun openAutoG3(){
        startActivity(Intent(this,AutoG3Activity::class.java))
        finish()
    }

    /**
     * A return to the screen runs the timer again from 0, since onPause cancelled it.
     */
    override fun onResume() {
        super.onResume()
        if (!progressAnim.isStarted && !isFinishing) {
            progressAnim.addUpdateListener(progressListener)
            progressAnim.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        objectAnimator.cancel()
    }

    override fun onPause() {
        super.onPause()
        if (progressAnim != null){
            progressAnim.pause()
            progressAnim.removeAllUpdateListeners()
            progressAnim.cancel()
        }
    }
}
