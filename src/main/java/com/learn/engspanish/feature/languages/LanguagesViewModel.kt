/*
 * Builds the language list state for a screen that picks either the source or the target language.
 * On creation it collects two repository flows for that side, maps each to UI languages on the IO
 * dispatcher, and folds every emission into one StateFlow. A separate buffered channel carries
 * one-off selection events, which LanguagesViewModelOnLanguageSelectedClosure sends into.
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import languagesui.LanguageSelection
import languagesui.LanguagesUiState
import languagesui.ResourceProvider
import mapping.toLanguageType

class LanguagesViewModel(
    private val savedStateHandle: SavedStateHandle,
    internal val repository: LanguageRepository,
    internal val dataStore: DataStore<Settings>,
    private val resourceProvider: ResourceProvider,
    internal val analyticsApi: AnalyticsApi
) : ViewModel() {

    /**
     * Read once from the saved-state key "type". requireNotNull throws if the key is absent, and
     * because init reads this value, that happens during construction.
     */
    internal val type: LanguageArgType by lazy {
        requireNotNull(savedStateHandle.get<LanguageArgType>("type"))
    }

    /**
     * Starts with an empty list, so the UI has a value before either flow emits.
     */
    private val mutableState = MutableStateFlow(LanguagesUiState(emptyList()))
    val state: StateFlow<LanguagesUiState> = mutableState

    /**
     * BUFFERED lets a send go through without a waiting collector. Through receiveAsFlow, each
     * event reaches only one collector.
     */
    internal val languageChanges = Channel<LanguageSelection>(Channel.BUFFERED)
    val languageSelections = languageChanges.receiveAsFlow()

    init {
        // Each emission is put in front of the current list rather than replacing it: with state
        // [A] and an emission [B, C], the state becomes [B, C, A]. flowOn moves only the
        // repository and mapping work to IO, while the update runs in viewModelScope, which stops
        // collection when the ViewModel is cleared.
        merge(
            repository.observeSelection(type.toLanguageType())
                .map(resourceProvider::getLanguages)
                .flowOn(Dispatchers.IO),
            repository.observeLanguages(2, type.toLanguageType())
                .map(resourceProvider::getLanguages)
                .flowOn(Dispatchers.IO)
                // Short pause before the full language list starts emitting
                .onStart { delay(100) }
        )
            .onEach { languages ->
                mutableState.update { state ->
                    LanguagesUiState(languages = languages + state.languages)
                }
            }
            .launchIn(viewModelScope)
    }
}
