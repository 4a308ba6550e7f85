package com.cyvazo.sdk.commmon.encoder

import android.media.MediaCodec
import kotlin.jvm.internal.Ref

/**
 * Reads the shared frame counter and buffer timestamp only when invoked, so the message shows
 * their current values.
 */
internal class RenderingFrameLog(val frameIndex: Ref.IntRef, val bufferInfo: MediaCodec.BufferInfo) : () -> String {
    override fun invoke(): String {
        return "startEncoding rendering frame: ${frameIndex.element}, presentationTimeUs ${bufferInfo.presentationTimeUs}"
    }
}
