// Stands in for com.google.android.gms.ads.AdListener of the Google Mobile Ads SDK (old and new failure forms).
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {}

    /** Old form (before 20.0), still called beside the LoadAdError form. */
    public void onAdFailedToLoad(int errorCode) {}

    public void onAdFailedToLoad(LoadAdError error) {}

    public void onAdClosed() {}

    /** Reports a load: loaded when a test made ads deliver, else "No fill" in both forms. */
    static void report(AdListener listener, boolean delivered) {
        if (listener == null) return;
        if (delivered) {
            listener.onAdLoaded();
        } else {
            LoadAdError error = AdsStandIn.noFill();
            listener.onAdFailedToLoad(error.getCode());
            listener.onAdFailedToLoad(error);
        }
    }
}
