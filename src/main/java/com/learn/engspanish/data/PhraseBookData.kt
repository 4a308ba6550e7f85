package com.learn.engspanish.data

import com.learn.engspanish.R
import com.learn.engspanish.models.Phrase
import com.learn.engspanish.models.PhraseBook

/**
 * The phrase book: its categories, and their phrases (by category id).
 */
object PhraseBookData {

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

    fun getPhraseBooks(): List<PhraseBook> =
        categories.mapIndexed { id, (en, sp) -> PhraseBook(id, en, sp, R.drawable.ic_phrase_book) }

    fun getPhrases(): List<Phrase> = PhraseBookDataPhrasesClosure2()
}
