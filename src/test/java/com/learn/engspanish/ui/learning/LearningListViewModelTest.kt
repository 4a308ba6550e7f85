/*
 * Tests the learning hub's view model with the real preferences, a LogEventUseCase built with
 * subscriptions(app, false), and the feature-feedback store. Hub tiles are read from data after
 * fetchData, lock state from getUiState, and navigation from navigationFlow collected in the
 * model's own scope, with idleUntil waiting for each asynchronous result. The tests check that a
 * gate opens only from its stored preference, that one Vocabulary visit is replaced by a feedback
 * prompt, and that a Grammar tap emits a single event.
 */
package com.learn.engspanish.ui.learning

import android.app.Application
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import com.learn.engspanish.R
import com.learn.engspanish.domain.persistance.FeaturesFeedbackSharedPref
import com.learn.engspanish.models.LearningEntity
import com.learn.engspanish.models.NavigationEvent
import com.learn.engspanish.ui.idleUntil
import com.learn.engspanish.ui.logEventUseCase
import com.learn.engspanish.ui.subscriptions
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LearningListViewModelTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferencesManager.getInstance(app)
    private val feedback = FeaturesFeedbackSharedPref(app)
    private val viewModel = LearningListViewModel(logEventUseCase(app, subscriptions(app, false)), app, feedback)

    @Test
    fun hubListsFiveTilesAndOpensAGatedOneOnlyAfterItsReward() {
        // Closes all three gates first, so the first state has nothing unlocked whatever was
        // stored before.
        prefs.examUnlocked = false
        prefs.listenUnlocked = false
        prefs.conversationsUnlocked = false
        viewModel.fetchData()
        idleUntil { viewModel.data.value.list.isNotEmpty() }
        assertEquals(
            listOf(R.string.main_1, R.string.main_4, R.string.main_2, R.string.main_3, R.string.main_5),
            viewModel.data.value.list.map { it.text }
        )
        // Kept so the wait below can compare by identity.
        val closed = viewModel.getUiState().value!!
        assertFalse(closed.examsUnlocked || closed.listenUnlocked || closed.conversationsUnlocked)

        prefs.examUnlocked = true // what watching the rewarded ad for Exams stores
        viewModel.fetchData()
        // !== waits for a new state object, so the old state being emitted again does not end the
        // wait.
        idleUntil { viewModel.getUiState().value !== closed }
        val state = viewModel.getUiState().value!!
        assertTrue(state.examsUnlocked)
        assertFalse(state.listenUnlocked || state.conversationsUnlocked)
    }

    @Test
    fun fourthVocabularyVisitAsksForFeedbackOnce() {
        val events = mutableListOf<NavigationEvent>()
        // Collecting in viewModelScope keeps the collector running as long as the model lives;
        // each emission is appended to events.
        viewModel.viewModelScope.launch { viewModel.navigationFlow.collect { events += it } }
        val vocabulary = LearningEntity(R.string.main_1, R.drawable.ic_learning_list_1)
        repeat(5) { visit ->
            viewModel.navigateTo(vocabulary)
            // Each navigateTo must produce exactly one event, so the wait is for visit + 1 events.
            idleUntil { events.size == visit + 1 }
            // Only a real Vocabulary visit is logged; the feedback event is skipped.
            if (events.last().id == R.string.main_1) {
                viewModel.logVocabularyNavigation()
                val opened = events.count { it.id == R.string.main_1 }
                // Waits until the stored vocabulary usage equals the Vocabulary visits so far, so
                // the next navigateTo sees the updated count.
                idleUntil { runBlocking { feedback.vocabularyUsageFlow.first() } == opened }
            }
        }
        // The fourth tap yields main_6 instead of Vocabulary, and the fifth goes back to
        // Vocabulary, so the prompt comes once; its bundle must carry selected_feature 0.
        assertEquals(
            listOf(R.string.main_1, R.string.main_1, R.string.main_1, R.string.main_6, R.string.main_1),
            events.map { it.id }
        )
        assertEquals(0, events[3].bundle!!.getInt("selected_feature"))
    }

    @Test
    fun aGrammarVisitOpensGrammarOnce() {
        val events = mutableListOf<NavigationEvent>()
        viewModel.viewModelScope.launch { viewModel.navigationFlow.collect { events += it } }
        viewModel.navigateTo(LearningEntity(R.string.main_4, R.drawable.ic_learning_list_2))
        idleUntil { events.isNotEmpty() }
        shadowOf(Looper.getMainLooper()).idle() // lets a second event arrive
        // One event only: a duplicate Grammar emission would show here.
        assertEquals(listOf(R.string.main_4), events.map { it.id })
    }
}
