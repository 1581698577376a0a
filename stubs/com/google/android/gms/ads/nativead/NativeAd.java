// Stand-in for Google Mobile Ads' NativeAd: a loaded native ad whose headline, body, call to
// action, icon and image are made from its ad unit id. NativeAdView reports its impression and
// clicks to the AdListener it was loaded with.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.MediaContent;

public class NativeAd {
    private final String adUnitId;
    private final Image icon;
    private final MediaContent mediaContent;
    final AdListener adListener;

    /**
     * Made by AdLoader. The icon and image are one solid colour picked by the ad unit id.
     */
    public NativeAd(String adUnitId, AdListener adListener) {
        this.adUnitId = adUnitId;
        this.adListener = adListener;
        int color = 0xFF000000 | adUnitId.hashCode();
        this.icon = new Image(new ColorDrawable(color));
        this.mediaContent = new MediaContent(new ColorDrawable(color));
    }

    public String getHeadline() {
        return "Ad " + adUnitId;
    }

    public String getBody() {
        return "Body of ad " + adUnitId;
    }

    public String getCallToAction() {
        return "Open " + adUnitId;
    }

    public Image getIcon() {
        return icon;
    }

    public MediaContent getMediaContent() {
        return mediaContent;
    }

    public interface OnNativeAdLoadedListener {

        void onNativeAdLoaded(NativeAd nativeAd);
    }

    /** An image asset of a native ad. */
    public static class Image {
        private final Drawable drawable;

        private Image(Drawable drawable) {
            this.drawable = drawable;
        }

        public Drawable getDrawable() {
            return drawable;
        }
    }
}
