/*
 * Holds one identifier string for a subscription product, compared by value as a data class.
 */
package com.learn.engspanish.models

data class SubscriptionProduct(
    val id:String,
)
