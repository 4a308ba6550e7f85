/*
 * Returns a fresh array containing only Pam's question, colon-prefixed by speaker.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm8Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Pam:En cuánto llegarás a casa?")
}
