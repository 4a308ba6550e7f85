/*
 * Returns James's brief reply in a new single-element speaker:text array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn10Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("James:Ya veo.")
}
