/*
 * Returns a fresh single-entry array with James's colon-prefixed follow-up question.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn8Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("James:Oh, qué harás mañana?")
}
