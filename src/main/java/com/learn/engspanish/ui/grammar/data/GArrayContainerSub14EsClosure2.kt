/*
 * Builds a fresh twelve-entry Spanish string array, the same length as the Sub14En array; "podría"
 * occurs twice, so entries are identified by index, not by text.
 */
package com.learn.engspanish.ui.grammar.data

internal object GArrayContainerSub14EsClosure2 : () -> Array<String> {
    override fun invoke(): Array<String> {
        return arrayOf(
            "puede",
            "podría",
            "mayo",
            "podría",
            "debe",
            "no debe / no puede",
            "no necesita",
            "Debería",
            "deberá",
            "debería",
            "será",
            "haría"
        )
    }

}
