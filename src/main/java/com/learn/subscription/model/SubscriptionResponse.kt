package com.learn.subscription.model

/** The store's answer to a billing request. */
data class SubscriptionResponse(val message: String, val code: Int, val success: Boolean) {
    inline fun onSuccess(action: (SubscriptionResponse) -> Unit): SubscriptionResponse {
        if (success) action(this)
        return this
    }
}
