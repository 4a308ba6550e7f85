/*
 * Supplies a ViewModelStore on demand by reading the store of the lazily resolved owner on each
 * invocation.
 */
package com.learn.engspanish.ui.grammar.verb.grid

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class VerbsGridFragmentSpecialInlinedViewModelsDefaultClosure8(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
