/*
 * Yields Pam's question as the only element of a fresh array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm4Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Pam:No mucho. Dónde estás?")
}
