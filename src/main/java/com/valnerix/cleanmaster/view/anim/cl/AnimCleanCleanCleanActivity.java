/*
 * Deletes every path left in AutoCleanUtils.listPath while an image spins nine times, then opens
 * AnimGouActivity and closes itself. For each path the file is deleted and any matching row in the
 * media store's image, video and audio tables is removed, and a media scan is requested. The extra
 * "f" is passed on from this screen's intent, defaulting to "AutoClean". onPause cancels the spin
 * and onResume starts it again, so the result screen opens only after an uninterrupted spin.
 */
package com.valnerix.cleanmaster.view.anim.cl;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.app.MyAutoApp;
import com.valnerix.cleanmaster.databinding.ActivityAnimCleanCleanCleanBinding;
import com.valnerix.cleanmaster.utils.AutoCleanUtils;
import com.valnerix.cleanmaster.view.anim.AnimGouActivity;
import com.fenleMex.mybase.BaseAutoActivity;
import com.brileTra.bean.AutoCCBean;

import java.io.File;

public class AnimCleanCleanCleanActivity extends BaseAutoActivity<ActivityAnimCleanCleanCleanBinding> {

    @Override
    public void initV(@Nullable Bundle savedInstanceState) {
        AutoCCBean.INSTANCE.setShowCPNoStart(false);
        initAnim();
        // Deletion runs inside initV, one path after another, after the spin has started.
        if (!AutoCleanUtils.listPath.isEmpty()) {
            for (int i = 0; i < AutoCleanUtils.listPath.size(); i++) {
                deleteFileF(AutoCleanUtils.listPath.get(i));
            }
        }
    }

    /**
     * Only an existing regular file is deleted from disk; other paths skip that step but still get
     * the scan request and media store deletes.
     */
    public final void deleteFileF(String filePath) {
        Log.e("AutoClean", "deleteFileF: ====" + filePath);
        File file = new File(filePath);
        if (file.isFile() && file.exists()) {
            file.delete();
        }

        MediaScannerConnection.scanFile(this, new String[]{filePath}, null, new MediaScannerConnection.OnScanCompletedListener() {
            @Override
            public void onScanCompleted(String path, Uri uri) {

            }
        });

        // Rows whose path column equals filePath are removed, so media listings drop the file even
        // if the disk delete did nothing.
        getContentResolver().delete(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{filePath});
        getContentResolver().delete(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{filePath});
        getContentResolver().delete(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, MediaStore.Images.Media.DATA + "=?", new String[]{filePath});

    }
    public ObjectAnimator objectAnimator;
    public final void initAnim() {
        objectAnimator = ObjectAnimator.ofFloat(binding.imgFen, "rotation", 360);
        objectAnimator.setInterpolator(new LinearInterpolator());
        // A repeat count of 8 means nine runs of 1000 ms, so onAnimationEnd fires after about 9
        // seconds.
        objectAnimator.setRepeatCount(8);
        objectAnimator.setDuration(1000);
        objectAnimator.start();
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Opens the result page once the spin ends.
                goToResultPage();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
    }

    public final void goToResultPage() {
        String source;
        // The source tag from the incoming intent is forwarded, or "AutoClean" when absent.
        if (getIntent().getStringExtra("f") != null) {
            source = getIntent().getStringExtra("f");
        }else {
            source = "AutoClean";
        }
        Intent i = new Intent(this,AnimGouActivity.class).putExtra("f",source);
        startActivity(i);
        finish();
    }

    @Override
    public void initC() {

    }

    /**
     * Back is ignored so deletion and the spin cannot be cut short.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        // The "use_clean" event is logged every time this screen is destroyed, whether or not
        // deletion happened.
        MyAutoApp.getAnalytics().logEvent("use_clean", null);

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
        if (null != objectAnimator) {
            objectAnimator.pause();
            // Listeners are removed before cancel, because cancel calls onAnimationEnd and would
            // otherwise open the result page while paused.
            objectAnimator.removeAllListeners();
            objectAnimator.cancel();
        }
    }
}
