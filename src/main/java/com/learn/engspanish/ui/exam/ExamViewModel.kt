/*
 * Builds the exam list for the exam screen and passes day selections and exam-click analytics on
 * to observers and the logger. loadExams works on the IO dispatcher: it builds ten entries from
 * string and drawable resources, takes lock state from the subscription and the stored
 * preferences, and publishes one SUCCESS result through examState. onDayClicked wraps each value
 * in a SingleEvent for observers of dayEvents, and onExamClicked only logs.
 */
package com.learn.engspanish.ui.exam

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.ConnectivityChecker
import app.common.PreferencesManager
import app.common.SingleEvent
import app.util.getDrawableId
import com.learn.engspanish.R
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.ExamModel
import com.learn.engspanish.models.State
import com.learn.engspanish.models.StateData
import com.learn.engspanish.models.state.ExamListState
import com.learn.engspanish.ui.BaseLogViewModel
import com.learn.subscription.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ExamViewModel(
    logEventUseCase: LogEventUseCase,
    private val context: Context,
    private var subscriptionRepository: SubscriptionRepository
) : BaseLogViewModel(logEventUseCase) {

    private val day = MutableLiveData<SingleEvent<Int>>()
    val dayEvents: LiveData<SingleEvent<Int>> get() = day

    private val _examState = MutableLiveData<StateData<ExamListState>>()
    val examState: LiveData<StateData<ExamListState>> = _examState

    fun loadExams() {
        viewModelScope.launch {
            val exams = mutableListOf<ExamModel>()
            val preferencesManager = PreferencesManager.getInstance(context)

            withContext(Dispatchers.IO) {
                val isOnline = ConnectivityChecker.isConnected(context)

                // Ids run 0 through 9, and titles and icons use id + 1, so id 0 becomes day 1 with
                // the icon "ic_exame_1".
                for (i in 0..9) {
                    val examId = i

                    val examName = String.format(context.getString(R.string.exam_day_placeholder), examId + 1)
                    val examIconName = "ic_exame_" + (examId + 1)
                    val examIcon = getDrawableId(context, examIconName)

                    // A subscriber sees every exam unlocked, whatever its stored lock flag says.
                    val isLocked = !subscriptionRepository.isSubscribed() && preferencesManager.isExamLocked(examId)

                    // The filter below checks the stored flag rather than isLocked, so when
                    // offline even a subscriber's list leaves out the exams stored as locked.
                    val examItem = ExamModel(examName, examIcon, isLocked)

                    // Locked exams are only listed while connected
                    if (isOnline || !preferencesManager.isExamLocked(examId)) {
                        exams.add(examItem)
                    }
                }

                // The buy-all offer appears only to non-subscribers who are online.
                val showBuyAllExams = !subscriptionRepository.isSubscribed() && ConnectivityChecker.isConnected(context)
                val isPremium = subscriptionRepository.isSubscribed()

                // postValue is needed because this runs off the main thread, and this path only
                // ever publishes SUCCESS.
                _examState.postValue(
                    StateData(
                        ExamListState(
                            list = exams,
                            coinsVisible = showBuyAllExams,
                            manageSubscription = isPremium
                        ),
                        State.SUCCESS
                    )
                )
            }
        }
    }

    fun onExamClicked(examId: Int) {
        // Ids 0 to 9 log day 1 to day 10, and any other id logs nothing.
        when(examId) {
            0 -> logEvent("exam_day_1_clicked")
            1 -> logEvent("exam_day_2_clicked")
            2 -> logEvent("exam_day_3_clicked")
            3 -> logEvent("exam_day_4_clicked")
            4 -> logEvent("exam_day_5_clicked")
            5 -> logEvent("exam_day_6_clicked")
            6 -> logEvent("exam_day_7_clicked")
            7 -> logEvent("exam_day_8_clicked")
            8 -> logEvent("exam_day_9_clicked")
            9 -> logEvent("exam_day_10_clicked")
        }
    }

    fun onDayClicked(value: Int) {
        day.postValue(SingleEvent(value))
    }

}
