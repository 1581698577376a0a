/*
 * Holds one ad entry from the Google Mobile Ads SDK: a string key, a load time, and a slot each
 * for a native ad, an interstitial ad and an AdView, plus three callback interfaces. The on*
 * methods add no logic of their own. Each passes its context and ad string straight to the
 * matching callback, so the caller must set that callback before firing its events. No field is
 * checked against another, so an entry may carry several ad objects or none.
 */
package com.brileTra.bean;

import android.content.Context;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;

/*广告Map对象*/
public class AutoADMapBean {
    /**
     * Key for this entry; the on* forwarders never read it and take their ad string as a parameter
     * instead.
     */
    private String map;

    /**
     * Only stored and returned here; no code in this class compares it with a clock or expires the
     * entry.
     */
    private long cacheTime;//加载时间
    private NativeAd nativeAd;//原生
    private InterstitialAd interstitialAd;//插页

    /**
     * Each callback starts null, and the forwarders call it without a check, so firing an event
     * before its setter runs throws NullPointerException.
     */
    private ADViewCallback adViewCallback;
    private NativeADCallback nativeADCallback;
    private InterstitialADCallback interstitialADCallback;
    private AdView adView;

    public ADViewCallback getAdViewCallback() {
        return adViewCallback;
    }

    public void setAdViewCallback(ADViewCallback adViewCallback) {
        this.adViewCallback = adViewCallback;
    }

    public NativeADCallback getNativeADCallback() {
        return nativeADCallback;
    }

    public void setNativeADCallback(NativeADCallback nativeADCallback) {
        this.nativeADCallback = nativeADCallback;
    }

    public InterstitialADCallback getInterstitialADCallback() {
        return interstitialADCallback;
    }

    public void setInterstitialADCallback(InterstitialADCallback interstitialADCallback) {
        this.interstitialADCallback = interstitialADCallback;
    }

    public String getMap() {
        return map;
    }

    public void setMap(String map) {
        this.map = map;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    public NativeAd getNativeAd() {
        return nativeAd;
    }

    public void setNativeAd(NativeAd nativeAd) {
        this.nativeAd = nativeAd;
    }

    public InterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    public void setInterstitialAd(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    public AdView getAdView() {
        return adView;
    }

    public void setAdView(AdView adView) {
        this.adView = adView;
    }

    public void onADViewShow(Context context, String adStr) {
        adViewCallback.adViewShow(context, adStr);
    }

    public void onADViewClick(Context context, String adStr) {
        adViewCallback.adViewClick(context, adStr);
    }

    public void onNativeADShow(Context context, String adStr) {
        nativeADCallback.nativeADShow(context, adStr);
    }

    public void onNativeADClick(Context context, String adStr) {
        nativeADCallback.nativeADClick(context, adStr);
    }

    /**
     * All four interstitial forwarders use the one InterstitialADCallback, so a single
     * implementation gets show, click, dismiss and fail for this entry.
     */
    public void onInterstitialADShow(Context context, String adStr) {
        interstitialADCallback.interstitialADShow(context, adStr);
    }

    public void onInterstitialADClick(Context context, String adStr) {
        interstitialADCallback.interstitialADClick(context, adStr);
    }

    public void onInterstitialADDismiss(Context context, String adStr) {
        interstitialADCallback.interstitialADDismiss(context, adStr);
    }

    public void onInterstitialADFail(Context context, String adStr) {
        interstitialADCallback.interstitialADFail(context, adStr);
    }

    /**
     * Callback contracts; each method gets the caller's Context and the ad string passed to the
     * matching on* forwarder.
     */
    public interface ADViewCallback {
        void adViewShow(Context context, String adStr);

        void adViewClick(Context context, String adStr);
    }

    public interface NativeADCallback {
        void nativeADShow(Context context, String adStr);

        void nativeADClick(Context context, String adStr);
    }

    public interface InterstitialADCallback {
        void interstitialADShow(Context context, String adStr);

        void interstitialADClick(Context context, String adStr);

        void interstitialADDismiss(Context context, String adStr);

        void interstitialADFail(Context context, String adStr);
    }
}
