/*
 * Returns Frank's reply as a single speaker:text entry in a new array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm11Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Frank:Ok. Lo haré tan pronto llegue a mi casa.")
}
