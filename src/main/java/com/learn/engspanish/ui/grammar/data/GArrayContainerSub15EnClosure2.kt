/*
 * Supplies, per invocation, a new array of eight English headings about adjectives and articles,
 * matching the eight entries of the Sub15Es array in count.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub15EnClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "Adjective",
            "Adjective of Quality",
            "Adjective of Quantity",
            "Adjective of Number",
            "Adjectives for Comparison",
            "Demonstrative Adjective",
            "Position of Adjectives",
            "The Article a, an, the"
        )
    }

}
