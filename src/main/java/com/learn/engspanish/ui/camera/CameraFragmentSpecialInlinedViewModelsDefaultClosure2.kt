/*
 * Function object that defers to the wrapped producer, calling it anew on every invocation.
 */
package com.learn.engspanish.ui.camera

import androidx.lifecycle.ViewModelStoreOwner

class CameraFragmentSpecialInlinedViewModelsDefaultClosure2(private val producer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
