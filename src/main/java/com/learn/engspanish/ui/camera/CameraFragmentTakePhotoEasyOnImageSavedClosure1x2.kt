/*
 * A suspend block that holds the fragment and the saved image uri and runs the next nested block
 * on the main dispatcher.
 */
package com.learn.engspanish.ui.camera

import android.net.Uri
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class CameraFragmentTakePhotoEasyOnImageSavedClosure1x2(
    private val fragment: CameraFragment,
    private val uri: Uri
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // withContext suspends until that block finishes on the main thread.
        withContext(Dispatchers.Main, CameraFragmentTakePhotoEasyOnImageSavedClosure1x2x1(fragment, uri))
    }
}
