package com.cyvazo.sdk.commmon.encoder

import com.cyvazo.sdk.common.encoder.model.VideoFrame

/**
 * Builds, when invoked, a message with the frame list's size at that moment.
 */
internal class StartEncodingFrameCountLog(val frames: List<VideoFrame>) : () -> String {
    override fun invoke(): String {
        return "startEncoding: frameCount: ${frames.size}"
    }
}
