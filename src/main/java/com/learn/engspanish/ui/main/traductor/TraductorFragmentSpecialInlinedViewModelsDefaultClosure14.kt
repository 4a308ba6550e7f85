/*
 * Produces creation extras for a ViewModel. A non-null result from the caller's producer wins.
 * Otherwise it uses the lazy owner's default extras, or CreationExtras.Empty when the owner has no
 * default factory interface.
 */
package com.learn.engspanish.ui.main.traductor

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class TraductorFragmentSpecialInlinedViewModelsDefaultClosure14(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras?> {
    override fun invoke(): CreationExtras {
        var extras: CreationExtras? =
            extrasProducer?.invoke()
        // A missing producer and a producer that returns null both fall through to the owner
        // lookup.
        if (extras != null) {
            return extras
        }
        val storeOwner = owner.value
        return (if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelCreationExtras else null)
            ?: CreationExtras.Empty
    }
}
