/*
 * Runs a one-screen VPN connect and disconnect flow on top of a Shadowsocks service connection,
 * with ads shown around it. On start it fills the shared serverList on a background thread and
 * binds the service connection. It also shows a cached native ad, or requests one and shows it
 * when eventMsg hears that it is ready. A connect goes through startOne, which picks a profile and
 * asks for VPN consent, then startTwo. startTwo runs a 0 to 100 animator and only at 100 switches
 * the profile and starts the service; disConn mirrors this to stop it. Either path then shows a
 * cached interstitial if there is one and ends in openResultScreen. controlsEnabled blocks clicks,
 * back and initLayout while an animation runs, and isConnState follows the service's reported
 * state.
 */
package com.valnerix.cleanmaster.view.v;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.R;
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

public class AutoVActivity extends BaseAutoActivity<ActivityAutoVactivityBinding>
        implements ShadowsocksConnection.Callback {

    /**
     * Static and shared with AutoVPNListActivity, whose adapter displays it. Entries are added by
     * initList's background thread, and each entry's ms field is later overwritten with its ping
     * result.
     */
    public static List<AutoServerBean> serverList = Collections.synchronizedList(new ArrayList<>());

    /**
     * Bound in initV and released in onDestroy; its callbacks are the stateChanged and onService
     * methods of this class.
     */
    public ShadowsocksConnection connection = new ShadowsocksConnection(true);
    /**
     * False from the start of a connect or disconnect run until its animator reaches 100, and
     * while a server picked from the list is being applied; while false, clicks, back presses and
     * initLayout do nothing.
     */
    public boolean controlsEnabled = true;
    /**
     * Holds the chosen profile across the VPN consent request, whose result comes back later in
     * onActivityResult with request code 10002.
     */
    public long pendingProfileId = -1;
    /**
     * Decides whether the connect button calls startOne or disConn, and which layout initLayout
     * draws.
     */
    public boolean isConnState = false;
    /**
     * Kept in fields so onPause can cancel the runs and onResume can restart them.
     */
    public ValueAnimator connectAnimator;
    public ValueAnimator disconnectAnimator;

    @Override
    public void initV(@Nullable Bundle bundle) {
        EventBus.getDefault().register(this);
        AutoCCBean.INSTANCE.setShowCPNoStart(false);
        // Runs asynchronously, so a connect pressed early may still find serverList empty.
        initList();
        connection.connect(this, this);
        initLayout();
        AdsLoadAd.loadCP(this);
        AdsLoadAd.loadNaFunc(this);
        MyAutoApp.getAnalytics().logEvent("enter_V", null);
        loadAD();
    }

    /**
     * Uses the cached "ADNaVMain" ad at once if there is one; otherwise it requests one, and
     * eventMsg places it when event 767122 for that key arrives.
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
        binding.frameLayout.removeAllViews();
        // The container is emptied first, so a second call replaces the ad rather than stacking a
        // second one.
        binding.frameLayout.addView(AdsNativeView.getNaViewType3(this, ad.getNativeAd()));
        binding.cardView.setVisibility(View.VISIBLE);
        ad.setNativeADCallback(new AutoADMapBean.NativeADCallback() {
            @Override
            public void nativeADShow(Context context, String ADKey) {
                // The third argument is 1 for a show and 2 for a click, the same codes showCP
                // passes for the interstitial.
                AdsManager.addADMaxData(context, ADKey, 1);
            }

            @Override
            public void nativeADClick(Context context, String ADKey) {
                AdsManager.addADMaxData(context, ADKey, 2);
                // After a click the ad card and progress bar are hidden, the controls are unlocked
                // and the layout is redrawn from isConnState.
                binding.cardView.setVisibility(View.GONE);
                binding.autoMyPro.setVisibility(View.GONE);
                controlsEnabled = true;
                initLayout();
            }
        });
        // Empties the ADNaVMain slot of the shared ad map once this ad has been placed.
        AutoADMapSingle.getInstance().getAdMap().put("ADNaVMain", null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onPause cancels a connect or disconnect run before it reaches 100; it runs again from
        // the start, so that it still ends and gives the controls back.
        for (ValueAnimator run : new ValueAnimator[]{connectAnimator, disconnectAnimator}) {
            if (run != null && !run.isStarted() && (int) run.getAnimatedValue() < 100) {
                run.start();
            }
        }
    }

    @Override
    public void initC() {
        // Opens the server list with request code 10001; the pick comes back through
        // onActivityResult.
        binding.rSmart.setOnClickListener(v -> {
            if (!controlsEnabled){
                return;
            }
            Intent intent = new Intent(this, AutoVPNListActivity.class);
            startActivityForResult(intent, 10001);
        });
        // This button and buttonConn share one toggle: startOne(-1) picks a random server when
        // disconnected, and disConn runs otherwise.
        binding.rConn.setOnClickListener(v -> {
            if (!controlsEnabled){
                return;
            }
            if (!isConnState) {
                startOne(-1);
            } else {
                disConn();
            }
        });

        binding.buttonConn.setOnClickListener(v -> {
            if (!controlsEnabled){
                return;
            }
            if (!isConnState) {
                startOne(-1);
            } else {
                disConn();
            }
        });

        binding.imgBack.setOnClickListener(v -> {
            if (!controlsEnabled){
                return;
            }
            backMainAc();
        });
    }

    public final void backMainAc() {
        // Whether MainActivity is already open is read before keepOneAc runs. A new MainActivity
        // is started only if it was not open, and this screen then finishes.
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
    public final void startOne(long profileId) {
        if (profileId == -1) {
            // Read under the list's own lock, since initList fills it on another thread.
            synchronized (serverList) {
                if (serverList.isEmpty()) {
                    controlsEnabled = true;
                    return;
                }
                int min = 0;
                int max = serverList.size();
                int randomValue = (int) ((Math.random() *
                        (max - min)) + min);
                profileId = serverList.get(randomValue).get_id();
            }
        }
        // Stored before prepare, because when consent is needed the id is only read again in
        // onActivityResult for 10002.
        pendingProfileId = profileId;
        // VpnService.prepare returns null when consent is already granted, so startTwo runs
        // straight away without the consent screen.
        Intent intent = VpnService.prepare(this);
        if (intent != null) {
            startActivityForResult(intent, 10002);
        } else {
            startTwo(pendingProfileId);
        }
    }

    /**
     * Runs the progress animation first, and only starts the VPN when it ends. It takes 3000 ms
     * when ADInFunc has reached its daily cap and 7000 ms otherwise.
     */
    public final void startTwo(long profileId) {
        binding.autoMyPro.setProgress(0);
        MyAutoApp.getAnalytics().logEvent("use_v", null);
        // Controls stay locked until connectAnimator reaches 100.
        controlsEnabled = false;
        long duration = 7000L;
        if (AdsManager.isLoadMaxAD(this, "ADInFunc")) {
            duration = 3000L;
        }
        binding.autoMyPro.setVisibility(View.VISIBLE);
        // The progress bar is driven over the same duration as connectAnimator, so both reach the
        // end together.
        binding.autoMyPro.setProgress(100, duration);
        binding.buttonConn.setText("Connecting...");
        binding.imgZ.setImageResource(R.mipmap.auto_vpn_z_disconn);
        binding.imgEarth.setImageResource(R.mipmap.auto_vpn_earth_disconn);
        connectAnimator = ValueAnimator.ofInt(0, 100);
        connectAnimator.setDuration(duration);
        connectAnimator.start();
        // The listener is added after start, and it still receives the later frames of the run.
        connectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                // Only the final value triggers the connect; ofInt(0, 100) ends on exactly 100.
                if (value == 100) {
                    controlsEnabled = true;
                    binding.imgZ.setImageResource(R.mipmap.auto_vpn_z_conn);
                    binding.imgEarth.setImageResource(R.mipmap.auto_vpn_earth_conn);
                    // The profile is switched before the service starts, so the service starts on
                    // the chosen server.
                    Core.INSTANCE.switchProfile(profileId);
                    Core.INSTANCE.startService();
                    AutoADMapBean mapBean = AdsManager.getCachedAD(AutoVActivity.this, "ADInFunc");
                    // The interstitial is shown only when one is cached and the activity is not
                    // finishing; otherwise it goes straight to the result screen.
                    if (mapBean != null && !isFinishing()) {
                        showCP(mapBean, "conn");
                    } else {
                        openResultScreen("conn");
                    }
                }
            }
        });
    }

    public final void showCP(AutoADMapBean mapBean, String state) {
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
                // On dismiss, the result screen opens only while ShowCPNoStart is false; initV
                // sets it to false.
                if (!AutoCCBean.INSTANCE.getShowCPNoStart()) {
                    openResultScreen(state);
                }
            }

            @Override
            public void interstitialADFail(Context context, String ADKey) {
                // A failed show still moves on to the result screen, so the flow does not stop
                // here.
                openResultScreen(state);
            }
        });
        // Empties the ADInFunc slot of the shared ad map after this interstitial is used.
        AutoADMapSingle.getInstance().getAdMap().put("ADInFunc", null);
    }

    public final void disConn() {
        // The bar runs down from 100 to 0 while disconnectAnimator counts 0 to 100, with the same
        // 3000 or 7000 ms rule as startTwo.
        binding.autoMyPro.setProgress(100);
        controlsEnabled = false;
        long duration = 7000L;
        if (AdsManager.isLoadMaxAD(this, "ADInFunc")) {
            duration = 3000L;
        }
        binding.autoMyPro.setVisibility(View.VISIBLE);
        binding.autoMyPro.setProgress(0, duration);
        binding.buttonConn.setText("Disconnecting...");
        disconnectAnimator = ValueAnimator.ofInt(0, 100);
        disconnectAnimator.setDuration(duration);
        disconnectAnimator.start();
        disconnectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(@NonNull ValueAnimator animation) {
                int value = (int) animation.getAnimatedValue();
                if (value == 100) {
                    controlsEnabled = true;
                    // isConnState is not changed here; it changes when the service reports the new
                    // state through stateChanged.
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
        // Only code 767122 for the "ADNaVMain" key is handled; other events, such as the ping
        // updates coded 78887, are ignored.
        if (messageEvent.getCode() == 767122 && messageEvent.getMap().equals("ADNaVMain")) {
            AutoADMapBean autoADMapBean =
                    AdsManager.getCachedAD(this, "ADNaVMain");
            if (autoADMapBean != null) {
                setView(autoADMapBean);
            }
        }
    }

    public final void openResultScreen(String state) {
        // The "v_suc" event is logged only after a connect, not after a disconnect.
        if (state.equals("conn")) {
            MyAutoApp.getAnalytics().logEvent("v_suc", null);
        }
        Intent intent =
                new Intent(AutoVActivity.this, AnimComputerActivity.class);
        intent.putExtra("f", "AutoVPN");
        intent.putExtra("state", state);
        startActivity(intent);
        // This screen finishes, so the result screen takes its place on the back stack.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled list or denied VPN consent re-enables the controls instead.
        if (resultCode == RESULT_OK) {
            // Request 10001 is a server picked from the list.
            if (requestCode == 10001) {
                if (data != null) {
                    // The position is an index into serverList. For example, position 2 gives
                    // serverList.get(2).get_id(), while -1 is passed on as is and makes startOne
                    // pick a random server.
                    int positionId = data.getIntExtra("position", -1);
                    long profileId = positionId;
                    if (positionId != -1) {
                        profileId = serverList.get(positionId).get_id();
                    }
                    // Locked before startOne; if startOne finds the list empty, it unlocks the
                    // controls again.
                    controlsEnabled = false;
                    // When already connected, the service is stopped and the bar reset before
                    // connecting to the new profile.
                    if (isConnState) {
                        binding.autoMyPro.setProgress(0);
                        Core.INSTANCE.stopService();
                    }
                    startOne(profileId);
                }
            } else if (requestCode == 10002) {
                // Request 10002 means VPN consent was granted, so the profile stored by startOne
                // is connected now.
                startTwo(pendingProfileId);
            }
        } else {
            controlsEnabled = true;
        }
    }

    public final void initList() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The shared list is emptied before it is refilled, so another call does not
                    // leave duplicate entries.
                    if (!serverList.isEmpty()) {
                        serverList.clear();
                    }
                    List<Profile> profiles = ProfileManager.INSTANCE.getAllProfiles();
                    if (profiles != null && !profiles.isEmpty()) {
                        String host = "";
                        // Consecutive profiles sharing a host are added only once
                        for (int i = 0; i < profiles.size(); i++) {
                            // The host starts as "" and only consecutive duplicates are skipped.
                            // For example, hosts A, A, B, A give the entries A, B, A.
                            if (!profiles.get(i).getHost().equals(host)) {
                                host = profiles.get(i).getHost();
                                AutoServerBean autoServerBean = new AutoServerBean();
                                autoServerBean.set_id(profiles.get(i).getId());
                                autoServerBean.setCity(profiles.get(i).getName());
                                autoServerBean.set_ip(profiles.get(i).getHost());
                                // Starts at 9999 and is overwritten by the second loop's ping
                                // result.
                                autoServerBean.setMs(9999);
                                serverList.add(autoServerBean);
                            }
                        }
                    }
                    // Hosts are pinged one at a time, and 78887 is posted after each so that an
                    // open list screen redraws.
                    for (int i = 0; i < serverList.size(); i++) {
                        long time = pingUtils.getIPPing(serverList.get(i).get_ip());
                        serverList.get(i).setMs(time);
                        EventBus.getDefault().post(new AutoEvBean(78887, ""));
                    }
                } catch (Exception e) {
                    // Any exception stops the fill or the ping loop, leaving the list as far as it
                    // got.
                    e.printStackTrace();
                }
            }
        }).start();
    }

    @Override
    public void trafficPersisted(long profileId) {

    }

    @Override
    public void trafficUpdated(long profileId, @NonNull TrafficStats trafficStats) {

    }

    @Override
    public void stateChanged(@NonNull BaseService.State state, @Nullable String profileName, @Nullable String msg) {
        // The state is saved under "VPNConnected". When connected, profileName is shown as the city.
        // initLayout does nothing while controlsEnabled is false.
        isConnState = (state == BaseService.State.Connected);
        SPAutoSingle.getInstance(this).putB("VPNConnected", isConnState);
        if (isConnState) {
            binding.textCity.setText(profileName);
        } else {
            binding.textCity.setText("Smart Location");
        }
        initLayout();
    }

    /**
     * Redraws from isConnState, but not while a connect or disconnect animation holds the
     * controls, so that it does not override that run.
     */
    public final void initLayout() {
        if (!controlsEnabled){
            return;
        }
        if (isConnState) {
            binding.imgZ.setImageResource(R.mipmap.auto_vpn_z_conn);
            binding.autoMyPro.setVisibility(View.VISIBLE);
            // In the connected state the bar fills to 100 over 500 ms.
            binding.autoMyPro.setProgress(100, 500);
            binding.imgEarth.setImageResource(R.mipmap.auto_vpn_earth_conn);
            binding.buttonConn.setText("Disconnect");
        } else {
            binding.imgZ.setImageResource(R.mipmap.auto_vpn_z_disconn);
            binding.autoMyPro.setProgress(0);
            binding.imgEarth.setImageResource(R.mipmap.auto_vpn_earth_disconn);
            binding.buttonConn.setText("Connect");
        }
    }

    @Override
    public void onBinderDied() {

    }

    @Override
    public void onServiceConnected(@NonNull IShadowsocksService iShadowsocksService) {
        try {
            // The service state is an int used as an index into BaseService.State.values().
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
            // Any exception, including an index outside the enum, is treated as disconnected.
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
        // The service binding is released, and unregistering is guarded so it is skipped if
        // registration never happened.
        connection.disconnect(this);
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Each animator is paused, stripped of its listeners and cancelled, so its value-100 step
        // does not run while the activity is paused.
        if (connectAnimator != null) {
            connectAnimator.pause();
            connectAnimator.removeAllListeners();
            connectAnimator.cancel();
        }
        if (disconnectAnimator != null) {
            disconnectAnimator.pause();
            disconnectAnimator.removeAllListeners();
            disconnectAnimator.cancel();
        }
    }

    @Override
    public void onBackPressed() {
        // Back is ignored during a connect or disconnect run, like the other controls.
        if (!controlsEnabled){
            return;
        }
        backMainAc();
    }
}
