// Stands in for com.google.android.gms.ads.formats.NativeAd of the Google Mobile Ads SDK (its Image type only).
package com.google.android.gms.ads.formats;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
