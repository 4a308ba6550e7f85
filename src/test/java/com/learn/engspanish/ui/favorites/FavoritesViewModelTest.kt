/*
 * Tests FavoritesViewModel with the real DAO, save use case and migration preferences from
 * PrefsModule: listing, partial search, removing favourites, and moving favourites from an old
 * SQLite database over once. The none helper builds proxies that answer false to any Boolean
 * method and null to everything else, and logEventUseCase uses them so no subscription or tracking
 * work happens.
 */
package com.learn.engspanish.ui.favorites

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.tracking.Tracker
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.persistance.SaveUseCase
import com.learn.engspanish.models.Word
import com.learn.engspanish.ui.history.await
import com.learn.subscription.SubscriptionRepository
import com.learn.subscription.adapty.AdaptyProducts
import com.learn.subscription.store.SubscriptionDataStore
import di.modules.PrefsModule
import java.lang.reflect.Proxy
import kotlinx.coroutines.runBlocking
import legacy.OldDatabaseHelper
import manager.SubscriptionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

private fun <T> none(type: Class<T>): T =
    type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ -> if (m.returnType == java.lang.Boolean.TYPE) false else null })

/** A LogEventUseCase as DaggerAppComponent builds it, logging nowhere. */
fun logEventUseCase(app: Application) = LogEventUseCase(
    SubscriptionRepository(none(SubscriptionManager::class.java), SubscriptionDataStore(app), AdaptyProducts()),
    none(Tracker::class.java), app
)

@RunWith(RobolectricTestRunner::class)
class FavoritesViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    // The same DAO instance backs both the save use case and the view model, so words inserted by
    // the test are the ones the view model lists.
    private val dao = PrefsModule.provideDao(PrefsModule.provideRepository(app))
    private val saveUseCase = SaveUseCase(dao)
    private val migration = PrefsModule.provideMigrationPrefs(app)
    private val vm = FavoritesViewModel(logEventUseCase(app), app, dao, migration, saveUseCase)

    @Test
    fun favouritesAreListedSearchedAndRemoved() {
        runBlocking {
            saveUseCase.insertWord(Word("cat", "gato", 0, 1))
            saveUseCase.insertWord(Word("libro", "book", 1, 0))
        }
        vm.fetchFavorites()
        val all = vm.getAllFavorites().await()
        // The word inserted later comes first in the list.
        assertEquals(listOf("libro", "cat"), all.map { it.word })

        vm.searchPartial("gat")
        // "gat" finds "cat" through its translation "gato".
        assertEquals(listOf("cat"), vm.getFilteredFavorites().await().map { it.word })

        // all[1] is "cat".
        vm.deleteAllFavorites(listOf(all[1]))
        // Waits for the list to shrink to one, since the earlier two-word value may still be
        // published.
        assertEquals(listOf("libro"), vm.getAllFavorites().await { it.size == 1 }.map { it.word })
        // The removal also reaches storage, not just the view model's list.
        assertEquals(listOf("libro"), runBlocking { saveUseCase.getAllFavorites() }.map { it.word })
    }

    @Test
    fun oldFavouritesAreMovedOverOnce() {
        OldDatabaseHelper(app, "Favourites.db").writableDatabase.use {
            // A row in the old favourites table, to be moved into the new store on fetch.
            it.execSQL("INSERT INTO favourites (word, translation, source, target) VALUES ('hola', 'hello', 1, 0)")
        }
        vm.fetchFavorites()
        assertEquals(listOf(Word("hola", "hello", 1, 0)), vm.getAllFavorites().await())
        // Migration is recorded, so the old row is not moved again.
        assertTrue(migration.isFavoriteMigrated())

        runBlocking { saveUseCase.deleteWord(Word("hola", "hello", 1, 0)) }
        vm.fetchFavorites()
        // After deleting the moved word, a second fetch leaves the list empty: the old row is not
        // brought back.
        assertEquals(emptyList<Word>(), vm.getAllFavorites().await { it.isEmpty() })
    }
}
