/*
 * Tests FaqViewModel, where faqs holds the questions shown and searchResults the ones opened. The
 * view model is built and loaded as a field, and JUnit creates a fresh instance for each test, so
 * no search or opened state leaks between tests.
 */
package viewmodels

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FaqViewModelTest {
    private val vm = FaqViewModel(ApplicationProvider.getApplicationContext<Application>()).apply { load() }

    @Test
    fun listsTheAppsQuestionsWithTheirAnswersClosed() {
        val faqs = vm.faqs.value!!
        assertEquals(11, faqs.size)
        assertEquals("How do I translate a text?", faqs[0].question)
        assertTrue(faqs.all { it.answer.isNotBlank() })
        // After loading, no question is open.
        assertEquals(emptyList<Any>(), vm.searchResults.value)
    }

    @Test
    fun searchShowsTheMatchingQuestionsOpenAndABlankQueryShowsAllClosed() {
        // Surrounding spaces and letter case do not matter, and neither word appears in the
        // question that is found, so the match comes from other FAQ text.
        vm.search("  SPEECH speed ")
        val found = vm.faqs.value!!
        assertEquals(listOf("How do I make the voice speak slower or faster?"), found.map { it.question })
        // Every match is also opened, which is why it appears in searchResults.
        assertEquals(found, vm.searchResults.value)

        vm.search("coins")
        assertEquals(2, vm.faqs.value!!.size)

        vm.search("")
        // A blank query restores all 11 questions and closes every opened one.
        assertEquals(11, vm.faqs.value!!.size)
        assertEquals(emptyList<Any>(), vm.searchResults.value)
    }

    @Test
    fun openingAQuestionTwiceClosesIt() {
        // Destructuring takes the first two questions of the loaded list.
        val (first, second) = vm.faqs.value!!
        vm.openFaq(first)
        vm.openFaq(second)
        assertEquals(listOf(first, second), vm.searchResults.value)
        vm.openFaq(first)
        // Opening first a second time removes it and leaves second open.
        assertEquals(listOf(second), vm.searchResults.value)
    }
}
