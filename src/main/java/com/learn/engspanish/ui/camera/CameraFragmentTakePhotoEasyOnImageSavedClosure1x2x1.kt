/*
 * Coroutine body run after a photo is saved. It shows the crop views, loads the saved image URI
 * into the crop view, then shows the action buttons.
 */
package com.learn.engspanish.ui.camera

import android.net.Uri
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.CoroutineScope
import app.styles.ViewIds

internal class CameraFragmentTakePhotoEasyOnImageSavedClosure1x2x1(
    private val fragment: CameraFragment,
    private val savedUri: Uri,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.showCropViews()
        val cropImageView = fragment.view?.findViewById<CropImageView>(ViewIds.cropImageView)
        // If the crop view cannot be found, the image load is skipped, but the action buttons are
        // still shown.
        cropImageView?.setImageUriAsync(savedUri)
        fragment.showActionButtons()
    }
}
