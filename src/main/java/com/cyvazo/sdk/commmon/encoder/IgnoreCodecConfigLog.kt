package com.cyvazo.sdk.commmon.encoder

/**
 * Returns, when invoked, a fixed message that codec-config output is ignored.
 */
internal object IgnoreCodecConfigLog : () -> String {
    override fun invoke(): String {
        return "startEncoding Ignoring BUFFER_FLAG_CODEC_CONFIG"
    }
}
