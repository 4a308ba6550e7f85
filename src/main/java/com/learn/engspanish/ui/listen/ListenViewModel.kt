/*
 * Builds the day list on an IO thread and publishes it through items, first as LOADING and then as
 * SUCCESS. A tapped day becomes an event on openEvent. Both public methods write with setValue, so
 * they must run on the main thread.
 */
package com.learn.engspanish.ui.listen

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.common.PreferencesManager
import app.common.SingleEvent
import app.util.getDrawableId
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.ListenModel
import com.learn.engspanish.models.State
import com.learn.engspanish.models.StateData
import com.learn.engspanish.ui.BaseLogViewModel
import com.learn.engspanish.ui.listen.data.MyData
import com.learn.subscription.SubscriptionRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

// The listening days: the first is free, the others stay locked until unlocked (or subscribed)
class ListenViewModel(
    logEventUseCase: LogEventUseCase,
    private val context: Context,
    private val subscriptionRepository: SubscriptionRepository
) : BaseLogViewModel(logEventUseCase) {

    private val _items = MutableLiveData<StateData<List<ListenModel>>>()
    val items: LiveData<StateData<List<ListenModel>>> get() = _items

    private val _openEvent = MutableLiveData<SingleEvent<Int>>()
    val openEvent: LiveData<SingleEvent<Int>> get() = _openEvent

    fun loadItems() {
        _items.value = StateData(null, State.LOADING)
        viewModelScope.launch {
            // Preferences, the subscription check and the resource lookups all run off the main
            // thread. The finished list comes back on viewModelScope's main dispatcher.
            val list = withContext(Dispatchers.IO) {
                val preferencesManager = PreferencesManager.getInstance(context)
                // Checked once per load: a subscriber sees every day unlocked, whatever
                // isListenLocked returns.
                val isSubscribed = subscriptionRepository.isSubscribed()
                // Days_en sets how many days there are. Days_es is read at the same index, so it
                // must be at least as long.
                MyData.Days_en.indices.map { i ->
                    val icon = "ic_listen_${i + 1}"
                    // Example: i = 0 gives the icon name ic_listen_1 and that drawable's id, or 0
                    // if no such drawable exists.
                    ListenModel(
                        i, MyData.Days_en[i], MyData.Days_es[i], icon, getDrawableId(context, icon),
                        !isSubscribed && preferencesManager.isListenLocked(i)
                    )
                }
            }
            _items.value = StateData(list, State.SUCCESS)
        }
    }

    fun openItem(originalIndex: Int) {
        _openEvent.value = SingleEvent(originalIndex)
    }
}
