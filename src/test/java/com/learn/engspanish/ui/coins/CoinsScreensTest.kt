/*
 * Drives the coin screens from the translator through onTranslator, covering the welcome coins,
 * rewarded-video rewards, the daily wallet gift and unlocking a locked conversation. newUser
 * resets the coin fields of the shared PreferencesManager before each test, and noAds sets ad
 * delivery back to false afterwards. A test therefore gets a delivered ad only after calling
 * AdsStandIn.deliverNextAds(true) itself. Asynchronous rewards are awaited with until on the
 * preference value, and each screen is identified by the current destination id.
 */
package com.learn.engspanish.ui.coins

import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import com.google.android.gms.ads.AdsStandIn
import com.learn.engspanish.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coins screens, driven through the running app from the translator. */
@RunWith(RobolectricTestRunner::class)
class CoinsScreensTest {
    private val prefs = PreferencesManager.getInstance(ApplicationProvider.getApplicationContext())

    @Before
    fun newUser() {
        // PreferencesManager is a process-wide singleton: start every test as a new user
        prefs.freeInitialCoins = false
        prefs.appCoins = -1
        // A zero date clears the next daily-gift time, so the first wallet visit sets it again.
        prefs.dayFreeCoinsDate = 0
    }

    @After
    fun noAds() = AdsStandIn.deliverNextAds(false)

    @Test
    fun aNewUserSeesTenWelcomeCoinsOnTheTranslatorOnlyOnce() {
        onTranslator { assertEquals("10", it.textOf(R.id.buttonCoins)) }
        prefs.appCoins = 4 // spent on translations
        // The second open shows 4, not 10, because the welcome coins are granted only once.
        onTranslator { assertEquals("4", it.textOf(R.id.buttonCoins)) }
    }

    @Test
    fun aDeliveredRewardedVideoAddsTenCoinsAndShowsThem() = onTranslator { activity ->
        activity.click(R.id.buttonCoins)
        assertEquals(R.id.getCoinsDialog, activity.destination())

        AdsStandIn.deliverNextAds(true)
        activity.click(R.id.watchAdButton)
        // The reward arrives asynchronously: the 10 welcome coins plus 10 from the ad give 20.
        until { prefs.appCoins == 20 }

        assertEquals(R.id.updatedCoinsDialog, activity.destination())
        activity.click(R.id.cl_daily_coins_body)
        assertEquals("20", activity.textOf(R.id.buttonCoins))
    }

    @Test
    fun turningTheDeviceWhileTheEarnedCoinsShowAddsNoMoreCoins() = onTranslator { activity ->
        activity.click(R.id.buttonCoins)
        AdsStandIn.deliverNextAds(true)
        activity.click(R.id.watchAdButton)
        until { prefs.appCoins == 20 }

        // recreate rebuilds the activity while the earned coins show. Twenty idle rounds with 10
        // ms sleeps give any repeated grant time to happen before the balance is checked.
        activity.recreate()
        repeat(20) { idleApp(); Thread.sleep(10) }
        assertEquals(20, prefs.appCoins)
    }

    @Test
    fun aRewardedVideoWithNoFillOpensTheFailedAdDialogAndAddsNothing() = onTranslator { activity ->
        activity.click(R.id.buttonCoins)
        activity.click(R.id.watchAdButton)

        assertEquals(R.id.failedFetchAdDialog, activity.destination())
        // With no fill, the 10 welcome coins stay as they were.
        assertEquals(10, prefs.appCoins)
        activity.click(R.id.failedFetchAdOkButton)
        assertEquals(R.id.traductorFragment, activity.destination())
    }

    @Test
    fun theWalletShowsTheBalanceAndTheDailyGiftOfTwoCoinsComesOnceADay() = onTranslator { activity ->
        val openWallet = {
            activity.nav().popBackStack(R.id.traductorFragment, false)
            activity.nav().navigate(R.id.walletFragment2)
            idleApp()
        }
        openWallet() // the first visit sets the gift for tomorrow
        assertEquals(R.id.walletFragment2, activity.destination())
        assertEquals("10", activity.textOf(R.id.VIEW_ID_COINS))

        prefs.dayFreeCoinsDate = System.currentTimeMillis() - 1 // a day later
        openWallet()
        // 10 plus the 2-coin gift gives 12, and the gift opens updatedCoinsDialog.
        until { prefs.appCoins == 12 }
        assertEquals(R.id.updatedCoinsDialog, activity.destination())

        openWallet() // the same day: no second gift
        assertEquals(R.id.walletFragment2, activity.destination())
        assertEquals("12", activity.textOf(R.id.VIEW_ID_COINS))
    }

    @Test
    fun theUnlockDialogUnlocksALockedConversationOnlyByADeliveredRewardedVideo() = onTranslator { activity ->
        prefs.setConversationLocked(1, true)
        activity.nav().navigate(R.id.conversationsGridFragment)
        idleApp()
        val openLocked = {
            val list = activity.view<RecyclerView>(R.id.recycler_conversations)
            until { list.findViewHolderForAdapterPosition(1) != null } // the conversations load in the background
            list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
            idleApp()
            assertEquals(R.id.unlockItemDialogFragment, activity.destination())
        }

        openLocked()
        activity.click(R.id.watchAdButton) // no ad to show
        // Without an ad, the conversation stays locked and the dialog closes back to the grid.
        assertTrue(prefs.isConversationLocked(1))
        assertEquals(R.id.conversationsGridFragment, activity.destination())

        AdsStandIn.deliverNextAds(true)
        openLocked()
        activity.click(R.id.watchAdButton)
        // Unlocking is awaited on the preference because the reward arrives asynchronously.
        until { !prefs.isConversationLocked(1) }
    }
}
