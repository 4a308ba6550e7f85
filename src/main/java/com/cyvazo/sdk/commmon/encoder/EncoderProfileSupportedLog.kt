/*
 * Returns, when invoked, a fixed message: the encoder supports the required profile.
 */
package com.cyvazo.sdk.commmon.encoder

internal object EncoderProfileSupportedLog : () -> String {
    override fun invoke(): String {
        return "Encoder  supports required profile"
    }
}
