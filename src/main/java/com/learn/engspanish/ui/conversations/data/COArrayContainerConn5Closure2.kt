/*
 * Yields Lisa's reply in speaker:text form, allocated fresh as the one element of a new array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn5Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Lisa:Sí, todo bien. Solo estoy preparándome para dormir. Ha sido un día largo.")
}
