/*
 * Sends analytics events off the caller's thread, optionally tagged with the current subscription
 * state, and also forwards trial-start events to AppsFlyer.
 */
package com.learn.engspanish.domain

import app.tracking.Tracker
import android.content.Context
import com.appsflyer.AppsFlyerLib
import com.learn.subscription.SubscriptionRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LogEventUseCase(
    private val subscriptionRepository: SubscriptionRepository,
    private val analyticsApi: Tracker,
    private val context: Context
) {

    fun logEvent(
        coroutineScope: CoroutineScope,
        eventName: String,
        params: Map<String, Any?>? = null,
        addSubscriptionStatus: Boolean = true
    ) {
        coroutineScope.launch {
            withContext(Dispatchers.IO) {
                val isSubscribed = subscriptionRepository.isSubscribed()
                // If params exist and the flag is set, a copy gets subscription_active added,
                // replacing any value the caller passed. If params are null and the flag is set, a
                // one-entry map is built. If the flag is off, params pass through unchanged and
                // may be null.
                val modifiedParams =
                    if (params != null && addSubscriptionStatus) {
                        params.toMutableMap().apply {
                            put("subscription_active", isSubscribed)
                        }
                    } else if (params == null && addSubscriptionStatus) {
                        mapOf("subscription_active" to isSubscribed)
                    } else {
                        params
                    }
                analyticsApi.logEvent(eventName, modifiedParams ?: emptyMap())
                // Only this exact event name also reaches AppsFlyer, and it is sent without
                // parameters.
                if (eventName == "subscription_trial_start") {
                    AppsFlyerLib.getInstance().logEvent(context, eventName, null)
                }
            }
        }
    }
}
