/*
 * Produces Lisa's question as a one-element array, speaker before the colon.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn11Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Lisa:Estás libre mañana?")
}
