/*
 * Carries the outcome of feedback submission to the UI. submitFeedback posts a SingleEvent holding
 * "OK" into events, which observers read through the read-only liveEvents.
 */
package com.learn.engspanish.ui.feedback

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.SingleEvent
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.ui.BaseLogViewModel

class FeedbackViewModel(logEventUseCase: LogEventUseCase) : BaseLogViewModel(logEventUseCase) {

    private val events = MutableLiveData<SingleEvent<String>>()
    val liveEvents: LiveData<SingleEvent<String>>
        get() = events

    fun submitFeedback(options: MutableList<String>, text: String) {
        // Setting value directly must happen on the main thread.
        events.value = SingleEvent("OK")
    }
}
