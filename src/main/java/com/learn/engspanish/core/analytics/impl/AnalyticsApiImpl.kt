/*
 * Implements Tracker on top of FirebaseAnalyticsApi: events turn their parameter map into a
 * Bundle, user properties pass straight through, and flush has nothing to send.
 */
package com.learn.engspanish.core.analytics.impl

import androidx.core.os.bundleOf
import app.tracking.Tracker
import com.google.firebase.analytics.FirebaseAnalytics
import com.learn.engspanish.core.analytics.impl.firebase.FirebaseAnalyticsApi

/** The app's analytics, sent to Firebase. */
class AnalyticsApiImpl(private val firebase: FirebaseAnalyticsApi) : Tracker {

    /**
     * Each map pair becomes one Bundle entry; bundleOf throws for a value type a Bundle can't
     * hold.
     */
    override fun logEvent(name: String, params: Map<String, Any?>) =
        firebase.logEvent(name, bundleOf(*params.toList().toTypedArray()))

    override fun setUserProperty(key: String, value: String) = firebase.setUserProperty(key, value)

    override fun flush() {}

    fun trackScreen(screenName: String, screenClass: String) = logEvent(
        FirebaseAnalytics.Event.SCREEN_VIEW,
        mapOf(FirebaseAnalytics.Param.SCREEN_NAME to screenName, FirebaseAnalytics.Param.SCREEN_CLASS to screenClass)
    )
}
