/*
 * Walks the phrase book through MainWrapperActivity with ScreenDriver. It lists 20 categories,
 * narrows them by search, and opens the hotel one. It checks that the first row shows the first
 * hotel phrase of PhraseBookData. It then stars that phrase and shares it from its popup menu, and
 * shares the whole list from the toolbar. popupChoice opens a row's more button and clicks an
 * entry in the list of the latest popup window.
 */
package com.learn.engspanish.ui.phrases

import android.Manifest
import android.app.Application
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.learn.engspanish.R
import com.learn.engspanish.data.PhraseBookData
import com.learn.engspanish.domain.persistance.SaveUseCase
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.learning.ScreenDriver
import di.modules.PrefsModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhraseBookScreenTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    private fun ScreenDriver.popupChoice(phraseView: View, position: Int) {
        phraseView.findViewById<View>(R.id.ivMore).performClick()
        settle()
        // Returns the view itself if it is a ListView; otherwise it returns the first ListView
        // found depth first among the children in order, or null.
        fun listIn(v: View): ListView? = v as? ListView ?: (v as? ViewGroup)?.let { g ->
            (0 until g.childCount).firstNotNullOfOrNull { listIn(g.getChildAt(it)) }
        }
        val list = listIn(shadowOf(app).latestPopupWindow.contentView)!!
        // performItemClick with no view and id 0 still runs the list's item click for that
        // position.
        list.performItemClick(null, position, 0)
        settle()
    }

    @Test
    fun categoriesAreSearchedOpenedAndAPhraseIsStarredAndShared() {
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            val screen = ScreenDriver(scenario)
            screen.tab(R.id.phrasesListFragment)
            val books = screen.view<RecyclerView>(R.id.phrase_books_list)
            // Unfiltered, there are 20 books; the search "hotel" narrows them to one.
            screen.until { books.adapter!!.itemCount == 20 }

            screen.view<EditText>(R.id.search_input).setText("hotel")
            screen.until { books.adapter!!.itemCount == 1 }
            val hotel = screen.item(R.id.phrase_books_list, 0)
            assertEquals("At the Hotel", hotel.findViewById<TextView>(R.id.book_title).text)
            hotel.performClick()
            screen.settle()
            assertEquals("phrasesDetailsFragment", screen.at())
            assertEquals("At the Hotel", screen.view<TextView>(R.id.categoryTitle).text)

            // The expected phrase is the first one in PhraseBookData whose category id is the
            // hotel book's id.
            val hotelId = PhraseBookData.getPhraseBooks().first { it.en == "At the Hotel" }.id
            val phrase = PhraseBookData.getPhrases().first { it.phraseCategoryId == hotelId }
            val first = screen.item(R.id.rvList, 0)
            assertEquals(phrase.en, first.findViewById<TextView>(R.id.tvTranslation).text)
            assertEquals(phrase.sp, first.findViewById<TextView>(R.id.tvPhrase).text)

            screen.popupChoice(first, 0) // "add to favourites"
            val saved = SaveUseCase(PrefsModule.provideDao(PrefsModule.provideRepository(app)))
            screen.until { runBlocking { saved.getAllFavorites() }.isNotEmpty() }
            // Word and translation are compared as a set, so it does not matter which of them
            // holds the English text.
            assertEquals(setOf(phrase.en, phrase.sp), runBlocking { saved.getAllFavorites() }.single().let { setOf(it.word, it.translation) })
            assertEquals(app.getString(R.string.added_to_favorite), ShadowToast.getTextOfLatestToast())

            screen.popupChoice(screen.item(R.id.rvList, 0), 1) // "share" this phrase
            // The share goes through a chooser. The phrase intent sits in EXTRA_INTENT, and its
            // text is the English line, a newline, and the Spanish line.
            val shared = shadowOf(screen.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("${phrase.en}\n${phrase.sp}", shared.getStringExtra(Intent.EXTRA_TEXT))

            // Storage permissions are granted before the list share, which sends an image.
            shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            screen.view<Toolbar>(R.id.toolbar).menu.performIdentifierAction(R.id.action_share, 0) // share the list
            // The image share does not start at once, so the test waits until an activity has been
            // started.
            screen.until { shadowOf(screen.activity).peekNextStartedActivity() != null }
            val image = shadowOf(screen.activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
            assertEquals("image/*", image.type)
        }
    }
}
