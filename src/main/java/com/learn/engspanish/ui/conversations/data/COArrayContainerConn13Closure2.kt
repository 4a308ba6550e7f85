/*
 * Yields Lisa's suggestion as the only speaker:text entry of a new array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn13Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Lisa:Quieres que nos juntemos luego que termines tu trabajo?")
}
