/*
 * Supplies the ViewModelStore of a lazily resolved owner, and the owner is created only when first
 * read.
 */
package com.learn.engspanish.ui.exam

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ExamDetailFragmentSpecialInlinedViewModelsDefaultClosure8(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore>
    {
  override fun invoke(): ViewModelStore {
    return ownerLazy.value.viewModelStore
  }
}
