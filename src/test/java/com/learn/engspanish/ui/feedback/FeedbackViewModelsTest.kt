/*
 * Checks the two feedback view models against a real LogEventUseCase whose subscription side
 * reports no subscription, with every tracked event captured in a queue. Each test builds its own
 * use case through logEventUseCase, submits feedback and reads the one-shot answer the view model
 * exposes. The feature test then takes the logged event from the queue with a timeout, so the
 * event may arrive after submitFeedback has returned.
 */
package com.learn.engspanish.ui.feedback

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.tracking.Tracker
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.persistance.FeaturesFeedbackSharedPref
import com.learn.engspanish.ui.feedback.feature.FeatureFeedbackViewModel
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import manager.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    /**
     * Filled by the tracker below as name and params pairs; a blocking queue lets the test wait
     * for an event that is logged later than the submit call.
     */
    private val logged = LinkedBlockingQueue<Pair<String, Map<String, Any?>>>()

    private val tracker = object : Tracker {
        override fun logEvent(name: String, params: Map<String, Any?>) {
            logged.put(name to params)
        }
        override fun setUserProperty(key: String, value: String) {}
        override fun flush() {}
    }

    /** LogEventUseCase as DaggerAppComponent builds it, for a user without a subscription. */
    private fun logEventUseCase(): LogEventUseCase {
        // A dynamic proxy answers every SubscriptionManager call, so no member has to be written
        // by hand: methods returning a primitive boolean give false, and all others give null.
        val manager = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(SubscriptionManager::class.java)) { _, m, _ ->
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        }
        val subscriptions = SubscriptionRepository(manager as SubscriptionManager, SubscriptionDataStore(app), AdaptyProducts())
        return LogEventUseCase(subscriptions, tracker, app)
    }

    @Test
    fun sentFeedbackIsAnsweredOkOnce() {
        val vm = FeedbackViewModel(logEventUseCase())
        vm.submitFeedback(mutableListOf("Voice input"), "The microphone stops too early")
        val event = vm.liveEvents.value!!
        // getContentIfNotHandled hands the content out only on the first call; the second returns
        // null, which shows the answer is consumed once.
        assertEquals("OK", event.getContentIfNotHandled())
        assertNull(event.getContentIfNotHandled())
    }

    @Test
    fun featureFeedbackLogsTheRatingAndIsAnsweredOk() {
        val vm = FeatureFeedbackViewModel(logEventUseCase(), FeaturesFeedbackSharedPref(app))
        // Rating 4 with empty text, so the logged params must report has_text false.
        vm.submitFeedback(4, "")
        assertEquals("OK", vm.events().value!!.getContentIfNotHandled())
        val (name, params) = logged.poll(5, TimeUnit.SECONDS)!!
        assertEquals("feature_feedback_complete", name)
        assertEquals(4, params["rating"])
        assertEquals(false, params["has_text"])
        // False because every boolean the proxied manager returns is false.
        assertEquals(false, params["subscription_active"])
    }
}
