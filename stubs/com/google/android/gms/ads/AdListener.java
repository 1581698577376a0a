// Stand-in for Google Mobile Ads' AdListener: the events of a banner or native ad. Every method
// is empty, so a subclass overrides only what it needs.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClicked() {
    }

    public void onAdImpression() {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
