/*
 * Each call returns a new four-item array of Spanish adverb headings, one per Sub16En entry.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub16EsClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "Adverbio",
            "Tipo de adverbios",
            "Usa un adverbio",
            "Adverbios simples"
        )
    }

}
