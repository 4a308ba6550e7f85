package viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.learn.engspanish.R
import com.learn.engspanish.models.FaqModel

/** The questions of the FAQ screen (res arrays faq_questions / faq_answers) and which of them are open. */
class FaqViewModel(application: Application) : AndroidViewModel(application) {

    private var all = emptyList<FaqModel>()

    private val shown = MutableLiveData<List<FaqModel>>()
    val faqs: LiveData<List<FaqModel>>
        get() = shown

    private val opened = MutableLiveData<List<FaqModel>>(emptyList())
    val searchResults: LiveData<List<FaqModel>>
        get() = opened

    fun load() {
        val res = getApplication<Application>().resources
        all = res.getStringArray(R.array.faq_questions).zip(res.getStringArray(R.array.faq_answers), ::FaqModel)
        shown.value = all
    }

    /** Shows, opened, the questions whose question or answer holds the query; a blank query shows them all, closed. */
    fun search(query: String) {
        val q = query.trim()
        val found = if (q.isEmpty()) all else all.filter {
            it.question.contains(q, ignoreCase = true) || it.answer.contains(q, ignoreCase = true)
        }
        shown.value = found
        opened.value = if (q.isEmpty()) emptyList() else found
    }

    /** Opens a closed question and closes an open one. */
    fun openFaq(item: FaqModel) {
        val current = opened.value.orEmpty()
        opened.value = if (item in current) current - item else current + item
    }
}
