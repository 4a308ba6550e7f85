/*
 * Runs the app through the shared onTranslator helper, which passes each block an activity, and
 * checks the subscription, manage-subscription, paywall and cold-start flows while billing cannot
 * load plans. The subscriptions helper fetches the repository from the Hilt entry point, so the
 * assertions see the same instance the screens use. After every test, noAds sets AdsStandIn back
 * to delivering no ads.
 */
package com.learn.engspanish.ui.subscriptions

import android.view.View
import android.widget.TextView
import com.google.android.gms.ads.AdsStandIn
import com.learn.engspanish.R
import com.learn.engspanish.feature.paywall.PaywallFragment
import com.learn.engspanish.ui.coins.click
import com.learn.engspanish.ui.coins.destination
import com.learn.engspanish.ui.coins.onTranslator
import com.learn.engspanish.ui.coins.textOf
import com.learn.engspanish.ui.coins.until
import com.learn.engspanish.ui.coins.view
import com.learn.subscription.SubscriptionRepository
import dagger.hilt.android.EntryPointAccessors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The subscription screens in the running app, with Play Billing unpaid (no Play Store here). */
@RunWith(RobolectricTestRunner::class)
class SubscriptionScreensTest {

    /**
     * The cold-start test changes ad delivery, so this resets it for whichever test runs next.
     */
    @After
    fun noAds() = AdsStandIn.deliverNextAds(false)

    /**
     * Reads the repository from the application's component rather than building a new one.
     */
    private fun subscriptions(activity: android.app.Activity): SubscriptionRepository = EntryPointAccessors
        .fromApplication(activity, com.learn.engspanish.ui.MainWrapperActivity.SubscriptionRepositoryProvider::class.java)
        .getSubscriptionRepository()

    @Test
    fun theSubscriptionScreenShowsThatNoPlanLoadedAndAPurchaseAttemptLeavesTheUserUnpaid() = onTranslator { activity ->
        activity.click(R.id.buttonCoins)
        activity.click(R.id.premiumButton)
        assertEquals(R.id.subscriptionFragment, activity.destination())
        assertEquals(activity.getString(R.string.unlimited_coins), activity.textOf(R.id.textViewTitle))

        // the plans cannot be loaded: the store's error, and no price
        until { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.billing_connection_ok) }
        assertEquals("", activity.textOf(R.id.textViewPrice))

        activity.click(R.id.cardViewYearlyPlan)
        // Choosing the yearly card and starting still leaves the user unsubscribed and on the same
        // screen.
        activity.click(R.id.buttonStart)
        assertFalse(subscriptions(activity).isSubscribed())
        assertEquals(R.id.subscriptionFragment, activity.destination())
    }

    @Test
    fun manageSubscriptionShowsNoPlanToAnUnpaidUserAndGoesBack() = onTranslator { activity ->
        assertEquals(View.GONE, activity.view<View>(R.id.buttonManageSubscription).visibility)
        activity.click(R.id.buttonManageSubscription) // what the button, were it shown, opens

        // The missing subscription is reported by a toast, and the user stays on the translator.
        until { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.billing_no_active_subscription) }
        assertEquals(R.id.traductorFragment, activity.destination())
    }

    @Test
    fun theAdaptyPaywallHostedInTheAppShowsItsTitleAndClosesWithNoPaywallToLoad() = onTranslator { activity ->
        val paywall = PaywallFragment()
        // commitNow attaches the fragment synchronously, so its view exists before it removes
        // itself.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, paywall).commitNow()
        val title = paywall.requireView().findViewById<TextView>(R.id.paywall_view)
        // The title view was captured before removal, so its text can still be read once the
        // fragment is gone.
        until { !paywall.isAdded }
        assertEquals(activity.getString(R.string.paywall_title), title.text.toString())
    }

    @Test
    fun theColdStartOpenAdForNonSubscribersDoesNotHoldTheStart() {
        // Each pass launches the app afresh, first with no open ad delivered and then with one.
        for (adDelivered in listOf(false, true)) {
            AdsStandIn.deliverNextAds(adDelivered)
            onTranslator { activity ->
                assertFalse(subscriptions(activity).isSubscribed())
                // the splash screen no longer holds the first frame: the open ad and the subscription init are done
                assertFalse(activity.findViewById<View>(android.R.id.content).viewTreeObserver.dispatchOnPreDraw())
                assertEquals(R.id.traductorFragment, activity.destination())
            }
        }
    }
}
