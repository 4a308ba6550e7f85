/*
 * Chooses the CreationExtras for building a view model: an explicit producer wins, then the
 * owner's default extras.
 */
package com.learn.engspanish.ui.phrases.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class PhrasesDetailsFragmentSpecialInlinedViewModelsDefaultClosure14(
    private val producer: Function0<CreationExtras>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // With no producer, an owner that is not a HasDefaultViewModelProviderFactory yields
        // CreationExtras.Empty, so callers never get null.
        return producer?.invoke()
            ?: ownerLazy.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
    }
}
