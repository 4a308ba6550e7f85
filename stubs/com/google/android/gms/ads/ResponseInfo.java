// Stands in for com.google.android.gms.ads.ResponseInfo of the Google Mobile Ads SDK (never produced: no ad server).
package com.google.android.gms.ads;

public final class ResponseInfo {
    private ResponseInfo() {}
}
