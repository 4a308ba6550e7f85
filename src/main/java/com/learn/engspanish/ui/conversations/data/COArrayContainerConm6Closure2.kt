/*
 * Returns a one-element array with Pam's request, speaker name before the colon and the Spanish
 * sentence after it.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConm6Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("Pam:Cuando llegues podrías enviarme un correo con direcciones para la fiesta de esta noche?")
}
