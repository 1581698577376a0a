/*
 * Result screen opened with an "f" extra naming the finished feature: that feature's row is hidden
 * and its title shown, while the remaining rows launch their features and close this screen. A
 * native ad fills a card at once from the cache. Otherwise AdsLoadAd is asked to load one, and it
 * is shown when an EventBus event with code 767122 for "ADNaFunc" arrives. The bus registration in
 * initV is paired with unregistering in onDestroy, which also logs how many seconds the screen was
 * open. Both the on-screen back button and system back return to MainActivity.
 */
package com.valnerix.cleanmaster.view.anim;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.ads.AdsLoadAd;
import com.valnerix.cleanmaster.ads.AdsManager;
import com.valnerix.cleanmaster.ads.AdsNativeView;
import com.valnerix.cleanmaster.app.MyAutoApp;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.ban.SPAutoSingle;
import com.valnerix.cleanmaster.databinding.ActivityAnimComputerBinding;
import com.valnerix.cleanmaster.utils.AutoUtils;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.anim.cl.AnimCleanActivity;
import com.valnerix.cleanmaster.view.anim.larqe.LargeFileActivity;
import com.valnerix.cleanmaster.view.v.AutoVActivity;
import com.fenleMex.mybase.AutoAcHelper;
import com.fenleMex.mybase.BaseAutoActivity;
import com.brileTra.bean.AutoADMapBean;
import com.brileTra.bean.AutoEvBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AnimComputerActivity extends BaseAutoActivity<ActivityAnimComputerBinding> {

    public String source;
    /**
     * Set in initV and read in onDestroy to time the visit.
     */
    public long startTime = 0;

    @Override
    public void initV(@Nullable Bundle savedInstanceState) {
        source = getIntent().getStringExtra("f");
        EventBus.getDefault().register(this);
        startTime = System.currentTimeMillis();
        initImg();
        // Mark today as "==1" unless it is already stored as "==2"
        if (!SPAutoSingle.getInstance(this).getS("todayEventNotification").equals(AutoUtils.getToday() + "==2")) {
            SPAutoSingle.getInstance(this).putS("todayEventNotification", AutoUtils.getToday() + "==1");
        }
        showNative();
    }

    public final void showNative() {
        // A cached ad is shown at once; otherwise a load is started and eventMsg shows the ad once
        // it arrives.
        AutoADMapBean cacheNative = AdsManager.getCachedAD(this, "ADNaFunc");
        if (cacheNative != null) setView(cacheNative);
        else AdsLoadAd.loadNaFunc(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(AutoEvBean bean) {
        if (bean.getCode() == 767122 && bean.getMap().equals("ADNaFunc")) {
            AutoADMapBean adBean = AdsManager.getCachedAD(this, "ADNaFunc");
            if (adBean != null) setView(adBean);
        }
    }

    public final void setView(AutoADMapBean adMapBean) {
        binding.frameLayout.removeAllViews();
        // Replaces any earlier ad view, so a second call does not stack two ads in the frame.
        binding.frameLayout.addView(AdsNativeView.getNaViewType2(this, adMapBean.getNativeAd()));
        binding.cardView.setVisibility(View.VISIBLE);
        adMapBean.setNativeADCallback(new AutoADMapBean.NativeADCallback() {
            @Override
            public void nativeADShow(Context context, String id) {
                // Tallies go through addADMaxData with 1 for a show and 2 for a click; a click
                // also hides the card.
                AdsManager.addADMaxData(context, id, 1);
            }

            @Override
            public void nativeADClick(Context context, String id) {
                AdsManager.addADMaxData(context, id, 2);
                binding.cardView.setVisibility(View.GONE);
            }
        });
        // Clears the "ADNaFunc" entry in the shared ad map once this ad is in use here.
        AutoADMapSingle.getInstance().getAdMap().put("ADNaFunc", null);
    }

    public final void initImg() {
        // source must be non-null, since a switch on a null String throws NullPointerException; an
        // unknown value hides no row and leaves the title as laid out.
        switch (source) {
            case "AutoClean":
                binding.rClean.setVisibility(View.GONE);
                binding.textTitle.setText("Junk Clean");
                break;
            case "AutoBattery":
                binding.rBattery.setVisibility(View.GONE);
                binding.textTitle.setText("Battery Saver");
                break;
            case "AutoBoost":
                binding.rBoost.setVisibility(View.GONE);
                binding.textTitle.setText("Phone Boost");
                break;
            case "AutoCPU":
                binding.rCPU.setVisibility(View.GONE);
                binding.textTitle.setText("CPU Cooler");
                break;
            case "AutoVPN":
                binding.textTitle.setText("VPN");
                binding.lVpn.setVisibility(View.GONE);
                // The "state" extra must be present for VPN results; "conn" selects the success
                // text, anything else the disconnect text.
                if (getIntent().getStringExtra("state").equals("conn")) {
                    binding.t1.setText("connection succeeded");
                } else {
                    binding.t1.setText("Disconnected successfully");
                }
                break;
            case "AutoFile":
                binding.lFile.setVisibility(View.GONE);
                binding.textTitle.setText("Large Files");
                break;
        }
    }

    @Override
    public void initC() {
        // Each row starts its feature and finishes this screen, so the result screen is not left
        // on the stack; all but the file and VPN rows also log a click event.
        binding.rCPU.setOnClickListener(v -> {
            MyAutoApp.getAnalytics().logEvent("result_cpu_click", null);
            startActivity(new Intent(this, AnimCPUActivity.class));
            finish();
        });
        binding.rBattery.setOnClickListener(v -> {
            MyAutoApp.getAnalytics().logEvent("result_battery_click", null);
            startActivity(new Intent(this, AnimBatteryActivity.class));
            finish();
        });
        binding.rClean.setOnClickListener(v -> {
            MyAutoApp.getAnalytics().logEvent("result_clean_click", null);
            startActivity(new Intent(this, AnimCleanActivity.class));
            finish();
        });
        binding.rBoost.setOnClickListener(v -> {
            MyAutoApp.getAnalytics().logEvent("result_boost_click", null);
            startActivity(new Intent(this, AnimBoosterActivity.class));
            finish();
        });
        binding.lFile.setOnClickListener(v -> {
            startActivity(new Intent(this, LargeFileActivity.class));
            finish();
        });
        binding.lVpn.setOnClickListener(v -> {
            startActivity(new Intent(this, AutoVActivity.class));
            finish();
        });
        binding.imgBack.setOnClickListener(v -> backMainAc());
    }

    public final void backMainAc() {
        // Whether MainActivity exists is read before keepOneAc runs, and a new one is started only
        // when none was there, so a second MainActivity is not opened when one already exists.
        boolean mainExists = AutoAcHelper.Companion.getInstance().queryActivity(MainActivity.class);
        AutoAcHelper.Companion.getInstance().keepOneAc(MainActivity.class);
        if (!mainExists) startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    public void onBackPressed() {
        backMainAc();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Seconds spent on the result screen
        int interval = (int) ((System.currentTimeMillis() - startTime) / 1000);
        Bundle bundle = new Bundle();
        bundle.putInt("result_screenview", interval);
        MyAutoApp.getAnalytics().logEvent("result_screenview", bundle);
        // Unregisters only if still registered, pairing with the register call in initV.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
