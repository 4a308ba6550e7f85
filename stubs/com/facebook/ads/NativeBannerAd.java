// Stands in for com.facebook.ads.NativeBannerAd of the Facebook Audience Network SDK: loads report "No Fill"
// unless a test called AdsStandIn.deliverNextAds(true); a delivered stand-in ad carries no texts.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import com.google.android.gms.ads.AdsStandIn;
import java.util.List;

/**
 * Unlike the SDK, loadAd makes no network request and settles its outcome when it is called, and
 * registering views for interaction does nothing.
 */
public class NativeBannerAd implements Ad {
    private NativeAdListener listener;

    public NativeBannerAd(Context context, String placementId) {}

    public void setAdListener(NativeAdListener adListener) {
        listener = adListener;
    }

    @Override
    public void loadAd() {
        boolean delivered = AdsStandIn.delivers();
        AdsStandIn.post(() -> {
            if (listener == null) return;
            if (delivered) listener.onAdLoaded(this);
            else listener.onError(this, AdError.NO_FILL);
        });
    }

    @Override
    public void destroy() {
        listener = null;
    }

    public void unregisterView() {}

    public void registerViewForInteraction(View view, MediaView iconView, List<View> clickableViews) {}

    public String getAdvertiserName() {
        return null;
    }

    public String getAdBodyText() {
        return null;
    }

    public String getAdSocialContext() {
        return null;
    }

    public String getSponsoredTranslation() {
        return null;
    }

    public String getAdCallToAction() {
        return null;
    }

    public boolean hasCallToAction() {
        return false;
    }
}
