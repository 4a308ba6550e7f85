/*
 * Calls the wrapped producer on each invoke and returns its owner without caching it.
 */
package com.learn.engspanish.ui.phrases.details

import androidx.lifecycle.ViewModelStoreOwner

class PhrasesDetailsFragmentSpecialInlinedViewModelsDefaultClosure7(private val producer: Function0<ViewModelStoreOwner>) :
    Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return producer()
    }
}
