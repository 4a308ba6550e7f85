/*
 * Returns a new array containing one line, James's answer, formatted as speaker:text.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConl6Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("James:No, estoy solo. Steve no pudovenir esta vez.")
}
