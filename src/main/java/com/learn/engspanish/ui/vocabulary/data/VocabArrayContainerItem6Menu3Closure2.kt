/*
 * Supplies the 32 Spanish bird words that line up by index with
 * VocabArrayContainerItem6Menu1Closure2, for example index 2 "Pata" for "Duck" and index 3 "Pato"
 * for "Drake".
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem6Menu3Closure2 : () -> Array<String> {
    /**
     * "Cuervo" appears at indices 9 and 19 and "Paloma" at indices 7 and 21, so the Spanish text
     * alone does not identify one entry; the index does.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Gallina",
        "Pollo",
        "Pata",
        "Pato",
        "Patito",
        "Pavo real",
        "Pava real",
        "Paloma",
        "Loro",
        "Cuervo",
        "Búho",
        "Cucúlido",
        "Gorrión",
        "Cisne",
        "Milano",
        "Buitre",
        "Águila",
        "Murciélago ",
        "Pájaro carpintero ",
        "Cuervo",
        "Perdiz",
        "Paloma",
        "Ruiseñor",
        "Tejedorves",
        "Codorniz",
        "Halcón",
        "Grulla",
        "Golondrina",
        "Urraca",
        "Ala",
        "Pluma",
        "Alondra"
    )
}
