// Stand-in for Google Mobile Ads' NativeAdOptions: how native ads are requested. The stand-in's
// ads have no video, so the video options set here change nothing.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
