/*
 * Returns James's invitation as a single entry, speaker before the colon, in a newly created
 * array.
 */
package com.learn.engspanish.ui.conversations.data

internal object COArrayContainerConn6Closure2 : Function0<Array<String>> {
    override fun invoke(): Array<String> = arrayOf("James:Tendrás tiempo para tomar un café conmigo luego? Tengo algo que quiero hablar contigo.")
}
