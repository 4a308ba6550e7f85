// Stands in for the old (before 20.0) com.google.android.gms.ads.InterstitialAd of the Google Mobile Ads SDK.
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private String adUnitId;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {}

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdUnitId(String id) {
        adUnitId = id;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    /**
     * Loads even with no ad unit ID set; the real SDK throws.
     */
    public void loadAd(AdRequest request) {
        boolean delivered = AdsStandIn.delivers();
        AdsStandIn.post(() -> {
            loaded = delivered;
            AdListener.report(adListener, delivered);
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** A loaded ad is shown once and closed; an ad not loaded shows nothing. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        AdsStandIn.post(() -> {
            if (adListener != null) adListener.onAdClosed();
        });
    }
}
