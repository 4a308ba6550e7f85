/*
 * Tests ExamViewModel, which lists the ten exam days, and ExamDetailViewModel, which builds
 * questions for a day or a vocabulary category, without any screen. Both are built with the shared
 * subscriptions and logEventUseCase helpers, and their LiveData is read with await. setUp resets
 * the shared lock state and language before each test, so every test sees Day 1 open and the rest
 * locked.
 */
package com.learn.engspanish.ui.exam

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import com.learn.engspanish.models.DataModel
import com.learn.engspanish.models.state.ExamListState
import com.learn.engspanish.ui.await
import com.learn.engspanish.ui.exam.data.ArrayContainer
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExamViewModelsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val prefs = PreferencesManager.getInstance(app)

    @Before
    fun setUp() {
        (0 until 10).forEach { prefs.setExamLocked(it, it != 0) }
        prefs.selectedLanguage = "en"
    }

    private fun exams(subscribed: Boolean): ExamListState {
        val subs = subscriptions(app, subscribed)
        val viewModel = ExamViewModel(logEventUseCase(app, subs), app, subs)
        viewModel.loadExams()
        // await waits for the view model to publish the list.
        return viewModel.examState.await().data!!
    }

    private fun questions(vocabulary: Boolean, item: Int): List<DataModel> {
        val viewModel = ExamDetailViewModel(logEventUseCase(app, subscriptions(app, false)), app)
        viewModel.setupData(vocabulary, item)
        return viewModel.data.await()
    }

    /**
     * Option numbers are 1-based: 1 gives option1.
     */
    private fun DataModel.answer(number: Int) = listOf(option1, option2, option3, option4)[number - 1]

    @Test
    fun tenDaysDayOneFreeLockedOnesHiddenOffline() {
        val online = exams(subscribed = false)
        assertEquals((1..10).map { "Day $it" }, online.list.map { it.name })
        assertFalse(online.list[0].isLocked)
        assertTrue(online.list.drop(1).all { it.isLocked })
        // Non-subscribers see the coin counter.
        assertTrue(online.coinsVisible)

        val connectivity = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        shadowOf(connectivity).setActiveNetworkInfo(null)
        // Offline, the locked days are hidden and only Day 1 is left.
        assertEquals(listOf("Day 1"), exams(subscribed = false).list.map { it.name })
    }

    @Test
    fun subscriberHasEveryDayOpen() {
        val state = exams(subscribed = true)
        assertTrue(state.list.none { it.isLocked })
        // A subscriber gets the manage-subscription entry and no coin counter.
        assertTrue(state.manageSubscription)
        assertFalse(state.coinsVisible)
    }

    @Test
    fun dayExamQuestionsHaveFourOptionsAndTheRightAnswer() {
        val options = listOf(ArrayContainer.option1, ArrayContainer.option2, ArrayContainer.option3, ArrayContainer.option4)
        val right = ArrayContainer.mQuestion.indices.groupBy({ ArrayContainer.mQuestion[it] }) {
            options[ArrayContainer.mCorrectAnswer[it]!! - 1][it]
        }
        val questions = questions(vocabulary = false, item = 0)
        // Day 1 (item 0) builds 200 questions.
        assertEquals(200, questions.size)
        questions.forEach { assertTrue(it.mquestion, it.answer(it.mcorrectans) in right.getValue(it.mquestion)) }
        // With "en" selected, "Empty" must be answered with "Vacío".
        assertEquals("Vacío", questions.first { it.mquestion == "Empty" }.let { it.answer(it.mcorrectans) })
    }

    @Test
    fun vocabularyQuizAsksTheCategoryWords() {
        val spanish = VocabArrayContainer.item2_menu3
        // Item 1 reads the item2 arrays: the item is 0-based while the array names are 1-based.
        val right = spanish.indices.groupBy({ spanish[it] }) { VocabArrayContainer.item2_menu1[it] }
        val questions = questions(vocabulary = true, item = 1)
        assertEquals(spanish.size, questions.size)
        questions.forEach { assertTrue(it.mquestion, it.answer(it.mcorrectans) in right.getValue(it.mquestion)) }
    }
}
