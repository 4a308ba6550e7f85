/*
 * Keeps a coin balance on screen in step with stored preferences, and lets the user earn a reward
 * by watching a rewarded ad. A fragment result under "unlock_item_dialog" with watch_ad true
 * starts the ad flow. The flow logs a click, shows a loading dialog and loads an ad, which is
 * shown only if a click is still pending. RewardedAdCallback then calls onRewardGranted when the
 * ad is dismissed after the reward was earned. Balances arrive from the "coins_update" result or
 * from preferences on view creation and resume, and subclasses render them in updateCoins.
 */
package com.learn.engspanish.ui

import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.learn.engspanish.R
import com.learn.engspanish.domain.LogEventUseCase
import app.common.PreferencesManager
import javax.inject.Inject
import kotlin.jvm.internal.Ref.BooleanRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseCoinsFragment : BaseFragment() {

    @Inject
    lateinit var logEventUseCase: LogEventUseCase

    /**
     * Stops a second ad load from starting while one is in flight. Both load callbacks clear it,
     * so the next click can retry after a failed load.
     */
    private var adLoading = false
    /**
     * Set on a click and cleared when an ad is shown, so an ad that finishes loading with no
     * pending click is never displayed.
     */
    private var adClicked = false

    fun logEvent(eventName: String) {
        logEventUseCase.logEvent(lifecycleScope, eventName)
    }

    abstract fun updateCoins(coins: Int)

    open fun onRewardGranted() {}

    private fun onWatchAdClicked() {
        logEvent(EVENT_AD_CLICK)
        adClicked = true
        showLoadingDialog()
        loadRewardedAd()
    }

    private fun loadRewardedAd() {
        // A click during a load only sets adClicked, and the pending load shows the ad when it
        // arrives.
        if (adLoading) return

        adLoading = true

        val adCallback = object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(error: LoadAdError) {
                super.onAdFailedToLoad(error)

                timber.log.Timber.e(error.message)
                // With no context, the callback returns before logging, clearing adLoading or
                // dismissing the dialog.
                if (context == null) return
                logEvent(EVENT_AD_REWARDED_FAILED)
                adLoading = false
                dismissProgressDialog()
            }

            override fun onAdLoaded(rewardedAd: RewardedAd) {
                super.onAdLoaded(rewardedAd)
                adLoading = false
                // Without a pending click, the loaded ad is dropped rather than shown.
                if (!adClicked) return
                showRewardedAd(rewardedAd)

                // The loading dialog is dismissed 200 ms after show is called, and only if the
                // fragment still has a context.
                lifecycleScope.launch {
                    delay(200)
                    withContext(Dispatchers.Main) {
                        if (context != null) dismissProgressDialog()
                    }
                }
            }
        }

        val adId = getString(R.string.am_rewarded_video_learning_list)
        val adRequest = AdManagerAdRequest.Builder().build()
        RewardedAd.load(requireContext(), adId, adRequest, adCallback)
    }

    private fun showRewardedAd(ad: RewardedAd) {
        adClicked = false
        activity?.let { activity ->
            val wasRewarded = BooleanRef()
            val fullScreenContentCallback = RewardedAdCallback(wasRewarded, this)

            ad.setFullScreenContentCallback(fullScreenContentCallback)
            // The lambda runs when the user earns the reward, and the flag it sets is read when
            // the ad is dismissed.
            ad.show(activity) {
                logEvent(EVENT_AD_REWARDED_WATCHED)
                wasRewarded.element = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Listeners sit on the activity's fragment manager with this fragment as lifecycle owner,
        // so they receive results only while the fragment is at least started.
        activity?.supportFragmentManager?.setFragmentResultListener(
            "coins_update",
            this
        ) { _, bundle ->
            val coins = bundle.getInt("coins")
            updateCoins(coins)
        }

        activity?.supportFragmentManager?.setFragmentResultListener(
            "unlock_item_dialog",
            this
        ) { _, bundle ->
            val watchAd = bundle.getBoolean("watch_ad")
            if (watchAd) {
                onWatchAdClicked()
            }
        }

        // This sync runs before the first-launch grant, so on first launch updateCoins is called
        // twice, the second time with 10.
        syncCoins()

        val preferencesManager = PreferencesManager.getInstance(view.context)

        // Starting coins are granted only once
        if (!preferencesManager.freeInitialCoins) {
            preferencesManager.appCoins = 10
            updateCoins(preferencesManager.appCoins)
            preferencesManager.freeInitialCoins = true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * On M and above, returns true only when the active network has cellular or Wi-Fi transport.
     * Older versions fall back to activeNetworkInfo, and a missing connectivity service gives
     * false.
     */
    @SuppressLint("MissingPermission")
    fun Context.isNetworkAvailable(): Boolean {
        val connectivityManager = getConnectivityManager(this)
            ?: return false
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val activeNetwork =
                connectivityManager.activeNetwork
            val networkCapabilities =
                connectivityManager.getNetworkCapabilities(
                    activeNetwork
                )
            networkCapabilities?.hasTransport(
                NetworkCapabilities.TRANSPORT_CELLULAR
            ) ?: false ||
                    networkCapabilities?.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI
                    ) ?: false
        } else {
            val networkInfo =
                connectivityManager.activeNetworkInfo
            networkInfo?.isConnectedOrConnecting ?: false
        }
    }

    override fun onResume() {
        super.onResume()
        syncCoins()
    }

    private fun syncCoins() {
        val preferencesManager = PreferencesManager.getInstance(requireContext())
        val coins = preferencesManager.appCoins
        // A stored value of -1 is displayed as 0, and any other value is passed through unchanged.
        if (coins == -1) {
            updateCoins(0)
        } else updateCoins(coins)
    }

    private fun getConnectivityManager(context: Context): ConnectivityManager? {
        return context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
    }

    fun navigateToManageSubscription() {
        findNavController().navigate(R.id.manageSubscriptionFragment)
    }

    fun navigateToCoinsDialog() {
        findNavController().navigate(R.id.getCoinsDialog)
    }

    fun navigateToUnlockItemDialog() {
        findNavController().navigate(R.id.unlockItemDialogFragment)
    }

    /**
     * Logs and swallows any Exception thrown by action. Because the function is inline, action may
     * use a non-local return.
     */
    inline fun runSafely(action: () -> Unit) {
        try {
            action()
        } catch (e: Exception) {
            timber.log.Timber.e(e)
        }
    }

    /**
     * onRewardGranted fires only on dismissal after the reward lambda has set the shared flag, so
     * closing the ad before the reward grants nothing.
     */
    private class RewardedAdCallback(
        private val wasRewarded: BooleanRef,
        private val fragment: BaseCoinsFragment
    ) : FullScreenContentCallback() {
        override fun onAdDismissedFullScreenContent() {
            super.onAdDismissedFullScreenContent()
            if (wasRewarded.element) {
                fragment.onRewardGranted()
            }
        }

        /**
         * A show failure dismisses the loading dialog, and no reward or start event follows.
         */
        override fun onAdFailedToShowFullScreenContent(adError: AdError) {
            super.onAdFailedToShowFullScreenContent(adError)
            fragment.dismissProgressDialog()
        }

        override fun onAdShowedFullScreenContent() {
            super.onAdShowedFullScreenContent()
            fragment.logEvent(EVENT_AD_REWARDED_STARTED)
        }
    }

    /**
     * Event names logged at each step of the rewarded-ad flow.
     */
    companion object {
        private const val EVENT_AD_CLICK = "ad_click"
        private const val EVENT_AD_REWARDED_STARTED = "ad_rewarded_started"
        private const val EVENT_AD_REWARDED_FAILED = "ad_rewarded_failed"
        private const val EVENT_AD_REWARDED_WATCHED = "ad_rewarded_watched"
    }
}
