/*
 * Returns a new nine-string array of Spanish pronoun headings on each invocation, the same length
 * as the Sub18En array, so each index names the same topic in both.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub18EsClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "Pronombre",
            "Pronombres personales",
            "Pronombre impersonal",
            "Pronombres personales compuestos",
            "Pronombres demostrativos",
            "Pronombres indefinidos",
            "Distributive Pronounsu",
            "Pronombre relativo",
            "Pronombres interrogativos"
        )
    }
}
