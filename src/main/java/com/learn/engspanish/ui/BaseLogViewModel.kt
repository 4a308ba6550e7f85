/*
 * Base view model whose logEvent forwards each event to LogEventUseCase, passing this view model's
 * viewModelScope so any coroutine work it starts ends when the view model is cleared.
 */
package com.learn.engspanish.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.domain.LogEventUseCase

abstract class BaseLogViewModel(
    private val logEventUseCase: LogEventUseCase,
) : ViewModel() {
    fun logEvent(
        eventName: String,
        params: Map<String, Any?>? = null,
        addSubscriptionStatus: Boolean = true,
    ) {
        logEventUseCase.logEvent(viewModelScope, eventName, params, addSubscriptionStatus)
    }
}
