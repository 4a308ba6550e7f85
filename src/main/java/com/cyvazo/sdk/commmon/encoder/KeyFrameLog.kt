package com.cyvazo.sdk.commmon.encoder

/**
 * Returns, when invoked, a fixed message reporting a key-frame output buffer.
 */
internal object KeyFrameLog : () -> String {
    override fun invoke(): String {
        return "startEncoding BUFFER_FLAG_KEY_FRAME"
    }
}
