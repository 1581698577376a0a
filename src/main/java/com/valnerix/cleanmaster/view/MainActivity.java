/*
 * Runs the home screen: it starts AutoMyService, spins the clean button, shows the VPN row only
 * when the stored VPNFlag is set, schedules AutoMyJobService and routes each tile to its screen. A
 * native ad slot is filled along two paths. mainNative asks AdsManager for a load on each resume.
 * showNa places a cached ad, triggered 700 ms after init by MyHandler or by an EventBus event.
 * Clean and large-file tiles go through getPer, which checks storage access first, and onDestroy
 * cancels the animation and unregisters from EventBus.
 */
package com.valnerix.cleanmaster.view;

import android.Manifest;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.ads.AdsLoadAd;
import com.valnerix.cleanmaster.ads.AdsManager;
import com.valnerix.cleanmaster.ads.AdsNativeView;
import com.valnerix.cleanmaster.app.MyAutoApp;
import com.valnerix.cleanmaster.ban.AutoADListSingle;
import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.ban.SPAutoSingle;
import com.valnerix.cleanmaster.databinding.ActivityMainBinding;
import com.valnerix.cleanmaster.service.AutoMyService;
import com.valnerix.cleanmaster.service.loop.AutoMyJobService;
import com.valnerix.cleanmaster.utils.AutoUtils;
import com.valnerix.cleanmaster.view.anim.AnimBatteryActivity;
import com.valnerix.cleanmaster.view.anim.AnimBoosterActivity;
import com.valnerix.cleanmaster.view.anim.AnimCPUActivity;
import com.valnerix.cleanmaster.view.anim.cl.AnimCleanActivity;
import com.valnerix.cleanmaster.view.anim.larqe.LargeFileActivity;
import com.valnerix.cleanmaster.view.v.AutoVActivity;
import com.valnerix.cleanmaster.view.web.WebviewActivity;
import com.valnerix.cleanmaster.widget.AutoDialog;
import com.fenleMex.mybase.BaseAutoActivity;
import com.brileTra.bean.AutoADMapBean;
import com.brileTra.bean.AutoCCBean;
import com.brileTra.bean.AutoEvBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MainActivity extends BaseAutoActivity<ActivityMainBinding> {

    /**
     * An endless rotation of imgClean, created by initAnim during initV and cancelled in
     * onDestroy, which relies on initV having run.
     */
    public ObjectAnimator objectAnimator;

    /**
     * Registration comes first so that events posted while the rest of init runs can reach
     * eventMsg. From Android 8 (API 26) services face background start limits, hence
     * startForegroundService there and plain startService below.
     */
    @Override
    public void initV(@Nullable Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        Intent intent = new Intent(MainActivity.this, AutoMyService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            startForegroundService(intent);
        } else {
            startService(intent);
        }
        initAnim();
        boolean vpnEnabled = SPAutoSingle.getInstance(this).getB("VPNFlag");
        if (!vpnEnabled){
            binding.rVPN.setVisibility(View.GONE);
        }else {
            binding.rVPN.setVisibility(View.VISIBLE);
        }
        AutoMyJobService.createMyJob(this);
        // After 700 ms MyHandler receives what 123 and calls showNa, so a cached native ad can
        // appear even if no event arrives.
        new MyHandler().sendEmptyMessageDelayed(123,700);
    }

    /**
     * Runs on the main thread because showNa touches views. Only code 767122 with map "ADNaMain"
     * acts, and any other event is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void eventMsg(AutoEvBean autoEvBean){
        if (autoEvBean.getCode() == 767122 && autoEvBean.getMap().equals("ADNaMain")){
            showNa();
        }
    }

    /**
     * Acts only when a cached ad exists and the card is hidden, so a visible ad is never replaced.
     * The frame is emptied first so it holds one ad view at most.
     */
    public final void showNa() {
        AutoADMapBean naMain = AdsManager.getCachedAD(this, "ADNaMain");
        if (naMain!=null){
            if (binding.cardView.getVisibility() == View.GONE){
                binding.frameLayout.removeAllViews();
                binding.frameLayout.addView(AdsNativeView.getNaViewType1(this, naMain.getNativeAd()));
                binding.cardView.setVisibility(View.VISIBLE);
                //Records impressions and clicks of the native ad; a click hides the ad card.
                naMain.setNativeADCallback(new AutoADMapBean.NativeADCallback() {
                    @Override
                    public void nativeADShow(Context context, String map) {
                        AdsManager.addADMaxData(context,map,1);
                    }

                    @Override
                    public void nativeADClick(Context context, String map) {
                        AdsManager.addADMaxData(context,map,2);
                        binding.cardView.setVisibility(View.GONE);
                    }
                });
                // Once placed, the ad's entry in the shared map is cleared. A new load in
                // mainNative needs the card GONE again, which the click callback above does.
                AutoADMapSingle.getInstance().getAdMap().put("ADNaMain",null);
            }
        }
    }

    /**
     * Inner handler for the delayed message from initV, where any code other than 123 does
     * nothing.
     */
    public class MyHandler extends Handler{
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 123){
                showNa();
            }
        }
    }

    /**
     * imgClean and rVPN both open AutoVActivity. rClean logs home_clean_click before the storage
     * check, and rFile takes the same check with feature 2. imgSetting toggles the drawer, and the
     * privacy and terms rows open WebviewActivity with path and title extras.
     */
    @Override
    public void initC() {
        binding.imgClean.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, AutoVActivity.class);
            startActivity(intent);
        });
        binding.rBatter.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, AnimBatteryActivity.class);
            startActivity(intent);
        });
        binding.rBoost.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, AnimBoosterActivity.class);
            startActivity(intent);
        });
        binding.rClean.setOnClickListener(v -> {
            MyAutoApp.getAnalytics().logEvent("home_clean_click",null);
            getPer(1);
        });
        binding.rCPU.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, AnimCPUActivity.class);
            startActivity(intent);
        });
        binding.rFile.setOnClickListener(v -> {
            getPer(2);
        });
        binding.rVPN.setOnClickListener(v -> {
            Intent intent = new Intent(MainActivity.this, AutoVActivity.class);
            startActivity(intent);
        });
        binding.imgSetting.setOnClickListener(v -> {
            if (binding.drawerLayout.isOpen()){
                binding.drawerLayout.close();
            }else {
                binding.drawerLayout.open();
            }
        });
        binding.tPrivacy.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebviewActivity.class)
                    .putExtra("path","https://policy.example/privacy")
                    .putExtra("title","Privacy policy");
            startActivity(intent);
        });
        binding.tTerms.setOnClickListener(v -> {
            Intent intent = new Intent(this, WebviewActivity.class)
                    .putExtra("path","https://policy.example/terms")
                    .putExtra("title","Terms of Service");
            startActivity(intent);
        });
        binding.tRate.setOnClickListener(v -> {
            AutoUtils.toAutoRate(this);
        });
    }

    /**
     * The dialog appears only when notifications are off and the stored value equals today plus
     * "==1". That value is rewritten to "==2" first, so a stored "T==1" becomes "T==2" and later
     * resumes that day skip it. With notifications on, the service is started again on every
     * resume. The two ad steps at the end run on every resume either way.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!NotificationManagerCompat.from(this).areNotificationsEnabled()) {
            if (SPAutoSingle.getInstance(this).getS("todayEventNotification").equals(AutoUtils.getToday()+"==1")){
                SPAutoSingle.getInstance(this).putS("todayEventNotification",AutoUtils.getToday()+"==2");
                showNotificationDialog();
            }
        }else {
            Intent intent = new Intent(MainActivity.this, AutoMyService.class);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                startForegroundService(intent);
            } else {
                startService(intent);
            }
        }
        mainNative();
        AdsLoadAd.loadCP(this);
    }


    public final void mainNative(){
        //Load the main native ad only if none is cached, none is shown and the load limit is not reached.
        AutoADMapBean naMain = AdsManager.getCachedAD(this, "ADNaMain");
        if (naMain == null  && binding.cardView.getVisibility() == View.GONE && (!AdsManager.isLoadMaxAD(this, "ADNaMain"))){
            // With no ad config, get(0) below would throw IndexOutOfBoundsException, so the method
            // returns first and loads nothing.
            if (AutoADListSingle.getList(this).isEmpty()){
                return;
            }
            //Ad unit id of the main native ad
            java.util.List<String> naMainId = AutoADListSingle.getList(this).get(0).getNaMain();
            AdsManager.loadAD(this,"ADNaMain","ADType_NA",naMainId);
        }
    }
    /**
     * Builds the notification prompt. Its OK button opens this app's notification settings, sets
     * AutoCCBean's noStart and closes the dialog.
     */
    public final void showNotificationDialog() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.dialog_notification_layout, null);
        Button buttonOk = rootView.findViewById(R.id.buttonOK);
        AutoDialog autoDialog = new AutoDialog(this, rootView);
        buttonOk.setOnClickListener(v -> {
            // show notification setting page
            Intent intent = new Intent();
            // From Android 8 the settings screen reads the package from
            // android.provider.extra.APP_PACKAGE. Older versions read the app_package and app_uid
            // extras instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("android.provider.extra.APP_PACKAGE", getPackageName());
                intent.putExtra("android.intent.extra.CHANNEL_ID", getApplicationInfo().uid);
            } else {
                intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                intent.putExtra("app_package", getPackageName());
                intent.putExtra("app_uid", getApplicationInfo().uid);
            }
            startActivity(intent);
            // Set just before leaving for the settings screen, as getPer does before its own
            // settings screen.
            AutoCCBean.INSTANCE.setNoStart(true);
            autoDialog.dismiss();
        });
        autoDialog.show();
    }

    /**
     * Feature 1 opens AnimCleanActivity and any other value opens LargeFileActivity. On Android 11
     * and later this needs all-files access, and without it the system screen for this package
     * opens with request code 9091 instead of the feature. On earlier versions the runtime request
     * is made only when both read and write are denied, so either one granted is enough to go on.
     */
    public final void getPer(int feature){
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                if (feature == 1) {
                    startActivity(new Intent(MainActivity.this, AnimCleanActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, LargeFileActivity.class));
                }
            } else {
                AutoCCBean.INSTANCE.setNoStart(true);
                Intent p = new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION);
                p.setData(Uri.parse("package:" + getPackageName()));
                startActivityForResult(p, manageStorageRequestCode);
            }
        } else {
            if ((ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
                    && (ContextCompat.checkSelfPermission(MainActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {

                ActivityCompat.requestPermissions(MainActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, storagePermissionRequestCode);
            } else {
                if (feature == 1) {
                    startActivity(new Intent(MainActivity.this, AnimCleanActivity.class));
                } else {
                    startActivity(new Intent(MainActivity.this, LargeFileActivity.class));
                }
            }
        }
    }

    /**
     * Request codes for the runtime storage request (9090) and the all-files settings screen
     * (9091). They differ so that their results can be told apart.
     */
    public final int storagePermissionRequestCode = 9090;
    public final int manageStorageRequestCode = 9091;

    /**
     * The animator repeats forever, so it is stopped here. The isRegistered check matches the
     * register call in initV before unregistering.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        objectAnimator.cancel();
        if (EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * Only forwards to the superclass, and nothing in this class checks
     * storagePermissionRequestCode.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * ofFloat with one value animates from the view's current rotation to 360. Starting at 0, that
     * is one full turn every 2500 ms at constant speed, repeated without end.
     */
    public final void initAnim() {
        objectAnimator = ObjectAnimator.ofFloat(binding.imgClean, "rotation", 360f);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimator.setDuration(2500);
        objectAnimator.start();
    }


}
