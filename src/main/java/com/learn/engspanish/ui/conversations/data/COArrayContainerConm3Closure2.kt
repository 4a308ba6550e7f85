/*
 * Each call returns a new array holding one Frank line, colon-separated.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm3Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Frank:Hey Pam, qué sucede?")
}
