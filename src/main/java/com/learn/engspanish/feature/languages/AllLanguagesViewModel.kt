/*
 * Loads the list of languages for one side of a language pair and exposes it to the screen as
 * state. The side comes from the "type" navigation argument. It is turned into a repository
 * filter, and the results are localized on the IO dispatcher before being written into a
 * StateFlow. A buffered channel carries one-shot selection events. A separate selection closure
 * fills it and also reads the type, repository, data store and analytics fields, which is why they
 * are internal.
 */
package com.learn.engspanish.feature.languages

import analytics.AnalyticsApi
import androidx.datastore.core.DataStore
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.core.common.android.navigation.LanguageArgType
import com.learn.engspanish.core.data.LanguageRepository
import com.learn.engspanish.core.preference.pb.Settings
import filters.toFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import ui.LanguageSelection
import ui.LanguagesState
import ui.ResourceProvider

class AllLanguagesViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val languageRepository: LanguageRepository,
    internal val dataStore: DataStore<Settings>,
    private val resourceProvider: ResourceProvider,
    internal val analyticsApi: AnalyticsApi,
) : ViewModel() {

    /**
     * The value is read on first access. The init block below reads it during construction, so a
     * missing "type" argument makes requireNotNull throw and the view model fails to construct.
     */
    internal val type: LanguageArgType by lazy {
        requireNotNull(savedStateHandle.get<LanguageArgType>("type"))
    }

    /**
     * Starts empty, so collectors see an empty list until the repository's first emission arrives.
     */
    private val mutableLanguages = MutableStateFlow(LanguagesState(emptyList()))
    val languages: StateFlow<LanguagesState> = mutableLanguages

    /**
     * Received as a flow, each event reaches only one collector.
     */
    internal val eventChannel = Channel<LanguageSelection>(Channel.BUFFERED)
    val events: Flow<LanguageSelection> = eventChannel.receiveAsFlow()

    init {
        // flowOn(Dispatchers.IO) moves the repository query and localization off the main thread,
        // while the onEach update runs in viewModelScope. Collection stops when the view model is
        // cleared.
        languageRepository.getLanguages(
            -1,
            type.toFilter()
        ).map { languages ->
            resourceProvider.localize(languages)
        }.flowOn(Dispatchers.IO).onEach { list ->
            mutableLanguages.update {
                it.copy(languages = list)
            }
        }.launchIn(viewModelScope)
    }
}
