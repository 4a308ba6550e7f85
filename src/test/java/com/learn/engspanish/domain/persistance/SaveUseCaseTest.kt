/*
 * Exercises SaveUseCase against the database and DAO that PrefsModule provides: history order and
 * repeats, starring and history sharing one row per word, and reading favourites from the older
 * Favourites.db through OldDatabaseHelper. As the assertions show, language 0 reads back as en and
 * language 1 as es.
 */
package com.learn.engspanish.domain.persistance

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.learn.engspanish.models.Word
import di.modules.PrefsModule
import kotlinx.coroutines.runBlocking
import legacy.OldDatabaseHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SaveUseCaseTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun historyIsNewestFirstSkipsARepeatAndSurvivesReopening() = runBlocking {
        val db = PrefsModule.provideRepository(app)
        val useCase = SaveUseCase(PrefsModule.provideDao(db))
        useCase.addToHistory("hello", "hola", 0, 1)
        // Adding the same pair again must leave one history row, not two.
        useCase.addToHistory("hello", "hola", 0, 1)
        useCase.addToHistory("perro", "dog", 1, 0)
        // Closing and reopening the database shows the history is read back from storage.
        db.close()

        val history = PrefsModule.provideDao(PrefsModule.provideRepository(app)).getWordsByInHistory(true)
        assertEquals(listOf("perro", "hello"), history.map { it.original })
        assertEquals("es" to "en", history[0].sourceLang to history[0].translationLang)
    }

    @Test
    fun starringMarksTheHistoryRowAndUnstarringDeletesIt() = runBlocking {
        val dao = PrefsModule.provideDao(PrefsModule.provideRepository(app))
        val useCase = SaveUseCase(dao)
        useCase.addToHistory("cat", "gato", 0, 1)
        // Built with the same fields as the history row; containsWord is still false because a
        // word in history is not yet a favourite.
        val cat = Word("cat", "gato", 0, 1)
        assertFalse(useCase.containsWord(cat))

        useCase.insertWord(cat)
        useCase.insertWord(Word("casa", "house", 1, 0))
        assertTrue(useCase.containsWord(cat))
        assertEquals(listOf("casa", "cat"), useCase.getAllFavorites().map { it.word })
        // Starring adds casa to history as well, and marks the existing cat row instead of adding
        // a second one; the newest comes first.
        assertEquals(listOf("casa", "cat"), dao.getWordsByInHistory(true).map { it.original })

        useCase.deleteWord(cat)
        assertEquals(listOf(Word("casa", "house", 1, 0)), useCase.getAllFavorites())
        // Unstarring removes the cat row entirely, history included, so findByOriginal finds
        // nothing.
        assertEquals(null, dao.findByOriginal("cat"))
    }

    @Test
    fun removingFromHistoryKeepsTheFavourite() = runBlocking {
        val dao = PrefsModule.provideDao(PrefsModule.provideRepository(app))
        val useCase = SaveUseCase(dao)
        useCase.insertWord(Word("cat", "gato", 0, 1))
        useCase.addToHistory("dog", "perro", 0, 1)

        // Clearing inHistory on every history row leaves the starred cat row in place as a
        // favourite.
        dao.updateWords(dao.getWordsByInHistory(true).onEach { it.inHistory = false })
        assertEquals(emptyList<Any>(), dao.getWordsByInHistory(true))
        assertEquals(listOf("cat"), useCase.getAllFavorites().map { it.word })
    }

    @Test
    fun oldFavouritesAreReadOnlyWhenTheOldFileExists() {
        // Reading before anything is written gives an empty list rather than failing.
        assertEquals(emptyList<Word>(), OldDatabaseHelper(app, "Favourites.db").readAll())
        OldDatabaseHelper(app, "Favourites.db").writableDatabase.use {
            it.execSQL("INSERT INTO favourites (word, translation, source, target) VALUES ('libro', 'book', 1, 0)")
        }
        val words = OldDatabaseHelper(app, "Favourites.db").readAll()
        assertEquals(listOf(Word("libro", "book", 1, 0)), words)
        assertEquals("es", words[0].sourceLanguage)
    }
}
