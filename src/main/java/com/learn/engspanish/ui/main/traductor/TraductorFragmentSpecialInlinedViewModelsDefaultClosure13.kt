/*
 * Function0 that returns the viewModelStore of the owner held in a Lazy; with a standard lazy, the
 * first call creates the owner.
 */
package com.learn.engspanish.ui.main.traductor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class TraductorFragmentSpecialInlinedViewModelsDefaultClosure13(private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore?> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
