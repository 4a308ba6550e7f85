/*
 * Converts between Word objects and stored SavedWord rows through the DAO, managing history and
 * favorites. On save, language position 0 becomes "en" and any other number becomes "es". On load,
 * "en" becomes 0 and any other code becomes 1. Lookups match on the original text.
 */
package com.learn.engspanish.domain.persistance

import app.savedword.dao.SavedWordDao
import com.learn.engspanish.models.SavedWord
import com.learn.engspanish.models.Word

class SaveUseCase(private val dao: SavedWordDao) {

    suspend fun addToHistory(text: String, translation: String, sourceLanguage: Int, targetLanguage: Int) {
        val lastWord = dao.getLastWord()

        // Only consecutive repeats are skipped: translating "casa" twice in a row stores one row,
        // while "casa", "perro", "casa" stores three.
        if (lastWord?.original == text) {
            // If it matches the last entry, return without adding a duplicate entry
            return
        }

        val word = SavedWord(
            original = text,
            translation = translation,
            inFavorite = false,
            inHistory = true,
            sourceLang = if (sourceLanguage == 0) "en" else "es",
            translationLang = if (targetLanguage == 0) "en" else "es"
        )
        dao.insert(word)
    }

    suspend fun containsWord(word: Word): Boolean {
        // Matching uses the original text alone; translation and languages are not compared.
        val favoriteWord = dao.findFavoriteByOriginal(word.word)
        return favoriteWord != null
    }

    suspend fun deleteWord(word: Word) {
        val foundWord = dao.findFavoriteByOriginal(word.word)
        if (foundWord != null)
            dao.delete(foundWord)
    }

    suspend fun getAllFavorites(): List<Word> {
        return dao.getFavorites(1).map { savedWord ->
            Word(
                word = savedWord.original,
                translation = savedWord.translation,
                sourcePosition = if (savedWord.sourceLang != "en") 1 else 0,
                targetPosition = if (savedWord.translationLang != "en") 1 else 0
            )
        }
    }

    suspend fun insertWord(word: Word) {
        // This uses findByOriginal rather than the favorite lookup, so a matching row, such as a
        // history entry, gets its favorite flag set instead of a second row being inserted.
        val existingWord = dao.findByOriginal(word.word)

        if (existingWord != null) {
            // If the word already exists, update the favorite status
            existingWord.inFavorite = true
            dao.update(existingWord)
        } else {
            // If the word doesn't exist, insert a new record
            val savedWord = SavedWord(
                original = word.word,
                translation = word.translation.orEmpty(),
                inFavorite = true,
                inHistory = true,
                sourceLang = if (word.sourcePosition == 0) "en" else "es",
                translationLang = if (word.targetPosition == 0) "en" else "es"
            )
            dao.insert(savedWord)
        }
    }

}
