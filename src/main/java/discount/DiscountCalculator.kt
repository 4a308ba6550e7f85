package discount

import com.learn.subscription.model.Subscription
import com.learn.subscription.model.SubscriptionPlan
import kotlin.math.roundToInt

/** What the yearly plan saves, in whole percent, against paying the monthly plan for twelve months. */
class DiscountCalculator {
    fun calculate(plans: Map<Subscription, SubscriptionPlan>): Int {
        val yearly = plans[Subscription.YEARLY_SUBSCRIPTION] ?: return 0
        val monthly = plans.entries.firstOrNull { it.key != Subscription.YEARLY_SUBSCRIPTION }?.value ?: return 0
        val monthlyForAYear = monthly.price * 12
        if (monthlyForAYear <= 0.0) return 0
        return ((1 - yearly.price / monthlyForAYear) * 100).roundToInt().coerceAtLeast(0)
    }
}
