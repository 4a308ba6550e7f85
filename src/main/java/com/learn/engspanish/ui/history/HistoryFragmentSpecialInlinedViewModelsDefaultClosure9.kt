/*
 * Supplies creation extras for view-model lookup. A non-null result from the optional producer
 * wins; otherwise the owner's default extras are used.
 */
package com.learn.engspanish.ui.history

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class HistoryFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val producer: (() -> Any?)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extrasProducer = producer
        if (extrasProducer != null) {
            val extras = extrasProducer() as CreationExtras?
            if (extras != null) return extras
        }
        val storeOwner = owner.value
        // Owners that do not provide defaults get CreationExtras.Empty, so the result is never
        // null.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
