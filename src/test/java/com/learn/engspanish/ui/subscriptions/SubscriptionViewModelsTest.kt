/*
 * Builds SubscriptionRepository the way the app's module does, with a billing manager that has no
 * store to reach, and drives the subscription, manage-subscription and paywall view models against
 * it. awaitDone runs the main looper and polls a LiveData value until it leaves Loading.
 * PaidManager is a SubscriptionManager that reports one active plan and is used for the subscribed
 * case. A tracker that discards everything feeds LogEventUseCase.
 */
package com.learn.engspanish.ui.subscriptions

import android.app.Activity
import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.tracking.Tracker
import com.learn.engspanish.data.Resource
import com.learn.engspanish.data.Status
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.feature.paywall.PaywallState
import com.learn.engspanish.feature.paywall.PaywallViewModel
import com.learn.engspanish.ui.subscriptions.manage.ManageSubscriptionViewModel
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.exception.NoActiveSubscriptionException
import com.learn.subscription.model.ActiveSubscription
import com.learn.subscription.model.Subscription
import com.learn.subscription.model.SubscriptionPlan
import com.learn.subscription.model.SubscriptionResponse
import com.learn.subscription.model.TrialOffer
import com.learn.subscription.store.SubscriptionDataStore
import datasource.SubscriptionDataSourceImpl
import di.modules.SubscriptionModule
import discount.DiscountCalculator
import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import manager.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourceManager

@RunWith(RobolectricTestRunner::class)
class SubscriptionViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Shared by the billing repository and the one wrapping PaidManager.
     */
    private val store = SubscriptionDataStore(app)

    /** The repository as DaggerAppComponent builds it: Play Billing, which has no Play Store to talk to here. */
    private val billing = SubscriptionRepository(
        SubscriptionModule.provideSubscriptionManager(app, ResourceManager(app), SubscriptionDataSourceImpl(store)),
        store,
        AdaptyProducts()
    )

    /**
     * Drops every event and property, so logging has no effect on the outcome.
     */
    private val tracker = object : Tracker {
        override fun logEvent(name: String, params: Map<String, Any?>) {}
        override fun setUserProperty(key: String, value: String) {}
        override fun flush() {}
    }

    /**
     * Makes up to 300 passes: each runs the main looper, returns the first value that is non-null
     * and not Loading, and otherwise sleeps 10 ms, so about 3 s of sleeping pass before it fails
     * with "still loading".
     */
    private fun <T> awaitDone(value: () -> Resource<T>?): Resource<T> {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            val current = value()
            if (current != null && current.status != Status.Loading) return current
            Thread.sleep(10)
        }
        error("still loading")
    }

    @Test
    fun withBillingUnpaidPlansFailToLoadAndTheUserIsNotSubscribed() {
        val viewModel = SubscriptionViewModel(LogEventUseCase(billing, tracker, app), billing, DiscountCalculator())
        viewModel.loadSubscriptions()

        val plans = awaitDone { viewModel.subscriptionsLiveData.value }
        assertEquals(Status.Error, plans.status)
        // A failed load leaves billing marked as not ready.
        assertFalse(viewModel.isBillingReady)
        assertFalse(billing.isSubscribed())
    }

    @Test
    fun aPurchaseAttemptIsRefusedAndLeavesTheUserUnpaid() = runBlocking {
        // launchBillingFlow needs a started activity; here it returns a failure result.
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The plan is built by hand, so no store lookup is needed before the purchase attempt.
        val plan = SubscriptionPlan("monthly_3_usd", 3.0, "USD", "$3.00", TrialOffer("P1M"), null, "Monthly", "")

        assertTrue(billing.launchBillingFlow(activity, plan).isFailure)
        assertFalse(billing.isSubscribed())
    }

    @Test
    fun manageSubscriptionHasNoPlanToShowForAnUnpaidUser() {
        val viewModel = ManageSubscriptionViewModel(billing)
        viewModel.loadActiveSubscription()

        val result = awaitDone { viewModel.subscriptionLiveData.value }
        // An unpaid user gets NoActiveSubscriptionException in the result rather than empty data.
        assertTrue(result.exception is NoActiveSubscriptionException)
    }

    @Test
    fun manageSubscriptionShowsThePlanATestSubscribedTo() {
        val plan = SubscriptionPlan("yearly_20_usd", 20.0, "USD", "$20.00", TrialOffer("P1Y"), null, "Yearly", "")
        val viewModel = ManageSubscriptionViewModel(
            SubscriptionRepository(PaidManager(ActiveSubscription(plan, Date(0))), store, AdaptyProducts())
        )
        viewModel.loadActiveSubscription()

        // The plan that PaidManager returns comes through the repository and view model unchanged.
        assertEquals(plan, awaitDone { viewModel.subscriptionLiveData.value }.data?.plan)
    }

    @Test
    fun thePaywallCannotBeLoadedWithoutAdapty() {
        val viewModel = PaywallViewModel(AdaptyProducts(), billing)
        // The view model loads when it is constructed, so one idle is enough to reach its Error
        // state.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(viewModel.state.value is PaywallState.Error)
        assertFalse(runBlocking { billing.hasAccessToPremiumFlow().first() })
    }

    /** A store in which this test has bought [active]. */
    private class PaidManager(private val active: ActiveSubscription) : SubscriptionManager {
        /**
         * init and launchBillingFlow both return the same fixed response.
         */
        override suspend fun init() = SubscriptionResponse("", 0, true)
        override fun destroy() {}
        override fun hasActiveSubscription() = true
        /**
         * The status flow emits a single true, matching hasActiveSubscription.
         */
        override fun getSubscriptionStatusFlow(): Flow<Boolean> = flowOf(true)
        override suspend fun getActiveSubscription() = active
        /**
         * Ignores which subscriptions are asked for and returns only the active plan.
         */
        override suspend fun getSubscriptionDetails(vararg subscriptions: Subscription) = listOf(active.plan)
        override suspend fun launchBillingFlow(activity: Activity, subscriptionPlan: SubscriptionPlan) =
            SubscriptionResponse("", 0, true)
        override suspend fun validateSubscription() {}
    }
}
