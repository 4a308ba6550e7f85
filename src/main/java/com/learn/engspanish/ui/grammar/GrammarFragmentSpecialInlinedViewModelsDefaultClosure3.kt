/*
 * Returns the view model store of a lazily resolved owner; the first call initializes the Lazy and
 * later calls reuse it.
 */
package com.learn.engspanish.ui.grammar

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class GrammarFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: kotlin.Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
