/*
 * Returns a new eight-element array of Spanish adjective headings, equal in length to the Sub15En
 * list so that positions correspond one to one.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub15EsClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "Adjetivo",
            "Adjetivo de calidad",
            "Adjetivo de cantidad",
            "Adjetivo de número",
            "Adjetivos para comparación",
            "Adjetivo demostrativo",
            "Posición de adjetivos",
            "El artículo a, an, el"
        )
    }
}
