package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

/**
 * Builds, when invoked, a message naming a blacklisted codec that is being skipped.
 */
internal class SkipBlacklistedEncoderOnceLog(val codecInfo: MediaCodecInfo) : () -> String {
    override fun invoke(): String {
        return "Skipping blacklisted encoder: codecName = ${codecInfo.name}"
    }
}
