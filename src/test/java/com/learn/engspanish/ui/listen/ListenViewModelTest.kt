/*
 * Checks ListenViewModel apart from any screen. Days load with the first one free and the others
 * locked, unless a day is unlocked in preferences or the user subscribes. Opening a day yields a
 * one-shot event, and logged events carry the subscription state. Each view model is built on a
 * SubscriptionRepository over a Store that answers one fixed subscribed flag, and on a Tracker
 * that records events in a list. Results arrive through LiveData, so the tests pump the main
 * looper while the view model's background work finishes.
 */
package com.learn.engspanish.ui.listen

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import app.tracking.Tracker
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.State
import com.learn.engspanish.ui.freshPreferences
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import kotlinx.coroutines.flow.flowOf
import manager.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListenViewModelTest {
    /**
     * Unlocks saved by one test would otherwise change the locked days seen by the next.
     */
    @Before
    fun startFromTheAppsOwnSettings() = freshPreferences()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val events = mutableListOf<Pair<String, Map<String, Any?>>>()
    /**
     * Keeps every logged event as a name and params pair, so a test can read exactly what
     * LogEventUseCase passed on.
     */
    private val tracker = object : Tracker {
        override fun logEvent(name: String, params: Map<String, Any?>) { events += name to params }
        override fun setUserProperty(key: String, value: String) {}
        override fun flush() {}
    }

    // The store's answer for this test only
    private class Store(val subscribed: Boolean) : SubscriptionManager {
        /**
         * Calls these tests do not expect throw, so reaching one fails the test instead of
         * returning a made-up answer.
         */
        override suspend fun init() = throw UnsupportedOperationException()
        override fun destroy() {}
        override fun hasActiveSubscription() = subscribed
        override fun getSubscriptionStatusFlow() = flowOf(subscribed)
        override suspend fun getActiveSubscription() = throw UnsupportedOperationException()
        override suspend fun getSubscriptionDetails(vararg subscriptions: com.learn.subscription.model.Subscription) =
            throw UnsupportedOperationException()
        override suspend fun launchBillingFlow(
            activity: android.app.Activity, subscriptionPlan: com.learn.subscription.model.SubscriptionPlan
        ) = throw UnsupportedOperationException()
        override suspend fun validateSubscription() {}
    }

    /**
     * The repository and LogEventUseCase share one Store, so the lock state and the logged
     * subscription_active both follow the same flag.
     */
    private fun viewModel(subscribed: Boolean): ListenViewModel {
        val repository = SubscriptionRepository(Store(subscribed), SubscriptionDataStore(app), AdaptyProducts())
        return ListenViewModel(LogEventUseCase(repository, tracker, app), app, repository)
    }

    // The view model works on Dispatchers.IO and answers on the main looper
    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds of idling plus a 10 ms sleep, roughly 3 seconds, before the test fails.
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out")
    }

    /**
     * While no value is posted, value?.let(done) is null and not true, so the wait goes on instead
     * of failing; the value that passed is returned.
     */
    private fun <T> LiveData<T>.await(done: (T) -> Boolean): T {
        waitFor { value?.let(done) == true }
        return value!!
    }

    @Test
    fun eighteenDaysFirstFreeOthersLockedUntilUnlocked() {
        // With index 4 unlocked by preference, the open days must be index 0, free by default, and
        // index 4.
        PreferencesManager.getInstance(app).setListenLocked(4, false)
        val vm = viewModel(subscribed = false)
        vm.loadItems()

        val days = vm.items.await { it.state == State.SUCCESS }.data!!
        assertEquals(18, days.size)
        assertEquals("Day 18\nWalking tours of Lima", days[17].text)
        assertEquals("Día 1\nCentro de ciencias", days[0].subText)
        assertEquals(listOf(0, 4), days.filter { !it.isLocked }.map { it.originalIndex })
        // Zero counts as no picture; the 18 remaining ids must all differ, so every day has its
        // own non-zero icon.
        assertEquals("each day shows its own picture", 18, days.map { it.iconPath }.filter { it != 0 }.toSet().size)
    }

    @Test
    fun subscribersHaveEveryDayOpen() {
        val vm = viewModel(subscribed = true)
        vm.loadItems()
        assertEquals(emptyList<Int>(), vm.items.await { it.state == State.SUCCESS }.data!!.filter { it.isLocked })
    }

    @Test
    fun openingADayDeliversItsIndexOnceAndLogsWithTheSubscriptionState() {
        val vm = viewModel(subscribed = false)
        // The event is read at once with no waiting. getContentIfNotHandled gives 7 the first time
        // and null afterwards, so the open is handled only once.
        vm.openItem(7)
        val event = vm.openEvent.value!!
        assertEquals(7, event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())

        vm.logEvent("listen_life_open")
        waitFor { events.isNotEmpty() }
        val (name, params) = events.single()
        assertEquals("listen_life_open", name)
        // Store(false) makes the logged subscription_active false.
        assertEquals(false, params["subscription_active"])
    }
}
