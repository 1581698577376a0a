// Stand-in for Google Mobile Ads' InterstitialAd: a full-screen ad. A load for a non-blank ad unit
// id is filled, a blank one fails. Showing opens no screen: it reports the impression and then the
// dismissal; an ad shows once, and a second show fails. Every callback is posted on the main thread.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;

public class InterstitialAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private FullScreenContentCallback fullScreenContentCallback;
    private boolean shown;

    private InterstitialAd() {
    }

    public static void load(Context context, String adUnitId, AdRequest adRequest,
            InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            LoadAdError error = LoadAdError.forUnitId(adUnitId);
            if (error != null) {
                loadCallback.onAdFailedToLoad(error);
            } else {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback fullScreenContentCallback) {
        this.fullScreenContentCallback = fullScreenContentCallback;
    }

    /**
     * Posts the impression, then the dismissal, as if the user saw the ad and closed it; an ad that
     * was shown before posts the failure to show instead. Posted, so what the caller sets up right
     * after show() is in place when they arrive.
     */
    public void show(Activity activity) {
        if (shown) {
            handler.post(() -> fullScreenContentCallback.onAdFailedToShowFullScreenContent(
                    new AdError(1, "The ad has already been shown.", "com.google.android.gms.ads")));
            return;
        }
        shown = true;
        handler.post(() -> fullScreenContentCallback.onAdImpression());
        handler.post(() -> fullScreenContentCallback.onAdDismissedFullScreenContent());
    }
}
