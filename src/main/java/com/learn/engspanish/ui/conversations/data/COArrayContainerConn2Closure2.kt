/*
 * Produces James's greeting line as a single-element array, speaker first.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn2Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("James:Hola, Sigues despierta?")
}
