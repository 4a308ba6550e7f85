/*
 * An end-to-end Robolectric test of the conversations flow from the Learning tab: the gate passed
 * with no ad, the grid of 15 topics, the free topic's dialogue lines and speech, and a locked
 * topic that asks to be unlocked and stays locked. Navigation and waiting go through shared
 * helpers in com.learn.engspanish.ui, and the preferences are reset after each test so unlock
 * state does not carry over.
 */
package com.learn.engspanish.ui.conversations

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.common.PreferencesManager
import com.learn.engspanish.R
import com.learn.engspanish.ui.clickRow
import com.learn.engspanish.ui.destination
import com.learn.engspanish.ui.freshPreferences
import com.learn.engspanish.ui.fragment
import com.learn.engspanish.ui.idleFor
import com.learn.engspanish.ui.idleUntil
import com.learn.engspanish.ui.launchOnLearningTab
import com.learn.engspanish.ui.openTile
import com.learn.engspanish.ui.ttsOf
import com.learn.engspanish.ui.view
import com.learn.engspanish.ui.watchAdInGate
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ConversationsScreensTest {

    @After
    fun tearDown() = freshPreferences()

    @Test
    fun withNoAdTheGateStillOpensTopicsTheFreeOneSpeaksItsLinesALockedOneAsksToUnlock() {
        launchOnLearningTab().use { app ->
            app.openTile(R.string.main_5)
            watchAdInGate() // no ad to show: the gate lets the user through without unlocking it for good
            assertEquals(R.id.conversationsGridFragment, app.destination)
            // Passing the gate without an ad does not set conversationsUnlocked.
            assertFalse(PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).conversationsUnlocked)
            // The topics load asynchronously, so the test waits until the adapter holds all 15.
            idleUntil { app.view<RecyclerView>(R.id.recycler_conversations).adapter!!.itemCount == 15 }

            app.clickRow(R.id.recycler_conversations, 0)
            idleUntil { app.destination == R.id.conversationsDetailsFragment }
            // The second engine of the pair is the Spanish one, whose spoken text is checked after
            // the row click.
            val (_, spanish) = ttsOf(app.fragment())
            val lines = app.view<RecyclerView>(R.id.rvList)
            lateinit var first: View
            idleUntil {
                // Row views are only created once the list is measured and laid out, so this is
                // done by hand at 1080 by 4000 until row 0 has its text view.
                lines.measure(0, 0); lines.layout(0, 0, 1080, 4000)
                first = lines.getChildAt(0)
                first.findViewById<TextView>(R.id.messagePrimaryText) != null
            }
            assertEquals("Mike", first.findViewById<TextView>(R.id.messageUser).text.toString())
            // Compared as a set, so the check holds whichever language is shown as primary.
            assertEquals(setOf("Hello.", "Hola."), setOf(R.id.messagePrimaryText, R.id.messageSecondaryText)
                .map { first.findViewById<TextView>(it).text.toString() }.toSet())
            // Tapping the line speaks its Spanish side on the Spanish engine.
            first.findViewById<View>(R.id.messageContainer).performClick()
            assertEquals("Hola.", shadowOf(spanish).lastSpokenText)

            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            idleFor()
            app.clickRow(R.id.recycler_conversations, 1)
            // Row 1 is locked, so tapping it opens the unlock dialog instead of the topic.
            assertEquals(R.id.unlockItemDialogFragment, app.destination)
            app.view<View>(R.id.watchAdButton).performClick() // no ad: the topic stays locked
            idleFor()
            assertEquals(R.id.conversationsGridFragment, app.destination)
            // Without an ad the dialog closes back to the grid and topic 1 keeps its lock.
            assertTrue(PreferencesManager.getInstance(RuntimeEnvironment.getApplication()).isConversationLocked(1))
        }
    }
}
