/*
 * Yields Lisa's explanation as the sole element of a new array, prefixed by the speaker's name and
 * a colon.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn9Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Lisa:Mi suegra viene de visita y tengo que levantarme temprano para limpiar la casa.")
}
