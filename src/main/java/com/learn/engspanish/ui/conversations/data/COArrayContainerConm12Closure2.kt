/*
 * Each invocation builds a one-element array carrying Pam's colon-prefixed line.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm12Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Pam:Muchas gracias. Conduce con cuidado.")
}
