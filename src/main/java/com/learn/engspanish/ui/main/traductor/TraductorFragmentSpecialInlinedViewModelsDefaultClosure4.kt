/*
 * Picks the CreationExtras for creating a view model and acts as a zero-argument function. A
 * non-null result from the explicit producer wins; otherwise the lazily held owner's default
 * extras are used, or empty extras when the owner has no default factory.
 */
package com.learn.engspanish.ui.main.traductor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies creation extras: the explicit producer's result if any, else the owner's
 * default extras, else empty extras.
 */
class TraductorFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            // A null result falls through to the owner's extras instead of being returned.
            if (extras != null) {
                return extras
            }
        }
        // The lazy owner is read only when the producer gave no extras.
        val storeOwner = owner.value
        val factoryOwner = storeOwner as? HasDefaultViewModelProviderFactory
        // Owners that do not implement HasDefaultViewModelProviderFactory get
        // CreationExtras.Empty.
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
