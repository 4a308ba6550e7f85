/*
 * Returns the ViewModelStore of the lazily held owner. The first invoke forces the Lazy, so the
 * owner is resolved only then.
 */
package com.learn.engspanish.ui.favorites

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

        class FavoritesFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
            override fun invoke(): ViewModelStore = owner.value.viewModelStore
        }
