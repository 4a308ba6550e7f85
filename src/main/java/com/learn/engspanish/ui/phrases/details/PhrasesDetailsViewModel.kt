/*
 * Loads one category's phrases, each flagged as favourite or not, and lets the user add or remove
 * a phrase from the saved favourites. setupData must run first, because it stores the category id
 * that toggleFavoritePhrase later uses to reload the list. Both methods do their work on the IO
 * dispatcher inside viewModelScope and publish results with postValue. Any exception is only
 * logged. Each toggle posts a string resource id through message.
 */
package com.learn.engspanish.ui.phrases.details

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.learn.engspanish.R
import com.learn.engspanish.data.PhraseBookData
import com.learn.engspanish.domain.LogEventUseCase
import com.learn.engspanish.domain.persistance.SaveUseCase
import com.learn.engspanish.models.PhraseWrapper
import com.learn.engspanish.models.Word
import com.learn.engspanish.ui.BaseLogViewModel
import app.common.PreferencesManager
import common.SingleLiveEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.Logger2

public class PhrasesDetailsViewModel(
    logEventUseCase: LogEventUseCase,
    private val appContext: Context,
    private val saveUseCase: SaveUseCase
) : BaseLogViewModel(logEventUseCase) {
    private val _phrases: MutableLiveData<List<PhraseWrapper>> = MutableLiveData<List<PhraseWrapper>>()

    private val messageResId: SingleLiveEvent<Int> = SingleLiveEvent<Int>()

    /**
     * This stays null until setupData runs, and while it is null a toggle does not refresh the
     * list.
     */
    private var parentId: Int? = null

    public val phrases: LiveData<List<PhraseWrapper>>
        get() = _phrases

    public val message: LiveData<Int>
        get() = messageResId

    public fun setupData(parentId: Int): Unit {
        this.parentId = parentId
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val categoryPhrases = PhraseBookData.getPhrases().filter {
                        it.phraseCategoryId == parentId
                    }
                    val allFavorites = saveUseCase.getAllFavorites()
                    val wrapped = categoryPhrases.map { phrase ->
                        val favoritesOfPhrase = allFavorites.filter {
                            // A phrase counts as favourite when any saved favourite has a word or
                            // translation equal to its English or Spanish text. For example, a
                            // favourite whose translation equals phrase.sp is enough.
                            phrase.en == it.word ||
                                    phrase.en == it.translation ||
                                    phrase.sp == it.word ||
                                    phrase.sp == it.translation
                        }
                        PhraseWrapper(
                            phrase,
                            favoritesOfPhrase.isNotEmpty()
                        )
                    }
                    _phrases.postValue(wrapped)
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
        }
    }

    public fun toggleFavoritePhrase(phraseWrapper: PhraseWrapper): Unit {
        logEvent("features_favorites_added")
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                try {
                    val en = phraseWrapper.phrase.en
                    val sp = phraseWrapper.phrase.sp
                    // A phrase missing either text is skipped with no message and no reload.
                    if (en.isEmpty() || sp.isEmpty()) return@withContext
                    // With the selected language "en", the Spanish text goes first with the
                    // numbers 1 and 0, and sourceLanguage is set from the sourcePosition check.
                    // Otherwise the English text goes first with 0 and 1.
                    val word = if (PreferencesManager.getInstance(
                            appContext
                        ).selectedLanguage == "en"
                    ) {
                        val wordLocal = Word(sp, en, 1, 0)
                        if (wordLocal.sourcePosition == 1) {
                            wordLocal.sourceLanguage = "ES"
                        } else {
                            wordLocal.sourceLanguage = "EN"
                        }
                        wordLocal
                    } else {
                        Word(en, sp, 0, 1)
                    }
                    // When the word is already stored it is deleted, otherwise it is inserted, and
                    // the matching message id is posted.
                    if (saveUseCase.containsWord(word)) {
                        saveUseCase.deleteWord(word)
                        messageResId.postValue(R.string.removed_to_favorite)
                    } else {
                        saveUseCase.insertWord(word)
                        messageResId.postValue(R.string.added_to_favorite)
                    }
                    // Reloads the category so the favourite flags reflect the change. setupData
                    // launches its own coroutine for this.
                    parentId?.let { setupData(it) }
                } catch (e: Exception) {
                    Logger2.d(e)
                }
            }
        }
    }
}
