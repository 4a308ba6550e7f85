package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

/**
 * Builds, when invoked, a message naming the codec as the first encoder choice.
 */
internal class FirstEncoderChoiceLog(val codecInfo: MediaCodecInfo) : () -> String {
    override fun invoke(): String {
        return "First encoder choice: codecName = ${codecInfo.name}"
    }
}
