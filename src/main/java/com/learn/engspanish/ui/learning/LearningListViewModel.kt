/*
 * Builds the list of learning features for a screen, picks where a tap on one of them leads, and
 * records feature-open events. fetchData makes a FeatureFlags object, publishes it through
 * getUiState, then pairs textIds with iconIds by position to build LearningEntity rows, which it
 * emits on data. navigateTo reads usage counters and shown flags from featuresFeedbackPref and
 * emits one NavigationEvent on navigationFlow. The vocabulary and grammar log methods raise those
 * counters, which feeds the threshold check in navigateTo. Coroutine work runs in viewModelScope,
 * and exceptions are logged rather than rethrown.
 */
package com.learn.engspanish.ui.learning

import android.app.Application
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ConnectivityChecker
import app.common.PreferencesManager
import com.learn.engspanish.R
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.persistance.FeaturesFeedbackSharedPref
import features.FeatureFlags
import com.learn.engspanish.models.LearningListViewData
import com.learn.engspanish.models.NavigationEvent
import com.learn.engspanish.ui.BaseLogViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import logging.Logger2

class LearningListViewModel(
    logEventUseCase: LogEventUseCase,
    private val context: Application,
    private val featuresFeedbackPref: FeaturesFeedbackSharedPref,
) :
    BaseLogViewModel(logEventUseCase) {

    /**
     * Holds the FeatureFlags from the latest fetchData call and is exposed read-only through
     * getUiState.
     */
    private val uiState = MutableLiveData<FeatureFlags>()

    /**
     * Starts with a default LearningListViewData, so collectors of data get a value before
     * fetchData finishes.
     */
    private val dataFlow = MutableStateFlow(LearningListViewData())

    val data: StateFlow<LearningListViewData> = dataFlow

    /**
     * With no replay or buffer, an event emitted while nothing collects is lost, and emit suspends
     * until current collectors take it.
     */
    private val navigationEvents = MutableSharedFlow<NavigationEvent>()

    val navigationFlow: SharedFlow<NavigationEvent> = navigationEvents

    companion object {
        /**
         * Entries are matched by position: textIds[i] goes with iconIds[i], and the index branches
         * in fetchData pick the lock rule by i. Both lists must keep the same length and order.
         */
        val textIds = arrayListOf(R.string.main_1, R.string.main_4, R.string.main_2, R.string.main_3, R.string.main_5)
        val iconIds = arrayListOf(
            R.drawable.ic_learning_list_1,
            R.drawable.ic_learning_list_2,
            R.drawable.ic_learning_list_3,
            R.drawable.ic_learning_list_4,
            R.drawable.ic_learning_list_5
        )
    }

    /**
     * The three enable flags are fixed at true. The unlock values are read fresh from
     * PreferencesManager on each call, and vocabularyEnabled and grammarEnabled keep their
     * FeatureFlags defaults.
     */
    private fun buildFeatureFlags(): FeatureFlags {
        val newFeatureFlags = FeatureFlags()
        newFeatureFlags.conversationEnabled =
            true
        newFeatureFlags.listenEnabled =
            true
        newFeatureFlags.examEnabled =
            true
        val prefs = PreferencesManager.getInstance(context)
        newFeatureFlags.conversationsUnlocked = prefs.conversationsUnlocked
        newFeatureFlags.listenUnlocked = prefs.listenUnlocked
        newFeatureFlags.examsUnlocked = prefs.examUnlocked
        return newFeatureFlags
    }

    /**
     * Routes by the entity's text resource id. An id that matches no branch emits nothing.
     */
    fun navigateTo(entity: com.learn.engspanish.models.LearningEntity) {
        viewModelScope.launch {
            try {
                when (entity.text) {
                    R.string.main_1 -> {
                        // A null first value counts as zero uses or as not yet shown.
                        val usageCount = featuresFeedbackPref.vocabularyUsageFlow.first() ?: 0
                        val isDisplayed = featuresFeedbackPref.vocabularyUsageDisplayedFlow.first() ?: false

                        // Example: with usageCount 3 and isDisplayed false, the shown flag is set
                        // and main_6 is emitted with selected_feature 0. Later taps read true and
                        // emit main_1. The flag is written before the emit, so only one tap gets
                        // the redirect.
                        if (usageCount >= 3 && !isDisplayed) {
                            featuresFeedbackPref.setVocabularyUsageDisplayed(true)
                            navigationEvents.emit(
                                NavigationEvent(
                                    id = R.string.main_6,
                                    bundle = bundleOf("selected_feature" to 0)
                                )
                            )
                        } else {
                            navigationEvents.emit(
                                NavigationEvent(id = R.string.main_1)
                            )
                        }
                    }
                    R.string.main_2 -> {
                        navigationEvents.emit(NavigationEvent(id = R.string.main_2))
                    }
                    R.string.main_3 -> {
                        navigationEvents.emit(NavigationEvent(id = R.string.main_3))
                    }
                    R.string.main_4 -> {
                        val usageCount = featuresFeedbackPref.grammarUsageFlow.first() ?: 0
                        val isDisplayed = featuresFeedbackPref.grammarUsageDisplayedFlow.first() ?: false

                        // This is the grammar version of the vocabulary rule: at three or more
                        // uses it redirects once to main_7 with selected_feature 1, and otherwise
                        // goes to main_4.
                        if (usageCount >= 3 && !isDisplayed) {
                            featuresFeedbackPref.setGrammarUsageDisplayed(true)
                            navigationEvents.emit(
                                NavigationEvent(
                                    id = R.string.main_7,
                                    bundle = bundleOf("selected_feature" to 1)
                                )
                            )
                        } else {
                            navigationEvents.emit(
                                NavigationEvent(id = R.string.main_4)
                            )
                        }
                    }
                    R.string.main_5 -> {
                        navigationEvents.emit(NavigationEvent(id = R.string.main_5))
                    }
                }
            } catch (e: Exception) {
                // A failed preference read or emit is only logged, so the tap leaves the screen
                // where it is.
                Logger2.d(e)
            }
        }
    }

    fun fetchData() {
        viewModelScope.launch {
            try {
                // Connectivity is checked once per fetch. That result applies to every row in the
                // loop.
                val isOnline =
                    ConnectivityChecker.isOnline(context)
                val newFeatureFlags = buildFeatureFlags()
                // Setting value directly is allowed here because viewModelScope dispatches on the
                // main thread.
                uiState.value = newFeatureFlags
                val items = mutableListOf<com.learn.engspanish.models.LearningEntity>()
                textIds.forEachIndexed { index, text ->
                    val iconId = iconIds[index]

                    when (index) {
                        // The lock for this row uses vocabularyEnabled, which buildFeatureFlags
                        // never sets, so it depends on the FeatureFlags default.
                        0 -> items.add(
                            com.learn.engspanish.models.LearningEntity(
                                text = text,
                                icon = iconId,
                                locked = !newFeatureFlags.vocabularyEnabled
                            )
                        )

                        1 -> items.add(
                            com.learn.engspanish.models.LearningEntity(
                                text = text,
                                icon = iconId,
                                locked = !newFeatureFlags.grammarEnabled
                            )
                        )

                        // A row is added if its feature is enabled or the device is online.
                        // Example: enabled and offline gives an unlocked row, while disabled and
                        // offline leaves the row out. Rows 3 and 4 follow the same rule.
                        2 -> if (newFeatureFlags.conversationEnabled || isOnline) {
                            items.add(
                                com.learn.engspanish.models.LearningEntity(
                                    text = text,
                                    icon = iconId,
                                    locked = !newFeatureFlags.conversationEnabled
                                )
                            )
                        }

                        3 -> if (newFeatureFlags.examEnabled || isOnline) {
                            items.add(
                                com.learn.engspanish.models.LearningEntity(
                                    text = text,
                                    icon = iconId,
                                    locked = !newFeatureFlags.examEnabled
                                )
                            )
                        }

                        4 -> if (newFeatureFlags.listenEnabled || isOnline) {
                            items.add(
                                com.learn.engspanish.models.LearningEntity(
                                    text = text,
                                    icon = iconId,
                                    locked = !newFeatureFlags.listenEnabled
                                )
                            )
                        }
                    }
                }
                // The whole list replaces the previous value. StateFlow notifies collectors only
                // when the new value is not equal to the current one.
                dataFlow.emit(
                    LearningListViewData(
                        list = items
                    )
                )
            } catch (e: Exception) {
                Logger2.d(e)
            }
        }
    }

    /**
     * Only logs the event. Unlike grammar and vocabulary, no usage counter is kept.
     */
    fun logConversationNavigation() {
        logEvent("features_conversation_open")
    }

    fun logExamNavigation() {
        logEvent("features_exam_open")
    }

    /**
     * The counter is incremented after logEvent in the same try, so if logEvent throws, the count
     * is not raised. Each count moves navigateTo toward its threshold of three.
     */
    fun logGrammarNavigation() {
        viewModelScope.launch {
            try {
                logEvent("features_grammar_open")
                featuresFeedbackPref.incrementGrammarUsage()
            } catch (e: Exception) {
                Logger2.d(e)
            }
        }
    }

    fun logListenNavigation() {
        logEvent("features_listen_open")
    }

    /**
     * Raises the count that navigateTo compares against three before redirecting vocabulary taps
     * to main_6.
     */
    fun logVocabularyNavigation() {
        viewModelScope.launch {
            try {
                logEvent("features_vocabulary_open")
                featuresFeedbackPref.incrementVocabularyUsage()
            } catch (e: Exception) {
                Logger2.d(e)
            }
        }
    }

    /**
     * Returns uiState typed as LiveData, so callers can observe it but cannot set it.
     */
    fun getUiState(): LiveData<FeatureFlags> {
        return uiState
    }
}
