/*
 * Callback run with the activity when a photo capture fails. It restores the pointer hints and
 * makes the camera preview visible again, ignoring the activity argument.
 */
package com.learn.engspanish.ui.camera

import android.view.View
import androidx.camera.view.PreviewView
import com.learn.engspanish.ui.BaseActivity
import app.styles.ViewIds

internal class CameraFragmentTakePhotoEasyOnErrorClosure1x1(private val fragment: CameraFragment) : (BaseActivity) -> Unit {
    override fun invoke(activity: BaseActivity) {
        fragment.showPointerHints()
        fragment.view
            ?.findViewById<PreviewView>(ViewIds.previewView)!!
            .visibility = View.VISIBLE
    }
}
