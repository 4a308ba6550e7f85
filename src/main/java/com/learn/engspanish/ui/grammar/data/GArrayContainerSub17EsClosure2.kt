/*
 * Returns a fresh eight-element array of Spanish noun topic strings per invocation, the same count
 * as the Sub17En array.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub17EsClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "Sustantivo,",
            "Nombre común Nombre propio",
            "Nombres propios",
            "Sustantivo colectivo",
            "Sustantivo abstracto",
            "Género",
            "Sustantivo",
            "Caso"
        )
    }

}
