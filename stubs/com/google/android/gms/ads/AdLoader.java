// Stand-in for Google Mobile Ads' AdLoader: loads native ads. A load for a non-blank ad unit id is
// filled with a NativeAd made from that id, a blank one fails; results are posted on the main
// thread.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

public class AdLoader {
    private final String adUnitId;
    private final NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
    private final AdListener adListener;

    private AdLoader(Builder builder) {
        this.adUnitId = builder.adUnitId;
        this.onNativeAdLoadedListener = builder.onNativeAdLoadedListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.forUnitId(adUnitId);
            if (error != null) {
                adListener.onAdFailedToLoad(error);
            } else {
                onNativeAdLoadedListener.onNativeAdLoaded(new NativeAd(adUnitId, adListener));
            }
        });
    }

    public static class Builder {
        private final String adUnitId;
        private NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
            this.adUnitId = adUnitId;
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onNativeAdLoadedListener) {
            this.onNativeAdLoadedListener = onNativeAdLoadedListener;
            return this;
        }

        /**
         * The stand-in's native ads have no video, so the options change nothing.
         */
        public Builder withNativeAdOptions(NativeAdOptions nativeAdOptions) {
            return this;
        }

        /**
         * This listener hears a failed load and the loaded ad's impression and clicks.
         */
        public Builder withAdListener(AdListener adListener) {
            this.adListener = adListener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
