/*
 * Returns Barbara's invitation as the sole element of a new array, speaker-prefixed.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConl9Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Barbara:Mi hermano y yo vamos a cenar juntos. Quieres acompañarnos?")
}
