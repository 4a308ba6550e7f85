/*
 * Checks DiscountCalculator.calculate on maps of plans built by plan(), which fills a
 * SubscriptionPlan from a Subscription's value and name, a USD price and a trial period string.
 */
package discount

import com.learn.subscription.model.Subscription
import com.learn.subscription.model.SubscriptionPlan
import com.learn.subscription.model.TrialOffer
import org.junit.Assert.assertEquals
import org.junit.Test

class DiscountCalculatorTest {
    private fun plan(id: Subscription, price: Double, period: String) =
        SubscriptionPlan(id.value, price, "USD", "$price", TrialOffer(period), null, id.name, "")

    private val monthly = plan(Subscription.MONTHLY_SUBSCRIPTION, 3.0, "P1M")
    private val yearly = plan(Subscription.YEARLY_SUBSCRIPTION, 20.0, "P1Y")

    @Test
    fun theYearlyPlanSavesAgainstTwelveMonths() {
        // 20 instead of 36 a year
        assertEquals(44, DiscountCalculator().calculate(mapOf(Subscription.MONTHLY_SUBSCRIPTION to monthly, Subscription.YEARLY_SUBSCRIPTION to yearly)))
    }

    @Test
    fun noDiscountWithoutBothPlansOrWhenTheYearIsDearer() {
        val calculator = DiscountCalculator()
        // A yearly plan alone gives 0.
        assertEquals(0, calculator.calculate(mapOf(Subscription.YEARLY_SUBSCRIPTION to yearly)))
        val halfPrice = plan(Subscription.MONTHLY_50_OFF_SUBSCRIPTION, 1.5, "P1M")
        // The half-price monthly plan costs 1.5 × 12 = 18, less than the yearly 20, so the result
        // is 0.
        assertEquals(0, calculator.calculate(mapOf(Subscription.MONTHLY_50_OFF_SUBSCRIPTION to halfPrice, Subscription.YEARLY_SUBSCRIPTION to yearly)))
    }
}
