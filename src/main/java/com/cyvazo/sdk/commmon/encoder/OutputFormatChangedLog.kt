package com.cyvazo.sdk.commmon.encoder

/**
 * Returns, when invoked, a fixed message reporting an output format change.
 */
internal object OutputFormatChangedLog : () -> String {
    override fun invoke(): String {
        return "startEncoding outputBuffer: INFO_OUTPUT_FORMAT_CHANGED"
    }
}
