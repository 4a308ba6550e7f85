/*
 * Holds the phrase-book screen's data. setupData loads every phrase book into stateData, reporting
 * LOADING and then SUCCESS. searchPartial filters that loaded list into phrases, so it only has
 * data to work on after setupData has posted its result. openCategory only sends an analytics
 * event for the chosen category index. Both loaders run on Dispatchers.IO inside viewModelScope
 * and publish with postValue.
 */
package com.learn.engspanish.ui.phrases

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.data.PhraseBookData
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.models.PhraseBook
import com.learn.engspanish.models.State
import com.learn.engspanish.models.StateData
import com.learn.engspanish.ui.BaseLogViewModel
import app.common.SingleEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

class PhrasesListViewModel(logEventUseCase: LogEventUseCase) : BaseLogViewModel(logEventUseCase) {

    /**
     * The list currently shown. It is either the full loaded list or the subset matching the last
     * search prefix.
     */
    private val _phrases = MutableLiveData<List<PhraseBook>>()
    val phrases: LiveData<List<PhraseBook>> get() = _phrases
    private val clickEvent = MutableLiveData<SingleEvent<Int>>()
    /**
     * The full, unfiltered load result with its state. searchPartial treats it as the source it
     * filters.
     */
    private val _stateData = MutableLiveData<StateData<List<PhraseBook>>>()
    val stateData: LiveData<StateData<List<PhraseBook>>> get() = _stateData

    /**
     * Maps category indices 0 to 19 to fixed event names. Any other index matches no branch and
     * logs nothing.
     */
    fun openCategory(category: Int) {
        when (category) {
            0 -> {
                logEvent("phrase_list_greetings_open")
            }
            1 -> {
                logEvent("phrase_list_everyday_phrases_open")
            }
            2 -> {
                logEvent("phrase_list_transport_open")
            }
            3 -> {
                logEvent("phrase_list_Travels_open")
            }
            4 -> {
                logEvent("phrase_list_Hotels_open")
            }
            5 -> {
                logEvent("phrase_list_restaurant_open")
            }
            6 -> {
                logEvent("phrase_list_directions_open")
            }
            7 -> {
                logEvent("phrase_list_Health_open")
            }
            8 -> {
                logEvent("phrase_list_purchases_open")
            }
            9 -> {
                logEvent("phrase_list_emergency_open")
            }
            10 -> {
                logEvent("phrase_list_business_open")
            }
            11 -> {
                logEvent("phrase_list_time_and_date_open")
            }
            12 -> {
                logEvent("phrase_list_numbers_open")
            }
            13 -> {
                logEvent("phrase_list_bank_open")
            }
            14 -> {
                logEvent("phrase_list_sports_open")
            }
            15 -> {
                logEvent("phrase_list_beauty_salon_open")
            }
            16 -> {
                logEvent("phrase_list_family_open")
            }
            17 -> {
                logEvent("phrase_list_excursions_open")
            }
            18 -> {
                logEvent("phrase_list_friendly_meeting_open")
            }
            19 -> {
                logEvent("phrase_list_post_office_open")
            }
        }
    }

    /**
     * Runs on the IO dispatcher and posts to phrases. A blank prefix restores the full list, or an
     * empty list if nothing is loaded yet.
     */
    fun searchPartial(prefix: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (prefix.isBlank()) {
                    _phrases.postValue(_stateData.value?.data ?: listOf())
                } else {
                    try {
                        // Matches the prefix anywhere in either the English or the Spanish text,
                        // ignoring case. For example, "hola" matches a phrase whose sp is
                        // "¡Hola!". Because contains is used, the match is a substring match, not
                        // only a start-of-string match.
                        val results = _stateData.value?.data ?.filter {
                            it.en.contains(prefix, ignoreCase = true) ||
                                    it.sp.contains(prefix, ignoreCase = true)
                        }
                        // If stateData has no data yet, results is null and phrases keeps its
                        // previous value.
                        if (results != null) {
                            _phrases.postValue(results)
                        }
                    } catch (e: Exception) {
                        Logger2.d(e)
                    }
                }
            }
        }
    }

    /**
     * Posts LOADING with null data before the load starts. If getPhraseBooks throws, the exception
     * is only logged and no further state is posted.
     */
    fun setupData() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    _stateData.postValue(StateData(null, State.LOADING))
                    val phrasesListData = PhraseBookData.getPhraseBooks()
                    _stateData.postValue(StateData(phrasesListData, State.SUCCESS))
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
        }
    }
}
