/*
 * Supplies CreationExtras in order of preference: the given block when one exists, else the
 * owner's default extras, else an empty set.
 */
package com.learn.engspanish.ui.favorites

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

            class FavoritesFragmentSpecialInlinedViewModelsDefaultClosure4(
                private val block: (() -> CreationExtras)?,
                private val owner: Lazy<ViewModelStoreOwner>,
            ) : () -> CreationExtras {
                /**
                 * The block's result is non-null, so the fallback runs only when no block was
                 * given. Reading owner.value forces the Lazy.
                 */
                override fun invoke(): CreationExtras =
                    block?.invoke() ?: if (owner.value is HasDefaultViewModelProviderFactory) {
                        (owner.value as HasDefaultViewModelProviderFactory).defaultViewModelCreationExtras
                    } else {
                        // Owners without a default factory get empty extras instead of an error.
                        CreationExtras.Empty
                    }
            }
