// Stand-in for Google Mobile Ads' LoadAdError: the error a failed load reports. The stand-in
// fails a load only for a blank ad unit id.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    /**
     * The error for a load whose ad unit id is null, empty or only whitespace (code 1, the SDK's
     * invalid request); null when the id can be filled. Used by every stand-in load.
     */
    public static LoadAdError forUnitId(String adUnitId) {
        if (adUnitId == null || adUnitId.trim().isEmpty()) {
            return new LoadAdError(1, "Invalid request: blank ad unit id", "com.google.android.gms.ads");
        }
        return null;
    }
}
