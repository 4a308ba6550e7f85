// Stands in for com.google.android.gms.ads.rewarded.RewardItem of the Google Mobile Ads SDK (the app reads no field of it).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {}
