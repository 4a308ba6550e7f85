/*
 * Forwards events and user properties to the FirebaseAnalytics instance for the given context.
 */
package com.learn.engspanish.core.analytics.impl.firebase

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/** Firebase Analytics: events and user properties. */
class FirebaseAnalyticsApi(private val context: Context) {

    /**
     * Looked up on first use, so constructing this class does not touch Firebase.
     */
    private val analytics by lazy { FirebaseAnalytics.getInstance(context) }

    fun logEvent(name: String, params: Bundle) = analytics.logEvent(name, params)

    fun setUserProperty(key: String, value: String) = analytics.setUserProperty(key, value)
}
