// Stands in for com.google.android.gms.ads.formats.NativeAdOptions of the Google Mobile Ads SDK.
package com.google.android.gms.ads.formats;

public final class NativeAdOptions {
    public static final class Builder {
        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
