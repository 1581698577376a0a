/*
 * Preloads one interstitial and two native ad positions. Each position is loaded only when it has
 * no fresh cached ad and its daily show and click caps have not been reached. The ad unit ids come
 * from the first entry of the configured list, and AdsManager.loadAD does the actual request, the
 * fallback across ids and the caching.
 */
package com.valnerix.cleanmaster.ads;

import android.app.Activity;

import com.valnerix.cleanmaster.ban.AutoADListSingle;

public class AdsLoadAd {

    /**
     * 加载InFunc的插屏
     *
     * @param activity
     */
    public static void loadCP(Activity activity) {
        if (AdsManager.getCachedAD(activity, "ADInFunc") == null && !AdsManager.isLoadMaxAD(activity, "ADInFunc")) {
            // An empty configuration list means no ad unit ids are known yet. Returning here keeps
            // get(0) from throwing IndexOutOfBoundsException; the next call simply checks again.
            if (AutoADListSingle.getList(activity).isEmpty()) {
                return;
            }
            AdsManager.loadAD(activity, "ADInFunc", "ADType_CP", AutoADListSingle.getList(activity).get(0).getInFunc());
        }
    }
    /**
     * 加载NaFunc的原生
     *
     * @param activity
     */
    public static void loadNaFunc(Activity activity) {
        if (AdsManager.getCachedAD(activity, "ADNaFunc") == null && !AdsManager.isLoadMaxAD(activity, "ADNaFunc")) {
            if (AutoADListSingle.getList(activity).isEmpty()) {
                return;
            }
            AdsManager.loadAD(activity, "ADNaFunc", "ADType_NA", AutoADListSingle.getList(activity).get(0).getNaFunc());
        }
    }
    /**
     * 加载NaVMain的原生
     *
     * @param activity
     */
    public static void loadNaVMain(Activity activity) {
        if (AdsManager.getCachedAD(activity, "ADNaVMain") == null && !AdsManager.isLoadMaxAD(activity, "ADNaVMain")) {
            if (AutoADListSingle.getList(activity).isEmpty()) {
                return;
            }
            AdsManager.loadAD(activity, "ADNaVMain", "ADType_NA", AutoADListSingle.getList(activity).get(0).getNaVmain());
        }
    }

}
