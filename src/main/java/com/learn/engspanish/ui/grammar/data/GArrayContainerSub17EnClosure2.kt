/*
 * Builds a new array of eight English noun topic strings each time the object is invoked as a
 * function.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub17EnClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "Noun,",
            "Common Noun Proper Noun",
            "Proper Nouns",
            "Collective Noun",
            "Abstract Noun",
            "Gender",
            "Number Noun",
            "Case"
        )
    }

}
