package com.learn.subscription.model

/** A billing period in ISO 8601 form ("P1W", "P1M", "P1Y" ...). */
data class TrialOffer(val isoPeriod: String) {
    val unit: String get() = isoPeriod.takeLast(1)

    /** How many units the period spans ("P3D" -> 3). */
    val trialCount: Int get() = isoPeriod.drop(1).dropLast(1).toIntOrNull() ?: 0
}
