/*
 * Yields the ViewModelStore of a lazily resolved owner; the first invoke forces ownerProducer, and
 * later calls reuse that same owner.
 */
package com.learn.engspanish.ui.vocabulary

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VocabularyDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        ownerProducer.value.viewModelStore
}
