/*
 * Produces a single-line array: speaker name, colon, then the Spanish text.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConl5Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Barbara:Steve está contigo?")
}
