package app.common

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import logging.Logger2

/**
 * A tree which logs important information for crash reporting.
 */
class CrashlyticsTree : Logger2.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        when (priority) {
            Log.ASSERT,
            Log.INFO,
            Log.VERBOSE, Log.DEBUG -> {
                // only warnings and errors with a throwable are reported
            }
            Log.ERROR -> t?.let { FirebaseCrashlytics.getInstance().recordException(it) }
            Log.WARN -> t?.let { FirebaseCrashlytics.getInstance().recordException(it) }
        }
    }
}
