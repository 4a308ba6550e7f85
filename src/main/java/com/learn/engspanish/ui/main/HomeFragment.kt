/*
 * Runs the home screen: it wires the settings, translator, learning and wallet buttons, shows the
 * coin balance, and loads a native banner, an interstitial and a rewarded video whose callbacks
 * decide when to navigate. Learning stays behind an unlock flag kept in AppUsageTimestamps. While
 * it is locked, a dialog offers a rewarded ad, a one-day wait or the store page, and a reward sets
 * the flag and writes dates one to three days ahead. Taps are debounced with shared flags
 * (navigationLocked, actionInProgress) that lifecycleScope coroutines clear after a fixed delay.
 * The AdView is paused in onPause, resumed in onResume and destroyed together with the native ad
 * in onDestroyView.
 */
package com.learn.engspanish.ui.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navGraphViewModels
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdOptionsView
import com.facebook.ads.MediaView
import com.facebook.ads.NativeAdLayout
import com.facebook.ads.NativeAdListener
import com.facebook.ads.NativeBannerAd
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdCallback
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.learn.engspanish.R
import app.styles.ViewIds
import com.learn.engspanish.ui.BaseFragment
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.NavEvent
import com.learn.engspanish.ui.TTSViewModel
import com.learn.engspanish.utils.Analytics
import com.learn.engspanish.utils.AppFlags
import com.learn.engspanish.utils.AppUsageTimestamps
import com.learn.engspanish.utils.ClickListener
import utils.ToastHelper as Toaster
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.threeten.bp.Instant
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit
import java.util.ArrayList

/**
 * Used as the log tag for native ad messages and as the screen name passed to logScreenView.
 */
private const val TAG = "HomeFragment"

/**
 * Deprecation warnings are silenced for the whole class, which uses the older InterstitialAd,
 * RewardedAd and callback classes.
 */
@Suppress("DEPRECATION")
class HomeFragment : BaseFragment() {

    /**
     * Freezes or unfreezes the activity's navigation and the three home controls together. The
     * interstitial flow calls it with false and turns everything back on after its delays or ad
     * callbacks. If the activity or view is gone, those parts are silently skipped.
     */
    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    private fun setControlsEnabled(isEnabled: Boolean) {
        (activity as MainWrapperActivity?)?.setNavigationEnabled(isEnabled)
        view?.findViewById<ImageView>(ViewIds.ivSettings)?.isEnabled = isEnabled
        view?.findViewById<ViewGroup>(ViewIds.btTraductor)?.isEnabled = isEnabled
        view?.findViewById<ViewGroup>(ViewIds.btLearn)?.isEnabled = isEnabled
    }

    /**
     * Disables one view for 1000 ms. The re-enable runs on the fragment's lifecycleScope and uses
     * the same view reference captured here.
     */
    @Suppress("DEPRECATED_IDENTITY_EQUALS")
    private fun blockView(view: View?) {
        view?.isEnabled = false
        lifecycleScope.launch {
            delay(1000)
            view?.isEnabled = true
        }
    }

    /**
     * lineCount is only meaningful after layout, so the check is deferred to the one-shot listener
     * rather than done here.
     */
    private fun registerLayoutListener() {
        view?.findViewById<TextView>(ViewIds.textView4)?.let {
            it.viewTreeObserver?.addOnGlobalLayoutListener(globalLayoutListener)
        }
    }

    /**
     * Decides whether btUnlock is shown. When learning is locked and the stored unlockDate is
     * above 1000 ms and already in the past, it sets the flag and hides the button. Example: a
     * btn2 tap stores now plus one day, and a call 25 hours later unlocks. Otherwise it preloads
     * the rewarded ad and shows the button, so the dialog can show the ad without waiting.
     */
    private fun updateUnlockButton() {
        try {
            // With no context the value falls back to true, so a detached fragment takes the
            // branch that only hides the button.
            val isPaid = context?.let { AppUsageTimestamps.getInstance(requireContext()).isLearningUnlocked } ?: true
            if (!isPaid) {
                // дата, после которой обучение открывается снова
                val dateMillis = AppUsageTimestamps.getInstance(requireContext()).unlockDate
                val date = Instant.ofEpochMilli(dateMillis)
                if (dateMillis > 1000 && Instant.now()
                        .isAfter(date)
                ) { // если эта дата уже наступила
                    AppUsageTimestamps.getInstance(requireContext()).isLearningUnlocked = true
                    view?.findViewById<View>(ViewIds.btUnlock)?.visibility = View.GONE
                    return
                }
                // loadRewardedAd returns at once if a load is already running, so repeated
                // refreshes do not stack requests.
                loadRewardedAd()
                view?.findViewById<View>(ViewIds.btUnlock)?.visibility = View.VISIBLE
            } else {
                view?.findViewById<View>(ViewIds.btUnlock)?.visibility = View.GONE
            }
        } catch (e: Exception) {
            // Any failure here, including requireContext throwing while detached, is only logged
            // and leaves the button as it was.
            e.printStackTrace()
        }
    }

    /**
     * Kept so the loaded ad can be bound in onAdLoaded and destroyed in onDestroyView.
     */
    private var nativeBannerAd: NativeBannerAd? = null
    /**
     * Set only by the listener installed in loadInterstitialAd. The adsState observer reads it to
     * decide whether to request again.
     */
    private var interstitialLoaded = false
    /**
     * Guards loadNativeAd against overlapping requests. Both onError and onAdLoaded clear it so a
     * later call can retry.
     */
    private var nativeAdRequested = false
    /**
     * Checked by the adsState observer before it requests another native ad.
     */
    private var nativeAdShown = false
    private var rewardEarned = false

    // рекламные блоки которые используются на экране
    private var rewardedAdLoading = false
    /**
     * True when the user asked for the rewarded ad before it was ready. onRewardedAdLoaded then
     * shows it through showLoadedRewardedAd.
     */
    private var rewardedAdPending = false
    /**
     * The unlock dialog currently built by showRewardedDialog. Reward callbacks, openStore and
     * onDestroyView dismiss it.
     */
    private var dialog: AlertDialog? = null
    /**
     * Set to true when a rewarded load fails. From then on, showRewardedAd always takes its reload
     * path instead of showing the cached ad.
     */
    private var rewardShown = false
    private var rewardedAd: RewardedAd? = null
    private var interstitialAd: InterstitialAd? = null
    /**
     * Once an interstitial load fails, onTranslatorButtonClick skips ads and navigates straight to
     * the translator.
     */
    private var interstitialFailed = false
    /**
     * Resolved lazily on first use, which happens from click handlers and callbacks after the view
     * exists.
     */
    val controller by lazy { findNavController() }
    /**
     * Scoped to the R.id.main navigation graph, so the instance is shared with other destinations
     * inside that graph.
     */
    private val ttsViewModel: TTSViewModel by navGraphViewModels(R.id.main)

    // Скрывает подпись, если она не помещается в одну строку
    private val globalLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val textView = view?.findViewById<TextView>(ViewIds.textView4)
            // Only exactly two lines hide the label. One line or three or more lines leave it
            // visible.
            if (textView?.lineCount == 2) {
                view?.findViewById<TextView>(ViewIds.textView4)?.visibility = View.GONE
            } else {
                view?.findViewById<TextView>(ViewIds.textView4)?.visibility = View.VISIBLE
            }
            // Removing itself makes this run once. Otherwise, changing visibility would cause
            // another layout pass and fire it again.
            view?.findViewById<TextView>(ViewIds.textView4)?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        }
    }

    /**
     * Debounce flag for the dialog buttons. Click handlers clear it 800 ms later, and the rewarded
     * callbacks clear it as well.
     */
    var actionInProgress = false
    /**
     * Debounce flag shared by the translator and learning buttons, cleared 1000 ms after being
     * set.
     */
    private var navigationLocked = false

    /**
     * Creates a new native banner for the home placement, attaches a listener that shows or hides
     * the ad card, and starts loading. It is called from onViewCreated and again by the adsState
     * observer when ads become ready.
     */
    private fun loadNativeAd() {
        // не запускаем повторную загрузку, пока идёт текущая
        if (nativeAdRequested) return
        nativeAdRequested = true

        nativeBannerAd = NativeBannerAd(context, getString(R.string.home_screen_native))
        nativeBannerAd!!.setAdListener(object : NativeAdListener {
            override fun onMediaDownloaded(ad: Ad) {
                Log.e(TAG, "Native ad finished downloading all assets.")
            }

            // Clears the guard so a later readiness event can retry, then hides both the loading
            // hint and the whole ad card.
            override fun onError(ad: Ad, adError: AdError) {
                nativeAdRequested = false

                view?.findViewById<ProgressBar>(ViewIds.pbAdLoading)?.visibility = View.GONE
                view?.findViewById<TextView>(ViewIds.tvAdLoadingHint)?.visibility = View.GONE

                Log.e(TAG, "Native ad failed to load: ${adError.errorMessage}")

                view?.findViewById<View>(ViewIds.fbAd)?.visibility = View.GONE
                view?.findViewById<View>(ViewIds.main_native_ad_container)?.visibility = View.GONE
            }

            // The guard is cleared first, so the checks below can return without blocking later
            // requests.
            override fun onAdLoaded(ad: Ad) {
                nativeAdRequested = false

                view?.findViewById<ProgressBar>(ViewIds.pbAdLoading)?.visibility = View.GONE
                view?.findViewById<TextView>(ViewIds.tvAdLoadingHint)?.visibility = View.GONE

                Log.d(TAG, "Native ad is loaded and ready to be displayed!")

                if (nativeBannerAd == null) {
                    return
                }

                // Load callbacks arrive asynchronously and may come after the view was destroyed,
                // so binding happens only while both containers exist.
                if (view?.findViewById<CardView>(ViewIds.fbAd) == null || view?.findViewById<NativeAdLayout>(ViewIds.main_native_ad_container) == null) {
                    return
                }

                view?.findViewById<View>(ViewIds.fbAd)?.visibility = View.VISIBLE
                view?.findViewById<View>(ViewIds.main_native_ad_container)?.visibility = View.VISIBLE

                // requireView does not throw here, because the check above has just found views
                // inside it.
                val nativeAdLayout: NativeAdLayout = requireView().findViewById(ViewIds.main_native_ad_container)
                bindNativeAd(nativeBannerAd!!, nativeAdLayout)
            }

            override fun onAdClicked(ad: Ad) {
                Log.d(TAG, "Native ad clicked!")
            }

            override fun onLoggingImpression(ad: Ad) {
                Log.d(TAG, "Native ad impression logged!")
            }
        })

        nativeBannerAd!!.loadAd()
    }

    /**
     * Rebinds the layout from scratch. It drops any earlier registration, inflates the banner
     * template, fills in the advertiser's texts, adds the ad options control and registers the
     * layout for interaction.
     */
    private fun bindNativeAd(nativeAd: NativeBannerAd, nativeAdLayout: NativeAdLayout) {
        nativeAd.unregisterView()

        nativeAdLayout.removeAllViews()

        val adView = LayoutInflater.from(context).inflate(R.layout.native_banner_ad_unit, nativeAdLayout, false)
        nativeAdLayout.addView(adView)

        val adTitle: TextView = adView.findViewById(R.id.native_ad_title)
        val adBody: TextView = adView.findViewById(R.id.tvBody)
        val adSocialContext: TextView = adView.findViewById(R.id.native_ad_social_context)
        val sponsoredLabel: TextView = adView.findViewById(R.id.native_ad_sponsored_label)
        val adCallToAction: Button = adView.findViewById(R.id.native_ad_call_to_action)

        adTitle.text = nativeAd.advertiserName
        adBody.text = nativeAd.adBodyText
        adSocialContext.text = nativeAd.adSocialContext
        adSocialContext.paintFlags = adSocialContext.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        sponsoredLabel.text = nativeAd.sponsoredTranslation
        adCallToAction.text = nativeAd.adCallToAction
        // INVISIBLE rather than GONE keeps the button's space, so the layout does not shift when
        // there is no call to action.
        adCallToAction.visibility = if (nativeAd.hasCallToAction()) View.VISIBLE else View.INVISIBLE

        val nativeAdIconView: MediaView = adView.findViewById(R.id.native_icon_view)

        val adOptionsView = AdOptionsView(context, nativeAd, nativeAdLayout)

        val adChoicesContainer: RelativeLayout = adView.findViewById(R.id.ad_choices_container)
        adChoicesContainer.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.dark_grey_bg))
        adChoicesContainer.removeAllViews()
        // Index 0 puts the options view first in the cleared container.
        adChoicesContainer.addView(adOptionsView, 0)

        val clickableViews = ArrayList<View>().apply {
            add(adCallToAction)
        }
        // Only the call-to-action button is registered as clickable, so taps elsewhere on the card
        // are not passed to the ad.
        nativeAd.registerViewForInteraction(nativeAdLayout, nativeAdIconView, clickableViews)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fr_home, container, false)
    }

    /**
     * Any exception stops the remaining steps and is only logged. Dismissing the dialog comes
     * first so it is not left attached to a dead window.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        try {
            dialog?.dismiss()
            requireView().findViewById<AdView>(ViewIds.adView).destroy()
            nativeBannerAd?.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The banner is paused and hidden while the screen is not in front. onResume undoes both.
     */
    override fun onPause() {
        super.onPause()
        requireView().findViewById<AdView>(ViewIds.adView).pause()
        requireView().findViewById<AdView>(ViewIds.adView).visibility = View.GONE
    }

    /**
     * Re-enables the three controls in case a flow left them disabled through
     * setControlsEnabled(false) while another screen was open.
     */
    override fun onResume() {
        super.onResume()

        requireView().findViewById<ImageView>(ViewIds.ivSettings)?.isEnabled = true
        requireView().findViewById<ViewGroup>(ViewIds.btTraductor)?.isEnabled = true
        requireView().findViewById<ViewGroup>(ViewIds.btLearn)?.isEnabled = true

        logScreenView(activity, TAG)

        requireView().findViewById<AdView>(ViewIds.adView).visibility = View.VISIBLE
        requireView().findViewById<AdView>(ViewIds.adView).resume()
    }

    override fun onStop() {
        super.onStop()

    }

    /**
     * Order matters here. Listeners and observers are attached first, then ads are requested, then
     * the unlock button and coin label are set up, and the one-time coin grant comes last so its
     * value overwrites the first label.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Регистрируем обработчик результата
        activity?.supportFragmentManager?.setFragmentResultListener(
            "coins_update",
            this
        ) { requestKey, bundle ->
            // Принимаем новое количество монет
            val newCoins = bundle.getInt("coins")
            // A bundle without "coins" yields 0 from getInt. updateCoins also maps -1 to 0.
            updateCoins(newCoins)
        }

        // наблюдаем за событиями навигации
        (activity as MainWrapperActivity?)?.apply {
            // Activity navigation events are replayed as clicks on the matching button, so they
            // pass through the same debounce and ad flow as a real tap.
            navigationEvents?.observe(
                viewLifecycleOwner,
                Observer { event: NavEvent? ->
                    event?.let {
                        if (it.destinationId == R.id.traductorFragment) {
                            requireView().findViewById<ViewGroup>(ViewIds.btTraductor)?.performClick()
                        } else if (it.destinationId == R.id.learningListFragment) {
                            requireView().findViewById<ViewGroup>(ViewIds.btLearn)?.performClick()
                            // Refreshes the unlock button after the click, since the learning
                            // click may have opened the unlock dialog.
                            updateUnlockButton()
                        }
                    }
                })
        }

        requireView().findViewById<ImageView>(ViewIds.ivSettings).setOnClickListener {
            Analytics.logEvent(it?.context, "features_settings_open")
            // Navigating only from home keeps a repeated tap from pushing settings a second time
            // once the first tap has left this screen.
            if (controller.currentDestination?.id == R.id.homeFragment) {
                controller.navigate(
                    R.id.settingsFragment,
                )
            }
        }

        // The unlock coroutine starts on every tap, including ignored ones. The first one to
        // finish clears the lock 1000 ms after the tap that set it.
        requireView().findViewById<ConstraintLayout>(ViewIds.btTraductor).setOnClickListener {
            if (!navigationLocked) {
                navigationLocked = true
                blockView(requireView().findViewById(ViewIds.btTraductor))
                blockView(requireView().findViewById(ViewIds.btLearn))
                onTranslatorButtonClick()
            }
            lifecycleScope.launch {
                delay(1000)
                navigationLocked = false
            }
        }

        requireView().findViewById<ConstraintLayout>(ViewIds.btLearn).setOnClickListener {
            if (!navigationLocked) {
                navigationLocked = true
                blockView(requireView().findViewById(ViewIds.btTraductor))
                blockView(requireView().findViewById(ViewIds.btLearn))
                onLearnClick()
            }
            lifecycleScope.launch {
                delay(1000)
                navigationLocked = false
            }
        }

        // Requested right away. The adsState observer below retries if this attempt fails or ads
        // were not ready yet.
        loadNativeAd()

        // The interstitial is loaded only for users who are not ad-free and only once ads are
        // ready. Otherwise the observer loads it later.
        if (!AppUsageTimestamps.getInstance(requireContext()).isAdFree && AppFlags.adsState.isReady()
        ) {
            loadInterstitialAd()
        }

        // проверка доступности кнопки разблокировки обучения
        updateUnlockButton()
        // скрытие подписи, если она занимает две строки
        registerLayoutListener()

        // когда реклама становится доступной, загружаем ещё не загруженные блоки
        AppFlags.adsState.observe(viewLifecycleOwner) { isReady ->
            if (isReady != null && isReady) {
                // A native request that is still in flight makes loadNativeAd return at once, so
                // this cannot start a duplicate.
                if (!nativeAdShown) {
                    loadNativeAd()
                }

                // interstitialLoaded stays false until a load succeeds, so each readiness event
                // can replace the interstitial with a fresh instance.
                if (!interstitialLoaded && !AppUsageTimestamps.getInstance(requireContext()).isAdFree) {
                    loadInterstitialAd()
                }
            }
        }

        val currentCoins = AppUsageTimestamps.getInstance(view.context).coins
        // Both branches display the same number, because updateCoins already shows -1 as 0.
        if (currentCoins == -1) {
            updateCoins(0)
        } else {
            updateCoins(currentCoins)

        }

        // начальные монеты выдаются один раз
        val usageTimestamps = AppUsageTimestamps.getInstance(view.context)
        // On first launch the balance becomes 20 and is shown at once. The flag is set afterwards,
        // so later views keep whatever balance is stored.
        if (!usageTimestamps.initialCoinsGranted) {
            usageTimestamps.coins = 20
            updateCoins(usageTimestamps.coins)
            usageTimestamps.initialCoinsGranted = true
        }

        // Переход в кошелёк
        requireView().findViewById<ConstraintLayout>(ViewIds.btCoins).setOnClickListener(
            object : ClickListener() {
                // Goes to the wallet with no check of the current destination, unlike the settings
                // button.
                override fun onClicked(view: View?) {
                    controller.navigate(
                        R.id.walletFragment2,
                    )
                }
            }
        )
    }

    /**
     * Builds a new interstitial for each call, which replaces the field. Its listener records
     * success in interstitialLoaded and failure in interstitialFailed. onTranslatorButtonClick
     * later replaces this listener, after which these two flags are no longer updated.
     */
    private fun loadInterstitialAd() {
        interstitialAd = InterstitialAd(requireContext())
        interstitialAd?.adUnitId = getString(R.string.am_home_interstitial_ad)

        val adRequest = AdRequest.Builder().build()
        interstitialAd?.adListener = object : AdListener() {
            override fun onAdLoaded() {
                Log.d("AdLoading", "onAdLoaded: ")
                interstitialLoaded = true
            }

            override fun onAdFailedToLoad(errorCode: Int) {
                super.onAdFailedToLoad(errorCode)
                Log.d("AdLoading", "onAdFailedToLoad: ${errorCode}")
                setAdShowing(false)
                // From here on, every translator tap skips ads for the life of this fragment
                // instance.
                interstitialFailed = true
            }

            override fun onAdClosed() {
                super.onAdClosed()
                setAdShowing(false)
            }
        }
        interstitialAd?.loadAd(adRequest)
    }

    /**
     * Opens the paid app's page and restricts the intent to the store app. If no activity can
     * handle it, startActivity throws, the error is only logged and the dialog stays open.
     */
    private fun openStore() {
        try {
            val intent = Intent(Intent.ACTION_VIEW).apply {
                data = Uri.parse("https://play.google.com/store/apps/details?id=com.example.premium")
                `package` = "com.android.vending"
            }
            // Логируем событие при клике на "Go Paid"
            Analytics.trackEvent(requireContext(), "paid_ad_clicked")
            startActivity(intent)
            dialog?.dismiss() // Закрыть диалог после успешного перехода
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the rewarded ad from dialog button btn1. If the ad is missing, not loaded, or an
     * earlier load failed, it marks the request as pending, shows the spinner and loads.
     * onRewardedAdLoaded then calls showLoadedRewardedAd, which ends the request. Otherwise it
     * shows the ad directly with callbacks that unlock learning and navigate.
     */
    private fun showRewardedAd() {
        if (rewardShown || rewardedAd == null || !rewardedAd!!.isLoaded) {
            rewardedAdPending = true
            showLoading()
            // If a load is already running, this returns at once. The pending flag makes that
            // running load show the ad when it finishes.
            loadRewardedAd()
            return
        }

        rewardedAdPending = false
        rewardedAd!!.show(activity, object : RewardedAdCallback() {
            override fun onRewardedAdClosed() {
                super.onRewardedAdClosed()
                actionInProgress = false
            }

            override fun onRewardedAdFailedToShow(errorCode: Int) {
                super.onRewardedAdFailedToShow(errorCode)
                actionInProgress = false
                // После неудачи просто навигация
                controller.navigate(R.id.learningListFragment)
            }

            override fun onRewardedAdOpened() {
                super.onRewardedAdOpened()
                actionInProgress = false

                // Закрываем диалог ПОСЛЕ того, как реклама начала показываться
                // Добавляем небольшую задержку для плавности
                lifecycleScope.launch {
                    // The dialog is kept for 100 ms after the ad opens, so the ad covers the
                    // screen before the dialog disappears.
                    delay(100)
                    dialog?.dismiss()
                }
            }

            override fun onUserEarnedReward(rewardItem: RewardItem) {
                rewardEarned = true

                activity?.let {
                    // The flag is set before updateUnlockButton runs below, so that call takes its
                    // hide branch.
                    AppUsageTimestamps.getInstance(it).isLearningUnlocked = true

                    // unlockOneDay sets unlockDate to now plus one day, and unlockStaggered writes
                    // the three stage dates one, two and three days ahead.
                    unlockOneDay()
                    unlockStaggered()

                    // Закрытие диалога (если ещё не закрыт)
                    dialog?.dismiss()

                    //  Обновляем кнопку разлока
                    updateUnlockButton()

                    // Навигация к списку уроков, если мы на домашнем экране
                    val mainActivity = activity as MainWrapperActivity
                    // The cast to MainWrapperActivity throws if the fragment is hosted elsewhere.
                    // This path uses the activity's navController, not the fragment's controller.
                    val navController = mainActivity.navController
                    val currentDestId = navController.currentDestination?.id
                    if (currentDestId == R.id.homeFragment) {
                        navController.navigate(R.id.learningListFragment)
                    }
                }
            }
        })
    }


    /**
     * Starts one rewarded load at a time and replaces the stored ad object. If the user is
     * waiting, a successful load shows the ad at once and hides the spinner 200 ms later.
     * Otherwise the loaded ad stays in rewardedAd for showRewardedAd. A failure hides the spinner
     * and sets rewardShown.
     */
    private fun loadRewardedAd() {
        if (rewardedAdLoading) return
        rewardedAdLoading = true

        rewardedAd = RewardedAd(context, getString(R.string.am_rewarded_video_home))
        val loadCallback: RewardedAdLoadCallback = object : RewardedAdLoadCallback() {
            override fun onRewardedAdLoaded() {
                rewardedAdLoading = false

                if (rewardedAdPending) {
                    showLoadedRewardedAd()
                    lifecycleScope.launch {
                        delay(200)
                        withContext(Dispatchers.Main) {
                            // The spinner is hidden only if the fragment is still attached after
                            // the 200 ms wait.
                            if (context != null)
                            hideLoading()
                        }
                    }
                }
            }

            override fun onRewardedAdFailedToLoad(errorCode: Int) {
                hideLoading()
                rewardedAdLoading = false
                // rewardedAdPending is left as it is, so a later successful load still shows the
                // ad if the user had asked for it.
                rewardShown = true
            }
        }
        val request = AdRequest.Builder().build()
        rewardedAd!!.loadAd(request, loadCallback)
    }

    /**
     * Shows whatever rewarded ad is stored and clears the pending flag. On reward, it unlocks
     * learning and writes the stage dates, without setting unlockDate. It then navigates with the
     * fragment's own NavController without checking the current destination, and hides the unlock
     * button. If showing fails, it hides the spinner and still opens the learning list.
     */
    fun showLoadedRewardedAd() {
        rewardedAdPending = false

        rewardedAd?.show(activity, object : RewardedAdCallback() {
            override fun onUserEarnedReward(rewardItem: RewardItem) {
                activity?.let {
                    AppUsageTimestamps.getInstance(it).isLearningUnlocked = true
                    unlockStaggered()

                    // ✅ Навигация после просмотра рекламы
                    findNavController().navigate(R.id.learningListFragment)

                    // ✅ Скрыть кнопку "Разлок"
                    view?.findViewById<View>(ViewIds.btUnlock)?.visibility = View.GONE
                    // Закрытие диалога (если ещё не закрыт)
                    dialog?.dismiss()
                }
            }

            override fun onRewardedAdFailedToShow(errorCode: Int) {
                super.onRewardedAdFailedToShow(errorCode)
                hideLoading()
                controller.navigate(R.id.learningListFragment)
            }
        })
    }

    /**
     * Плавная навигация с небольшой задержкой.
     */
    internal suspend fun navigateToNextScreen(navController: NavController) {
        // After 200 ms it navigates only if the fragment is still attached and still on home.
        // Navigation already done by an ad callback is therefore not repeated.
        delay(200)
        if (context == null) return // фрагмент уже не активен
        if (navController.currentDestination?.id == R.id.homeFragment) {
            navController.navigate(R.id.traductorFragment)
        }
    }

    /**
     * Основная логика обработки нажатия кнопки перехода на экран переводчика.
     */
    private fun onTranslatorButtonClick() {
        // There are three paths. After a failed interstitial load it navigates immediately. If the
        // ad is loaded or absent, it shows it 2000 ms later. If a load is still running, it waits
        // for that load's listener.
        if (!interstitialFailed) {
            // With no interstitial at all, show() is skipped through the safe call and navigation
            // still happens after the same delays.
            if (interstitialAd == null || interstitialAd!!.isLoaded) {
                showLoading()
                setControlsEnabled(false)
                // Timeline from the tap: the ad shows at 2000 ms, navigation at about 2200 ms, the
                // spinner hides at about 2500 ms, and controls return at about 3000 ms.
                lifecycleScope.launch {
                    delay(2000)
                    withContext(Dispatchers.Main) {
                        interstitialAd?.show()
                    }
                    navigateToNextScreen(controller)
                    delay(300)
                    withContext(Dispatchers.Main) {
                        hideLoading()
                    }
                    delay(500)
                    setControlsEnabled(true)
                }

                // The listener is replaced right after the launch, well before the 2000 ms delay
                // ends, so closing or failing this ad lands here.
                interstitialAd?.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        super.onAdClosed()
                        if (context != null) {
                            // Whichever of this callback and navigateToNextScreen runs first
                            // leaves home, and the destination check stops the other from
                            // navigating again.
                            if (controller.currentDestination?.id == R.id.homeFragment) {
                                controller.navigate(R.id.traductorFragment)
                            }
                        }
                        lifecycleScope.launch {
                            delay(1000)
                            setControlsEnabled(true)
                        }

                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)
                        if (context != null) {
                            if (controller.currentDestination?.id == R.id.homeFragment) {
                                controller.navigate(R.id.traductorFragment)
                            }
                        }
                        setControlsEnabled(true)
                    }

                    override fun onAdLoaded() {
                        Log.d("AdLoading", "onAdLoaded: ")
                    }
                }
            } else {
                // The ad exists but is neither loaded nor failed, so its load is still running.
                // Controls stay frozen until one of the callbacks below reports the outcome.
                setControlsEnabled(false)
                showLoading()
                interstitialAd?.adListener = object : AdListener() {
                    override fun onAdClosed() {
                        super.onAdClosed()

                        if (context != null) {
                            if (controller.currentDestination?.id == R.id.homeFragment) {
                                controller.navigate(R.id.traductorFragment)
                            }
                        }
                        setControlsEnabled(true)
                    }

                    override fun onAdFailedToLoad(errorCode: Int) {
                        super.onAdFailedToLoad(errorCode)

                        hideLoading()

                        if (context != null) {
                            if (controller.currentDestination?.id == R.id.homeFragment) {
                                controller.navigate(R.id.traductorFragment)
                            }
                        }
                        setControlsEnabled(true)
                    }

                    override fun onAdLoaded() {
                        Log.d("AdLoading", "onAdLoaded: ")

                        // A detached fragment skips the show entirely, and the controls are not
                        // re-enabled here.
                        if (context == null) return
                        lifecycleScope.launch {
                            delay(2000)
                            withContext(Dispatchers.Main) {
                                interstitialAd?.show()
                            }
                            navigateToNextScreen(controller)
                            delay(300)
                            withContext(Dispatchers.Main) {
                                hideLoading()
                            }
                            delay(500)
                            setControlsEnabled(true)
                        }
                    }
                }
            }
        } else if (context != null) {
            // The direct path after a failed interstitial load still requires home to be the
            // current destination.
            if (controller.currentDestination?.id == R.id.homeFragment) {
                controller.navigate(R.id.traductorFragment)
            }
        }
    }

    /**
     * Builds the unlock dialog. btn1 shows a rewarded ad, btn2 starts the one-day wait, btn3 opens
     * the store and the close icon dismisses it. A date is written into tvUnlockDate only when one
     * above 1000 ms is given. The only call in this class passes null, so the text stays as the
     * layout defines it.
     */
    private fun showRewardedDialog(nullableDate: Long?) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.dialog_show_learn_rewarded, null)

        val btn1 = view.findViewById<ConstraintLayout>(R.id.btn1)
        val btn2 = view.findViewById<ConstraintLayout>(R.id.btn2)
        val btn3 = view.findViewById<ConstraintLayout>(R.id.btn3)
        val unlockDate = view.findViewById<TextView>(R.id.tvUnlockDate)
        val close = view.findViewById<ImageView>(R.id.ivClose)

        if (nullableDate != null) {
            if (nullableDate > 1000) {
                val instant = Instant.ofEpochMilli(nullableDate)

                // Prints the day and full month name in the device time zone, inserted into the
                // open_placeholder string.
                val formatter = DateTimeFormatter.ofPattern("dd MMMM")
                    .withZone(ZoneId.systemDefault())

                unlockDate.text = String.format(getString(R.string.open_placeholder), formatter.format(instant))
            }
        }

        close.setOnClickListener {
            dialog?.dismiss()
            lifecycleScope.launch {
                delay(800)
                actionInProgress = false
            }
        }

        // The 800 ms reset runs after every tap. showRewardedAd's callbacks may also clear the
        // flag earlier.
        btn1.setOnClickListener {
            if (!actionInProgress) {
                actionInProgress = true
                showRewardedAd()
            }
            lifecycleScope.launch {
                delay(800)
                actionInProgress = false
            }
        }

        // This button does not set isLearningUnlocked. It only stores unlockDate as now plus one
        // day, and updateUnlockButton sets the flag once that time has passed.
        btn2.setOnClickListener {
            if (!actionInProgress) {
                actionInProgress = true
                context?.let { Toaster.show(it, R.string.cancel_reward_hint) }
                dialog?.dismiss()


                unlockOneDay()
                unlockStaggered()
            }
            lifecycleScope.launch {
                delay(800)
                actionInProgress = false
            }
        }

        btn3.setOnClickListener {
            if (!actionInProgress) {
                actionInProgress = true
                openStore()
            }
            lifecycleScope.launch {
                delay(800)
                actionInProgress = false
            }
        }

        // setCancelable(false) blocks outside taps. Back is handled by the key listener, which
        // dismisses the dialog and consumes the key.
        dialog = AlertDialog
            .Builder(ContextThemeWrapper(requireContext(), R.style.TtsSpeedDialogTheme)) // Используем стиль диалога
            .setCancelable(false)
            .setView(view)
            .setOnKeyListener(object : DialogInterface.OnKeyListener {
                override fun onKey(dialog: DialogInterface?, keyCode: Int, event: KeyEvent?): Boolean {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        this@HomeFragment.dialog?.dismiss()
                        return true
                    }
                    return false
                }
            })
            .show()

        // A transparent window background lets the inflated layout's own background show through.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

    }

    /**
     * Writes unlockDate as the current time plus one day in epoch milliseconds. Example: T becomes
     * T + 86,400,000, since Instant.plus with DAYS adds exactly 86,400 seconds. updateUnlockButton
     * compares against this value.
     */
    private fun unlockOneDay() {
        try {
            // Текущее время
            val now = Instant.now()

            // Добавляем 1 день и сохраняем
            AppUsageTimestamps.getInstance(requireContext()).unlockDate =
                now.plus(1, ChronoUnit.DAYS).toEpochMilli()

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Writes three dates offset by 86,400,000, 172,800,000 and 259,200,000 ms from now. A failure
     * is only logged, and stages already written are kept.
     */
    private fun unlockStaggered() {
        try {
            // Текущее время
            val now = Instant.now()

            // Сохраняем даты через 1, 2 и 3 дня
            AppUsageTimestamps.getInstance(requireContext()).apply {
                firstStageDate =
                    now.plus(1, ChronoUnit.DAYS).toEpochMilli()
                secondStageDate =
                    now.plus(2, ChronoUnit.DAYS).toEpochMilli()
                thirdStageDate =
                    now.plus(3, ChronoUnit.DAYS).toEpochMilli()
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows -1 as 0 and formats the value into coins_placeholder. requireView throws if there is
     * no view, so callers must run while the view exists.
     */
    fun updateCoins(coins: Int){
        val points = if (coins == -1) 0 else coins
        requireView().findViewById<TextView>(ViewIds.tvCoins).text = String.format(
            getString(R.string.coins_placeholder),
            points
        )
    }

    /**
     * An unlocked user goes straight to the learning list, provided home is still current. A
     * locked user gets the unlock dialog with no date shown.
     */
    private fun onLearnClick() {
        if (AppUsageTimestamps.getInstance(requireContext()).isLearningUnlocked) {
            if (controller.currentDestination?.id == R.id.homeFragment) {
                controller.navigate(R.id.learningListFragment,)
            }
        } else {
            showRewardedDialog(null)
        }
    }
}
