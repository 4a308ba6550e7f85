/*
 * Builds the vocabulary category list for one UI language and publishes it through stateData,
 * first as LOADING and then as SUCCESS with the list. loadVocabulary does the mapping on the IO
 * dispatcher and sets the result back in the view model's scope.
 */
package com.learn.engspanish.ui.vocabulary

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.PreferencesManager
import app.common.SingleEvent
import app.util.getDrawableId
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.State
import com.learn.engspanish.models.StateData
import com.learn.engspanish.models.VocabularyEntity
import com.learn.engspanish.ui.BaseLogViewModel
import com.learn.engspanish.ui.vocabulary.data.VocabArrayContainer
import com.learn.subscription.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** The vocabulary categories, in the user's language first, each locked unless free, unlocked or subscribed. */
class VocabularyViewModel(
    logEventUseCase: LogEventUseCase,
    private val context: Context,
    private val subscriptionRepository: SubscriptionRepository
) : BaseLogViewModel(logEventUseCase) {

    private val clicks = MutableLiveData<SingleEvent<Int>>()
    val categoryClicks: LiveData<SingleEvent<Int>> get() = clicks

    private val state = MutableLiveData<StateData<List<VocabularyEntity>>>()
    val stateData: LiveData<StateData<List<VocabularyEntity>>> get() = state

    fun loadVocabulary(code: String) {
        // Set synchronously before the coroutine starts, so observers see LOADING with no list at
        // once.
        state.value = StateData(null, State.LOADING)
        viewModelScope.launch {
            val list = withContext(Dispatchers.IO) {
                val prefs = PreferencesManager.getInstance(context)
                // Read once for the whole list; a subscribed user gets every category unlocked,
                // whatever the preferences say.
                val subscribed = subscriptionRepository.isSubscribed()
                // Each title must contain a newline: the part before it becomes Spanish and the
                // part after it English, and a title without one throws on destructuring.
                VocabArrayContainer.category.mapIndexed { index, title ->
                    // Titles are "Spanish\nEnglish"
                    val (spanish, english) = title.split("\n")
                    // Icons are numbered from one: index 0 gives ic_vocabulary_1, which is then
                    // resolved to a drawable id.
                    val icon = "ic_vocabulary_${index + 1}"
                    VocabularyEntity(
                        originalIndex = index,
                        text = if (code == "es") spanish else english,
                        subText = if (code == "es") english else spanish,
                        icon = icon,
                        iconPath = getDrawableId(context, icon),
                        isLocked = !subscribed && prefs.isVocabularyLocked(index)
                    )
                }
            }
            state.value = StateData(list, State.SUCCESS)
        }
    }
}
