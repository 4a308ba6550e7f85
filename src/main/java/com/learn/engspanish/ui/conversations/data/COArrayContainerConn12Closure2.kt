/*
 * Returns a fresh one-element array holding James's longer answer; only the first colon separates
 * the speaker, since the text itself contains a colon.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn12Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("James:Sí, en la tarde. Tengo que terminar en lo que estoy trabajando, pero estaré libre a partir de las 3:30.")
}
