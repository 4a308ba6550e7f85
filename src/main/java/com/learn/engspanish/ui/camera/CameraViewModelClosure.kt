/*
 * A shared single-instance callback that takes a string and ignores it.
 */
package com.learn.engspanish.ui.camera

internal object CameraViewModelClosure : (String) -> Unit {
    override fun invoke(text: String) = Unit
}
