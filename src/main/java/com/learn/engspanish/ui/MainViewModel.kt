/*
 * Reports tab-bar taps as analytics events: each method passes a fixed event name and this view
 * model's coroutine scope to the injected use case.
 */
package com.learn.engspanish.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.domain.LogEventUseCase

class MainViewModel (
    private val logEventUseCase: LogEventUseCase
) : ViewModel() {

    fun logLearningTabClick() {
        // Any coroutine started in viewModelScope is cancelled once this view model is cleared.
        logEventUseCase.logEvent(viewModelScope, "tab_bar_learning_click")
    }

    fun logPhrasesTabClick() {
        logEventUseCase.logEvent(viewModelScope, "tab_bar_phrases_click")
    }

    fun logTranslatorTabClick() {
        logEventUseCase.logEvent(viewModelScope, "tab_bar_translator_click")
    }
}
