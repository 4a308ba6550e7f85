package paywall

import android.app.Activity

/** Shows a non-subscriber what comes before the app at a cold start; onClosed runs when it is gone. */
interface PaywallLauncher {
    fun showPaywall(activity: Activity, onClosed: () -> Unit)
}
