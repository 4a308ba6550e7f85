/*
 * Walks the listen section through the running activity. An ad gate opens the listen grid, and the
 * first day opens and speaks its English title and its Spanish word. The second day asks to be
 * unlocked and opens once an ad is watched there. No speed is picked at launch, so every play
 * passes through the silent-mode dialog first. After the test, ad delivery is switched back off
 * and preferences are reset, so later tests start from defaults.
 */
package com.learn.engspanish.ui.listen

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.AdsStandIn
import com.learn.engspanish.R
import com.learn.engspanish.ui.clickRow
import com.learn.engspanish.ui.destination
import com.learn.engspanish.ui.fragment
import com.learn.engspanish.ui.freshPreferences
import com.learn.engspanish.ui.idleFor
import com.learn.engspanish.ui.launchOnLearningTab
import com.learn.engspanish.ui.listen.data.MyData
import com.learn.engspanish.ui.openTile
import com.learn.engspanish.ui.ttsOf
import com.learn.engspanish.ui.view
import com.learn.engspanish.ui.watchAdInGate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ListenScreensTest {
    @After
    fun tearDown() {
        AdsStandIn.deliverNextAds(false)
        freshPreferences()
    }

    @Test
    fun theGateOpensListenItsFreeDayPlaysInBothLanguagesALockedDayAsksToUnlock() {
        // Both the gate and the unlock dialog are passed by watching an ad, so ads are asked for
        // before the app launches.
        AdsStandIn.deliverNextAds(true)
        launchOnLearningTab(speedPicked = false).use { app ->
            // No speed picked yet: each play asks first with the silent-mode dialog, whose Play speaks
            fun playThroughDialog(button: Int) {
                app.view<ImageView>(button).performClick()
                idleFor()
                assertEquals(R.id.silentModeDialog, app.destination)
                app.view<View>(R.id.confirmButton).performClick()
                idleFor()
                assertEquals(R.id.listenDetailsFragment, app.destination)
            }
            app.openTile(R.string.main_3)
            watchAdInGate()
            assertEquals(R.id.listenGridFragment, app.destination)

            app.clickRow(R.id.rvStart, 0)
            assertEquals(R.id.listenDetailsFragment, app.destination)
            // The labels are compared with the trimmed entries, while the spoken text below is
            // compared with the raw entries.
            assertEquals(MyData.englishTexts[0].trim(), app.view<TextView>(R.id.tvListenTitle).text.toString())
            assertEquals(MyData.spanishTexts[0].trim(), app.view<TextView>(R.id.tvListenWord).text.toString())
            // ttsOf gives the fragment's two engines in English, Spanish order, and each play is
            // checked against the engine of its own language.
            val (english, spanish) = ttsOf(app.fragment())
            playThroughDialog(R.id.btPlayTitle)
            assertEquals(MyData.englishTexts[0], shadowOf(english).lastSpokenText)
            playThroughDialog(R.id.btPlayWord)
            assertEquals(MyData.spanishTexts[0], shadowOf(spanish).lastSpokenText)

            // Going back returns to the grid, so the second row can be clicked.
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            idleFor()
            app.clickRow(R.id.rvStart, 1)
            // Row 1 is locked for this user, so the click opens the unlock dialog instead of the
            // details.
            assertEquals(R.id.unlockItemDialogFragment, app.destination)
            app.view<View>(R.id.watchAdButton).performClick()
            idleFor()
            assertEquals(R.id.listenDetailsFragment, app.destination)
            assertEquals(MyData.englishTexts[1].trim(), app.view<TextView>(R.id.tvListenTitle).text.toString())
        }
    }
}
