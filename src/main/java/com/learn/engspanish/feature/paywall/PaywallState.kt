/*
 * Represents paywall loading as in progress, loaded with its products, or failed with a message.
 */
package com.learn.engspanish.feature.paywall

import products.PaywallWithProducts

sealed class PaywallState {
    object Loading : PaywallState()
    data class Success(val paywallWithProducts: PaywallWithProducts) : PaywallState()
    data class Error(val message: String) : PaywallState()
}
