/*
 * Logs a finished feature feedback and sends the screen a one-shot "OK" event through LiveData
 * that only the view model can change.
 */
package com.learn.engspanish.ui.feedback.feature

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.SingleEvent
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.persistance.FeaturesFeedbackSharedPref
import com.learn.engspanish.ui.BaseLogViewModel

class FeatureFeedbackViewModel(
    logEventUseCase: LogEventUseCase,
    val featuresFeedbackPref: FeaturesFeedbackSharedPref,
) : BaseLogViewModel(logEventUseCase) {

    private val events = MutableLiveData<SingleEvent<String>>()

    fun events(): LiveData<SingleEvent<String>> = events

    /** The feedback has no server: it is logged and answered "OK". */
    fun submitFeedback(rating: Int?, text: String) {
        // Only the rating, which may be null, and whether the text has any non-blank character are
        // logged, never the text itself; for example "  " logs has_text false.
        logEvent("feature_feedback_complete", mapOf("rating" to rating, "has_text" to text.isNotBlank()))
        // LiveData.setValue must run on the main thread, so submitFeedback has to be called from
        // there.
        events.value = SingleEvent("OK")
    }
}
