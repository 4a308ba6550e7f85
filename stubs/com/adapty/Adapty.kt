// Stand-in for the Adapty SDK (io.adapty:android-sdk is not served here). There is no Adapty server:
// the profile has no access levels (unpaid) and no paywall can be fetched (the failure is reported later, on the
// main thread, as a request that found no server).
package com.adapty

import android.os.Handler
import android.os.Looper
import com.adapty.models.AdaptyPaywall
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyProfile
import com.adapty.utils.AdaptyResult

object Adapty {
    fun getProfile(callback: (AdaptyResult<AdaptyProfile>) -> Unit) {
        callback(AdaptyResult.Success(AdaptyProfile(emptyMap())))
    }

    fun getPaywall(placementId: String, callback: (AdaptyResult<AdaptyPaywall>) -> Unit) {
        Handler(Looper.getMainLooper()).post {
            callback(AdaptyResult.Error(Exception("No paywall \"$placementId\": the Adapty server cannot be reached")))
        }
    }

    fun getPaywallProducts(paywall: AdaptyPaywall, callback: (AdaptyResult<List<AdaptyPaywallProduct>>) -> Unit) {
        callback(AdaptyResult.Error(Exception("No products for \"${paywall.placementId}\"")))
    }
}
