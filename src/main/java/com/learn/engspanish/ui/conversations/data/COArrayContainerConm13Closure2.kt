/*
 * Returns a new array whose only entry is Frank's speaker:text line.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm13Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Frank:Ok, te veré en la noche.")
}
