package com.cyvazo.sdk.commmon.encoder

/**
 * Returns, when invoked, a fixed message marking the start of encoding.
 */
internal object StartEncodingLog : () -> String {
    override fun invoke(): String {
        return "startEncoding"
    }
}
