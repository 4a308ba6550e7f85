package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

/**
 * Builds, when invoked, a message naming the codec whose capabilities are being examined.
 */
internal class ExamineEncoderCapabilitiesLog(val codecInfo: MediaCodecInfo) : () -> String {
    override fun invoke(): String {
        return "Examining encoder capabilities: codecName = ${codecInfo.name}"
    }
}
