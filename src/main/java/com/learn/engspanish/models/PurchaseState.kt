/*
 * Holds one optional SubscriptionProduct, so any state built from it must allow a null product.
 */
package com.learn.engspanish.models

data class PurchaseState(
    val product: SubscriptionProduct?
)
