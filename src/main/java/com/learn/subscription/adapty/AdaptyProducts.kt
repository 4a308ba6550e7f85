/*
 * Wraps two Adapty callback APIs as coroutine types.
 */
package com.learn.subscription.adapty

import com.adapty.Adapty
import com.adapty.utils.AdaptyResult
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import products.PaywallWithProducts
import utils.safeResume
import utils.safeResumeWithException

/** The Adapty paywall and the user's premium access level. */
class AdaptyProducts {

    /**
     * Emits one value from a single profile fetch: true only on success with an active premium
     * access level, and false on error or otherwise. awaitClose keeps the flow open until the
     * collector cancels.
     */
    fun premiumAccessFlow(): Flow<Boolean> = callbackFlow {
        Adapty.getProfile { result ->
            trySend(result is AdaptyResult.Success && result.value.accessLevels[PREMIUM]?.isActive == true)
        }
        awaitClose()
    }

    /**
     * Chains two calls: it fetches the paywall for the main placement, then that paywall's
     * products. An error at either step resumes the caller with that error, and success resumes it
     * with both together.
     */
    suspend fun getPaywallWithProducts(): PaywallWithProducts = suspendCancellableCoroutine { cont ->
        Adapty.getPaywall(PLACEMENT) { paywall ->
            when (paywall) {
                is AdaptyResult.Error -> cont.safeResumeWithException(paywall.error)
                is AdaptyResult.Success -> Adapty.getPaywallProducts(paywall.value) { products ->
                    when (products) {
                        is AdaptyResult.Error -> cont.safeResumeWithException(products.error)
                        is AdaptyResult.Success -> cont.safeResume(PaywallWithProducts(paywall.value, products.value))
                    }
                }
            }
        }
    }

    private companion object {
        const val PREMIUM = "premium"
        const val PLACEMENT = "main"
    }
}
