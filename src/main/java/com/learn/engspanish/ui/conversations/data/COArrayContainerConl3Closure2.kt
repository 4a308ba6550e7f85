/*
 * Returns a new one-element array holding Barbara's line, speaker before the colon.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConl3Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Barbara:Estás aquí por trabajo?")
}
