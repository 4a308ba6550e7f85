/*
 * Each call returns a new array with James's single colon-prefixed question.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn14Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("James:Crees que tendrás tiempo?")
}
