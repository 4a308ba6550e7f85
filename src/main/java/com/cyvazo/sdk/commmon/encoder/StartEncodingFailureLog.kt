package com.cyvazo.sdk.commmon.encoder

/**
 * Builds, when invoked, a failure message from the exception's toString text.
 */
internal class StartEncodingFailureLog(val exception: Exception) : () -> String {
    override fun invoke(): String {
        return "startEncoding failed with $exception"
    }
}
