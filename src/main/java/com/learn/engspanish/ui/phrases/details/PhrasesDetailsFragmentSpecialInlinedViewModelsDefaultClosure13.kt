/*
 * Supplies a ViewModelStore lazily: the owner is resolved on first invoke, and that owner's store
 * is returned.
 */
package com.learn.engspanish.ui.phrases.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class PhrasesDetailsFragmentSpecialInlinedViewModelsDefaultClosure13(private val ownerLazy: Lazy<ViewModelStoreOwner>) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerLazy.value.viewModelStore
    }
}
