/*
 * Exercises the Learning tab's entry points under Robolectric. It covers the feedback prompt on
 * the fourth Vocabulary visit, free and locked vocabulary categories, word order on a French
 * device, and the rewarded gate in front of Exams and Listen. Each test launches the main activity
 * and steers it with a ScreenDriver through the learningTile and tap helpers. Where a screen is a
 * dialog, its views are read through Robolectric's shadow dialogs. The shared PreferencesManager
 * holds the exam unlock flag that the gate test sets and checks, and ad delivery is turned off
 * after every test.
 */
package com.learn.engspanish.ui.learning

import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import com.google.android.gms.ads.AdsStandIn
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.freshPreferences
import com.learn.engspanish.ui.vocabulary.data.VocabArrayContainer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class LearningScreensTest {
    /**
     * The same preferences instance the app reads, so a flag set here before launch is what the
     * activity sees.
     */
    private val prefs = PreferencesManager.getInstance(ApplicationProvider.getApplicationContext())

    @After
    fun noAds() = AdsStandIn.deliverNextAds(false)

    /**
     * Opens a Learning list tile by position; these tests use 0 for Vocabulary, 2 for Exams and 3
     * for Listen.
     */
    private fun ScreenDriver.learningTile(position: Int) {
        tab(R.id.learningListFragment)
        item(R.id.learning_list, position).performClick()
        settle()
    }

    /** A finger's tap: unlike performClick, it does nothing on a disabled view. */
    private fun ScreenDriver.tap(view: View) {
        // A down event and then an up event at (1,1) go through the view's own touch handling,
        // which decides whether a click happens.
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { view.dispatchTouchEvent(MotionEvent.obtain(0, 0, it, 1f, 1f, 0)) }
        settle()
    }

    @Test
    fun theFourthVocabularyVisitAsksForFeedbackWhoseSendWaitsForARatingOrText() {
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            val screen = ScreenDriver(scenario)
            // Three visits reach the vocabulary list and go back, so the fourth visit is the one
            // expected to show feedback.
            repeat(3) {
                screen.learningTile(0)
                assertEquals("vocabularyListFragment", screen.at())
                screen.nav.popBackStack()
                screen.settle()
            }
            screen.learningTile(0)
            assertEquals("featureFeedbackFragment", screen.at())
            val dialog = ShadowDialog.getLatestDialog()
            // The feedback screen is a dialog, so its views are found through the latest shadow
            // dialog rather than through the activity.
            val send = dialog.findViewById<View>(R.id.btnSubmit)
            screen.tap(send) // nothing picked, nothing typed: ignored
            assertEquals("featureFeedbackFragment", screen.at())

            // Picking a rating is enough for send to work; after it the dialog closes back to the
            // Learning list.
            dialog.findViewById<View>(R.id.feedbackGood).performClick()
            screen.tap(send)
            assertEquals("learningListFragment", screen.at())
        }
    }

    @Test
    fun theFreeVocabularyCategoryOpensItsWordsALockedOneAsksToUnlock() {
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            val screen = ScreenDriver(scenario)
            screen.learningTile(0) // Vocabulary
            assertEquals("vocabularyListFragment", screen.at())
            val relations = screen.item(R.id.recyclerView, 0)
            // Waits until the first row is bound, since it may not carry its text yet.
            screen.until { relations.findViewById<TextView>(R.id.vocabulary_text)?.text == "Relations" }
            assertEquals(View.GONE, relations.findViewById<View>(R.id.button_locked).visibility)

            relations.findViewById<View>(R.id.vocabulary_item).performClick()
            screen.settle() // the session's interstitial has no fill: the category opens anyway
            assertEquals("vocabularyDetailsFragment", screen.at())
            assertEquals(VocabArrayContainer.category[0], screen.view<TextView>(R.id.categoryTitle).text)
            val word = screen.item(R.id.rvList, 0)
            screen.until { word.findViewById<TextView>(R.id.primary_text)?.text?.isNotEmpty() == true }
            val shown = listOf(R.id.primary_text, R.id.secondary_text).map { word.findViewById<TextView>(it).text.toString() }
            // Compared as a set because which text is primary depends on the device language,
            // which the French test pins down.
            assertEquals(setOf(VocabArrayContainer.item1_menu1[0], VocabArrayContainer.item1_menu3[0]), shown.toSet())

            screen.click(R.id.backButton)
            val occupations = screen.item(R.id.recyclerView, 1)
            // The second category is locked: its lock button shows, and clicking the row opens the
            // unlock dialog.
            screen.until { occupations.findViewById<View>(R.id.button_locked)?.visibility == View.VISIBLE }
            occupations.findViewById<View>(R.id.vocabulary_item).performClick()
            screen.settle()
            assertEquals("unlockItemDialogFragment", screen.at())
        }
    }

    @Test
    @Config(qualifiers = "fr")
    fun onADeviceInAnotherLanguageAWordShowsItsSpanishFirstAsItIsSpoken() {
        freshPreferences() // no app language: the start keeps none for French, the device's decides
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            val screen = ScreenDriver(scenario)
            screen.learningTile(0)
            screen.item(R.id.recyclerView, 0).findViewById<View>(R.id.vocabulary_item).performClick()
            screen.settle()
            val word = screen.item(R.id.rvList, 0)
            screen.until { word.findViewById<TextView>(R.id.primary_text)?.text?.isNotEmpty() == true }
            val shown = listOf(R.id.primary_text, R.id.secondary_text).map { word.findViewById<TextView>(it).text.toString() }
            // Compared as a list, so order matters: on a French device the item1_menu3 text comes
            // first.
            assertEquals(listOf(VocabArrayContainer.item1_menu3[0], VocabArrayContainer.item1_menu1[0]), shown)
        }
    }

    @Test
    fun examsOpenThroughTheRewardedGateEvenWhenNoAdFills() {
        // Cleared before launch so that the Exams tile shows the gate dialog first.
        prefs.examUnlocked = false
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            val screen = ScreenDriver(scenario)
            screen.learningTile(2) // Exams: the gate asks first
            assertEquals("learningListFragment", screen.at())
            var gate = ShadowAlertDialog.getLatestAlertDialog()
            assertTrue(gate.isShowing)

            gate.findViewById<View>(R.id.btn1).performClick() // watch the ad: none fills, the code opens Exams anyway
            screen.settle()
            assertEquals("examGridFragment", screen.at())
            assertFalse(gate.isShowing)
            // Opening Exams without an ad reward leaves the unlock flag unset.
            assertFalse(prefs.examUnlocked)

            // From here the next ads fill, so the second pass through the gate earns the reward
            // and sets the flag.
            AdsStandIn.deliverNextAds(true)
            screen.nav.popBackStack()
            screen.settle()
            screen.learningTile(2)
            gate = ShadowAlertDialog.getLatestAlertDialog()
            gate.findViewById<View>(R.id.btn1).performClick() // this time the ad plays to its reward
            screen.settle()
            assertEquals("examGridFragment", screen.at())
            assertTrue(prefs.examUnlocked)

            screen.nav.popBackStack()
            screen.settle()
            screen.learningTile(3) // Listen: still gated; "unlock all access" opens the paywall
            // The exam flag set above does not lift the Listen gate, which is why there is a
            // dialog here to click.
            ShadowAlertDialog.getLatestAlertDialog().findViewById<View>(R.id.btn3).performClick()
            screen.settle()
            assertEquals("subscriptionFragment", screen.at())
        }
    }
}
