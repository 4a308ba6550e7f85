/*
 * Loads the paywall once at creation and publishes the outcome through state, moving from Loading
 * to Success or Error, and forwards purchases to the subscription repository.
 */
package com.learn.engspanish.feature.paywall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.adapty.models.AdaptyPaywallProduct
import com.adapty.models.AdaptyPurchasedInfo
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class PaywallViewModel(
    private val adaptyProducts: AdaptyProducts,
    private val subscriptionRepository: SubscriptionRepository
) : ViewModel() {

    private val mutableState = MutableStateFlow<PaywallState>(PaywallState.Loading)
    val state: StateFlow<PaywallState> = mutableState

    /**
     * isSubscribed() is read once at construction, so this flow emits that single value and misses
     * later changes.
     */
    val isSubscribed: Flow<Boolean> = kotlinx.coroutines.flow.flowOf(subscriptionRepository.isSubscribed())

    init {
        viewModelScope.launch {
            try {
                val paywall = adaptyProducts.getPaywallWithProducts()
                mutableState.value = PaywallState.Success(paywall)
            } catch (e: Throwable) {
                // A null message is replaced so Error always carries text.
                mutableState.value = PaywallState.Error(e.message ?: "Unknown error")
            }
        }
    }

    /**
     * Returns the launched Job so callers can await or cancel it.
     */
    fun onPurchaseSuccess(info: AdaptyPurchasedInfo?, product: AdaptyPaywallProduct): Job =
        viewModelScope.launch {
            subscriptionRepository.onPurchaseSuccess(info, product)
        }
}
