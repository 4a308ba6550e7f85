/*
 * Resolves the ViewModelStore of an owner held in a Lazy. The first invoke forces the Lazy, and
 * later calls reuse that same owner.
 */
package com.learn.engspanish.ui.conversations

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ConversationsDetailsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    // Retrieves the owner's viewModelStore
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
