/*
 * Shows the junk found by the scan in an expandable list and sends the ticked file paths on to the
 * deleting screen. initData copies the clean-data singleton's list once and works only on its
 * first entry. Each time the adapter reports an item click, initMB sums that entry's group sizes
 * into the size label and button text. The "ADBaScan" banner is shown from cache when present,
 * otherwise requested, and eventMsg can show it later. Back and the back image both return to
 * MainActivity, starting it only if AutoAcHelper has no record of it.
 */
package com.valnerix.cleanmaster.view.anim.cl;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.ads.AdsManager;
import com.valnerix.cleanmaster.ban.AutoADListSingle;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.ban.AutoCleanDataSingle;
import com.valnerix.cleanmaster.databinding.ActivityAnimCleanCleanBinding;
import com.valnerix.cleanmaster.utils.AutoCleanUtils;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.adapter.AutoCleanAdapter;
import com.google.android.gms.ads.AdView;
import com.fenleMex.mybase.AutoAcHelper;
import com.fenleMex.mybase.BaseAutoActivity;
import com.brileTra.bean.AutoADMapBean;
import com.brileTra.bean.AutoCleanListBean;
import com.brileTra.bean.AutoEvBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnimCleanCleanActivity extends BaseAutoActivity<ActivityAnimCleanCleanBinding> {
    @Override
    public void initV(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        initData();
        loadBanner();
    }
    /**
     * Runs on the main thread; only events with code 767133 and map "ADBaScan" lead to a banner,
     * and only if the cache holds one at that moment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(AutoEvBean data) {
        if (data.getCode() == 767133) {
            if (data.getMap().equals("ADBaScan")) {
                AutoADMapBean mapBean = AdsManager.getCachedAD(this, "ADBaScan");
                if (mapBean != null) {
                    showBanner(mapBean);
                }
            }
        }
    }

    /**
     * There are three outcomes. A cached banner is shown at once. With no cache, an unreached
     * limit and a non-empty ad list, a load starts. Otherwise nothing happens.
     */
    public final void loadBanner() {
        AutoADMapBean mapBean = AdsManager.getCachedAD(this, "ADBaScan");
        if (mapBean == null) {
            if (!AdsManager.isLoadMaxAD(this, "ADBaScan")) {
                if (AutoADListSingle.getList(this).isEmpty()) {
                    return;
                }
                List<String> scanADB = AutoADListSingle.getList(this).get(0).getBaScan();
                AdsManager.loadAD(this, "ADBaScan", "ADType_BA", scanADB);
            }
        } else {
            showBanner(mapBean);
        }

    }

    public AdView adView;
    /**
     * Does nothing when the cached bean has no AdView. Otherwise it puts the banner in frameLayout
     * and records it with addADMaxData and 1; a click records 2 and hides the frame. Finally it
     * sets the shared ad map's "ADBaScan" entry to null.
     */
    public final void showBanner(AutoADMapBean mapBean) {
        adView = mapBean.getAdView();
        if (adView != null) {
            // Clearing first keeps a second event from stacking two banners.
            binding.frameLayout.removeAllViews();
            binding.frameLayout.addView(adView);
            binding.frameLayout.setVisibility(View.VISIBLE);
            AdsManager.addADMaxData(this, "ADBaScan", 1);
            mapBean.setAdViewCallback(new AutoADMapBean.ADViewCallback() {
                @Override
                public void adViewShow(Context context, String adPlace) {

                }

                @Override
                public void adViewClick(Context context, String adPlace) {
                    AdsManager.addADMaxData(context, adPlace, 2);
                    binding.frameLayout.removeAllViews();
                    binding.frameLayout.setVisibility(View.INVISIBLE);
                }
            });
            AutoADMapSingle.getInstance().getAdMap().put("ADBaScan", null);
        }
    }

    /**
     * Holds a copy of the singleton's entries; only index 0 is ever read.
     */
    public List<AutoCleanListBean> list = new ArrayList<>();
    public AutoCleanAdapter adapter;
    public final void initData() {
        list.addAll(AutoCleanDataSingle.getInstance().getList());
        // With no data both labels read zero, and the clean button's "0" check then stops it from
        // doing anything.
        if (list.isEmpty()) {
            binding.textSize.setText("0");
            binding.buttonClean.setText("Clean 0MB");
        }else {
            adapter = new AutoCleanAdapter(this,list.get(0).getClean());
            binding.expandable.setAdapter(adapter);
            adapter.setExItemClick(new AutoCleanAdapter.exItemClick() {
                @Override
                public void onClick() {
                    initMB();
                }
            });
        }
    }


    /**
     * BigDecimal adds the sizes without float rounding. For example, groups of 1.5 and 2.25 give
     * the label "3.75" and the button "Clean 3.75MB". This runs only when data exists, because the
     * click callback is attached only in the non-empty branch.
     */
    public final void initMB() {
        BigDecimal cSize = BigDecimal.ZERO;
        for (int k = 0; k < list.get(0).getClean().size(); k++) {
            cSize = cSize.add(list.get(0).getClean().get(k).getSize());
        }
        binding.textSize.setText(cSize.toString());
        binding.buttonClean.setText("Clean " + cSize.toString() + "MB");

    }

    @Override
    public void initC() {
        binding.imgBack.setOnClickListener(v -> {
           backMainAc();
        });

        binding.buttonClean.setOnClickListener(v -> {
            // Only the exact text "0" blocks the button.
            if (!binding.textSize.getText().toString().equals("0")) {
                // The checked files, and only they, go to the cleaning screen to be deleted.
                AutoCleanUtils.listPath.clear();
                for (AutoCleanListBean.CleanBean group : list.get(0).getClean()) {
                    for (AutoCleanListBean.CleanBean.DataBean file : group.getData()) {
                        if (file.getCheck() == 1) {
                            AutoCleanUtils.listPath.add(file.getFilePath());
                        }
                    }
                }
                // The paths travel through the static AutoCleanUtils.listPath, not through the
                // intent.
                Intent intent = new Intent(AnimCleanCleanActivity.this, AnimCleanCleanCleanActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }

    @Override
    public void onBackPressed() {
        backMainAc();
    }

    /**
     * The existence check comes before keepOneAc, so its result reflects the stack as it was.
     * MainActivity is started only if it was absent, and this screen finishes either way.
     */
    public final void backMainAc(){
        AutoAcHelper helper = AutoAcHelper.Companion.getInstance();
        boolean exist = helper.queryActivity(MainActivity.class);
        helper.keepOneAc(MainActivity.class);
        if (!exist){
            Intent i = new Intent(AnimCleanCleanActivity.this,MainActivity.class);
            startActivity(i);
        }
        finish();
    }
    /**
     * Pauses and destroys the banner and drops the EventBus registration made in initV.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (null != adView) {
            adView.pause();
            adView.destroy();
        }
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

    }
}
