// Stands in for com.facebook.ads.NativeAdListener (with the AdListener callbacks it inherits) of the Facebook Audience Network SDK.
package com.facebook.ads;

public interface NativeAdListener {
    void onMediaDownloaded(Ad ad);

    void onError(Ad ad, AdError adError);

    void onAdLoaded(Ad ad);

    void onAdClicked(Ad ad);

    void onLoggingImpression(Ad ad);
}
