/*
 * Wraps a supplier of a ViewModelStoreOwner and calls it again on each invoke.
 */
package com.learn.engspanish.ui.favorites

import androidx.lifecycle.ViewModelStoreOwner

        class FavoritesFragmentSpecialInlinedViewModelsDefaultClosure2(private val block: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
            override fun invoke(): ViewModelStoreOwner = block()
        }
