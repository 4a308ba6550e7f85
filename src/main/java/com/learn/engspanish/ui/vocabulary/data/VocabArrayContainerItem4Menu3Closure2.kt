/*
 * Supplies the matching Spanish vegetable names, 31 entries in the same order as the English list
 * in VocabArrayContainerItem4Menu2Closure2, so index 0 pairs "Papa/Patata" with "Potato".
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem4Menu3Closure2 : () -> Array<String> {
    /**
     * Adding or removing an entry here shifts every later pairing unless the English list changes
     * the same way; arrayOf builds a new array on each call, so one caller's edits never reach the
     * next.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Papa/Patata",
        "Coliflor",
        "Repollo",
        "Quimbombó, Okra",
        "Guisantes",
        "Espinacas",
        "Berenjena",
        "Trichosanthes Dioica",
        "Luffa",
        "Calabaza",
        "Melón amargo",
        "Calabaza Cucurbitácea",
        "Colocesia Antiquorum",
        "Nabo",
        "Frijol",
        "Ñame",
        "Calabaza Roja",
        "Seta",
        "Tomate",
        "Cebolla",
        "Chile",
        "Cilantro",
        "Menta",
        "Jengibre",
        "Pepino",
        "Limón",
        "Zanahoria",
        "Radiquio",
        "Lechuga",
        "Mazorca de maíz",
        "Belladona"
    )
}
