/*
 * Works out which of three learning stages are open and exposes the result as LiveData. checkState
 * launches a coroutine in the view model scope, which is cancelled when the view model is cleared.
 * That coroutine builds one LearningAccessState, sets its three flags from the AppUsageTimestamps
 * instance by the same rule, and hands the finished state to mutableState.
 */
package com.learn.engspanish.ui.learning_list

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.utils.AppUsageTimestamps
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.threeten.bp.Instant

class LearningListViewModel(context: Application) : AndroidViewModel(context) {


    private val appContext: Application = context
    /**
     * Written only inside this class; callers read it through the read-only state property.
     */
    private val mutableState = MutableLiveData<LearningAccessState>()

    val state: LiveData<LearningAccessState>
        get() = mutableState

    fun checkState() {
        viewModelScope.launch {
            // Suspends 100 ms before reading the timestamps; if the scope is cancelled during this
            // wait, no state is set.
            delay(100)

            val state = LearningAccessState()

            AppUsageTimestamps.getInstance(appContext).run {
                val firstAccessMillis = firstMillis()
                val firstAccessInstant = Instant.L(firstAccessMillis)

                // A stage is open if its done flag is set, or if its stored millis exceed 1000 and
                // now.D(that instant) is true; a stored value of 0 makes the flag depend on
                // firstDone alone.
                if ((firstDone()) || (firstAccessMillis > 1000 &&
                                    Instant.now().D(firstAccessInstant))) {
                    state.first = true
                } else {
                    state.first = false
                }

                val secondAccessMillis = secondMillis()
                val secondAccessInstant = Instant.L(secondAccessMillis)
                // Same rule as the first stage, using the second stage's millis and done flag.
                if ((secondDone()) || (secondAccessMillis > 1000 &&
                                    Instant.now().D(secondAccessInstant))) {
                    state.second = true
                } else {
                    state.second = false
                }

                val thirdAccessMillis = thirdMillis()
                val thirdAccessInstant = Instant.L(thirdAccessMillis)
                // Same rule again, for the third stage.
                if ((thirdDone()) || (thirdAccessMillis > 1000 &&
                                    Instant.now().D(thirdAccessInstant))) {
                    state.third = true
                } else {
                    state.third = false
                }
            }

            // Called only after all three flags are set, so observers never get a partly filled
            // state.
            mutableState.m(state)

        }
    }

}
