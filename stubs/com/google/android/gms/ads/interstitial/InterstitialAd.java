// Stands in for com.google.android.gms.ads.interstitial.InterstitialAd (20.x API) of the Google Mobile Ads SDK.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Unlike the SDK, load fetches nothing and show starts no full-screen activity, staying silent if
 * no callback was set.
 */
public class InterstitialAd {
    private FullScreenContentCallback fullScreenContentCallback;

    InterstitialAd() {}

    public static void load(Context context, String adUnitId, AdRequest request, InterstitialAdLoadCallback callback) {
        boolean delivered = AdsStandIn.delivers();
        AdsStandIn.post(() -> {
            if (delivered) callback.onAdLoaded(new InterstitialAd());
            else callback.onAdFailedToLoad(AdsStandIn.noFill());
        });
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad: the callback hears it shown, then dismissed. */
    public void show(Activity activity) {
        AdsStandIn.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback == null) return;
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        });
    }
}
