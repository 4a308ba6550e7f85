/*
 * Tests HistoryViewModel against the DAO that PrefsModule provides, seeded with three saved
 * translations. The shared await extension drains the main looper until a LiveData value passes a
 * predicate; the tests call it after each view model call, because results arrive from background
 * work and the old value may still be held. History is checked for newest-first order, search that
 * ignores case and also matches translations, deletion, and favourite toggling.
 */
package com.learn.engspanish.ui.history

import android.app.Application
import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.test.core.app.ApplicationProvider
import com.learn.engspanish.domain.persistance.SaveUseCase
import di.modules.PrefsModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Waits for the view model's background work to post a value that passes [done]. */
fun <T> LiveData<T>.await(done: (T) -> Boolean = { true }): T {
    // 500 rounds of a 10 ms sleep, about five seconds, before failing.
    repeat(500) {
        shadowOf(Looper.getMainLooper()).idle()
        value?.let { if (done(it)) return it }
        Thread.sleep(10)
    }
    // fail always throws; the throw after it only gives the function a Nothing ending so it
    // compiles.
    fail("no value: $value")
    throw AssertionError()
}

@RunWith(RobolectricTestRunner::class)
class HistoryViewModelTest {
    private val dao = PrefsModule.provideDao(PrefsModule.provideRepository(ApplicationProvider.getApplicationContext<Application>()))
    private val vm = HistoryViewModel(dao)

    /**
     * JUnit makes a new instance per test, so this seeding runs before each test.
     */
    init {
        runBlocking {
            SaveUseCase(dao).run {
                addToHistory("cat", "gato", 0, 1)
                // Its swapped language arguments are why the test expects sourceLanguage "es" on
                // this row.
                addToHistory("perro", "dog", 1, 0)
                addToHistory("house", "casa", 0, 1)
            }
        }
    }

    @Test
    fun historyIsNewestFirstSearchedAndDeleted() {
        vm.fetchHistory()
        val all = vm.allHistoryLiveData.await()
        assertEquals(listOf("house", "perro", "cat"), all.map { it.word.word })
        assertEquals("es", all[1].word.sourceLanguage)

        // "DOG" finds perro through its translation, regardless of case.
        vm.searchPartial("DOG")
        assertEquals(listOf("perro"), vm.filteredHistoryLiveData.await().map { it.word.word })
        // A blank query brings back the full list; waiting for three rows skips the one-row value
        // still held from the previous search.
        vm.searchPartial(" ")
        assertEquals(all, vm.filteredHistoryLiveData.await { it.size == 3 })

        vm.deleteAllHistory(listOf(all[0]))
        // Waiting for two rows skips the stale three-row value held before the deletion.
        assertEquals(listOf("perro", "cat"), vm.allHistoryLiveData.await { it.size == 2 }.map { it.word.word })
    }

    @Test
    fun aStarredWordIsMarkedAndBecomesAFavourite() {
        vm.fetchHistory()
        val cat = vm.allHistoryLiveData.await().last()
        vm.toggleFavoriteWord(cat)
        // Waits for the refreshed list in which cat, the last row, is marked.
        val marked = vm.allHistoryLiveData.await { it.last().inFavorite }
        assertEquals(listOf(false, false, true), marked.map { it.inFavorite })
        assertEquals(listOf("cat"), runBlocking { SaveUseCase(dao).getAllFavorites() }.map { it.word })

        vm.toggleFavoriteWord(marked.last())
        vm.allHistoryLiveData.await { !it.last().inFavorite }
        assertEquals(emptyList<Any>(), runBlocking { SaveUseCase(dao).getAllFavorites() })
    }
}
