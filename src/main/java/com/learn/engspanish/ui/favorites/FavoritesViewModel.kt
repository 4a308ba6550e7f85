/*
 * Holds the favorites list for a screen, loading it on a background thread and exposing it through
 * LiveData. fetchFavorites first runs a one-time copy of rows from an old database into the DAO,
 * guarded by a preferences flag, then posts the use case's list to allFavorites.
 * deleteAllFavorites clears the favorite flag on matching saved words and reposts the list.
 * searchPartial filters whatever allFavorites currently holds into filteredFavorites.
 */
package com.learn.engspanish.ui.favorites

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.persistance.MigrationSharedPref
import com.learn.engspanish.domain.persistance.SaveUseCase
import com.learn.engspanish.models.SavedWord
import com.learn.engspanish.models.Word
import com.learn.engspanish.ui.BaseLogViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import legacy.OldDatabaseHelper
import logging.Logger2 as Logger
import app.savedword.dao.SavedWordDao

class FavoritesViewModel(
    logEventUseCase: LogEventUseCase,
    private val context: Context,
    private val dao: SavedWordDao,
    private val migrationPrefs: MigrationSharedPref,
    private val saveUseCase: SaveUseCase,
) : BaseLogViewModel(logEventUseCase) {

    /**
     * Written only through postValue from IO threads, so observers receive updates on the main
     * thread.
     */
    private val allFavorites = MutableLiveData<List<Word>>()
    private val filteredFavorites = MutableLiveData<List<Word>>()

    fun getAllFavorites(): LiveData<List<Word>> = allFavorites
    fun getFilteredFavorites(): LiveData<List<Word>> = filteredFavorites

    /**
     * Migrate old favorites from the old database to SavedWordDao
     */
    private suspend fun migrateFavorites() {
        // Skips the copy once the flag is set; fetchFavorites checks the same flag before calling.
        if (migrationPrefs.isFavoriteMigrated()) return
        val oldFavorites = OldDatabaseHelper(context, "Favourites.db").readAll()
        // Position 0 maps to "en" and any other position to "es"; a null translation becomes an
        // empty string, and every copied row is a favorite and not in history.
        val newFavorites = oldFavorites.map { old ->
            SavedWord(
                original = old.word,
                translation = old.translation ?: "",
                inFavorite = true,
                inHistory = false,
                sourceLang = if (old.sourcePosition == 0) "en" else "es",
                translationLang = if (old.targetPosition == 0) "en" else "es"
            )
        }
        dao.insertAll(newFavorites)
        // Set only after insertAll returns, so a failed read or insert leaves the flag unset and
        // the copy is tried again on the next fetch.
        migrationPrefs.setFavoriteMigrated(true)
    }

    fun deleteAllFavorites(selected: List<Word>) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    logEvent("features_favorites_removed")
                    // Rows whose original equals a selected word's text get inFavorite set to
                    // false, and all rows are written back. Matching ignores both languages.
                    val unfavList = dao.getFavorites(1).map { saved ->
                        if (selected.any { it.word == saved.original }) saved.inFavorite = false
                        saved
                    }
                    dao.insertAll(unfavList)
                    // Maps language codes back to positions, "en" to 0 and anything else to 1, the
                    // reverse of the migration mapping.
                    val allFavs = dao.getFavorites(1).map {
                        Word(
                            it.original, it.translation,
                            if (it.sourceLang == "en") 0 else 1,
                            if (it.translationLang == "en") 0 else 1,
                        )
                    }
                    allFavorites.postValue(allFavs)

                } catch (e: Exception) {
                    // The exception is logged and swallowed, so allFavorites keeps its previous
                    // value.
                    Logger.d(e)
                }
            }
        }
    }

    /**
     * Fetch favorites from DB
     */
    fun fetchFavorites() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    if (!migrationPrefs.isFavoriteMigrated()) {
                        migrateFavorites()
                    }

                    val list = saveUseCase.getAllFavorites()

                    allFavorites.postValue(list)

                } catch (e: Exception) {
                    Logger.d(e)
                }
            }
        }
    }

    /**
     * Live partial search
     */
    fun searchPartial(prefix: String) {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                if (prefix.isBlank()) {
                    // A blank prefix such as "  " shows the full list, or an empty list if nothing
                    // has been posted yet.
                    filteredFavorites.postValue(allFavorites.value ?: emptyList())
                    return@withContext
                } else {
                    try {
                        // Case-insensitive substring match on either field, so "HOL" matches
                        // "hola". A null translation never matches, and nothing is posted while
                        // allFavorites has no value.
                        allFavorites.value?.filter { word ->
                            word.word.contains(prefix, ignoreCase = true) || word.translation?.contains(
                                prefix,
                                ignoreCase = true
                            ) == true
                        }?.let { filteredFavorites.postValue(it) }
                    } catch (e: Exception) {
                        Logger.d(e)
                    }
                }
            }
        }
    }
}
