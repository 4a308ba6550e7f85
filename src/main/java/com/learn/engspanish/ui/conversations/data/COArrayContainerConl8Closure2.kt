/*
 * Yields one James line in speaker:text form, inside a fresh array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConl8Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("James:4 días, regresi el viernes.")
}
