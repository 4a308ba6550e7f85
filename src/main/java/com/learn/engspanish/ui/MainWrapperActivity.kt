/*
 * Hosts the app's navigation graph behind a splash screen and a bottom navigation bar, and sends
 * tab taps, destination changes and any fragment ID carried by the launching intent through one
 * NavController. onCreate runs in a fixed order. It holds the splash with two shared
 * AtomicReference flags handed to a coroutine block, inflates the layout, wires the bottom bar and
 * a destination listener that shows or hides the tab views, then schedules the intent navigation
 * 300 ms later. It may also start an in-app review and seed the language pair from the system
 * locale. A volume broadcast receiver lives on the application context, and a flag tracks whether
 * one is registered, so a new registration or onDestroy only unregisters a receiver that is
 * actually registered.
 */
package com.learn.engspanish.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.view.View
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.ui.onNavDestinationSelected
import androidx.navigation.ui.setupWithNavController
import app.ads.AppOpenAdLoader
import app.analytics.EventLogger
import app.common.ConnectivityLiveData
import app.common.PreferencesManager
import logging.Logger2
import app.styles.ViewIds
import app.tracking.Tracker
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.learn.engspanish.R
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.persistance.LanguageSharedPref
import com.learn.engspanish.ui.subscriptions.SubscriptionViewModel
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainWrapperActivity : HiltMainWrapperActivity() {

    /**
     * Launch helpers, each building an explicit intent for this activity. NEW_TASK plus CLEAR_TASK
     * wipes the current task and starts a fresh instance, and NEW_TASK also lets a non-activity
     * context start it.
     */
    companion object {
        /**
         * A companion var is one value per process, shared by every instance of this activity; it
         * survives activity recreation but not process death.
         */
        var storedString: String = ""

        /**
         * The extra is read back by navigateRunnable about 300 ms after onCreate. For example,
         * startWithFragment(ctx, R.id.settingsFragment) opens a new task, then navigates to
         * settings, and the destination listener hides the tabs there.
         */
        fun startWithFragment(context: Context, fragmentId: Int) {
            val intent: Intent = Intent(context, MainWrapperActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("key_fragment_id", fragmentId)
            context.startActivity(intent)
        }

        fun startClearTask(context: Context) {
            val intent: Intent = Intent(context, MainWrapperActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            context.startActivity(intent)
        }

        /**
         * With only SINGLE_TOP, an instance already at the top of the task receives onNewIntent
         * instead of being recreated. Without NEW_TASK the caller is normally expected to be an
         * Activity context.
         */
        fun startSingleTop(context: Context) {
            val intent: Intent = Intent(context, MainWrapperActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
            context.startActivity(intent)
        }
    }

    /**
     * The no-argument Handler binds to the looper of the thread that builds the activity, which is
     * the main thread, so both runnables run on the UI thread.
     */
    private val handler = Handler()

    // Set while a bottom navigation selection is being handled; reset asynchronously
    internal var navigationHandled = false

    @Inject
    lateinit var languagePref: LanguageSharedPref

    @Inject
    lateinit var logEventUseCase: LogEventUseCase

    @Inject
    lateinit var analyticsApi: Tracker

    /**
     * Lazy because findNavController needs the inflated nav_host_fragment. The first access is
     * after setContentView in onCreate, and touching it earlier would throw.
     */
    private val navController by lazy {
        findNavController(R.id.nav_host_fragment)
    }
    private val prefs: PreferencesManager by lazy {
        PreferencesManager.getInstance(this)
    }
    private val mainViewModel: MainViewModel by viewModels()
    private val subscriptionViewModel: SubscriptionViewModel by viewModels()
    /**
     * The extra is read when the runnable fires, not when it is posted. A missing extra or the -1
     * default means no navigation. onPause removes it, so a pause within the 300 ms delay cancels
     * the jump.
     */
    private val navigateRunnable = Runnable {
        if (intent.hasExtra("key_fragment_id")) {
            navController?.let {
                val fragmentId = intent.getIntExtra("key_fragment_id", -1)
                if (fragmentId != -1) {
                    navController.navigate(fragmentId)
                }
            }
        }
    }
    /**
     * Hides the overlay layout, then opens the vocabulary list. onStop removes any pending post of
     * this runnable.
     */
    private val vocabularyRunnable = Runnable {
        findViewById<ConstraintLayout>(ViewIds.overlayLayout)!!.isVisible = false
        navController.navigate(R.id.vocabularyListFragment)
    }

    /**
     * Guards unregisterReceiver: unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    internal var isVolumeReceiverRegistered = false

    private var volumeReceiver: BroadcastReceiver? = null

    /**
     * Lets onCreate pull SubscriptionRepository straight from the application component through
     * EntryPointAccessors, before super.onCreate and without using this activity's injected
     * fields.
     */
    interface SubscriptionRepositoryProvider {
        fun getSubscriptionRepository(): SubscriptionRepository
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The androidx splash API requires installSplashScreen before super.onCreate, which is why
        // this comes first.
        val splashScreen = installSplashScreen()
        val splashEntryPoint = EntryPointAccessors.fromApplication(
            this,
            SubscriptionRepositoryProvider::class.java
        )
        val openAdLoader = AppOpenAdLoader(applicationContext.getString(R.string.admob_foreground_open_ad))
        // Both flags start true and are shared with the coroutine block below. The splash
        // condition only holds while a flag is exactly true, so false or null both count as
        // finished. For example, ad false and subscriptions true keeps the splash up; both false
        // releases it.
        val openAdLoading = AtomicReference<Boolean?>(true)
        val subscriptionInitializing = AtomicReference<Boolean?>(true)
        lifecycleScope.launch(
            block = MainWrapperActivityOnCreateClosure(
                splashEntryPoint,
                subscriptionInitializing,
                openAdLoading,
                openAdLoader,
                this
            )
        )
        // The splash screen stays up while the open ad or the subscriptions are still loading
        splashScreen.setKeepOnScreenCondition {
            // Evaluated repeatedly by the splash screen until it returns false. Each
            // AtomicReference read sees the latest value written by the coroutine.
            openAdLoading.get() == true || subscriptionInitializing.get() == true
        }
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main_wrapper)

        // setupWithNavController installs its own item-selected listener and keeps the checked tab
        // in sync with the current destination. The next call replaces that listener, so tab taps
        // navigate only through the custom code, while the checked-state sync remains.
        findViewById<BottomNavigationView>(ViewIds.bottomNav)!!.setupWithNavController(navController)

        // The lambda's Boolean tells the bar whether to mark the item selected. While
        // navigationHandled is true, every tap falls through to the final false and is ignored, so
        // rapid double taps cannot start two navigations.
        findViewById<BottomNavigationView>(ViewIds.bottomNav)!!.setOnItemSelectedListener { item ->
            if (!navigationHandled) {
                navigationHandled = true
                // The flag is set before this block is launched, so a tap arriving while the block
                // runs is already gated.
                lifecycleScope.launch(block = MainWrapperActivityOnCreateClosure3x1(this))
                when (item.itemId) {
                    R.id.learningListFragment -> {
                        mainViewModel.logLearningTabClick()
                        // The event fires only while the stored flag is false, so it is logged
                        // once until the preference is cleared.
                        if (!prefs.learningSectionOpened) {
                            prefs.learningSectionOpened = true
                            EventLogger.logEvent("learning_section_opened", "viewed")
                        }

                        if (!isDestroyed && !isFinishing) {
                            item.onNavDestinationSelected(navController)
                        }
                        return@setOnItemSelectedListener if (!isDestroyed && !isFinishing) {
                            item.onNavDestinationSelected(navController)
                        } else {
                            false
                        }
                    }

                    R.id.traductorFragment -> {
                        // Here the tab click is logged only when the activity is alive; the
                        // phrases branch logs before the check.
                        return@setOnItemSelectedListener if (!isDestroyed && !isFinishing) {
                            mainViewModel.logTranslatorTabClick()
                            item.onNavDestinationSelected(navController)
                        } else {
                            false
                        }
                    }

                    R.id.phrasesListFragment -> {
                        mainViewModel.logPhrasesTabClick()
                        return@setOnItemSelectedListener if (!isDestroyed && !isFinishing) {
                            item.onNavDestinationSelected(navController)
                        } else {
                            false
                        }
                    }

                    else -> return@setOnItemSelectedListener item.onNavDestinationSelected(navController)
                }
            }
            // Reached only when a previous selection is still being handled, so the tap is dropped
            // and the item is not shown as selected.
            false
        }

        // Only learningListFragment, phrasesListFragment and destinations not listed in this when
        // get visible tabs. Every other listed destination hides both tab views. traductorFragment
        // is not listed, so it takes the else branch and shows the tabs. A new screen that should
        // hide them must be added here explicitly.
        navController.addOnDestinationChangedListener { _, destination, _ ->
            when (destination.id) {
                R.id.cameraFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.conversationsDetailsFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.conversationsGridFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.downloadOfflineDialog -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.examCompleteFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.examDetailFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.examGridFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.exitFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.exitShareFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.faqFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.faqWebFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.favoritesFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.feedbackInputFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.feedbackSentFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.getCoinsDialog -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.grammarFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.historyFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.howEarnCoinsFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                // One of the two named destinations that keep the tab bar visible.
                R.id.learningListFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = true
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = true
                }

                R.id.listenDetailsFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.listenGridFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.manageSubscriptionFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.modalsFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.onBoardingFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.phrasesDetailsFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.phrasesListFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = true
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = true
                }

                R.id.rate1Fragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.rate2Fragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.rateUsFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.settingsFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.subscription3Fragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.subscriptionFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.tenseFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.turnOnInternetDialog -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.unlockItemDialogFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.verbsGridFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.verbsListFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                R.id.vocabularyDetailsFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                // The vocabulary list hides the tabs even though vocabularyRunnable opens it from
                // the main screen.
                R.id.vocabularyListFragment -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = false
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = false
                }

                else -> {
                    findViewById<View>(ViewIds.mainTabsView)!!.isVisible = true
                    findViewById<ConstraintLayout>(ViewIds.mainTabsLayout)!!.isVisible = true
                }
            }
        }

        // Delayed so the NavController has finished setting up its start destination before
        // navigateRunnable pushes the requested fragment on top.
        handler.postDelayed(navigateRunnable, 300)

        // The counter, rated flag and session-ad flag are only read here; they are written
        // elsewhere.
        val appOpenCounter = prefs.appOpenCounter
        val appRated = prefs.appRated
        val sessionAdDisplayed = prefs.sessionAdDisplayed

        // The counter must equal 6 exactly. Counter 6, not rated, no ad shown this session and
        // online starts the review; counter 5 or 7 never does. So a launch that misses 6 (for
        // example, offline) skips the review unless the counter returns to 6.
        if (appOpenCounter == 6L && !appRated && !sessionAdDisplayed && ConnectivityLiveData.isOnline()) {
            requestReviewIfNeeded(appOpenCounter)
        }

        // Runs only while no language is stored. Resources.getSystem() gives the device locale,
        // not any app override. "en" stores en as first and es as second, "es" the reverse. Any
        // other code, such as "fr", stores nothing, so the check runs again on the next launch.
        if (prefs.selectedLanguage.isEmpty()) {
            val locale = Resources.getSystem().configuration.locale.language
            if (locale == "es" || locale == "en") {
                prefs.selectedLanguage = locale
                if (locale == "en") {
                    languagePref.setFirstLanguage("en")
                    languagePref.setSecondLanguage("es")
                } else if (locale == "es") {
                    languagePref.setFirstLanguage("es")
                    languagePref.setSecondLanguage("en")
                }
            }
        }

        // Started after the UI is wired. The splash flag for subscriptions is handled by the
        // coroutine block, not by this call.
        subscriptionViewModel.loadSubscriptions()
    }

    /**
     * Unregisters through applicationContext because registration used the same context; a
     * different context would not find the receiver.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (isVolumeReceiverRegistered) volumeReceiver?.let { applicationContext.unregisterReceiver(it) }
        volumeReceiver = null
        isVolumeReceiverRegistered = false
        // Stored on every destroy, including configuration-change recreations, so it records the
        // latest time an instance went away.
        prefs.appClosedTimestamp = System.currentTimeMillis()
    }

    override fun onPause() {
        super.onPause()
        // Flushes queued analytics each time the activity leaves the foreground.
        analyticsApi.flush()
        handler.removeCallbacks(navigateRunnable)
    }

    override fun onResume() {
        super.onResume()
        // Passing true hides bottomNavOverlay every time the activity returns to the foreground.
        setBottomNavVisible(true)
    }

    override fun onStop() {
        super.onStop()
        handler.removeCallbacks(vocabularyRunnable)
    }

    /**
     * Replaces any earlier receiver, so at most one volume receiver from this activity is
     * registered at a time. The old one is unregistered before the new one is stored and
     * registered. The flag is set only after registerReceiver returns, so a throwing call leaves
     * it false.
     */
    fun registerReceiverForVolumeUp(play: () -> Unit) {
        if (isVolumeReceiverRegistered) volumeReceiver?.let { applicationContext.unregisterReceiver(it) }
        val broadcastReceiver = MainWrapperActivityRegisterReceiverForVolumeUpBroadcastReceiverClosure(this, play)
        volumeReceiver = broadcastReceiver
        applicationContext.registerReceiver(
            broadcastReceiver,
            IntentFilter("android.media.VOLUME_CHANGED_ACTION")
        )
        isVolumeReceiverRegistered = true
    }

    /**
     * The argument is inverted against the overlay: visible=false shows bottomNavOverlay over the
     * bar, and visible=true hides it.
     */
    private fun setBottomNavVisible(visible: Boolean) {
        if (!visible) {
            findViewById<View>(ViewIds.bottomNavOverlay)!!.isVisible = true

        } else {
            findViewById<View>(ViewIds.bottomNavOverlay)!!.isVisible = false
        }

    }

    private fun requestReviewIfNeeded(appOpenCounter: Long) {
        showReviewDialog()
    }

    /**
     * Both Play review steps are asynchronous and report through completion listeners on the main
     * thread. The Play API does not say whether the user actually left a review, so appRated is
     * set whenever the launched flow completes. That blocks the check in onCreate for all later
     * launches.
     */
    private fun showReviewDialog() {
        Logger2.log("showReviewDialog")
        val manager = ReviewManagerFactory.create(this)
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                val info: ReviewInfo = task.result
                val flow = manager.launchReviewFlow(this, info)
                flow.addOnCompleteListener { _ ->
                    prefs.appRated = true
                }
            } else {
                // On a failed request appRated stays false and nothing is shown to the user; only
                // the exception is logged.
                Logger2.logError(task.exception)
            }
        }
    }
}
