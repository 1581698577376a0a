/*
 * Application subclass that, on process start, sets up Firebase analytics and remote config, the
 * mobile ads SDK and the Facebook SDK, then registers a lifecycle listener that counts activities
 * started but not yet stopped. That count lives in the static stackCount field. When it is 0 at an
 * activity start, the app opens OpenOneActivity in a fresh task. Flags in AutoCCBean can make one
 * such start skip that reopen. The static context, analytics and config fields stay null until
 * onCreate has run, so static getters called earlier return null.
 */
package com.valnerix.cleanmaster.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valnerix.cleanmaster.R;
import com.valnerix.cleanmaster.view.open.OpenOneActivity;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.fenleMex.mybase.AutoAcHelper;
import com.brileTra.bean.AutoCCBean;

public class MyAutoApp extends MyVPNCore {
    public static Context context;
    /**
     * Activities started minus activities stopped. 0 means none of this app's activities is
     * visible. Only the lifecycle callbacks below change it.
     */
    public static int stackCount;
    public static FirebaseAnalytics analytics;
    public static FirebaseRemoteConfig config;


    @Override
    public void onCreate() {
        super.onCreate();
        // Stored before the init calls so getContext works for code run during them; initFire then
        // fills analytics and config.
        context = getApplicationContext();
        initFire();
        initRegAc();
        // Ads initialization runs asynchronously; the listener is empty, so nothing here waits for
        // or reacts to its result.
        MobileAds.initialize(MyAutoApp.this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
        FacebookSdk.sdkInitialize(context);
        AppEventsLogger.activateApp(this);
    }

    /**
     * 注册
     */
    public final void initRegAc() {
        registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle bundle) {
                // The helper's stack follows create/destroy, while stackCount follows start/stop,
                // so the two can differ for stopped but living activities.
                AutoAcHelper.Companion.getInstance().addAcStack(activity);
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {
                // When either flag is set, this start consumes both by clearing them and skips the
                // reopen, so one flag setting suppresses exactly one start.
                boolean canGo = false;
                if (AutoCCBean.INSTANCE.isServiceClick() || AutoCCBean.INSTANCE.isNoStart()) {
                    AutoCCBean.INSTANCE.setNoStart(false);
                    AutoCCBean.INSTANCE.setServiceClick(false);
                } else {
                    canGo = true;
                }
                // Example: the last visible activity stops, leaving the count at 0; when the user
                // returns, this start sees 0 and no flags, so OpenOneActivity launches with
                // CLEAR_TASK plus NEW_TASK, dropping the task's activities. NEW_TASK is required
                // because the start comes from the application context. The first activity start
                // of the process also sees 0 and takes this path unless a flag is set.
                if (stackCount == 0 && canGo) {
                    startActivity(new Intent(context, OpenOneActivity.class)
                            .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }
                // Incremented after the check so the check sees the count from before this start;
                // the pre-increment already writes the field, and the setter writes the same value
                // again.
                setStackCount(++stackCount);
            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {

            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {
                // Mirrors the increment in onActivityStarted; dropping to 0 means the app went to
                // the background, which is recorded with setShowCPNoStart(true).
                setStackCount(--stackCount);
                if (stackCount == 0) {
                    AutoCCBean.INSTANCE.setShowCPNoStart(true);
                }
            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle bundle) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Paired with addAcStack in onActivityCreated so the helper's stack does not keep
                // destroyed activities.
                AutoAcHelper.Companion.getInstance().removeAcStack(activity);
            }
        });
    }

    /**
     * 初始化fire base
     */
    public final void initFire() {
        FirebaseApp.initializeApp(MyAutoApp.this);
        analytics = FirebaseAnalytics.getInstance(MyAutoApp.this);
        config = FirebaseRemoteConfig.getInstance();
        // Limits network fetches to one per 3600 seconds (one hour); a fetch within that window is
        // served from the cached values.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600).build();
        config.setConfigSettingsAsync(configSettings);
        // XML defaults answer getConfig reads until fetched values are activated.
        config.setDefaultsAsync(R.xml.cloud_auto_fire);
        // Queued without waiting for the two async calls above. The listener is empty, so readers
        // of config may see defaults or older values until this finishes.
        config.fetchAndActivate().addOnCompleteListener(new OnCompleteListener<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
            }
        });
    }

    public static Context getContext() {
        return context;
    }


    public static int getStackCount() {
        return stackCount;
    }

    public static void setStackCount(int stackCount) {
        MyAutoApp.stackCount = stackCount;
    }

    public static FirebaseAnalytics getAnalytics() {
        return analytics;
    }

    public static FirebaseRemoteConfig getConfig() {
        return config;
    }
}
