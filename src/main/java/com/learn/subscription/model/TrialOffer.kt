package com.learn.subscription.model

/** A billing period in ISO 8601 form ("P1W", "P1M", "P1Y" ...). */
data class TrialOffer(val isoPeriod: String) {
    val unit: String get() = isoPeriod.takeLast(1)
}
