/*
 * Builds the phrase book's categories from two parallel lists, where a category's position in both
 * lists is its id. The phrases come from a single call to PhraseBookDataPhrasesClosure2.
 */
package com.learn.engspanish.data

import com.learn.engspanish.R
import com.learn.engspanish.models.Phrase
import com.learn.engspanish.models.PhraseBook

/**
 * The phrase book: its categories, and their phrases (by category id).
 */
object PhraseBookData {

    /**
     * Each entry pairs an English title with its Spanish title. The position in this list is the
     * category id, so reordering it changes every id.
     */
    private val categories = listOf(
        "Greetings & Farewell" to "Saludos y despedidas",
        "Courtesy" to "Cortesía",
        "Travel" to "Viajes",
        "At the Airport" to "En el aeropuerto",
        "At the Hotel" to "En el hotel",
        "At the Restaurant" to "En el restaurante",
        "Directions" to "Direcciones",
        "Health" to "Salud",
        "Shopping" to "Compras",
        "Emergency" to "Emergencias",
        "Business" to "Negocios",
        "Daily Life" to "Vida diaria",
        "Idioms" to "Modismos",
        "At the Bank" to "En el banco",
        "Sports" to "Deportes",
        "Beauty" to "Belleza",
        "Family" to "Familia",
        "Culture & Sightseeing" to "Cultura y turismo",
        "Going Out" to "Salir",
        "At the Post Office" to "En la oficina de correos",
    )

    /**
     * Matched to categories by position, so this list needs at least as many entries as
     * categories. A shorter list makes getPhraseBooks throw IndexOutOfBoundsException.
     */
    private val icons = listOf(
        R.drawable.ic_phrase_book_1, R.drawable.ic_phrase_book_2, R.drawable.ic_phrase_book_3, R.drawable.ic_phrase_book_4,
        R.drawable.ic_phrase_book_5, R.drawable.ic_phrase_book_6, R.drawable.ic_phrase_book_7, R.drawable.ic_phrase_book_8,
        R.drawable.ic_phrase_book_9, R.drawable.ic_phrase_book_10, R.drawable.ic_phrase_book_11, R.drawable.ic_phrase_book_12,
        R.drawable.ic_phrase_book_13, R.drawable.ic_phrase_book_14, R.drawable.ic_phrase_book_15, R.drawable.ic_phrase_book_16,
        R.drawable.ic_phrase_book_17, R.drawable.ic_phrase_book_18, R.drawable.ic_phrase_book_19, R.drawable.ic_phrase_book_20,
    )

    /**
     * Example: index 2 yields PhraseBook(2, "Travel", "Viajes", R.drawable.ic_phrase_book_3). A
     * new list is built on each call.
     */
    fun getPhraseBooks(): List<PhraseBook> =
        categories.mapIndexed { id, (en, sp) -> PhraseBook(id, en, sp, icons[id]) }

    /**
     * Evaluated anew on each call; nothing is cached here.
     */
    fun getPhrases(): List<Phrase> = PhraseBookDataPhrasesClosure2()
}
