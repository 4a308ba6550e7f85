package com.learn.subscription.model

/** A subscription product as the store offers it. */
data class SubscriptionPlan(
    val productId: String,
    val price: Double,
    val currency: String,
    val formattedPrice: String,
    val period: TrialOffer,
    val trialOffer: TrialOffer?,
    val title: String,
    val description: String,
) {
    /** Whether this user may still take a free trial. */
    var eligible: Boolean = true

    val hasFreeTrial: Boolean get() = trialOffer != null && eligible
}
