/*
 * Supplies the 22 Spanish instrument names that match Item18 Menu2 by position, such as index 7,
 * where Mouth Organ pairs with Órgano bucal, and each call builds a new array.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem18Menu3Closure2 : () -> Array<String> {
    override fun invoke(): Array<String> = arrayOf(
        "Guitarra", "Sítara", "Sarod", "Piano", "Violín", "Clarinete", "Clarín",
        "Órgano bucal", "Gaita", "Banjo", "Flauta", "Tambor", "Tomtom", "Tamboril",
        "Batería", "Arpa", "Armonio", "Corneta natural", "Silbido", "Campana",
        "Concha", "Arpa judía"
    )
}
