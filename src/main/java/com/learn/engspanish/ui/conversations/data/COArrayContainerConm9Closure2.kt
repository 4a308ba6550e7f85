/*
 * Yields one Frank line, in speaker:text form, as the sole entry of a new array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm9Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Frank:No lo sé, tal ves en 30 minutos. Hay mucho trafico.")
}
