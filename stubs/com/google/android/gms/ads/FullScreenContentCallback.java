// Stand-in for Google Mobile Ads' FullScreenContentCallback: the events of a shown interstitial.
// Every method is empty, so a subclass overrides only what it needs.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdImpression() {
    }

    public void onAdClicked() {
    }
}
