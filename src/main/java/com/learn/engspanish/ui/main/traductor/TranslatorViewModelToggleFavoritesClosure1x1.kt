/*
 * Toggles a translated word pair in the favorites store held by the view model's saveUseCase,
 * posting the resulting favorite flag and a status message for the UI.
 */
package com.learn.engspanish.ui.main.traductor

import logging.Logger2 as Logger
import com.learn.engspanish.R
import com.learn.engspanish.models.Word
import kotlinx.coroutines.CoroutineScope

internal class TranslatorViewModelToggleFavoritesClosure1x1(
    private val model: TranslatorViewModel,
    private val wordText: String,
    private val translation: String,
    private val sourcePosition: Int,
    private val targetPosition: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            // The event is logged before the empty check, so it is recorded even when nothing is
            // saved or removed.
            model.logEvent("features_favorites_added")
            if (wordText.isNotEmpty().and(translation.isNotEmpty())) {
                val word = Word(wordText, translation, sourcePosition, targetPosition)
                // An existing word is deleted and the flag posted false; otherwise it is inserted
                // and posted true.
                if (model.saveUseCase.containsWord(word)) {
                    model.favoriteData.postValue(false)
                    model.saveUseCase.deleteWord(word)
                    model.inputTextData.postValue(model.context.getString(R.string.removed_to_favorite))
                } else {
                    model.favoriteData.postValue(true)
                    model.saveUseCase.insertWord(word)
                    model.inputTextData.postValue(model.context.getString(R.string.added_to_favorite))
                }
            }
        } catch (e: Exception) {
            // Errors are only logged; any flag already posted stays as it was.
            Logger.d(e)
        }
    }
}
