package com.valnerix.cleanmaster.view.v;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.ads.AdsLoadAd;
import com.valnerix.cleanmaster.ads.AdsManager;
import com.valnerix.cleanmaster.ads.AdsNativeView;
import com.valnerix.cleanmaster.app.MyAutoApp;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.ban.SPAutoSingle;
import com.valnerix.cleanmaster.databinding.ActivityAutoVactivityBinding;
import com.valnerix.cleanmaster.view.MainActivity;
import com.valnerix.cleanmaster.view.anim.AnimComputerActivity;
import com.fenleMex.mybase.AutoAcHelper;
import com.fenleMex.mybase.BaseAutoActivity;
import com.brileTra.bean.AutoADMapBean;
import com.brileTra.bean.AutoCCBean;
import com.brileTra.bean.AutoEvBean;
import com.brileTra.bean.AutoServerBean;
import com.fenleRio.utils.pingUtils;
import com.pellerio.vvvvpn.Core;
import com.pellerio.vvvvpn.aidl.IShadowsocksService;
import com.pellerio.vvvvpn.aidl.ShadowsocksConnection;
import com.pellerio.vvvvpn.aidl.TrafficStats;
import com.pellerio.vvvvpn.bgmyAuto.BaseService;
import com.pellerio.vvvvpn.database.Profile;
import com.pellerio.vvvvpn.database.ProfileManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Connection screen. It binds to the VPN service through ShadowsocksConnection and gets state
 * changes through this class's Callback methods.
 */
public class AutoVActivity extends BaseAutoActivity<ActivityAutoVactivityBinding>
        implements ShadowsocksConnection.Callback {

    /**
     * Static so AutoVPNListActivity can show the same list. initList fills it on a background
     * thread, and the list screen returns an index into it.
     */
    public static List<AutoServerBean> serverList = Collections.synchronizedList(new ArrayList<>());

    public ShadowsocksConnection connection = new ShadowsocksConnection(true);
    /**
     * True means the controls accept taps. It is false while a connect or disconnect animation
     * runs or a picked server is being applied. Clicks, back and initLayout all check it.
     */
    public boolean isConnIng = true;
    /**
     * Keeps the chosen profile id while the VPN consent dialog (request 10002) is open, so
     * startTwo can use it afterwards.
     */
    public long intentID = -1;
    public boolean isConnState = false;
    public ValueAnimator valueAnimator;
    public ValueAnimator valueAnimator1;

    @Override
    public void initV(@Nullable Bundle bundle) {
        EventBus.getDefault().register(this);
        // Cleared so that dismissing an interstitial opens the result screen (see showCP).
        AutoCCBean.INSTANCE.setShowCPNoStart(false);
        initList();
        // onServiceConnected later sets isConnState and redraws. initLayout below shows the
        // disconnected layout until then.
        connection.connect(this, this);
        initLayout();
        AdsLoadAd.loadCP(this);
        AdsLoadAd.loadNaFunc(this);
        MyAutoApp.getAnalytics().logEvent("enter_V", null);
        loadAD();
    }

    /**
     * Uses a cached native ad when there is one. Otherwise it requests one, and eventMsg shows it
     * when it arrives.
     */
    public final void loadAD() {
        AutoADMapBean autoADMapBean =
                AdsManager.getCachedAD(this, "ADNaVMain");
        if (autoADMapBean != null) {
            setView(autoADMapBean);
        } else {
            AdsLoadAd.loadNaVMain(this);
        }
    }

    public final void setView(AutoADMapBean ad) {
        // Removes any earlier native view so only one ad is shown.
        binding.frameLayout.removeAllViews();
        binding.frameLayout.addView(AdsNativeView.getNaViewType3(this, ad.getNativeAd()));
        binding.cardView.setVisibility(View.VISIBLE);
        ad.setNativeADCallback(new AutoADMapBean.NativeADCallback() {
            @Override
            public void nativeADShow(Context context, String ADKey) {
                // 1 is passed for an impression and 2 for a click, here and in showCP.
                AdsManager.addADMaxData(context, ADKey, 1);
            }

            @Override
            public void nativeADClick(Context context, String ADKey) {
                AdsManager.addADMaxData(context, ADKey, 2);
                binding.cardView.setVisibility(View.GONE);
                binding.autoMyPro.setVisibility(View.GONE);
                // Re-enables the controls and redraws, since the click also hid the progress view.
                isConnIng = true;
                initLayout();
            }
        });
        // The map entry is cleared once the ad is attached.
        AutoADMapSingle.getInstance().getAdMap().put("ADNaVMain", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancels a connect or disconnect run before it reaches 100; it runs again from
        // the start, so that it still ends and gives the controls back.
        for (ValueAnimator run : new ValueAnimator[]{valueAnimator, valueAnimator1}) {
            if (run != null && !run.isStarted() && (int) run.getAnimatedValue() < 100) {
                run.start();
            }
        }
    }

    @Override
    public void initC() {
        binding.rSmart.setOnClickListener(v -> {
            if (!isConnIng){
                return;
            }
            Intent intent = new Intent(this, AutoVPNListActivity.class);
            // The result comes back in onActivityResult under request 10001.
            startActivityForResult(intent, 10001);
        });
        binding.rConn.setOnClickListener(v -> {
            if (!isConnIng){
                return;
            }
            if (!isConnState) {
                // -1 means no server was chosen, so startOne picks one at random.
                startOne(-1);
            } else {
                disConn();
            }
        });

        binding.buttonConn.setOnClickListener(v -> {
            if (!isConnIng){
                return;
            }
            if (!isConnState) {
                startOne(-1);
            } else {
                disConn();
            }
        });

        binding.imgBack.setOnClickListener(v -> {
            if (!isConnIng){
                return;
            }
            backMainAc();
        });
    }

    /**
     * The check runs before keepOneAc. MainActivity is started only when the query reported it
     * absent.
     */
    public final void backMainAc() {
        boolean isMainAc = AutoAcHelper.Companion.getInstance().queryActivity(MainActivity.class);
        AutoAcHelper.Companion.getInstance().keepOneAc(MainActivity.class);
        if (!isMainAc) {
            startActivity(new Intent(this, MainActivity.class));
        }
        finish();
    }

    /**
     * With -1 a random index in [0, size) is used. For example, size 5 gives Math.random()*5
     * truncated, so 0..4. While serverList is still empty nothing starts and the controls stay
     * on.
     */
    public final void startOne(long finalLong) {
        if (finalLong == -1) {
            // Read under the list's own lock, since initList fills it on another thread.
            synchronized (serverList) {
                if (serverList.isEmpty()) {
                    isConnIng = true;
                    return;
                }
                int min = 0;
                int max = serverList.size();
                int randomValue = (int) ((Math.random() *
                        (max - min)) + min);
                finalLong = serverList.get(randomValue).get_id();
            }
        }
        intentID = finalLong;
        // prepare returns null once VPN permission is granted. Otherwise the consent screen runs
        // and request 10002 continues in onActivityResult.
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            startActivityForResult(intent, 10002);
        } else {
            startTwo(intentID);
        }
    }

    /**
     * Runs the progress animation first, and only starts the VPN when it ends. It takes 3000 ms
     * when ADInFunc has reached its daily cap and 7000 ms otherwise.
     */
    public final void startTwo(long finalLong) {
        binding.autoMyPro.setProgress(0);
        MyAutoApp.getAnalytics().logEvent("use_v", null);
        isConnIng = false;
        long finalDelay = 7000L;
        if (AdsManager.isLoadMaxAD(this, "ADInFunc")) {
            finalDelay = 3000L;
        }
        binding.autoMyPro.setVisibility(View.VISIBLE);
        binding.autoMyPro.setProgress(100, finalDelay);
        binding.buttonConn.setText("Connecting...");
        binding.imgZ.setImageResource(2131558451);
        binding.imgEarth.setImageResource(2131558449);
        valueAnimator = ValueAnimator.ofInt(0, 100);
        valueAnimator.setDuration(finalDelay);
        valueAnimator.start();
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // IntEvaluator truncates, so 100 appears only on the last frame. The switch and
                // start therefore run once.
                if (value == 100) {
                    isConnIng = true;
                    binding.imgZ.setImageResource(2131558450);
                    binding.imgEarth.setImageResource(2131558448);
                    Core.INSTANCE.switchProfile(finalLong);
                    Core.INSTANCE.startService();
                    AutoADMapBean mapBean = AdsManager.getCachedAD(AutoVActivity.this, "ADInFunc");
                    // The interstitial is shown only while this activity is not finishing.
                    // Otherwise the result screen opens directly.
                    if (mapBean != null && !isFinishing()) {
                        showCP(mapBean, "conn");
                    } else {
                        openResultScreen("conn");
                    }
                }
            }
        });
    }

    /**
     * "conn" or "disconn" is passed on to the result screen when the ad is dismissed, unless
     * ShowCPNoStart is set.
     */
    public final void showCP(AutoADMapBean mapBean, String s) {
        mapBean.getInterstitialAd().show(AutoVActivity.this);
        mapBean.setInterstitialADCallback(new AutoADMapBean.InterstitialADCallback() {
            @Override
            public void interstitialADShow(Context context, String ADKey) {
                AdsManager.addADMaxData(context, ADKey, 1);
            }

            @Override
            public void interstitialADClick(Context context, String ADKey) {
                AdsManager.addADMaxData(context, ADKey, 2);
            }

            @Override
            public void interstitialADDismiss(Context context, String ADKey) {
                if (!AutoCCBean.INSTANCE.getShowCPNoStart()) {
                    openResultScreen(s);
                }
            }

            @Override
            public void interstitialADFail(Context context, String ADKey) {
                openResultScreen(s);
            }
        });
        AutoADMapSingle.getInstance().getAdMap().put("ADInFunc", null);
    }

    /**
     * Mirrors startTwo, with the progress running from 100 down to 0. The service is stopped only
     * when the animation ends.
     */
    public final void disConn() {
        binding.autoMyPro.setProgress(100);
        isConnIng = false;
        long finalDelay = 7000L;
        if (AdsManager.isLoadMaxAD(this, "ADInFunc")) {
            finalDelay = 3000L;
        }
        binding.autoMyPro.setVisibility(View.VISIBLE);
        binding.autoMyPro.setProgress(0, finalDelay);
        binding.buttonConn.setText("Disconnecting...");
        valueAnimator1 = ValueAnimator.ofInt(0, 100);
        valueAnimator1.setDuration(finalDelay);
        valueAnimator1.start();
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value == 100) {
                    isConnIng = true;
                    Core.INSTANCE.stopService();
                    AutoADMapBean mapBean = AdsManager.getCachedAD(AutoVActivity.this, "ADInFunc");
                    if (mapBean != null && !isFinishing()) {
                        showCP(mapBean, "disconn");
                    } else {
                        openResultScreen("disconn");
                    }
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(AutoEvBean messageEvent) {
        // Code 767122 with "ADNaVMain" means a native ad for this screen has been cached.
        if (messageEvent.getCode() == 767122 && messageEvent.getMap().equals("ADNaVMain")) {
            AutoADMapBean autoADMapBean =
                    AdsManager.getCachedAD(this, "ADNaVMain");
            if (autoADMapBean != null) {
                setView(autoADMapBean);
            }
        }
    }

    /**
     * Success is logged only for "conn". This activity finishes, and the result screen gets "f"
     * and "state".
     */
    public final void openResultScreen(String s) {
        if (s.equals("conn")) {
            MyAutoApp.getAnalytics().logEvent("v_suc", null);
        }
        Intent intent =
                new Intent(AutoVActivity.this, AnimComputerActivity.class);
        intent.putExtra("f", "AutoVPN");
        intent.putExtra("state", s);
        startActivity(intent);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK. A cancelled list or denied VPN consent re-enables the controls
        // instead.
        if (resultCode == -1) {
            if (requestCode == 10001) {
                if (data != null) {
                    // A missing extra gives -1. That is passed on unchanged, so startOne picks a
                    // random server.
                    int positionId = data.getIntExtra("position", -1);
                    long finalLong = positionId;
                    if (positionId != -1) {
                        finalLong = serverList.get(positionId).get_id();
                    }
                    isConnIng = false;
                    // When already connected, the running service is stopped before switching to
                    // the new profile.
                    if (isConnState) {
                        binding.autoMyPro.setProgress(0);
                        Core.INSTANCE.stopService();
                    }
                    startOne(finalLong);
                }
            } else if (requestCode == 10002) {
                startTwo(intentID);
            }
        } else {
            isConnIng = true;
        }
    }

    /**
     * Runs off the main thread because it reads profiles and pings every host.
     */
    public final void initList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Cleared first so opening the screen again does not append duplicates.
                    if (!serverList.isEmpty()) {
                        serverList.clear();
                    }
                    List<Profile> profiles = ProfileManager.INSTANCE.getAllProfiles();
                    if (profiles != null && !profiles.isEmpty()) {
                        String host = "";
                        // Consecutive profiles sharing a host are added only once
                        for (int i = 0; i < profiles.size(); i++) {
                            if (!profiles.get(i).getHost().equals(host)) {
                                host = profiles.get(i).getHost();
                                AutoServerBean autoServerBean = new AutoServerBean();
                                autoServerBean.set_id(profiles.get(i).getId());
                                autoServerBean.setCity(profiles.get(i).getName());
                                autoServerBean.set_ip(profiles.get(i).getHost());
                                autoServerBean.setMs(9999);
                                serverList.add(autoServerBean);
                            }
                        }
                    }
                    for (int i = 0; i < serverList.size(); i++) {
                        long time = pingUtils.getIPPing(serverList.get(i).get_ip());
                        serverList.get(i).setMs(time);
                        // Posted after each ping so the list screen refreshes as each result
                        // arrives.
                        EventBus.getDefault().post(new AutoEvBean(78887, ""));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void trafficPersisted(long l) {

    }

    @Override
    public void trafficUpdated(long l, @NonNull TrafficStats trafficStats) {

    }

    @Override
    public void stateChanged(@NonNull BaseService.State baseService$State, @Nullable String s, @Nullable String s1) {
        // The state is saved under "VPNConnected". When connected, s is shown as the city.
        // initLayout does nothing while isConnIng is false.
        isConnState = (baseService$State == BaseService.State.Connected);
        SPAutoSingle.getInstance(this).putB("VPNConnected", isConnState);
        if (isConnState) {
            binding.textCity.setText(s);
        } else {
            binding.textCity.setText("Smart Location");
        }
        initLayout();
    }

    public final void initLayout() {
        if (!isConnIng){
            return;
        }
        if (isConnState) {
            binding.imgZ.setImageResource(2131558450);
            binding.autoMyPro.setVisibility(View.VISIBLE);
            binding.autoMyPro.setProgress(100, 500);
            binding.imgEarth.setImageResource(2131558448);
            binding.buttonConn.setText("Disconnect");
        } else {
            binding.imgZ.setImageResource(2131558451);
            binding.autoMyPro.setProgress(0);
            binding.imgEarth.setImageResource(2131558449);
            binding.buttonConn.setText("Connect");
        }
    }

    @Override
    public void onBinderDied() {

    }

    @Override
    public void onServiceConnected(@NonNull IShadowsocksService iShadowsocksService) {
        try {
            // The service reports the state as an ordinal. An out-of-range value or a remote
            // failure is caught and treated as disconnected.
            BaseService.State state =
                    BaseService.State.values()[iShadowsocksService.getState()];
            isConnState = (state == BaseService.State.Connected);
            SPAutoSingle.getInstance(this).putB("VPNConnected", isConnState);
            if (isConnState) {
                binding.textCity.setText(iShadowsocksService.getProfileName());
            } else {
                binding.textCity.setText("Smart Location");
            }
        } catch (Exception e) {
            e.printStackTrace();
            isConnState = false;
        }
        initLayout();
    }

    @Override
    public void onServiceDisconnected() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        connection.disconnect(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // cancel, unlike end, does not jump to the final value. The step at 100 therefore does not
        // run after a pause.
        if (valueAnimator != null) {
            valueAnimator.pause();
            valueAnimator.removeAllListeners();
            valueAnimator.cancel();
        }
        if (valueAnimator1 != null) {
            valueAnimator1.pause();
            valueAnimator1.removeAllListeners();
            valueAnimator1.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored while a connect or disconnect is running.
        if (!isConnIng){
            return;
        }
        backMainAc();
    }
}
