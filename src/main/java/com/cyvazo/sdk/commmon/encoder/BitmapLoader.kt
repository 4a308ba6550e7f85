package com.cyvazo.sdk.commmon.encoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cyvazo.sdk.common.logger.Logger

internal fun loadBitmap(
    filePath: String,
    width: Int,
    height: Int
): Bitmap {
    // First decode with inJustDecodeBounds=true to check dimensions
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(filePath, options)

    // Calculate inSampleSize
    val sourceHeight = options.outHeight
    val sourceWidth = options.outWidth
    var inSampleSize = 1

    if (sourceHeight > height || sourceWidth > width) {
        val halfHeight = sourceHeight / 2
        val halfWidth = sourceWidth / 2

        // Calculate the largest inSampleSize value that is a power of 2 and keeps both
        // height and width larger than the requested height and width.
        while (halfHeight / inSampleSize > height && halfWidth / inSampleSize > width) {
            inSampleSize *= 2
        }
    }

    // Decode bitmap with inSampleSize set
    options.apply {
        this.inSampleSize = inSampleSize
        inJustDecodeBounds = false
        // RGB_565 takes less memory than the default ARGB_8888.
        inPreferredConfig = Bitmap.Config.RGB_565
        inDither = true
    }
    val source: Bitmap = BitmapFactory.decodeFile(filePath, options)
    Logger.privateD(64L, "BitmapLoader", { "loadBitmap() width: $width, height: $height, bitmapWidth: ${source.width}, bitmapHeight: ${source.height}" })
    return if (source.width != width || source.height != height) {
        // Scale the decoded bitmap to the exact requested size.
        Bitmap.createScaledBitmap(source, width, height, true /* filter*/ ).also {
            // cleaning old one
            source.recycle()
        }
    } else {
        source
    }
}
