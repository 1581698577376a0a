// Stand-in for Google Mobile Ads' AdRequest: the request passed to every load. The app sets no
// targeting, so a request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
