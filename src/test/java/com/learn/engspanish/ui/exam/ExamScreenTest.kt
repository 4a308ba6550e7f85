/*
 * Drives the app under Robolectric through two exam flows. The first is the Day 1 exam, answered
 * right seven times and wrong three times. The second is a vocabulary category quiz that stops at
 * its fifth wrong answer. Both tests launch the main activity and move through the Learning tab
 * with a ScreenDriver. They pick answers by comparing button text with tables built from
 * ArrayContainer and VocabArrayContainer, so the right or wrong choice comes from the data and not
 * from fixed button positions.
 */
package com.learn.engspanish.ui.exam

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import app.common.PreferencesManager
import com.learn.engspanish.R
import com.learn.engspanish.ui.MainWrapperActivity
import com.learn.engspanish.ui.coins.top
import com.learn.engspanish.ui.exam.data.ArrayContainer
import com.learn.engspanish.ui.learning.ScreenDriver
import com.learn.engspanish.ui.vocabulary.data.VocabArrayContainer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ExamScreenTest {
    private val app = ApplicationProvider.getApplicationContext<android.app.Application>()
    private val options = listOf(R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4)
    /**
     * Maps each question text to its correct option texts. mCorrectAnswer holds a 1-based option
     * number, so a value of 3 reads option3 at the same index. groupBy keeps a list, so a question
     * text that appears twice keeps both answers. A null entry in mCorrectAnswer makes the `!!`
     * throw while the test class is built.
     */
    private val rightAnswers = ArrayContainer.mQuestion.indices.groupBy({ ArrayContainer.mQuestion[it] }) {
        listOf(ArrayContainer.option1, ArrayContainer.option2, ArrayContainer.option3, ArrayContainer.option4)[ArrayContainer.mCorrectAnswer[it]!! - 1][it]
    }

    @Test
    fun dayOneIsAnsweredRightAndWrongAndEndsOnItsScoreOtherDaysStayLocked() {
        PreferencesManager.getInstance(app).examUnlocked = true // the Learning tab's gate already passed
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            val screen = ScreenDriver(scenario)
            screen.tab(R.id.learningListFragment)
            screen.item(R.id.learning_list, 2).performClick() // Exams
            screen.settle()
            assertEquals("examGridFragment", screen.at())
            // Day 2 shows its lock icon, and clicking it must reach the unlock dialog. That dialog
            // is popped so that Day 1 can be opened from the grid.
            assertEquals(View.VISIBLE, screen.item(R.id.recycler_exams, 1).findViewById<View>(R.id.exam_lock).visibility)
            screen.item(R.id.recycler_exams, 1).performClick()
            screen.settle()
            assertEquals("unlockItemDialogFragment", screen.at()) // Day 2 asks to unlock
            screen.nav.popBackStack()
            screen.settle()

            val day1 = screen.item(R.id.recycler_exams, 0)
            assertEquals("Day 1", day1.findViewById<TextView>(R.id.exam_name).text)
            day1.performClick()
            screen.settle() // no interstitial fills: the exam opens
            assertEquals("examDetailFragment", screen.at())

            val success = ContextCompat.getColor(app, R.color.exam_success)
            val failed = ContextCompat.getColor(app, R.color.exam_failed)
            screen.until { screen.view<TextView>(R.id.tvQuestion).text.isNotEmpty() }
            // Reads the questions the exam's view model loaded, through the top fragment, so the
            // displayed order can be checked against that list one by one.
            val loaded = ViewModelProvider(screen.activity.top())[ExamDetailViewModel::class.java].data.value!!
            for (question in 1..10) {
                assertEquals("$question/10", screen.view<TextView>(R.id.tvQuestionNumber).text)
                assertEquals(loaded[question - 1].mquestion, screen.view<TextView>(R.id.tvQuestion).text.toString()) // in order, from the first
                val right = rightAnswers.getValue(screen.view<TextView>(R.id.tvQuestion).text.toString())
                // Questions 1 to 7 are answered right and 8 to 10 wrong, which is where the
                // expected score of 7 on the complete screen comes from.
                val answerRight = question <= 7
                // Takes the first button whose text is in, or not in, the right set. Each question
                // therefore needs at least one option of the wanted kind, or first throws
                // NoSuchElementException.
                val chosen = options.first { (screen.view<TextView>(it).text in right) == answerRight }
                screen.click(chosen)
                assertEquals(if (answerRight) success else failed, screen.view<TextView>(chosen).currentTextColor)
                // Whatever was picked, some button must turn the success colour, so a wrong pick
                // still reveals the right answer.
                assertTrue(options.any { screen.view<TextView>(it).currentTextColor == success })
                // The tenth question gets no Next click; after it the finish card must be visible
                // instead.
                if (question < 10) screen.click(R.id.tvNext)
            }
            assertEquals(View.VISIBLE, screen.view<View>(R.id.cardFinish).visibility)
            screen.click(R.id.tvFinish)
            assertEquals("examCompleteFragment", screen.at())
            assertEquals(app.getString(R.string.score_placeholder, 7), screen.view<TextView>(R.id.scoreText).text)

            screen.click(R.id.backButton) // back to the exam list, Day 2 still locked
            assertEquals("examGridFragment", screen.at())
            assertEquals(View.VISIBLE, screen.item(R.id.recycler_exams, 1).findViewById<View>(R.id.exam_lock).visibility)
        }
    }

    @Test
    fun aCategoryQuizEndsAtTheFifthWrongAnswerAndGoesBackToTheCategories() {
        // Maps each item1_menu3 word of the first category to its item1_menu1 texts. Any button
        // text outside that list is then a wrong option.
        val english = VocabArrayContainer.item1_menu3.indices.groupBy({ VocabArrayContainer.item1_menu3[it] }) { VocabArrayContainer.item1_menu1[it] }
        ActivityScenario.launch(MainWrapperActivity::class.java).use { scenario ->
            val screen = ScreenDriver(scenario)
            screen.tab(R.id.learningListFragment)
            screen.item(R.id.learning_list, 0).performClick() // Vocabulary
            screen.settle()
            screen.item(R.id.recyclerView, 0).findViewById<View>(R.id.vocabulary_item).performClick() // Relations
            screen.settle()
            screen.click(R.id.examButton) // its quiz
            assertEquals("examDetailFragment", screen.at())

            screen.until { screen.view<TextView>(R.id.tvQuestion).text.isNotEmpty() }
            // Checks that the quiz is still open before each wrong answer, so ending at the fourth
            // or earlier would fail.
            repeat(5) { wrong ->
                assertEquals("examDetailFragment", screen.at())
                val right = english.getValue(screen.view<TextView>(R.id.tvQuestion).text.toString())
                screen.click(options.first { screen.view<TextView>(it).text !in right })
                // No Next follows the fifth wrong answer: that answer alone must end the quiz with
                // a score of 0.
                if (wrong < 4) screen.click(R.id.tvNext)
            }
            assertEquals("examCompleteFragment", screen.at())
            assertEquals(app.getString(R.string.score_placeholder, 0), screen.view<TextView>(R.id.scoreText).text)
            screen.click(R.id.backButton)
            // Back from a category quiz returns to the vocabulary list, not to the exam grid.
            assertEquals("vocabularyListFragment", screen.at())
        }
    }
}
