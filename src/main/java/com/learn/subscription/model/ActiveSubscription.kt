package com.learn.subscription.model

import java.util.Date

/** The plan the user pays for, and when its current period ends. */
data class ActiveSubscription(val plan: SubscriptionPlan, val expiresAt: Date) {
    fun managementUrl(packageName: String): String =
        "https://play.google.com/store/account/subscriptions?sku=${plan.productId}&package=$packageName"
}
