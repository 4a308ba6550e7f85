/*
 * Robolectric tests of the coin rules: a new user's one-time welcome coins, the rewarded-video
 * claim, the once-a-day gift, and unlocking a locked item only after a watched rewarded video. The
 * fixtures are built by hand from the real repositories with a tracker that logs nothing. Results
 * are read back from the PreferencesManager singleton and from the "coins_update" fragment result,
 * which the listener set in setUp copies into reported. Because the singleton outlives each test,
 * setUp must reset its coin and lock fields before every test.
 */
package com.learn.engspanish.ui.coins

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import app.tracking.Tracker
import coins.CoinsRepository
import com.google.android.gms.ads.AdsStandIn
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.ui.BaseCoinsFragment
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import datasource.SubscriptionDataSourceImpl
import di.modules.SubscriptionModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import resources.ResourceManager

@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferencesManager.getInstance(app)
    private val store = SubscriptionDataStore(app)
    private val subscriptions = SubscriptionRepository(
        SubscriptionModule.provideSubscriptionManager(app, ResourceManager(app), SubscriptionDataSourceImpl(store)),
        store,
        AdaptyProducts()
    )
    /**
     * A Tracker whose methods all do nothing, so events logged by the view models and fragments go
     * nowhere.
     */
    private val logEventUseCase = LogEventUseCase(subscriptions, object : Tracker {
        override fun logEvent(name: String, params: Map<String, Any?>) {}
        override fun setUserProperty(key: String, value: String) {}
        override fun flush() {}
    }, app)
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Unconfined runs the view models' coroutines at once on the calling thread, so the daily
     * claim at the end of the third test is visible in prefs without idling the looper.
     */
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    /**
     * -1 means no "coins_update" result has arrived yet; a claim overwrites it with the new
     * balance.
     */
    private var reported = -1

    @Before
    fun setUp() {
        // PreferencesManager is a process-wide singleton: start every test as a new user
        prefs.freeInitialCoins = false
        // With freeInitialCoins false, this is the state in which the first test expects a freshly
        // opened screen to show 10 coins.
        prefs.appCoins = -1
        // Zero lets the first daily gift of a test be claimed.
        prefs.dayFreeCoinsDate = 0
        // Item 3 starts locked so the unlock test can see it flip only after a rewarded video.
        prefs.setVocabularyLocked(3, true)
        // Registered on the activity's own fragment manager, which is where the view models post
        // the new balance under the key "coins".
        activity.supportFragmentManager.setFragmentResultListener("coins_update", activity) { _, bundle ->
            reported = bundle.getInt("coins")
        }
    }

    @After
    fun tearDown() {
        // Puts the ads back to none, the state the unlock test expects for its first attempt, so a
        // test that turned them on does not leak into the next.
        AdsStandIn.deliverNextAds(false)
    }

    /**
     * Runs everything posted to the main looper, so fragment results and fragment work are
     * delivered before the asserts.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** A coins screen (BaseCoinsFragment, as the learning screens use it) that unlocks its locked item 3 by a reward. */
    class LessonsFragment : BaseCoinsFragment() {
        // The last balance passed to updateCoins; -1 until the screen reports one.
        var shown = -1

        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context)

        override fun updateCoins(coins: Int) {
            shown = coins
        }

        // Runs only when a reward is granted; the unlock test relies on it not running when no ad
        // was shown.
        override fun onRewardGranted() {
            prefs.setVocabularyLocked(3, false)
        }
    }

    private fun openLessons(): LessonsFragment {
        // logEventUseCase is assigned before the fragment is attached, since commitNow runs the
        // fragment into its view at once.
        val fragment = LessonsFragment().also { it.logEventUseCase = logEventUseCase }
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    @Test
    fun aNewUserGetsTenWelcomeCoinsOnlyOnce() {
        // 10 welcome coins on first open; after spending down to 4, a second open shows 4 and
        // leaves the stored balance at 4, so the welcome is not granted twice.
        assertEquals(10, openLessons().shown)
        prefs.appCoins = 4 // spent on translations
        assertEquals(4, openLessons().shown)
        assertEquals(4, prefs.appCoins)
    }

    @Test
    fun aWatchedRewardedVideoAddsTenCoins() {
        prefs.appCoins = 3
        // A rewarded claim of 10 on a balance of 3 gives 13, both stored and reported.
        UpdatedCoinsViewModel(logEventUseCase, scope, CoinsRepository(prefs)).claimCoins(10, activity)
        idle()

        assertEquals(13, prefs.appCoins)
        assertEquals(13, reported)
    }

    @Test
    fun theDailyGiftAddsTwoCoinsOnceADay() {
        prefs.appCoins = 5
        val viewModel = DailyCoinsViewModel(logEventUseCase, scope, CoinsRepository(prefs))
        viewModel.claimCoins(2, activity)
        // The second claim on the same day adds nothing: 5 + 2 = 7, not 9.
        viewModel.claimCoins(2, activity)
        idle()
        assertEquals(7, prefs.appCoins)
        assertEquals(7, reported)

        // With the stored date set just before now, the gift can be claimed again: 7 + 2 = 9.
        prefs.dayFreeCoinsDate = System.currentTimeMillis() - 1 // a day later
        viewModel.claimCoins(2, activity)
        assertEquals(9, prefs.appCoins)
    }

    @Test
    fun aLockedItemIsUnlockedOnlyByAWatchedRewardedVideo() {
        openLessons()
        val watchAd = bundleOf("watch_ad" to true)

        // With no ad to show, a "watch_ad" result leaves item 3 locked.
        activity.supportFragmentManager.setFragmentResult("unlock_item_dialog", watchAd) // no ad to show
        idle()
        assertEquals(true, prefs.isVocabularyLocked(3))

        // Once an ad is delivered, the same result leads to onRewardGranted, which unlocks item 3.
        AdsStandIn.deliverNextAds(true)
        activity.supportFragmentManager.setFragmentResult("unlock_item_dialog", watchAd)
        idle()
        assertEquals(false, prefs.isVocabularyLocked(3))
    }
}
