// Stands in for com.google.android.gms.ads.BaseAdView of the Google Mobile Ads SDK: a plain, empty banner frame.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Unlike the SDK, no banner is drawn, and pause and resume do nothing.
 */
public abstract class BaseAdView extends FrameLayout {
    private AdListener adListener;

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdListener(AdListener listener) {
        adListener = listener;
    }

    public void loadAd(AdRequest request) {
        boolean delivered = AdsStandIn.delivers();
        AdsStandIn.post(() -> AdListener.report(adListener, delivered));
    }

    public void pause() {}

    public void resume() {}

    public void destroy() {
        adListener = null;
    }
}
