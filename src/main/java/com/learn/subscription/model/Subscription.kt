/*
 * Lists the subscription options, each paired with a fixed string identifier.
 */
package com.learn.subscription.model

enum class Subscription(val value: String) {
    YEARLY_SUBSCRIPTION("yearly_20_usd"),
    MONTHLY_SUBSCRIPTION("monthly_3_usd"),
    MONTHLY_50_OFF_SUBSCRIPTION("monthly_50_off_1.5_usd")
}
