/*
 * Produces a one-element array containing Lisa's refusal in speaker:text form.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn7Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Lisa:No, lo siento. No hoy. Tengo que levantarme temprano mañana.")
}
