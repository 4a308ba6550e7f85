/*
 * Calls the wrapped provider and casts its result to ViewModelStoreOwner, throwing
 * ClassCastException if it isn't one.
 */
package com.learn.engspanish.ui.exam

import androidx.lifecycle.ViewModelStoreOwner

class ExamDetailFragmentSpecialInlinedViewModelsDefaultClosure2(private val provider: Function0<*>) : Function0<ViewModelStoreOwner>
    {
  override fun invoke(): ViewModelStoreOwner = provider() as ViewModelStoreOwner
}
