/*
 * Supplies the CreationExtras used to create a view model: an explicit producer's extras are used
 * first, then the owner's default extras, and otherwise an empty set.
 */
package com.learn.engspanish.ui.subscriptions

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class Subscription3FragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The owner is only resolved when no explicit extras producer supplies a value
        return extrasProducer?.invoke()
            ?: ((ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                ?: CreationExtras.Empty)
    }
}
