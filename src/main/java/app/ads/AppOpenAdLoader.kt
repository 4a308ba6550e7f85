/*
 * Implements PaywallLauncher by loading an app-open ad for the given unit and showing it as soon
 * as it loads. onClosed is called when the ad is dismissed, when it fails to show, or when it
 * fails to load. The caller can therefore continue in each of these three outcomes.
 */
package app.ads

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import paywall.PaywallLauncher

/** The app-open ad a non-subscriber sees at a cold start. */
class AppOpenAdLoader(private val adUnitId: String) : PaywallLauncher {

    override fun showPaywall(activity: Activity, onClosed: () -> Unit) {
        // Each call builds a fresh request, and no loaded ad is kept between calls.
        AppOpenAd.load(activity, adUnitId, AdRequest.Builder().build(), object : AppOpenAd.AppOpenAdLoadCallback() {
            override fun onAdLoaded(ad: AppOpenAd) {
                ad.setFullScreenContentCallback(object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() = onClosed()
                    override fun onAdFailedToShowFullScreenContent(error: AdError) = onClosed()
                })
                // The callback is set before show so that dismissal and show failure both reach
                // onClosed.
                ad.show(activity)
            }

            override fun onAdFailedToLoad(error: LoadAdError) = onClosed()
        })
    }
}
