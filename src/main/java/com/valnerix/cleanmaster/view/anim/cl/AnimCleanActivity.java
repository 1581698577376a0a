/*
 * Shows a progress screen that counts from 0 to 100 percent over seven seconds while an image
 * spins, then opens AnimCleanCleanActivity and closes itself. At start it also has the clean-data
 * singleton gather its data on a background thread, requests other ads, and requests a banner for
 * the "ADBaScan" slot. onPause cancels both animators, and onResume rebuilds them, so the count
 * must run to its end again after each return. Back presses are ignored.
 */
package com.valnerix.cleanmaster.view.anim.cl;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.ads.AdsLoadAd;
import com.valnerix.cleanmaster.ads.AdsManager;
import com.valnerix.cleanmaster.ban.AutoADListSingle;
import com.valnerix.cleanmaster.ban.AutoCleanDataSingle;
import com.valnerix.cleanmaster.databinding.ActivityAnimCleanBinding;
import com.fenleMex.mybase.BaseAutoActivity;

public class AnimCleanActivity extends BaseAutoActivity<ActivityAnimCleanBinding> {


    @Override
    public void initV(@Nullable Bundle savedInstanceState) {
        initAnim();
        initCleanData();
        loadBanner();
        AdsLoadAd.loadCP(this);
        AdsLoadAd.loadNaFunc(this);
    }

    /**
     * A banner is requested only when none is cached for "ADBaScan", isLoadMaxAD returns false and
     * the ad list is non-empty.
     */
    public final void loadBanner() {
        if (AdsManager.getCachedAD(this, "ADBaScan") != null) {
            return;
        }

        if (AdsManager.isLoadMaxAD(this, "ADBaScan")) {
            return;
        }
        if (AutoADListSingle.getList(this).isEmpty()) {
            return;
        }
        // Only the first entry of the ad list supplies the banner IDs.
        java.util.List<String> scanADB = AutoADListSingle.getList(this).get(0).getBaScan();
        AdsManager.loadAD(this, "ADBaScan", "ADType_BA", scanADB);
    }



    /**
     * Nothing here waits for this thread, so the next screen reads whatever the singleton holds
     * when the count ends.
     */
    public final void initCleanData() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                AutoCleanDataSingle.getInstance().addData(AnimCleanActivity.this);
            }
        }).start();
    }

    @Override
    public void initC() {

    }

    public ValueAnimator vAnim;
    public final void initAnim(){
        // The int evaluator truncates, so a fraction of 0.995 still shows 99 and 100 arrives only
        // on the final frame; goToCleanPage therefore runs once, on a normal end.
        vAnim = ValueAnimator.ofInt(0, 100);
        vAnim.setDuration(7000);
        vAnim.start();
        vAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                int progress = (int) animation.getAnimatedValue();
                binding.textSize.setText(progress + "%");
                if (progress == 100) {
                    goToCleanPage();
                }
            }
        });


        // Only the end value is given, so the image turns from its current rotation to 360; the
        // linear interpolator keeps the speed even across repeats.
        objectAnimator = ObjectAnimator.ofFloat(binding.imgAnim, "rotation", 360);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        // One full turn every 2000 ms, repeating until cancelled in onPause.
        objectAnimator.setDuration(2000);
        objectAnimator.start();
    }

    public ObjectAnimator objectAnimator;

    public final void goToCleanPage() {
        Intent i = new Intent(this, AnimCleanCleanActivity.class);
        startActivity(i);
        finish();
    }

    /**
     * Back is swallowed so the count cannot be left part-way.
     */
    @Override
    public void onBackPressed() {

    }

    /**
     * A return to the screen runs the count again, since onPause cancelled it before it reached
     * 100.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (null != vAnim && !vAnim.isStarted()) {
            initAnim();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Cancelling leaves isStarted false, which is what onResume checks before calling initAnim
        // again.
        if (null != vAnim) {
            vAnim.pause();
            vAnim.removeAllListeners();
            vAnim.cancel();
        }
        if (null != objectAnimator) {
            objectAnimator.pause();
            objectAnimator.removeAllListeners();
            objectAnimator.cancel();
        }

    }


}
