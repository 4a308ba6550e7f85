package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

/**
 * Builds, when invoked, a message naming the codec as the preferred encoder choice.
 */
internal class PreferredEncoderChoiceLog(val codecInfo: MediaCodecInfo) : () -> String {
    override fun invoke(): String {
        return "Preferred encoder choice is: codecName = ${codecInfo.name}"
    }
}
