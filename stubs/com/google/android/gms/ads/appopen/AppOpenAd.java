// Stands in for com.google.android.gms.ads.appopen.AppOpenAd of the Google Mobile Ads SDK (see AdsStandIn).
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;

/**
 * Unlike the SDK, load makes no request and show opens no full-screen activity; without a
 * callback, show reports nothing at all.
 */
public class AppOpenAd {
    private FullScreenContentCallback fullScreenContentCallback;

    AppOpenAd() {}

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {}

    public static void load(Context context, String adUnitId, AdRequest request, AppOpenAdLoadCallback callback) {
        boolean delivered = AdsStandIn.delivers();
        AdsStandIn.post(() -> {
            if (delivered) callback.onAdLoaded(new AppOpenAd());
            else callback.onAdFailedToLoad(AdsStandIn.noFill());
        });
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
