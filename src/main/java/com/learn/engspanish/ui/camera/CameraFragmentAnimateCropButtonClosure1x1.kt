/*
 * Coroutine body that restarts the given animation on the fragment's crop button. Each attempt is
 * skipped while the fragment has no host activity.
 */
package com.learn.engspanish.ui.camera

import android.view.animation.Animation
import com.google.android.material.button.MaterialButton
import kotlinx.coroutines.CoroutineScope
import app.styles.ViewIds

internal class CameraFragmentAnimateCropButtonClosure1x1(
    private val fragment: CameraFragment,
    private val animation: Animation,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        repeat(100) {
            repeat(2) {
                // The activity check runs on every pass, so any pass made after the fragment
                // detaches does nothing.
                if (fragment.activity != null) {
                    fragment.view?.findViewById<MaterialButton>(ViewIds.buttonCrop)!!
                        .startAnimation(animation)
                }
            }
        }
    }
}
