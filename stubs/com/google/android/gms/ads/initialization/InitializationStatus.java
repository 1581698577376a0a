// Stand-in for Google Mobile Ads' InitializationStatus: what MobileAds.initialize reports. The
// stand-in has no adapters, so there is nothing to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
