// Stand-in for Google Mobile Ads' NativeAdView: the root view of a native ad. setNativeAd reports
// the ad's impression (posted on the main thread) and makes the registered asset views report a
// click to the ad's AdListener.
package com.google.android.gms.ads.nativead;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class NativeAdView extends FrameLayout {
    private View iconView;
    private View headlineView;
    private View bodyView;
    private View mediaView;
    private View callToActionView;

    public NativeAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIconView(View iconView) {
        this.iconView = iconView;
    }

    public void setHeadlineView(View headlineView) {
        this.headlineView = headlineView;
    }

    public void setBodyView(View bodyView) {
        this.bodyView = bodyView;
    }

    public void setMediaView(MediaView mediaView) {
        this.mediaView = mediaView;
    }

    public void setCallToActionView(View callToActionView) {
        this.callToActionView = callToActionView;
    }

    /**
     * Posted, so a callback the caller sets right after this is in place when the impression
     * arrives.
     */
    public void setNativeAd(NativeAd nativeAd) {
        for (View view : new View[]{iconView, headlineView, bodyView, mediaView, callToActionView}) {
            if (view != null) {
                view.setOnClickListener(v -> nativeAd.adListener.onAdClicked());
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> nativeAd.adListener.onAdImpression());
    }
}
