/*
 * Produces a single-entry array with Frank's opening greeting, speaker before the colon.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm1Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Frank:Hola?")
}
