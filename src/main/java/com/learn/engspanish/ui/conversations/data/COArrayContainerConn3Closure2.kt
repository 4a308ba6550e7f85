/*
 * Returns a new array whose only entry is Lisa's short colon-prefixed answer.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn3Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Lisa:Sí.")
}
