/*
 * Each call returns a new four-item array of English headings about adverbs.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub16EnClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "Adverb",
            "Kind of Adverbs",
            "Use an Adverb",
            "Simple Adverbs"
        )
    }

}
