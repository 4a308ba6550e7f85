/*
 * Produces a fresh one-element array holding Pam's request, written with the speaker name before
 * the colon.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm10Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Pam:Tengo que irme pronto. Podrías mandarme un mensaje de texto con la dirección?")
}
