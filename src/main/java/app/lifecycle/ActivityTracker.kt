/*
 * Keeps a weak handle on the activity that most recently reached onResume, so other code can reach
 * it without holding it in memory. register must be called with the Application before
 * getCurrentActivity can return anything. Until a resume arrives, or once that activity has been
 * collected, it returns null. Only onActivityResumed changes state.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

import java.lang.ref.WeakReference

object ActivityTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Weak because this object lives as long as the process and would otherwise keep a finished
     * activity alive.
     */
    private var currentActivity: WeakReference<Activity?> = WeakReference(null)

    fun getCurrentActivity(): Activity? = currentActivity.get()

    fun register(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = WeakReference(activity)
    }

    // Boilerplate del resto según necesites
    override fun onActivityCreated(
        activity: Activity,
        savedInstanceState: Bundle?
    ) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

}
