/*
 * Checks the Grammar screens under Robolectric. It covers a tense list that opens a lesson page in
 * GWebActivity, the search over tenses and verbs, the verbs grid, and which modal lessons are
 * free. Each test starts on the Learning tab through shared helpers and opens the Grammar tile. It
 * then uses the private tap, startedLesson and rowTexts extensions to click, to catch the activity
 * launch and to read list rows. The WebView feature is declared before every test and preferences
 * are reset after it, so saved state does not carry from one test to the next.
 */
package com.learn.engspanish.ui.grammar

import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import com.learn.engspanish.R
import com.learn.engspanish.grammar.GWebActivity
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.clickRow
import com.learn.engspanish.ui.destination
import com.learn.engspanish.ui.freshPreferences
import com.learn.engspanish.ui.idleFor
import com.learn.engspanish.ui.idleUntil
import com.learn.engspanish.ui.launchOnLearningTab
import com.learn.engspanish.ui.openTile
import com.learn.engspanish.ui.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class GrammarScreensTest {
    @After
    fun tearDown() = freshPreferences()

    /**
     * Declares the WebView system feature on the shadow package manager, so code that checks for
     * WebView support finds it.
     */
    @Before
    fun deviceHasWebView() =
        shadowOf(RuntimeEnvironment.getApplication().packageManager).setSystemFeature(PackageManager.FEATURE_WEBVIEW, true)

    /**
     * Clicks and then lets the main looper run, so the navigation started by the click has
     * finished before the next assertion.
     */
    private fun ActivityScenario<MainWrapperActivity>.tap(id: Int) {
        view<View>(id).performClick()
        idleFor()
    }

    /**
     * Returns the intent the activity started most recently and fails unless it targets
     * GWebActivity. The `!!` make a missing intent or component fail the test. Each
     * nextStartedActivity call consumes one started intent.
     */
    private fun ActivityScenario<MainWrapperActivity>.startedLesson(): Intent {
        var intent: Intent? = null
        onActivity { intent = shadowOf(it).nextStartedActivity }
        assertEquals(GWebActivity::class.java.name, intent!!.component!!.className)
        return intent!!
    }

    private fun ActivityScenario<MainWrapperActivity>.rowTexts(listId: Int, textId: Int): List<String> {
        val list = view<RecyclerView>(listId)
        // A RecyclerView creates its children only once laid out, so the list is measured and laid
        // out at 1080 by 4000 pixels. Rows below that height are not counted.
        list.measure(0, 0); list.layout(0, 0, 1080, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(textId).text.toString() }
    }

    @Test
    fun aTenseOpensItsLessonPageAndTheSearchFindsAVerb() {
        launchOnLearningTab().use { app ->
            app.openTile(R.string.main_4)
            assertEquals(R.id.grammarFragment, app.destination)

            app.tap(R.id.layout_past_tense)
            assertEquals(R.id.tenseFragment, app.destination)
            assertEquals(listOf("Simple Past", "Past Continuous", "Past Perfect", "Past Perfect Continuous"),
                app.rowTexts(R.id.recyclerView, R.id.tvGrammarHeading))
            app.clickRow(R.id.recyclerView, 0)
            val lesson = app.startedLesson()
            ActivityScenario.launch<GWebActivity>(lesson).use { page ->
                idleFor()
                page.onActivity {
                    val url = shadowOf(it.findViewById<WebView>(R.id.web_view)).lastLoadedUrl
                    // The first Simple Past row loads asset 9.html. The asset is read directly to
                    // confirm it holds that tense's heading.
                    assertEquals("file:///android_asset/9.html", url)
                    val html = it.assets.open("9.html").bufferedReader().readText()
                    assertTrue(html.contains("<h1>Simple Past</h1>"))
                }
            }

            // Returns from the tense list to Grammar, where the search box is.
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            idleFor()
            app.view<EditText>(R.id.search).setText("write")
            // Lets 300 ms pass after typing, then polls until the result list is visible.
            idleFor(300)
            idleUntil { app.view<View>(R.id.search_results).visibility == View.VISIBLE }
            assertEquals(View.GONE, app.view<View>(R.id.loadingContainer).visibility) // no spinner left over the results
            assertTrue(app.rowTexts(R.id.tense_list, R.id.tvTenseText).contains("write - escribir"))
            // Back on Grammar a second time, each tense is still listed once
            app.view<EditText>(R.id.search).setText("Perfect")
            idleFor(300)
            idleUntil { app.rowTexts(R.id.tense_list, R.id.tvTenseText).let { it.isNotEmpty() && it.all { row -> row.contains("perfect", ignoreCase = true) } } }
            // The count of 6 is exact, so a duplicate row left from the first search would fail
            // here.
            assertEquals(6, app.rowTexts(R.id.tense_list, R.id.tvTenseText).size)
        }
    }

    @Test
    fun theVerbsGridOpensALettersConjugationsAndOnlyTheFirstModalLessonIsFree() {
        launchOnLearningTab().use { app ->
            app.openTile(R.string.main_4)
            app.tap(R.id.layout_learn_verbs)
            assertEquals(R.id.verbsGridFragment, app.destination)
            app.clickRow(R.id.recyclerViewVerbs, 0)
            assertEquals(R.id.verbsListFragment, app.destination)
            val verbs = app.view<RecyclerView>(R.id.recycler_verbs)
            verbs.measure(0, 0); verbs.layout(0, 0, 1080, 4000)
            val first = verbs.getChildAt(0)
            // The first verb under the first letter shows its infinitive, translation, present
            // example and past example, in that order.
            assertEquals(listOf("answer", "responder", "I answer / yo respondo", "I answered / yo respondí"),
                listOf(R.id.tvVerb, R.id.tvVerbTranslation, R.id.tvVerbPresent, R.id.tvVerbPast)
                    .map { first.findViewById<TextView>(it).text.toString() })

            // Two backs: from the verb list to the grid, then from the grid to Grammar.
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            idleFor()
            app.onActivity { it.onBackPressedDispatcher.onBackPressed() }
            idleFor()
            app.tap(R.id.layout_other_grammar)
            // Row 13 of the other grammar list opens Modals.
            app.clickRow(R.id.recyclerView, 13)
            assertEquals(R.id.modalsFragment, app.destination)
            app.clickRow(R.id.recyclerView, 0)
            // The free first modal lesson passes 13 as the GRAMMAR extra, while the second row
            // goes to the unlock dialog instead.
            assertEquals(13, app.startedLesson().getIntExtra("GRAMMAR", -1))
            app.clickRow(R.id.recyclerView, 1)
            assertEquals(R.id.unlockItemDialogFragment, app.destination)
        }
    }
}
