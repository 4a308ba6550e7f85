// Stands in for com.google.android.gms.ads.rewarded.RewardedAd of the Google Mobile Ads SDK: the old API
// (constructor, loadAd, isLoaded, show with RewardedAdCallback) and the 20.x one (static load, show with a listener).
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdsStandIn;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
    private static final int ERROR_CODE_NOT_READY = 2;

    private FullScreenContentCallback fullScreenContentCallback;
    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {}

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        boolean delivered = AdsStandIn.delivers();
        AdsStandIn.post(() -> {
            if (delivered) callback.onAdLoaded(new RewardedAd(context, adUnitId));
            else callback.onAdFailedToLoad(AdsStandIn.noFill());
        });
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        boolean delivered = AdsStandIn.delivers();
        AdsStandIn.post(() -> {
            loaded = delivered;
            if (delivered) callback.onRewardedAdLoaded();
            else callback.onRewardedAdFailedToLoad(AdsStandIn.noFill().getCode());
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public FullScreenContentCallback getFullScreenContentCallback() {
        return fullScreenContentCallback;
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        fullScreenContentCallback = callback;
    }

    /** Shows the ad: shown, the reward earned, then dismissed. */
    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        AdsStandIn.post(() -> {
            FullScreenContentCallback callback = fullScreenContentCallback;
            if (callback != null) callback.onAdShowedFullScreenContent();
            listener.onUserEarnedReward(new RewardItem() {});
            if (callback != null) callback.onAdDismissedFullScreenContent();
        });
    }

    /** Old API: a loaded ad opens, earns the reward and closes; one not loaded fails to show. */
    public void show(Activity activity, RewardedAdCallback callback) {
        boolean ready = loaded;
        loaded = false;
        AdsStandIn.post(() -> {
            if (!ready) {
                callback.onRewardedAdFailedToShow(ERROR_CODE_NOT_READY);
                return;
            }
            callback.onRewardedAdOpened();
            callback.onUserEarnedReward(new RewardItem() {});
            callback.onRewardedAdClosed();
        });
    }
}
