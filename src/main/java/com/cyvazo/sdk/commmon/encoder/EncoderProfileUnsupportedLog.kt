package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodecInfo

/**
 * Builds, when invoked, a message naming the codec as lacking the required profile.
 */
internal class EncoderProfileUnsupportedLog(val codecInfo: MediaCodecInfo) : () -> String {
    override fun invoke(): String {
        return "Encoder ${codecInfo.name} does NOT support required profile"
    }
}
