/*
 * Returns twenty Spanish plant and flower names, a new array on each call, in the same order as
 * the English list in VocabArrayContainerItem9Menu1Closure2.
 */
package com.learn.engspanish.ui.vocabulary.data

internal object VocabArrayContainerItem9Menu3Closure2 : () -> Array<String> {
    /**
     * One entry holds two comma-separated alternatives in a single string, so the array still has
     * twenty items.
     */
    override fun invoke(): Array<String> = arrayOf(
        "Rosa",
        "Clavelón",
        "Jazmín",
        "Magnolia",
        "Loto",
        "Lirio",
        "Margarita",
        "Aceituna",
        "Adelfa",
        "Narciso",
        "Pandáneo",
        "Crisantemo",
        "Nometoques, dormidera",
        "Opuntia",
        "Césped",
        "Algodón",
        "Ceiba",
        "Betel",
        "Tabaco",
        "Cáñamo",
    )
}
