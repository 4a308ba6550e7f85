/*
 * Each call yields a fresh one-element array with James's colon-prefixed reply.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConl4Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("James:Sí.")
}
