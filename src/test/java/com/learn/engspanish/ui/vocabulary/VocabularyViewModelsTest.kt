/*
 * Checks the vocabulary category list and one category's word list through their view models,
 * taking subscription state from the shared subscriptions helper. PreferencesManager keeps lock
 * flags across tests, so lockAllButFirst rewrites all twenty before each one. categories builds a
 * new view model on every call, so a changed lock flag or language code is read again.
 */
package com.learn.engspanish.ui.vocabulary

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import com.learn.engspanish.models.State
import com.learn.engspanish.models.VocabularyEntity
import com.learn.engspanish.ui.await
import com.learn.engspanish.ui.idleUntil
import com.learn.engspanish.ui.logEventUseCase
import com.learn.engspanish.ui.subscriptions
import com.learn.engspanish.ui.vocabulary.data.VocabArrayContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class VocabularyViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferencesManager.getInstance(app)

    @Before
    fun lockAllButFirst() = (0 until 20).forEach { prefs.setVocabularyLocked(it, it != 0) }

    private fun categories(subscribed: Boolean, code: String = "en"): List<VocabularyEntity> {
        val subs = subscriptions(app, subscribed)
        val viewModel = VocabularyViewModel(logEventUseCase(app, subs), app, subs)
        viewModel.loadVocabulary(code)
        // Waits for SUCCESS, so the data read next is the finished list.
        idleUntil { viewModel.stateData.value?.state == State.SUCCESS }
        return viewModel.stateData.value!!.data!!
    }

    @Test
    fun twentyCategoriesOnlyTheFirstOpenUntilUnlocked() {
        val list = categories(subscribed = false)
        assertEquals(20, list.size)
        assertEquals("Relations", list[0].text)
        assertEquals("Relaciones", list[0].subText)
        assertFalse(list[0].isLocked)
        assertTrue(list.drop(1).all { it.isLocked })
        // Every category has a non-zero icon resource.
        assertTrue(list.all { it.iconPath != 0 })

        prefs.setVocabularyLocked(4, false) // what the unlock dialog's reward stores
        assertFalse(categories(subscribed = false)[4].isLocked)
        // With "es" as the code, text holds the Spanish name.
        assertEquals("Animales", categories(subscribed = false, code = "es")[4].text)
    }

    @Test
    fun subscriberHasEveryCategoryOpen() {
        // A subscriber sees no locks, even though @Before left 19 categories locked.
        assertTrue(categories(subscribed = true).none { it.isLocked })
    }

    @Test
    fun categoryListsItsWordsInEnglishAndSpanish() {
        val viewModel = VocabularyDetailsViewModel(logEventUseCase(app, subscriptions(app, false)))
        // Index 4 is compared with the item5 arrays, which are numbered from 1.
        viewModel.setupData(4)
        val words = viewModel.vocabItems.await()
        assertEquals(VocabArrayContainer.item5_menu1.toList(), words.map { it.menu1 })
        assertEquals(VocabArrayContainer.item5_menu3.toList(), words.map { it.menu3 })
    }
}
