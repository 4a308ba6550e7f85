package com.cyvazo.sdk.commmon.encoder

/**
 * Returns, when invoked, a fixed message reporting the encoder's try-again-later output status.
 */
internal object TryAgainLaterLog : () -> String {
    override fun invoke(): String {
        return "startEncoding outputBuffer: INFO_TRY_AGAIN_LATER"
    }
}
