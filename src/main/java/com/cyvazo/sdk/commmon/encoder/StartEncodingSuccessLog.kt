package com.cyvazo.sdk.commmon.encoder

/**
 * Returns, when invoked, a fixed message marking successful encoding.
 */
internal object StartEncodingSuccessLog : () -> String {
    override fun invoke(): String {
        return "startEncoding was successful"
    }
}
