/*
 * Drives the phrase list and phrase detail view models directly, reading their LiveData through an
 * await helper that blocks until a value passes the given predicate. The list test checks that
 * searchPartial filters the categories by their English or Spanish name and that an empty query
 * brings back all twenty. The detail test stars the first phrase and then unstars it, checking the
 * message and the favourites store after each toggle.
 */
package com.learn.engspanish.ui.phrases

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.learn.engspanish.R
import com.learn.engspanish.domain.persistance.SaveUseCase
import com.learn.engspanish.models.State
import com.learn.engspanish.ui.favorites.logEventUseCase
import com.learn.engspanish.ui.history.await
import com.learn.engspanish.ui.phrases.details.PhrasesDetailsViewModel
import di.modules.PrefsModule
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PhrasesViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()

    @Test
    fun categoriesAreListedAndSearchedInBothLanguages() {
        val vm = PhrasesListViewModel(logEventUseCase(app))
        vm.setupData()
        assertEquals(20, vm.stateData.await { it.state == State.SUCCESS }.data!!.size)

        vm.searchPartial("hotel")
        assertEquals(listOf("At the Hotel"), vm.phrases.await().map { it.en })
        vm.searchPartial("BELLEZA")
        // The predicate skips the stale hotel result, which can still be the current value until
        // the second search emits.
        assertEquals(listOf("Beauty"), vm.phrases.await { it[0].en != "At the Hotel" }.map { it.en })
        vm.searchPartial("")
        // The await is the assertion: it returns only once the cleared query gives back the full
        // list of 20.
        vm.phrases.await { it.size == 20 }
    }

    @Test
    fun aCategoryShowsItsPhrasesAndStarsOneIntoFavourites() {
        // The same SaveUseCase instance goes into the view model, so the favourites read back
        // below are the ones the view model wrote.
        val saveUseCase = SaveUseCase(PrefsModule.provideDao(PrefsModule.provideRepository(app)))
        val vm = PhrasesDetailsViewModel(logEventUseCase(app), app, saveUseCase)
        vm.setupData(0)
        val phrases = vm.phrases.await()
        assertTrue(phrases.size >= 20)
        assertTrue(phrases.all { it.phrase.phraseCategoryId == 0 && !it.favorited })
        val hello = phrases[0]

        vm.toggleFavoritePhrase(hello)
        // Waits for the first phrase to turn favourited, then checks that every other phrase
        // stayed unstarred.
        assertTrue(vm.phrases.await { it[0].favorited }.drop(1).none { it.favorited })
        assertEquals(R.string.added_to_favorite, vm.message.value)
        // Exactly one favourite is stored, with the phrase's English as the word and its Spanish
        // as the translation.
        assertEquals(listOf(hello.phrase.en to hello.phrase.sp), runBlocking { saveUseCase.getAllFavorites() }.map { it.word to it.translation })

        vm.toggleFavoritePhrase(hello)
        vm.phrases.await { !it[0].favorited }
        assertEquals(R.string.removed_to_favorite, vm.message.value)
        // The second toggle deletes the stored favourite as well as clearing the flag.
        assertTrue(runBlocking { saveUseCase.getAllFavorites() }.isEmpty())
    }
}
