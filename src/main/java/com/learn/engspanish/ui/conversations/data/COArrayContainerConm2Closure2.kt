/*
 * Returns Pam's line in speaker:text form as a fresh one-element array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm2Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Pam:Hola Frank, soy Pam.")
}
