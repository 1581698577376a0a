/*
 * Loads AdMob banner, interstitial and native ads for named positions and caches each loaded ad in
 * a shared map keyed by position. It also enforces per-day show and click caps kept in persistent
 * counters. A caller checks getCachedAD and isLoadMaxAD, then calls loadAD, which refuses while
 * the position's loading flag is set and then dispatches by ad type. Each loader tries the ids in
 * list order and falls back to the next id on failure. It stores the first success with its load
 * time, posts an EventBus event and clears the flag.
 */
package com.valnerix.cleanmaster.ads;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Display;

import androidx.annotation.NonNull;

import com.valnerix.cleanmaster.ban.AutoADMapSingle;
import com.valnerix.cleanmaster.ban.SPAutoSingle;
import com.valnerix.cleanmaster.utils.AutoUtils;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.brileTra.bean.AutoADBean;
import com.brileTra.bean.AutoADMapBean;
import com.brileTra.bean.AutoEvBean;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * All members are static and the class keeps no fields. State is shared through the
 * AutoADMapSingle map, the AutoADBean flags and the SPAutoSingle counters.
 */
public class AdsManager {

    /**
     * 是否缓存可用
     *
     * @param context
     * @param pos
     * @return
     */
    public static AutoADMapBean getCachedAD(Context context, String pos) {
        //缓存时效 50 分钟
        AutoADMapBean autoADMapBean = AutoADMapSingle.getInstance().getAdMap().get(pos);
        // No entry means nothing has loaded for this position yet. In this class, entries are
        // added only by the success callbacks of the three loaders.
        if (autoADMapBean == null) {
            return null;
        }
        // Age is measured from the load time stamped in the success callback, not from the last
        // show. An ad loaded 49 minutes ago is returned, but one loaded 50 or more minutes ago
        // yields null so callers load a fresh one. The stale entry is not removed from the map
        // here.
        if (System.currentTimeMillis() - autoADMapBean.getCacheTime() >= 3000000) {
            return null;
        }
        return autoADMapBean;
    }

    /**
     * 是否到达广告点击和显示限制
     *
     * @param context
     * @return
     */
    public static boolean isLoadMaxAD(Context context, String pos) {
        // Counters are scoped to one day. When the stored day differs from AutoUtils.getToday(),
        // the new day is recorded and every global and per-position counter is zeroed. The first
        // call on a new day therefore returns false for any pos.
        if (!SPAutoSingle.getInstance(context).getS("MaxADToDay").equals(AutoUtils.getToday())) {
            SPAutoSingle.getInstance(context).putS("MaxADToDay", AutoUtils.getToday());
            SPAutoSingle.getInstance(context).putI("MaxADAllShow", 0);
            SPAutoSingle.getInstance(context).putI("MaxADAllClick", 0);

            SPAutoSingle.getInstance(context).putI("MaxADOneShow", 0);
            SPAutoSingle.getInstance(context).putI("MaxADOneClick", 0);
            SPAutoSingle.getInstance(context).putI("MaxADNaMainShow", 0);
            SPAutoSingle.getInstance(context).putI("MaxADNaMainClick", 0);
            SPAutoSingle.getInstance(context).putI("MaxADBaScanShow", 0);
            SPAutoSingle.getInstance(context).putI("MaxADBaScanClick", 0);
            SPAutoSingle.getInstance(context).putI("MaxADInFuncShow", 0);
            SPAutoSingle.getInstance(context).putI("MaxADInFuncClick", 0);
            SPAutoSingle.getInstance(context).putI("MaxADNaFuncShow", 0);
            SPAutoSingle.getInstance(context).putI("MaxADNaFuncClick", 0);
            SPAutoSingle.getInstance(context).putI("MaxADNaVMainShow", 0);
            SPAutoSingle.getInstance(context).putI("MaxADNaVMainClick", 0);
            return false;
        } else {
            // Global caps are checked before the position. Reaching 50 shows or 10 clicks across
            // all positions blocks every position, including unknown ones, until the day changes.
            if (SPAutoSingle.getInstance(context).getI("MaxADAllShow") < 50
                    && SPAutoSingle.getInstance(context).getI("MaxADAllClick") < 10) {
                // ADOne, ADNaMain, ADBaScan and ADNaVMain allow fewer than 10 shows and fewer than
                // 2 clicks. ADInFunc and ADNaFunc allow fewer than 15 shows and fewer than 4
                // clicks.
                switch (pos) {
                    case "ADOne":
                        if (SPAutoSingle.getInstance(context).getI("MaxADOneShow") < 10
                                && SPAutoSingle.getInstance(context).getI("MaxADOneClick") < 2) {
                            return false;
                        } else {
                            return true;
                        }
                    case "ADNaMain":
                        if (SPAutoSingle.getInstance(context).getI("MaxADNaMainShow") < 10
                                && SPAutoSingle.getInstance(context).getI("MaxADNaMainClick") < 2) {
                            return false;
                        } else {
                            return true;
                        }
                    case "ADBaScan":
                        if (SPAutoSingle.getInstance(context).getI("MaxADBaScanShow") < 10
                                && SPAutoSingle.getInstance(context).getI("MaxADBaScanClick") < 2) {
                            return false;
                        } else {
                            return true;
                        }
                    case "ADInFunc":
                        // Example: 14 shows and 3 clicks pass both checks, so loading is allowed.
                        // One more show makes 15, which is not below 15, so the method returns
                        // true.
                        if (SPAutoSingle.getInstance(context).getI("MaxADInFuncShow") < 15
                                && SPAutoSingle.getInstance(context).getI("MaxADInFuncClick") < 4) {
                            return false;
                        } else {
                            return true;
                        }
                    case "ADNaFunc":
                        if (SPAutoSingle.getInstance(context).getI("MaxADNaFuncShow") < 15
                                && SPAutoSingle.getInstance(context).getI("MaxADNaFuncClick") < 4) {
                            return false;
                        } else {
                            return true;
                        }
                    case "ADNaVMain":
                        if (SPAutoSingle.getInstance(context).getI("MaxADNaVMainShow") < 10
                                && SPAutoSingle.getInstance(context).getI("MaxADNaVMainClick") < 2) {
                            return false;
                        } else {
                            return true;
                        }
                    // Positions outside this list have no cap of their own and are limited only by
                    // the global counts above.
                    default:
                        return false;
                }
            } else {
                return true;
            }
        }
    }

    /**
     * 加载广告
     *
     * @param activity
     * @param pos
     */
    public static void loadAD(Activity activity, String pos, String adType, List<String> adIdList) {
        // The loading check comes first so that a request already in flight for this position,
        // including its retry chain over later ids, is not started a second time.
        if (isLoading(pos)) {//如果正在加载返回
            return;
        }

        // A null activity ends the call before any loader uses it, and the loading flag is left
        // unchanged.
        if(activity == null){
            return;
        }

        // Type strings other than these three are ignored without touching the loading flag.
        if (adType.equals("ADType_NA")) {
            loadNative(activity, pos, adIdList, 0);
        } else if (adType.equals("ADType_CP")) {
            loadCP(activity, pos, adIdList, 0);
        } else if (adType.equals("ADType_BA")) {
            loadBanner(activity, pos, adIdList, 0);
        }
    }


    /**
     * Banner广告
     */
    public static void loadBanner(Activity activity, String pos, List<String> adIdList, int index) {
        // Works as a fallback over adIdList: index selects the id to try, and each failure calls
        // this method again with index + 1. When index passes the end, or the list is empty, the
        // flag is cleared so that a later loadAD can start over from index 0.
        if (!(adIdList.isEmpty())) {
            if (adIdList.size() > index) {
                // The flag stays true across the whole chain of attempts. Only a success or
                // running out of ids clears it, so loadAD refuses new requests for pos in the
                // meantime.
                setLoading(pos,true);
                // A new bean is made for each attempt. It is stored only after a successful load,
                // so a failed attempt never replaces an ad already cached for pos.
                AutoADMapBean autoADMapBean = new AutoADMapBean();
                AdView adView = new AdView(activity);
                adView.setAdUnitId(adIdList.get(index));
                Display display = activity.getWindowManager().getDefaultDisplay();
                DisplayMetrics outMetrics = new DisplayMetrics();
                display.getMetrics(outMetrics);
                float widthPixels = outMetrics.widthPixels;
                float density = outMetrics.density;
                // The adaptive banner width is given in dp. For example, a display 1080 pixels
                // wide at density 3.0 gives 360.
                int adWidth = (int) (widthPixels / density);
                // The SDK picks the banner height for the current orientation and the given width.
                AdSize adSize = AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, adWidth);
                adView.setAdSize(adSize);
                AdRequest adRequest = new AdRequest.Builder().build();
                adView.loadAd(adRequest);
                adView.setAdListener(new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        autoADMapBean.setAdView(adView);
                        autoADMapBean.setCacheTime(System.currentTimeMillis());
                        // The put replaces any cached banner for pos. The flag is cleared and the
                        // event is posted only after the put, so a subscriber reacting to the
                        // event finds the new banner through getCachedAD.
                        AutoADMapSingle.getInstance().getAdMap().put(pos, autoADMapBean);
                        setLoading(pos,false);
                        // 广播通知进行更新
                        EventBus.getDefault().post(new AutoEvBean(767133, pos));
                    }

                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        // Clicks and impressions are forwarded to the bean together with the
                        // activity and position captured when this attempt started.
                        autoADMapBean.onADViewClick(activity, pos);
                    }

                    @Override
                    public void onAdImpression() {
                        super.onAdImpression();
                        autoADMapBean.onADViewShow(activity, pos);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // Retries with the next id in the same list. If no id is left, the else
                        // branch clears the flag.
                        loadBanner(activity, pos, adIdList, index + 1);
                    }
                });
            } else {
                setLoading(pos,false);
            }
        } else {
            setLoading(pos,false);
        }
    }


    /**
     * 插屏全屏广告
     */
    public static void loadCP(Activity activity, String pos, List<String> adIdList, int index) {
        // Uses the same fallback as loadBanner. Here the bean is created only inside the success
        // callback, because InterstitialAd.load hands over the ad there.
        if (!(adIdList.isEmpty())) {
            if (adIdList.size() > index) {
                setLoading(pos,true);
                AdRequest adRequest = new AdRequest.Builder().build();
                // Each attempt sends a fresh default AdRequest for the id at index.
                InterstitialAd.load(activity, adIdList.get(index), adRequest, new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd interstitialAd) {
                        super.onAdLoaded(interstitialAd);
                        AutoADMapBean autoADMapBean = new AutoADMapBean();
                        autoADMapBean.setCacheTime(System.currentTimeMillis());
                        autoADMapBean.setInterstitialAd(interstitialAd);
                        // The full-screen callback is attached before the ad is cached. Every
                        // later show of this ad then reports failure, dismissal, impression and
                        // click to this bean for pos.
                        interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                            //Called when fullscreen content failed to show.
                            @Override
                            public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                                super.onAdFailedToShowFullScreenContent(adError);
                                // Each full-screen event is forwarded to the bean with pos; the
                                // bean decides what the event changes.
                                autoADMapBean.onInterstitialADFail(activity, pos);
                            }

                            //Called when fullscreen content is dismissed.
                            @Override
                            public void onAdDismissedFullScreenContent() {
                                super.onAdDismissedFullScreenContent();
                                autoADMapBean.onInterstitialADDismiss(activity, pos);
                            }

                            //Called when an impression is recorded for an ad.
                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                autoADMapBean.onInterstitialADShow(activity, pos);
                            }

                            //Called when ad is clicked.
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                autoADMapBean.onInterstitialADClick(activity, pos);
                            }
                        });
                        // The ad is cached before the event is posted and the flag is cleared, so
                        // a subscriber handling the event can already read it from the map. Any
                        // older interstitial for pos is replaced.
                        AutoADMapSingle.getInstance().getAdMap().put(pos, autoADMapBean);
                        // 发送广播
                        EventBus.getDefault().post(new AutoEvBean(767111, pos));
                        //重置为false,可以继续加载
                        setLoading(pos,false);
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        // A failure moves on to the next id. When none remain, the else branch
                        // below clears the flag.
                        loadCP(activity, pos, adIdList, index + 1);
                    }
                });
            } else {
                setLoading(pos,false);
            }
        } else {
            setLoading(pos,false);
        }
    }

    /**
     * 原生广告
     */
    public static void loadNative(Activity activity, String pos, List<String> adIdList, int index) {
        // Uses the same fallback as loadBanner. A native load reports success through
        // OnNativeAdLoadedListener and failure through the AdListener, so the retry lives in the
        // AdListener.
        if (!(adIdList.isEmpty())) {
            if (adIdList.size() > index) {
                setLoading(pos,true);
                // The bean is created before the request so that the success listener and the
                // click and impression listener share the same bean.
                AutoADMapBean autoADMapBean = new AutoADMapBean();
                // The video options builder sets nothing, so video playback keeps the SDK
                // defaults.
                AdLoader adLoader = new AdLoader.Builder(activity, adIdList.get(index))
                        .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                            @Override
                            public void onNativeAdLoaded(@NonNull NativeAd nativeAd) {
                                autoADMapBean.setNativeAd(nativeAd);
                                autoADMapBean.setCacheTime(System.currentTimeMillis());
                                // Replaces any cached native ad for pos and stamps the load time,
                                // which restarts the expiry window checked by getCachedAD.
                                AutoADMapSingle.getInstance().getAdMap().put(pos, autoADMapBean);
                                // 发送广播
                                EventBus.getDefault().post(new AutoEvBean(767122, pos));
                                //重置为false,可以继续加载
                                setLoading(pos,false);
                            }
                        })
                        .withNativeAdOptions(new NativeAdOptions.Builder()
                                .setVideoOptions(new VideoOptions.Builder()
                                        .build())
                                .build())
                        .withAdListener(new AdListener() {
                            @Override
                            public void onAdClicked() {
                                super.onAdClicked();
                                // For native ads, clicks and impressions arrive through the
                                // AdLoader's listener and are forwarded to the bean for pos.
                                autoADMapBean.onNativeADClick(activity, pos);
                            }

                            @Override
                            public void onAdImpression() {
                                super.onAdImpression();
                                autoADMapBean.onNativeADShow(activity, pos);
                            }

                            @Override
                            public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                                super.onAdFailedToLoad(loadAdError);
                                // Moves on to the next id. The new call builds a fresh AdLoader
                                // and a fresh bean.
                                loadNative(activity, pos, adIdList, index + 1);
                            }
                        })
                        .build();
                // The request is sent only after every listener has been attached through the
                // builder.
                adLoader.loadAd(new AdRequest.Builder().build());
            } else {
                setLoading(pos,false);
            }
        } else {
            setLoading(pos,false);
        }
    }


    /**
     * 是否正在加载中
     *
     * @param pos
     * @return
     */
    public static boolean isLoading(String pos) {
        // Reads the static flag in AutoADBean for this position. An unknown position reports
        // false, so loadAD never treats it as in flight.
        switch (pos) {
            case "ADOne":
                return AutoADBean.ADOneFlag;
            case "ADNaMain":
                return AutoADBean.ADNaMainFlag;
            case "ADBaScan":
                return AutoADBean.ADBaScanFlag;
            case "ADInFunc":
                return AutoADBean.ADInFuncFlag;
            case "ADNaFunc":
                return AutoADBean.ADNaFuncFlag;
            case "ADNaVMain":
                return AutoADBean.ADNaVMainFlag;
            default:
                return false;
        }
    }

    /**
     * 输入标签
     *
     * @param pos
     */
    public static void setLoading(String pos,boolean loading) {
        // Unknown positions are ignored, which matches isLoading reporting them as never
        // loading.
        switch (pos) {
            // Each loader in this class sets its flag before sending a request. It clears the flag
            // on success or when the id list is used up.
            case "ADOne":
                AutoADBean.ADOneFlag = loading;
                break;
            case "ADNaMain":
                AutoADBean.ADNaMainFlag = loading;
                break;
            case "ADBaScan":
                AutoADBean.ADBaScanFlag = loading;
                break;
            case "ADInFunc":
                AutoADBean.ADInFuncFlag = loading;
                break;
            case "ADNaFunc":
                AutoADBean.ADNaFuncFlag = loading;
                break;
            case "ADNaVMain":
                AutoADBean.ADNaVMainFlag=loading;
                break;
            default:
        }
    }


    /**
     * 加入广告数据 1显示 其他点击
     * @param context
     * @param adPos
     */
    public static void addADMaxData(Context context, String adPos, int showOrClick) {
        // Both totals are read once before the switch and written back increased by one. A show
        // raises the position's show count together with MaxADAllShow, and a click raises the
        // click count together with MaxADAllClick. isLoadMaxAD zeroes all of them when the day
        // changes.
        int ADMaxAllShow = SPAutoSingle.getInstance(context).getI("MaxADAllShow");
        int ADMaxAllClick = SPAutoSingle.getInstance(context).getI("MaxADAllClick");
        // Example: a show (showOrClick 1) for ADNaFunc with MaxADNaFuncShow at 3 and MaxADAllShow
        // at 20 stores 4 and 21. Any value other than 1 counts as a click. An unknown position
        // matches no case and adds nothing, not even to the global totals.
        switch (adPos) {
            case "ADOne":
                if (showOrClick == 1) {//加入显示
                    int ADMaxOneShow = SPAutoSingle.getInstance(context).getI("MaxADOneShow");
                    ADMaxOneShow = ADMaxOneShow + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADOneShow", ADMaxOneShow);
                    SPAutoSingle.getInstance(context).putI("MaxADAllShow", ADMaxAllShow + 1);
                } else {//加入点击
                    int ADMaxOneClick = SPAutoSingle.getInstance(context).getI("MaxADOneClick");
                    ADMaxOneClick = ADMaxOneClick + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADOneClick", ADMaxOneClick);
                    SPAutoSingle.getInstance(context).putI("MaxADAllClick", ADMaxAllClick + 1);
                }
                break;
            case "ADNaMain":
                if (showOrClick == 1) {//加入显示
                    int ADMaxNaMainShow = SPAutoSingle.getInstance(context).getI("MaxADNaMainShow");
                    ADMaxNaMainShow = ADMaxNaMainShow + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADNaMainShow", ADMaxNaMainShow);
                    SPAutoSingle.getInstance(context).putI("MaxADAllShow", ADMaxAllShow + 1);
                } else {//加入点击
                    int ADMaxNaMainClick = SPAutoSingle.getInstance(context).getI("MaxADNaMainClick");
                    ADMaxNaMainClick = ADMaxNaMainClick + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADNaMainClick", ADMaxNaMainClick);
                    SPAutoSingle.getInstance(context).putI("MaxADAllClick", ADMaxAllClick + 1);
                }
                break;
            case "ADBaScan":
                if (showOrClick == 1) {//加入显示
                    int ADMaxBaScanShow = SPAutoSingle.getInstance(context).getI("MaxADBaScanShow");
                    ADMaxBaScanShow = ADMaxBaScanShow + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADBaScanShow", ADMaxBaScanShow);
                    SPAutoSingle.getInstance(context).putI("MaxADAllShow", ADMaxAllShow + 1);
                } else {//加入点击
                    int ADMaxBaScanClick = SPAutoSingle.getInstance(context).getI("MaxADBaScanClick");
                    ADMaxBaScanClick = ADMaxBaScanClick + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADBaScanClick", ADMaxBaScanClick);
                    SPAutoSingle.getInstance(context).putI("MaxADAllClick", ADMaxAllClick + 1);
                }
                break;
            case "ADInFunc":
                if (showOrClick == 1) {//加入显示
                    int ADMaxInFuncShow = SPAutoSingle.getInstance(context).getI("MaxADInFuncShow");
                    ADMaxInFuncShow = ADMaxInFuncShow + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADInFuncShow", ADMaxInFuncShow);
                    SPAutoSingle.getInstance(context).putI("MaxADAllShow", ADMaxAllShow + 1);
                } else {//加入点击
                    int ADMaxInFuncClick = SPAutoSingle.getInstance(context).getI("MaxADInFuncClick");
                    ADMaxInFuncClick = ADMaxInFuncClick + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADInFuncClick", ADMaxInFuncClick);
                    SPAutoSingle.getInstance(context).putI("MaxADAllClick", ADMaxAllClick + 1);
                }
                break;
            case "ADNaFunc":
                if (showOrClick == 1) {//加入显示
                    int ADMaxNaFuncShow = SPAutoSingle.getInstance(context).getI("MaxADNaFuncShow");
                    ADMaxNaFuncShow = ADMaxNaFuncShow + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADNaFuncShow", ADMaxNaFuncShow);
                    SPAutoSingle.getInstance(context).putI("MaxADAllShow", ADMaxAllShow + 1);
                } else {//加入点击
                    int ADMaxNaFuncClick = SPAutoSingle.getInstance(context).getI("MaxADNaFuncClick");
                    ADMaxNaFuncClick = ADMaxNaFuncClick + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADNaFuncClick", ADMaxNaFuncClick);
                    SPAutoSingle.getInstance(context).putI("MaxADAllClick", ADMaxAllClick + 1);
                }
                break;
            case "ADNaVMain":
                if (showOrClick == 1) {//加入显示
                    int ADMaxNaVMainShow = SPAutoSingle.getInstance(context).getI("MaxADNaVMainShow");
                    ADMaxNaVMainShow = ADMaxNaVMainShow + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADNaVMainShow", ADMaxNaVMainShow);
                    SPAutoSingle.getInstance(context).putI("MaxADAllShow", ADMaxAllShow + 1);
                } else {//加入点击
                    int ADMaxNaVMainClick = SPAutoSingle.getInstance(context).getI("MaxADNaVMainClick");
                    ADMaxNaVMainClick = ADMaxNaVMainClick + 1;
                    SPAutoSingle.getInstance(context).putI("MaxADNaVMainClick", ADMaxNaVMainClick);
                    SPAutoSingle.getInstance(context).putI("MaxADAllClick", ADMaxAllClick + 1);
                }
                break;
        }
    }
}
