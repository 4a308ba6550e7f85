/*
 * Shows the wallet screen, where the user can earn coins by watching a rewarded ad, open a store
 * page, or be told to come back tomorrow, and it grants a daily free-coin dialog. Tapping the
 * get-coins row sets awaitingRewardAd and starts a load, and the load callback shows the ad once
 * it arrives. The reward callback adds 30 coins to PreferencesManager and refreshes the balance
 * label. Coin updates sent by other screens under the "coins_update" result key also refresh that
 * label. The four ad flags are shared between the click handler, the load callback and
 * showRewardedAd.
 */
package com.learn.engspanish.ui.wallet

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.learn.engspanish.R
import app.common.DebouncedClickListener
import app.common.PreferencesManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.temporal.ChronoUnit
import app.tracking.Tracker
import utils.ToastHelper
import app.styles.ViewIds

@AndroidEntryPoint
class WalletFragment : Hilt_WalletFragment() {

    @Inject
    lateinit var analyticsApi: Tracker

    val navController: NavController by lazy { findNavController() }

    private val viewModel: WalletViewModel by viewModels()

    /**
     * Set by getCoins and cleared by showRewardedAd, so a loaded ad is shown automatically only
     * when the user asked for one.
     */
    private var awaitingRewardAd = false
    private var rewardedAd: RewardedAd? = null
    /**
     * Guards loadRewardedAd against starting a second request while one is still in flight.
     */
    private var adLoading = false
    private var adLoadFailed = false

    /**
     * Requests a rewarded ad; the outcome arrives asynchronously in one of the two callbacks
     * below.
     */
    private fun loadRewardedAd() {
        if (adLoading) return
        adLoading = true

        val adLoadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                super.onAdFailedToLoad(loadAdError)
                timber.log.Timber.e(loadAdError.message)
                // The callback can arrive after the fragment has detached, so the UI and
                // view-model work runs only while a context exists.
                if (context != null) {
                    viewModel.logEvent("ad_rewarded_failed")
                    adLoading = false
                    adLoadFailed = true

                    dismissProgressDialog()
                    showFailedFetchAdDialog()
                }
            }

            override fun onAdLoaded(ad: RewardedAd) {
                super.onAdLoaded(ad)
                rewardedAd = ad
                adLoading = false

                // The ad is shown at once only when the user is waiting for it; otherwise it stays
                // in rewardedAd.
                if (awaitingRewardAd) {
                    showRewardedAd {}
                    // The progress dialog is dismissed 200 ms after show is called, and only if
                    // the fragment is still attached by then.
                    lifecycleScope.launch {
                        delay(200)
                        withContext(Dispatchers.Main) {
                            if (context != null) {
                                dismissProgressDialog()
                            }
                        }
                    }
                }
            }
        }

        RewardedAd.load(
            requireContext(),
            getString(com.learn.engspanish.R.string.am_rewarded_video_translator),
            AdManagerAdRequest.Builder().build(),
            adLoadCallback
        )
    }

    /**
     * Runs the daily free-coin check, at most once per stored 24-hour window. For example, if the
     * stored date is day 1 at 10:00 and the screen opens on day 1 at 11:00, the stored date moves
     * to day 2 at 11:00 and the updated-coins dialog opens.
     */
    private fun checkCoins() {
        lifecycleScope.launch {
            val preferencesManager = PreferencesManager.getInstance(requireContext())
            if (!preferencesManager.dayFreeCoinsConsumed) {
                // A stored value of 1000 ms or less counts as "never set". In that case the first
                // window is only started, and no dialog opens.
                if (preferencesManager.dayFreeCoinsDate > 1000L) {
                    val currentDate = Instant.now()
                    val freeCoinsDate = Instant.ofEpochMilli(preferencesManager.dayFreeCoinsDate)
                    if (currentDate.isAfter(freeCoinsDate)) {
                        preferencesManager.dayFreeCoinsDate = currentDate.plus(1, ChronoUnit.DAYS).toEpochMilli()
                        navController.navigate(R.id.updatedCoinsDialog)
                    }
                } else {
                    preferencesManager.dayFreeCoinsDate = Instant.now()
                        .plus(1, ChronoUnit.DAYS).toEpochMilli()
                }
            }
        }
    }

    /**
     * Entry point of the rewarded-ad flow. The flag is set before loading so that onAdLoaded knows
     * to show the ad.
     */
    private fun getCoins() {
        if (context != null) {
            viewModel.logEvent("ad_click")
            // Set flag to show ad when loaded
            awaitingRewardAd = true

            loadRewardedAd()

            lifecycleScope.launch {
                showLoadingDialog()

                delay(2000)
            }
        }
    }


    /**
     * Pops only when the wallet is the current destination. A back press that arrives while
     * another destination is on top is consumed without navigating.
     */
    private fun navigateBackIfWallet() {
        val currentDestination = navController.currentDestination
        if (currentDestination != null && currentDestination.id == R.id.walletFragment2) {
            navController.popBackStack()
        }
    }

    /**
     * Pops the current destination before opening the failure dialog, so the dialog takes its
     * place instead of stacking on top of it.
     */
    private fun showFailedFetchAdDialog() {
        navController.popBackStack()
        navController.navigate(R.id.failedFetchAdDialog)
    }

    /**
     * Opens the store page in the store app only, because setPackage restricts the intent. If no
     * app can handle it, startActivity throws, which is caught here, and the screen stays open.
     */
    private fun openPlayStoreLink() {
        try {
            val intentPlay =
                Intent(Intent.ACTION_VIEW).apply {
                    data =
                        Uri.parse(
                            "https://play.google.com/store/apps/details?id=com.example.partnerapp",
                        )
                    setPackage("com.android.vending")
                }
            viewModel.logEvent("paid_ad_clicked")
            startActivity(intentPlay)
            navigateBackIfWallet()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * A stored balance of -1 is displayed as 0.
     */
    override fun updateCoins(coins: Int) {
        var coinsToShow = coins
        if (coins == -1) {
            coinsToShow = 0
        }
        requireView().findViewById<TextView>(ViewIds.VIEW_ID_COINS).text =
            String.format(getString(R.string.coins_placeholder), coinsToShow)
    }

    override fun onResume() {
        super.onResume()
        analyticsApi.setUserProperty("Wallet", "WalletFragment")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? = inflater.inflate(com.learn.engspanish.R.layout.fr_wallet_details, container, false)

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered with the fragment as lifecycle owner, so this handler replaces the default
        // back behaviour only while the fragment is at least started.
        val backPressedDispatcher = requireActivity().onBackPressedDispatcher
        val onBackPressedCallback: OnBackPressedCallback =
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBackIfWallet()
                }
            }
        backPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the host activity is an AppCompatActivity; the toolbar becomes the
        // action bar.
        val appCompatActivity = activity as AppCompatActivity
        val toolbar: Toolbar = requireView().findViewById<Toolbar>(ViewIds.VIEW_ID_TOOLBAR)
        appCompatActivity.setSupportActionBar(toolbar)
        toolbar.setTitle(com.learn.engspanish.R.string.menu_learn_english)

        // The listener is tied to the activity's lifecycle rather than the view's. If the bundle
        // has no "coins" entry, getInt returns 0.
        activity?.supportFragmentManager?.setFragmentResultListener("coins_update", requireActivity()) { _, bundle ->
            updateCoins(bundle.getInt("coins"))
        }

        requireView().findViewById<LinearLayout>(ViewIds.VIEW_ID_GET_COINS).setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    getCoins()
                }
            },
        )

        // Only shows a hint; no coins are granted here.
        requireView()
            .findViewById<LinearLayout>(ViewIds.VIEW_ID_GET_COINS_LATER)
            .setOnClickListener(
                object : DebouncedClickListener() {
                    override fun onDebouncedClick(v: View) {
                        if (context != null) {
                            ToastHelper.showToast(requireContext(), R.string.tomorrow_coins_hint)
                        }
                    }
                },
            )

        requireView()
            .findViewById<LinearLayout>(ViewIds.VIEW_ID_TAKE_SUBSCRIPTION)
            .setOnClickListener(
                object : DebouncedClickListener() {
                    override fun onDebouncedClick(v: View) {
                        openPlayStoreLink()
                    }
                },
            )

        requireView().findViewById<ImageView>(ViewIds.VIEW_ID_BACK).setOnClickListener(
            object : DebouncedClickListener() {
                override fun onDebouncedClick(v: View) {
                    navigateBackIfWallet()
                }
            },
        )

        // Runs on every view creation, so returning to the screen re-checks the daily window.
        checkCoins()
    }

    /**
     * Clears the waiting flag first so that a later load will not show the ad a second time. Does
     * nothing if the activity or the loaded ad is null.
     */
    fun showRewardedAd(function: () -> Unit) {
        awaitingRewardAd = false
        activity?.let { activity ->
            rewardedAd?.setFullScreenContentCallback(
                object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        super.onAdDismissedFullScreenContent()
                    }

                    // The failure path matches a failed load: the progress dialog closes and the
                    // failure dialog replaces the current destination.
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        super.onAdFailedToShowFullScreenContent(adError)
                        dismissProgressDialog()
                        showFailedFetchAdDialog()
                    }

                    override fun onAdShowedFullScreenContent() {
                        super.onAdShowedFullScreenContent()

                        viewModel.logEvent("ad_rewarded_started")
                    }
                },
            )

            // This lambda is the earned-reward callback, and only it grants coins. Closing the ad
            // early grants nothing.
            rewardedAd?.show(activity) { _: RewardItem ->
                viewModel.logEvent("ad_rewarded_watched")

                // Increase coins by 30 (bonus for watching ad)
                val existingCoins = PreferencesManager.getInstance(activity).appCoins
                // A negative stored balance is treated as empty, so -1 becomes 30, while 50
                // becomes 80.
                val newCoins = if (existingCoins < 0) 30 else existingCoins + 30

                // Save the new coin balance
                PreferencesManager.getInstance(activity).appCoins = newCoins

                // Update the UI immediately
                updateCoins(newCoins)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
