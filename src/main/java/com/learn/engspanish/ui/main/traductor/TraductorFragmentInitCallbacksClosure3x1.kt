/*
 * Keeps the coin and subscription-management buttons in step with premium status: each value the
 * repository's flow emits resets both buttons' visibility, so the two are never visible at the
 * same time.
 */
package com.learn.engspanish.ui.main.traductor

import android.view.View
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import app.styles.ViewIds

class TraductorFragmentInitCallbacksClosure3x1(
    private val fragment: TraductorFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // collect suspends for as long as the flow keeps emitting, so this coroutine lives until
        // its scope is cancelled or the flow ends.
        fragment.subscriptionRepository.observePremiumStatus().collect { isSubscribed ->
            updateSubscriptionButtons(fragment, isSubscribed)
        }
    }
}

private suspend fun updateSubscriptionButtons(
    fragment: TraductorFragment,
    isSubscribed: Boolean
) {
    val coinsButton = fragment.findCachedViewById(ViewIds.buttonCoins) as MaterialButton
    // Coins show only for non-subscribers whom canShowCoins allows; a subscriber always gets GONE
    // here.
    val coinsVisible = !isSubscribed && fragment.canShowCoins(fragment.requireContext())
    coinsButton.visibility = if (coinsVisible) View.VISIBLE else View.GONE

    val manageButton = fragment.findCachedViewById(ViewIds.buttonManageSubscription) as MaterialButton
    manageButton.visibility = if (isSubscribed) View.VISIBLE else View.GONE
}
