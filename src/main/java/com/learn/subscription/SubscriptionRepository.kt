/*
 * Forwards subscription calls to a SubscriptionManager and returns the suspend ones as Result, run
 * on Dispatchers.IO through safeCall. It exposes premium status both as a one-off check and as
 * flows, one from the manager and one from AdaptyProducts. After an Adapty purchase it writes
 * trial and validity flags to SubscriptionDataStore.
 */
package com.learn.subscription

import android.app.Activity
import androidx.lifecycle.DefaultLifecycleObserver
import com.learn.subscription.model.ActiveSubscription
import com.learn.subscription.model.SubscriptionPlan
import com.learn.subscription.model.SubscriptionResponse
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchasedInfo
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.extensions.safeCall
import com.learn.subscription.model.Subscription
import com.learn.subscription.store.SubscriptionDataStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach
import manager.SubscriptionManager

class SubscriptionRepository(
    private val subscriptionManager: SubscriptionManager,
    private val subscriptionDataStore: SubscriptionDataStore,
    private val adaptyProducts: AdaptyProducts
) {

    private val lifecycleObserver by lazy(LazyThreadSafetyMode.NONE) {
        object : DefaultLifecycleObserver {}
    }


    fun destroy() {
        subscriptionManager.destroy()
    }

    //region Repository delegate
    suspend fun getActiveSubscription(): Result<ActiveSubscription> = safeCall(Dispatchers.IO) {
        subscriptionManager.getActiveSubscription()
    }

    fun hasAccessToPremiumFlow(): Flow<Boolean> {
        return adaptyProducts.premiumAccessFlow().onEach {


        }
    }

    /**
     * The array is spread into the manager's vararg parameter, so an empty array passes no
     * subscriptions at all.
     */
    suspend fun getSubscriptionDetails(subs: Array<Subscription>): Result<List<SubscriptionPlan>> =
        safeCall(Dispatchers.IO) { subscriptionManager.getSubscriptionDetails(*subs) }

    suspend fun init(): Result<SubscriptionResponse> = safeCall(Dispatchers.IO) {
        subscriptionManager.init()
    }

    /**
     * Gives a synchronous snapshot of the manager's state, while observePremiumStatus gives its
     * changes as a flow.
     */
    fun isSubscribed(): Boolean = subscriptionManager.isSubscribed
    fun observePremiumStatus(): Flow<Boolean> = subscriptionManager.isSubscribedFlow

    suspend fun launchBillingFlow(
        activity: Activity,
        subs: SubscriptionPlan
    ): Result<SubscriptionResponse> = safeCall(Dispatchers.IO) {
        subscriptionManager.launchBillingFlow(activity, subs)
    }


    suspend fun validateSubscription(): Result<Unit> = safeCall(Dispatchers.IO) {
        subscriptionManager.validateSubscription()
    }
    //endregion

    //region Adapty internal delegate
    suspend fun onPurchaseSuccess(info: AdaptyPurchasedInfo?, product: AdaptyPaywallProduct?) {
        // If info, the profile or the "premium" entry is null, the result is false, as it is for
        // an inactive entry; only an active "premium" level gives true.
        val isSubscribed = info?.profile?.accessLevels?.get("premium")?.isActive == true
        // This flag is cleared even when isSubscribed is false, so any purchase callback ends
        // trial availability.
        subscriptionDataStore.setFreeTrialAvailable(false)
        subscriptionDataStore.setIsSubscriptionValid(isSubscribed)
    }

    //endregion
}
