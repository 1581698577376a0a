/*
 * Plays a completion animation, then shows a cached interstitial ad if one exists. It then opens
 * AnimComputerActivity with the same "f" source it received and closes itself. The Lottie end
 * listener chooses between showCP and returnToComputer; when an ad is shown, its fail or dismiss
 * callback makes that move instead. The shared showCPNoStart flag is reset to false at start, so a
 * dismiss returns to the result screen unless other code has set the flag since.
 */
package com.valnerix.cleanmaster.view.anim;

import android.animation.Animator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.ads.AdsManager;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.databinding.ActivityAnimGouBinding;
import com.fenleMex.mybase.BaseAutoActivity;
import com.brileTra.bean.AutoADMapBean;
import com.brileTra.bean.AutoCCBean;

public class AnimGouActivity extends BaseAutoActivity<ActivityAnimGouBinding> {

    public String source;

    @Override
    public void initV(@Nullable Bundle savedInstanceState) {
        source = getIntent().getStringExtra("f");
        AutoCCBean.INSTANCE.setShowCPNoStart(false);
        binding.lottieAnim.setAnimation("complete.json");
        binding.lottieAnim.playAnimation();
        binding.lottieAnim.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                AutoADMapBean adMapBean = AdsManager.getCachedAD(AnimGouActivity.this, "ADInFunc");
                // Skips the ad when the activity is already finishing, going straight to the
                // result screen.
                if (adMapBean != null && !isFinishing()) {
                    showCP(adMapBean);
                } else {
                    returnToComputer();
                }
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
    }

    public final void showCP(AutoADMapBean adMapBean) {
        adMapBean.getInterstitialAd().show(this);
        adMapBean.setInterstitialADCallback(new AutoADMapBean.InterstitialADCallback() {
            @Override
            public void interstitialADFail(Context context, String id) {
                returnToComputer();
            }

            @Override
            public void interstitialADShow(Context context, String id) {
                AdsManager.addADMaxData(context, id, 1);
            }

            @Override
            public void interstitialADClick(Context context, String id) {
                AdsManager.addADMaxData(context, id, 2);
            }

            @Override
            public void interstitialADDismiss(Context context, String id) {
                if (!AutoCCBean.INSTANCE.getShowCPNoStart())
                    returnToComputer();
            }
        });
        // Empties the "ADInFunc" slot in the shared ad map after this ad is shown.
        AutoADMapSingle.getInstance().getAdMap().put("ADInFunc", null);
    }

    public final void returnToComputer() {
        Intent intent = new Intent(AnimGouActivity.this, AnimComputerActivity.class);
        // Passing source on lets AnimComputerActivity hide the row and set the title for the
        // finished feature.
        intent.putExtra("f", source);
        startActivity(intent);
        finish();
    }

    @Override
    public void initC() {

    }
}
