/*
 * Returns Lisa's reply as one speaker:text entry in a fresh array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn15Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Lisa:Sí, mi suegra se va alrededor de las 2PM.")
}
