/*
 * Helpers for showing drawables and fixing bitmap orientation. getExifOrientation reads the
 * orientation tag from a content URI. rotateBitmap returns a bitmap drawn through a rotation and
 * optional mirroring.
 */
package app.common

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

object ImageUtils {
    fun setDrawableRes(iv: ImageView, @DrawableRes res: Int) {
        iv.setImageDrawable(ContextCompat.getDrawable(iv.context, res))
    }

    /** The EXIF orientation of the image at [uri], or ORIENTATION_UNDEFINED when it can't be read. */
    fun getExifOrientation(resolver: ContentResolver, uri: Uri): Int = try {
        // A stream that opens but has no orientation tag yields ORIENTATION_NORMAL, not UNDEFINED.
        resolver.openInputStream(uri)?.use {
            ExifInterface(it).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)
        } ?: ExifInterface.ORIENTATION_UNDEFINED
    } catch (e: Exception) {
        ExifInterface.ORIENTATION_UNDEFINED
    }

    fun rotateBitmap(bitmap: Bitmap, rotationDegrees: Int, flipX: Boolean, flipY: Boolean): Bitmap {
        val matrix = Matrix()
        matrix.postRotate(rotationDegrees.toFloat())
        // Scaling is applied after the rotation, so the flips act on the already rotated image.
        // For example, 90 degrees with flipX mirrors the turned picture horizontally.
        matrix.postScale(if (flipX) -1f else 1f, if (flipY) -1f else 1f)
        // The full source area is drawn through the matrix with filtering on. A 90 or 270 degree
        // rotation swaps the output's width and height.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
    }
}
