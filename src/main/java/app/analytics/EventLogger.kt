/*
 * Sends a Firebase Analytics event whose bundle holds the given string under the key "value". The
 * analytics instance is fetched through the default FirebaseApp on every call.
 */
package app.analytics

import androidx.core.os.bundleOf
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics

/** One-off Firebase events with a single value. */
object EventLogger {
    fun logEvent(name: String, value: String) {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().applicationContext)
            .logEvent(name, bundleOf("value" to value))
    }
}
