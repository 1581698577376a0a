// Stand-in for Google Mobile Ads' AdView: a banner view. A load for a non-blank ad unit id is
// filled, a blank one fails; results are posted on the main thread. The loaded banner reports its
// impression once it is attached to a window, and a click on it reports onAdClicked.
package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;
    private boolean impressionReported;

    public AdView(Context context) {
        super(context);
        setOnClickListener(v -> {
            if (loaded) {
                adListener.onAdClicked();
            }
        });
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /**
     * Sizes the view to the banner.
     */
    public void setAdSize(AdSize adSize) {
        float density = getResources().getDisplayMetrics().density;
        setMinimumWidth(Math.round(adSize.getWidth() * density));
        setMinimumHeight(Math.round(adSize.getHeight() * density));
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The result is posted, so the listener set after this call still hears it.
     */
    public void loadAd(AdRequest adRequest) {
        handler.post(() -> {
            LoadAdError error = LoadAdError.forUnitId(adUnitId);
            if (error != null) {
                adListener.onAdFailedToLoad(error);
                return;
            }
            loaded = true;
            adListener.onAdLoaded();
            if (isAttachedToWindow()) {
                reportImpression();
            }
        });
    }

    /**
     * Nothing refreshes in the stand-in, so there is nothing to pause.
     */
    public void pause() {
    }

    /**
     * The banner is done with: what it had yet to report is dropped.
     */
    public void destroy() {
        handler.removeCallbacksAndMessages(null);
        loaded = false;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (loaded) {
            reportImpression();
        }
    }

    /** Posts the banner's one impression. */
    private void reportImpression() {
        if (!impressionReported) {
            impressionReported = true;
            handler.post(() -> adListener.onAdImpression());
        }
    }
}
