/*
 * Runs the translator screen end to end and checks that its translations show up in the History
 * and Favourites screens opened from the toolbar menu. A translation server is started once before
 * the class runs; each translation types text, clicks translate, waits until a result shows, and
 * idles further so the background saving finishes before the lists are read. rows lays a
 * RecyclerView out by hand to read (word, translation) pairs, and until polls because the lists
 * fill asynchronously. activity is assigned at the start of each onTranslator block, and every
 * helper reads it, so it must be set first.
 */
package com.learn.engspanish.ui.history

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.learn.engspanish.R
import com.learn.engspanish.TranslationServerStandIn
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.coins.destination
import com.learn.engspanish.ui.coins.idleApp
import com.learn.engspanish.ui.coins.onTranslator
import com.learn.engspanish.ui.coins.until
import com.learn.engspanish.ui.freshPreferences
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** History and favourites, reached from the translator's menu, filled by the translator's own translations. */
@RunWith(RobolectricTestRunner::class)
class SavedWordsScreensTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() = TranslationServerStandIn.start()
    }

    @Before
    fun setUp() = freshPreferences() // the starting coins

    /**
     * lateinit: reading it before a test assigns it throws.
     */
    private lateinit var activity: MainWrapperActivity

    private fun click(id: Int) {
        activity.findViewById<View>(id).performClick()
        idleApp()
    }

    private fun translate(text: String): String {
        activity.findViewById<EditText>(R.id.sourceEditText).setText(text)
        click(R.id.translatorButton)
        val result = activity.findViewById<TextView>(R.id.resultLabel)
        // Reads the result only when its layout is visible and the label has text.
        until { activity.findViewById<View>(R.id.resultLayout).visibility == View.VISIBLE && result.text.isNotEmpty() }
        // the translator saves it to history and looks it up in favourites in the background
        repeat(5) { idleApp(); Thread.sleep(50) }
        return result.text.toString()
    }

    private fun openFromMenu(item: Int) {
        // performIdentifierAction fires the menu item as a tap would, without opening the menu.
        activity.findViewById<Toolbar>(R.id.toolbar).menu.performIdentifierAction(item, 0)
        idleApp()
    }

    /** The rows the list shows: (text, translation). */
    private fun rows(list: Int): List<Pair<String, String>> {
        val recycler = activity.findViewById<RecyclerView>(list)
        recycler.measure(0, 0)
        // A 1000 by 2000 layout makes the RecyclerView create its rows; only the rows that fit are
        // read.
        recycler.layout(0, 0, 1000, 2000)
        return (0 until recycler.childCount).map { recycler.getChildAt(it) }.map {
            it.findViewById<TextView>(R.id.word_text).text.toString() to it.findViewById<TextView>(R.id.word_translation).text.toString()
        }
    }

    private fun search(text: String) {
        activity.findViewById<EditText>(R.id.search).setText(text)
        idleApp()
    }

    private fun deleteFirstRow(list: Int, deleteButton: Int) {
        // Ticks the first row's checkbox; the delete button then opens a confirmation dialog, and
        // its positive button does the deleting.
        activity.findViewById<RecyclerView>(list).getChildAt(0).findViewById<View>(R.id.word_check).performClick()
        click(deleteButton)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    }

    @Test
    fun translationsShowInHistoryNewestFirstAreSearchedAndDeleted() = onTranslator {
        activity = it
        val cat = translate("cat")
        val morning = translate("Good morning")

        openFromMenu(R.id.action_history)
        assertEquals(R.id.historyFragment, activity.destination())
        // Newest first: "Good morning" was translated after "cat".
        until { rows(R.id.recycler_history) == listOf("Good morning" to morning, "cat" to cat) }

        search("mor")
        until { rows(R.id.recycler_history) == listOf("Good morning" to morning) }

        deleteFirstRow(R.id.recycler_history, R.id.image_delete)
        until { rows(R.id.recycler_history) == listOf("cat" to cat) }
    }

    @Test
    fun aStarredTranslationIsInFavouritesFoundBySearchAndRemoved() = onTranslator {
        activity = it
        val dog = translate("dog")
        click(R.id.favoriteButton)
        // The favourite button's label switches to translator_favorited once the word is starred.
        until { activity.findViewById<TextView>(R.id.favoriteButton).text == activity.getString(R.string.translator_favorited) }
        translate("house")

        openFromMenu(R.id.action_favorites)
        assertEquals(R.id.favoritesFragment, activity.destination())
        until { rows(R.id.favorites_list).isNotEmpty() }
        // "house" was translated but not starred, so only dog is listed.
        assertEquals(listOf("dog" to dog), rows(R.id.favorites_list))

        search("hou")
        // "hou" matches no favourite, because house is only in history.
        until { rows(R.id.favorites_list).isEmpty() }
        search("do")
        until { rows(R.id.favorites_list).size == 1 }

        deleteFirstRow(R.id.favorites_list, R.id.delete_button)
        // Deleting the only favourite shows the empty layout.
        until { activity.findViewById<View>(R.id.empty_layout).visibility == View.VISIBLE }
    }
}
