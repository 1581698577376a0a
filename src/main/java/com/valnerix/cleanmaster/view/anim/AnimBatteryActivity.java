/*
 * Spins the progress image as a battery-saver step, then opens AnimGouActivity with "f" set to
 * "AutoBattery" and closes itself. initV resets a shared flag, starts the spin through initAnim
 * and starts ad loads through AdsLoadAd while the image turns. The animator's end listener is what
 * moves the screen on, and back presses are ignored. onPause strips that listener and cancels, and
 * onResume builds a fresh animator. Leaving mid-spin therefore never triggers the hand-off, and
 * coming back restarts the full run.
 */
package com.valnerix.cleanmaster.view.anim;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.ads.AdsLoadAd;
import com.valnerix.cleanmaster.app.MyAutoApp;
import com.valnerix.cleanmaster.databinding.ActivityAnimBatteryBinding;
import com.fenleMex.mybase.BaseAutoActivity;
import com.brileTra.bean.AutoCCBean;

public class AnimBatteryActivity extends BaseAutoActivity<ActivityAnimBatteryBinding> {

    public ObjectAnimator objectAnimator;

    @Override
    public void initV(@Nullable Bundle savedInstanceState) {
        AutoCCBean.INSTANCE.setShowCPNoStart(false);
        initAnim();
        AdsLoadAd.loadCP(this);
        AdsLoadAd.loadNaFunc(this);
    }

    public final void initAnim() {
        objectAnimator = ObjectAnimator.ofFloat(binding.imgpro, "rotation", 360);
        objectAnimator.setInterpolator(new LinearInterpolator());
        // Eight repeats after the first run give nine one-second turns, so the hand-off comes
        // after about 9 s.
        objectAnimator.setRepeatCount(8);
        objectAnimator.setDuration(1000); 
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                AnimBatteryActivity.this.launchGouFromBattery();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public final void launchGouFromBattery() {
        startActivity(new Intent(this, AnimGouActivity.class).putExtra("f", "AutoBattery"));
        finish();
    }

    @Override
    public void initC() {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancels the spin; a return to this screen starts it again, so it still ends.
        if (objectAnimator != null && !objectAnimator.isStarted()) {
            initAnim();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (objectAnimator != null) {
            objectAnimator.pause();
            // Listeners are removed before cancel() because cancel() also reports onAnimationEnd,
            // which would otherwise launch the next screen while this one is paused.
            objectAnimator.removeAllListeners();
            objectAnimator.cancel();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyAutoApp.getAnalytics().logEvent("use_battery", null);
    }
}
