/*
 * Shows a coins offer with four choices: watch a rewarded ad, a hint about tomorrow's coins, a
 * premium or manage-subscription link, and close. A watch-ad tap sets adClickPending, shows a
 * non-cancelable progress dialog and starts loadRewardedAd. When loading succeeds while that flag
 * is still set, showRewardedVideo plays the ad and the progress dialog is closed shortly after.
 * When loading or showing fails, the progress dialog is closed and showFailedFetchAd picks a
 * failure screen or a no-connection toast. The flags adLoading and adClickPending and the
 * rewardedAd field are shared between the click handler and the asynchronous ad callbacks.
 */
package com.learn.engspanish.ui.coins

import android.app.Activity
import android.app.Dialog
import android.app.ProgressDialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import app.common.ConnectivityChecker
import app.common.DebouncedClickListener
import logging.Logger2 as Logger
import app.navigation.navigateSafe
import app.styles.ViewIds
import app.tracking.Tracker
import utils.ToastHelper

import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.learn.engspanish.R
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.subscription.SubscriptionRepository

import dagger.hilt.android.AndroidEntryPoint

import java.util.concurrent.atomic.AtomicReference

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class GetCoinsDialog : Hilt_GetCoinsDialog() {

    @Inject
    lateinit var subscriptionRepository: SubscriptionRepository
    @Inject
    lateinit var logEventUseCase: LogEventUseCase
    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Held so dismissProgressDialog can close the same instance that showProgressDialog opened.
     */
    private var progressDialog: ProgressDialog? = null
    private var rewardedAd: RewardedAd? = null
    /**
     * True from the RewardedAd.load call until either load callback runs, so repeated taps during
     * a load start no second request.
     */
    private var adLoading = false
    private var adLoadFailed = false
    /**
     * Set by getMoreCoins and cleared by showRewardedVideo, so onAdLoaded plays the ad only while
     * the user is still waiting for it.
     */
    private var adClickPending: Boolean = false

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the theme is set here; the window background and size are applied in onViewCreated.
        val dialog = Dialog(requireActivity(), R.style.WideDialog)
        return dialog
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with this fragment as lifecycle owner, so the callback is removed when the
        // fragment is destroyed; while active, Back pops the navigation back stack.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                navigateUp()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needed so onOptionsItemSelected receives the home (up) item.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fr_get_coins_dialog,
            container,
            false
        )
    }

    private fun isSubscribed(): Boolean {
        return subscriptionRepository.isSubscribed()
    }

    private fun loadRewardedAd() {
        // Returns at once while a load is in flight; the pending one will still honour
        // adClickPending when it finishes.
        if (adLoading) return
        adLoading = true
        val adLoadCallback = object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(adError: LoadAdError) {
                super.onAdFailedToLoad(adError)
                Logger.log(adError.message)
                // The callback can arrive after the fragment has detached; with no context, the
                // logging and the UI steps are skipped.
                if (context != null) {
                    logEventUseCase.logEvent(lifecycleScope, "ad_rewarded_failed")
                    adLoading = false
                    adLoadFailed = true
                    // Runs in lifecycleScope so the dialog teardown and navigation are dropped if
                    // the fragment's lifecycle has already been destroyed.
                    lifecycleScope.launch {
                        dismissProgressDialog()
                        showFailedFetchAd()
                    }
                }
            }

            override fun onAdLoaded(ad: RewardedAd) {
                super.onAdLoaded(ad)
                rewardedAd = ad
                adLoading = false
                // If no tap is pending, the ad is only kept in rewardedAd.
                if (adClickPending) {
                    showRewardedVideo {

                    }
                    lifecycleScope.launch {
                        // The progress dialog is closed 200 ms after show is requested, and
                        // context is checked again because the fragment may detach during that
                        // delay.
                        delay(200L)
                        withContext(Dispatchers.Main) {
                            if (context != null) {
                                dismissProgressDialog()
                            }
                        }
                    }
                }
            }
        }
        // The ad unit id comes from a string resource.
        RewardedAd.load(
            requireContext(), getString(R.string.am_rewarded_video_translator),
            AdManagerAdRequest.Builder().build(), adLoadCallback
        )
    }

    private fun navigateUp() {
        findNavController().popBackStack()
    }

    private fun showFailedFetchAd() {
        // Navigation needs an attached fragment with a live host activity; otherwise nothing
        // happens.
        if (context != null && activity?.isFinishing == false &&
            activity?.isDestroyed == false) {
            findNavController().apply {
                // Online: this dialog is popped and the failure dialog opened. Offline: a toast is
                // shown and this dialog is only popped.
                if (ConnectivityChecker.isConnected(requireContext())) {
                    popBackStack()
                    navigateSafe(R.id.failedFetchAdDialog)
                } else {
                    context?.let {
                        ToastHelper.show(it, R.string.no_internet_connection)
                    }
                    popBackStack()
                }
            }
        }
    }

    private fun getMoreCoins() {
        if (context != null) {
            logEventUseCase.logEvent(lifecycleScope, "ad_click")
            adClickPending = true
            // The progress dialog is shown before loading starts, so a fast load callback finds it
            // to dismiss.
            lifecycleScope.launch {
                showProgressDialog()
                loadRewardedAd()
            }
        }
    }

    fun showProgressDialog() {
        // Prevents a second progress dialog from stacking on one that is already visible.
        if (progressDialog != null && progressDialog?.isShowing == true) return

        progressDialog = ProgressDialog(context).apply {
            setMessage(getString(R.string.ad_loading_progress))
            // Back and outside taps cannot close it; only dismissProgressDialog does.
            setCancelable(false)
            show()
        }
    }

    fun showRewardedVideo(callback: () -> Unit) {
        // Cleared first so a later onAdLoaded does not replay the ad.
        adClickPending = false
        val activity: Activity = activity ?: return
        // Starts false and becomes true only in the reward listener below; the dismiss handler
        // receives it to tell a rewarded close from an early one.
        val wasRewarded = AtomicReference<Boolean?>(false)
        rewardedAd?.fullScreenContentCallback =
            object : FullScreenContentCallback() {
                /** Called when the ad is dismissed.  */
                override fun onAdDismissedFullScreenContent() {
                    super.onAdDismissedFullScreenContent()
                    lifecycleScope.launch(
                        block = GetCoinsDialogShowRewardedVideoOnAdDismissedFullScreenContentClosure1x1x1(
                            this@GetCoinsDialog, wasRewarded
                        )
                    )
                }

                override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                    // Called when ad fails to show.
                    super.onAdFailedToShowFullScreenContent(adError)
                    // Closes the loading state before routing to the failure screen or toast.
                    dismissProgressDialog()
                    showFailedFetchAd()
                }

                override fun onAdShowedFullScreenContent() {
                    super.onAdShowedFullScreenContent()
                    logEventUseCase.logEvent(
                        lifecycleScope, "ad_rewarded_started"
                    )
                }
            }
        // Does nothing if rewardedAd is null; the lambda runs only when the user earns the reward.
        rewardedAd?.show(
            activity
        ) { rewardItem: RewardItem ->
            logEventUseCase.logEvent(lifecycleScope, "ad_rewarded_watched")
            wasRewarded.set(true)
        }
    }

    fun dismissProgressDialog() {
        if (context == null) return
        // The dialog is dismissed only while it is showing and this fragment is added.
        if (progressDialog != null && progressDialog?.isShowing == true) {
            if (isAdded) {
                progressDialog?.dismiss()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up button behaves like Back.
        return if (item.itemId == android.R.id.home) {
            navigateUp()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onResume() {
        super.onResume()
        // Set again on every resume.
        analyticsApi.setUserProperty("GetCoinsDialog",
            "GetCoinsDialog")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // make the dialog use the full width, and wrap the content height
        dialog?.window?.let { window ->
            isCancelable = false
            // A transparent window background leaves only the layout's own drawing visible.
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        val watchAdTitle = requireView().findViewById<TextView>(ViewIds.watchAdTitle)
        val getCoinsFormat = getString(R.string.watch_ad_20_coins)
        watchAdTitle.text = String.format(getCoinsFormat, 10)

        val premiumTextView = requireView().findViewById<TextView>(ViewIds.premiumText)
        premiumTextView?.apply {
            // Chosen once when the view is created; it does not update if the subscription changes
            // while the dialog is open.
            setText(if (isSubscribed()) {
                R.string.manage_subscription
            } else {
                R.string.unlock_all_access
            })
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.watchAdButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    getMoreCoins()
                }
            })

        requireView().findViewById<ConstraintLayout>(ViewIds.tomorrowCoinsButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    // The toast uses the context taken before dismiss, so it is shown even though
                    // the dialog closes right after.
                    context?.let {
                        ToastHelper.show(it, R.string.tomorrow_coins_hint)
                    }
                    dismiss()
                }
            })

        requireView().findViewById<ConstraintLayout>(ViewIds.premiumButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                    findNavController().apply {
                        // Subscribers go to the manage screen on top of the current stack; others
                        // have one entry popped before the subscription screen opens.
                        if (isSubscribed()) {
                            navigate(R.id.manageSubscriptionFragment)
                        } else {
                            popBackStack()
                            navigate(R.id.subscriptionFragment)
                        }
                    }
                }
            })

        requireView().findViewById<ImageView>(ViewIds.closeButton)
            .setOnClickListener(object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    dismiss()
                }
            })
        // Logged once per view creation, so it is logged again each time the view is recreated.
        logEventUseCase.logEvent(lifecycleScope, "economy_coins_open")
    }

    companion object {
    }


}
