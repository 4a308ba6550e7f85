/*
 * Supplies the ViewModelStore of a lazily resolved owner; reading owner.value here creates that
 * owner on first use.
 */
package com.learn.engspanish.ui.grammar.verb.details

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VerbsListFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
