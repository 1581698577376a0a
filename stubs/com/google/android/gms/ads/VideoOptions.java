// Stand-in for Google Mobile Ads' VideoOptions: how native video plays. The stand-in's ads have
// no video and the app sets no option, so it carries nothing.
package com.google.android.gms.ads;

public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
