/*
 * Produces Frank's short reply as a single speaker:text entry, newly allocated.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm7Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Frank:Claro, no hay problema.")
}
