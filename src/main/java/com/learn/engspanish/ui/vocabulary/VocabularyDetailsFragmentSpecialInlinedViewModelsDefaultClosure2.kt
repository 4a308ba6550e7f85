/*
 * Calls ownerProducer again on every invoke, so the owner is looked up at call time, not when this
 * object is built.
 */
package com.learn.engspanish.ui.vocabulary

import androidx.lifecycle.ViewModelStoreOwner

class VocabularyDetailsFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
