package com.valnerix.cleanmaster.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;

import com.brileTra.bean.AutoCCBean;
import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.databinding.DialogRateLayoutBinding;
import com.valnerix.cleanmaster.widget.AutoDialog;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AutoUtils {

    /**
     * Today's date as "yyyy-MM-dd"; it keys the daily ad counters and the daily notification dialog.
     */
    public static String getToday() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    /**
     * Bytes as megabytes with two decimals (half up), e.g. "1.50".
     */
    public static String bMb(long bytes) {
        return new BigDecimal(bytes).divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * Rate dialog: tapping star N lights stars 1..N, "rate now" opens the app's store page and
     * closes, exit closes.
     */
    public static void toAutoRate(Activity activity) {
        DialogRateLayoutBinding rateBinding = DialogRateLayoutBinding.inflate(activity.getLayoutInflater());
        AutoDialog autoDialog = new AutoDialog(activity, rateBinding.getRoot());
        ImageView[] stars = {rateBinding.imgStar1, rateBinding.imgStar2, rateBinding.imgStar3,
                rateBinding.imgStar4, rateBinding.imgStar5};
        for (int i = 0; i < stars.length; i++) {
            int rating = i + 1;
            stars[i].setOnClickListener(v -> {
                for (int j = 0; j < stars.length; j++) {
                    stars[j].setImageResource(j < rating ? R.mipmap.auto_rate_star_1 : R.mipmap.auto_rate_star_0);
                }
            });
        }
        rateBinding.textNow.setOnClickListener(v -> {
            String packageName = activity.getPackageName();
            // Coming back from the store should not show the opening screen.
            AutoCCBean.INSTANCE.setNoStart(true);
            try {
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + packageName)));
            } catch (ActivityNotFoundException e) {
                // No store app: the store's web page instead.
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            }
            autoDialog.dismiss();
        });
        rateBinding.imgExit.setOnClickListener(v -> autoDialog.dismiss());
        autoDialog.show();
    }
}
