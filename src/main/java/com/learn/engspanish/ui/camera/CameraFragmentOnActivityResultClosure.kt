/*
 * Coroutine body that handles an activity result. For request code 4644 with RESULT_OK, it loads
 * the returned image URI into the crop view and switches the screen from camera preview to crop
 * mode. If the crop view cannot be found, or the intent carries no URI, it calls resetUiLayout
 * instead. Any other request or result code leaves the UI untouched.
 */
package com.learn.engspanish.ui.camera

import android.app.Activity
import android.content.Intent
import android.view.View
import com.google.android.material.appbar.AppBarLayout
import com.theartofdev.edmodo.cropper.CropImageView
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber
import app.styles.ViewIds

internal class CameraFragmentOnActivityResultClosure(
    private val requestCode: Int,
    private val resultCode: Int,
    private val data: Intent?,
    private val fragment: CameraFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        if (requestCode == 4644) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("onActivityResult: $data")
                val cropImageView =
                    fragment.view?.findViewById<CropImageView>(ViewIds.cropImageView)
                // the fragment's view may not exist yet
                if (cropImageView == null) {
                    fragment.resetUiLayout()
                } else {
                    if (data != null && data.data != null) {
                        // The image loads asynchronously, and the UI changes below do not wait for
                        // it to finish.
                        cropImageView.setImageUriAsync(data.data)
                        // Camera use cases are unbound before the preview is hidden and the crop
                        // UI is shown.
                        fragment.unbindUseCases()
                        fragment.hidePreview()
                        fragment.hidePointerHints()
                        fragment.showActionButtons()
                        fragment.showCropViews()
                        cropImageView.isShowCropOverlay = true
                        fragment.view?.findViewById<AppBarLayout>(ViewIds.appbar)!!
                            .visibility = View.VISIBLE
                        // The crop button animation starts last, after the crop views and the app
                        // bar are visible.
                        fragment.animateCropButton()
                    } else {
                        fragment.resetUiLayout()
                    }

                }
            }
        }
    }
}
