/*
 * Tests the verbs list and verbs grid view models with a LogEventUseCase built on a hand-written
 * SubscriptionManager that reports no subscription and a tracker that drops every event. The list
 * model is loaded from a VerbTables letter index and filtered with results readable at once, while
 * the grid model's search posts its results later, so those assertions poll the main looper
 * through waitFor. Each read of logEventUseCase builds new managers and a new use case.
 */
package com.learn.engspanish.ui.grammar.verb

import android.app.Application
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import app.tracking.Tracker
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.ui.grammar.verb.details.VerbsListViewModel
import com.learn.engspanish.ui.grammar.verb.grid.VerbsGridViewModel
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import kotlinx.coroutines.flow.flowOf
import manager.SubscriptionManager
import models.TenseEntry
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tables.VerbTables

@RunWith(RobolectricTestRunner::class)
class VerbViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private val logEventUseCase: LogEventUseCase
        get() {
            val store = object : SubscriptionManager {
                // Members that throw fail the test if they are ever called; the status members
                // answer false.
                override suspend fun init() = throw UnsupportedOperationException()
                override fun destroy() {}
                override fun hasActiveSubscription() = false
                override fun getSubscriptionStatusFlow() = flowOf(false)
                override suspend fun getActiveSubscription() = throw UnsupportedOperationException()
                override suspend fun getSubscriptionDetails(vararg subscriptions: com.learn.subscription.model.Subscription) =
                    throw UnsupportedOperationException()
                override suspend fun launchBillingFlow(
                    activity: android.app.Activity, subscriptionPlan: com.learn.subscription.model.SubscriptionPlan
                ) = throw UnsupportedOperationException()
                override suspend fun validateSubscription() {}
            }
            val tracker = object : Tracker {
                override fun logEvent(name: String, params: Map<String, Any?>) {}
                override fun setUserProperty(key: String, value: String) {}
                override fun flush() {}
            }
            return LogEventUseCase(SubscriptionRepository(store, SubscriptionDataStore(app), AdaptyProducts()), tracker, app)
        }

    // The grid's search works on Dispatchers.IO and posts to the main looper
    private fun waitFor(done: () -> Boolean) {
        // Up to 300 rounds of idle, check and a 10 ms sleep, about three seconds of sleeping,
        // before it gives up.
        repeat(300) {
            // Idling runs what the background search posted to the main looper; done is checked
            // only after each drain.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun List<TenseEntry>.rows() = map { listOf(it.word, it.translation, it.present, it.past) }

    @Test
    fun letterOpensItsVerbsWithConjugationsAndTheListFilters() {
        val vm = VerbsListViewModel(logEventUseCase)
        // letters() keys carry a trailing space, so the lookup uses "G " and a bare "G" would not
        // match.
        val g = VerbTables.letters().indexOf("G ")
        vm.loadTenseVerbs(g)
        val verbs = vm.getFilteredVerbs().value!!
        assertEquals(listOf("go", "ir", "I go / yo voy", "I went / yo fui"), verbs.rows().first())
        // The table's own order, not alphabetical.
        assertEquals(listOf("go", "give", "get"), verbs.map { it.verb })

        // The filter matches inside the word: "iv" keeps only give.
        vm.filterVerbs("iv")
        assertEquals(listOf("give"), vm.getFilteredVerbs().value!!.map { it.english })
        // An empty filter brings back all three verbs of the letter.
        vm.filterVerbs("")
        assertEquals(3, vm.getFilteredVerbs().value!!.size)
    }

    @Test
    fun gridSearchFindsVerbsOfTheFirstLetterAndEmptyQueryClears() {
        val vm = VerbsGridViewModel(logEventUseCase)
        vm.searchWords("wr")
        // The value stays null until the background search posts.
        waitFor { vm.getVerbs().value != null }
        val found = vm.getVerbs().value!!
        assertEquals(listOf(listOf("write", "escribir", "I write / yo escribo", "I wrote / yo escribí")), found.rows())
        assertEquals("escribir", found.single().spanish)

        vm.searchWords("")
        // An empty query clears the results to an empty list; the wait relies on the value not
        // being null.
        waitFor { vm.getVerbs().value!!.isEmpty() }

        // An empty list is already set, so this wait checks for escribir itself instead of just
        // any value.
        vm.searchWords("Wr") // a capital first letter
        waitFor { vm.getVerbs().value!!.map { it.spanish } == listOf("escribir") }
    }
}
