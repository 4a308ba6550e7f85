/*
 * Keeps two observable lists of history words for the UI: the full list loaded from the DAO and a
 * filtered list derived from it in memory. Database work runs on the IO dispatcher inside
 * viewModelScope, and results are published with postValue. Exceptions are logged and otherwise
 * swallowed. Because filtering reads allHistory, fetchHistory must have posted before
 * searchPartial can return anything.
 */
package com.learn.engspanish.ui.history

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.models.Word
import com.learn.engspanish.models.WordWrapper
import app.savedword.dao.SavedWordDao
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

class HistoryViewModel(internal val dao: SavedWordDao) : ViewModel() {
    /**
     * Subset of allHistory matching the last search; only searchPartial sets it.
     */
    internal val filteredHistory = MutableLiveData<List<WordWrapper>>()
    /**
     * Full history as loaded from the DAO.
     */
    internal val allHistory = MutableLiveData<List<WordWrapper>>()

    val allHistoryLiveData: LiveData<List<WordWrapper>> get() = allHistory


    val filteredHistoryLiveData: LiveData<List<WordWrapper>> get() = filteredHistory

    /**
     * Clears inHistory on each stored history word whose original matches a selected entry, then
     * reloads and posts what remains. filteredHistory is not refreshed here.
     */
    fun deleteAllHistory(selected: List<WordWrapper>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {

                    // Entries are matched by their text alone, comparing Word.word with the stored
                    // original.
                    val selectedSet = selected.map { it.word }.toSet()
                    val updated = dao.getWordsByInHistory(true).map { historyWord ->
                        if (selectedSet.any { it.word == historyWord.original }) {
                            historyWord.inHistory = false
                        }
                        historyWord
                    }
                    // Every history word is written back, including ones left unchanged.
                    dao.updateWords(updated)
                    allHistory.postValue(
                        dao.getWordsByInHistory(true).map { wordObj ->
                            WordWrapper(
                                Word(
                                    wordObj.original,
                                    wordObj.translation,
                                    if (wordObj.sourceLang == "en") 0 else 1,
                                    if (wordObj.translationLang == "en") 0 else 1,
                                ),
                                wordObj.inFavorite
                            )
                        }
                    )
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
        }
    }


    /**
     * Posts every word flagged inHistory as the full list; the filtered list is left as is.
     */
    fun fetchHistory() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    // Language codes map to 0 for "en" and 1 for anything else, so sourceLang "es"
                    // becomes 1.
                    val history = dao.getWordsByInHistory(true).map { wordObj ->
                        WordWrapper(
                            Word(
                                wordObj.original,
                                wordObj.translation,
                                if (wordObj.sourceLang == "en") 0 else 1,
                                if (wordObj.translationLang == "en") 0 else 1,
                            ),
                            wordObj.inFavorite
                        )
                    }.toList()  // Важно: создаем новый список!
                    allHistory.postValue(history)
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
        }
    }

    fun searchPartial(prefix: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (prefix.isBlank()) {
                    // A blank query shows the full list, or an empty list if nothing has been
                    // loaded yet.
                    filteredHistory.postValue(allHistory.value ?: emptyList())
                    return@withContext
                }

                try {
                    // Case-insensitive substring match on the word or its translation, so "cas"
                    // matches "Casa"; a null translation counts as no match.
                    val histList = allHistory.value?.filter {
                        it.word.word.contains(
                            prefix,
                            ignoreCase = true
                        ) ||
                        it.word.translation?.contains(prefix, ignoreCase = true) == true
                    }

                    // If the full list was never loaded, nothing is posted and the previous filter
                    // result stays.
                    histList?.let {
                        filteredHistory.postValue(histList)
                    }
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
        }
    }

    /**
     * Writes the opposite of the wrapper's favorite flag, so the wrapper's state decides the new
     * value, not the stored one. A word the DAO cannot find is skipped, but the history is still
     * reloaded.
     */
    fun toggleFavoriteWord(wordWrapper: WordWrapper) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val word = dao.findByOriginal(wordWrapper.word.word)
                word?.let {
                    it.inFavorite = !wordWrapper.inFavorite
                    dao.updateWord(it)
                }
                // Starts its own coroutine, so the reload is not awaited before this one ends.
                fetchHistory()
            } catch (e: Exception) {
                Logger2.d(e)
            }
        }
    }
}
