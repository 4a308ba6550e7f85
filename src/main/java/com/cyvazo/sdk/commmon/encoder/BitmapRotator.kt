/*
 * Rotates a bitmap into a new copy and recycles the original, so callers must use only the
 * returned bitmap.
 */
package com.cyvazo.sdk.commmon.encoder

import android.graphics.Bitmap
import android.graphics.Matrix

internal fun Bitmap.rotateBitmap(degrees: Int): Bitmap {
    var result = this
    // Any multiple of 360, such as 0 or -720, skips the copy and returns the receiver itself.
    if (degrees % 360 != 0) {
        val matrix = Matrix()
        with (matrix) {
            postRotate(degrees.toFloat())
        }

        result = Bitmap.createBitmap(
            this, 0, 0,
            width, height,
            matrix, true
        )

        // cleaning old one
        recycle()
    }

    return result
}
