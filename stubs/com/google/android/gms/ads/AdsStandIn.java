// Stands in for the Google Mobile Ads and Facebook Audience Network SDKs (not served in a usable version):
// the test hook of the ads stand-ins. Ads load nothing (no fill) unless a test calls deliverNextAds(true).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class AdsStandIn {
    private static volatile boolean deliver;

    private AdsStandIn() {}

    /** Test hook: from now on every ad load delivers an ad (true) or reports "No fill" (false, the default). */
    public static void deliverNextAds(boolean deliverAds) {
        deliver = deliverAds;
    }

    public static boolean delivers() {
        return deliver;
    }

    /** Runs an SDK callback later on the main looper, as the real SDKs do. */
    public static void post(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }

    public static LoadAdError noFill() {
        return new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
    }
}
