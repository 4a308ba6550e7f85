// Stands in for com.facebook.ads.Ad of the Facebook Audience Network SDK.
package com.facebook.ads;

public interface Ad {
    void loadAd();

    void destroy();
}
