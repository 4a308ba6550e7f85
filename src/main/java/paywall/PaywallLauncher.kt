package paywall

import android.app.Activity

/** Shows a paywall (or what stands in its place) at start, and reports when it is closed. */
interface PaywallLauncher {
    fun showPaywall(activity: Activity, onClosed: () -> Unit)
}
