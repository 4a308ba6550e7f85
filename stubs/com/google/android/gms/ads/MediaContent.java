// Stands in for com.google.android.gms.ads.MediaContent of the Google Mobile Ads SDK (a stand-in ad has none).
package com.google.android.gms.ads;

public interface MediaContent {}
