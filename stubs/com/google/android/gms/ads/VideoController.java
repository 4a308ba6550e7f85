// Stands in for com.google.android.gms.ads.VideoController of the Google Mobile Ads SDK.
package com.google.android.gms.ads;

public final class VideoController {
    /** A stand-in ad has no video. */
    public boolean hasVideoContent() {
        return false;
    }
}
