/*
 * Sets up the subscription repository, clears the loading flag, then either marks that no paywall
 * is needed for a subscribed user or asks the launcher to show the paywall over the activity, all
 * in sequence inside one coroutine.
 */
package com.learn.engspanish.ui

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CoroutineScope
import paywall.PaywallLauncher

internal class MainWrapperActivityOnCreateClosure(
    private val subscriptionRepositoryProvider: MainWrapperActivity.SubscriptionRepositoryProvider,
    private val isLoading: AtomicReference<Boolean?>,
    private val showPaywallFlag: AtomicReference<Boolean?>,
    private val launcher: PaywallLauncher,
    private val activity: MainWrapperActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        subscriptionRepositoryProvider.getSubscriptionRepository().init()

        // Runs only after init returns, so isLoading is never cleared before the repository has
        // been set up.
        isLoading.set(false)

        // ✅ Check subscription and show paywall if needed
        if (subscriptionRepositoryProvider.getSubscriptionRepository().isSubscribed()) {
            showPaywallFlag.set(false)
        } else {
            // The callback object receives showPaywallFlag, and this branch leaves the flag unset.
            launcher.showPaywall(activity, MainWrapperActivityOnCreateClosure1x1(showPaywallFlag))
        }
    }
}
