/*
 * Picks the CreationExtras used to build a ViewModel in priority order: the explicit producer's
 * result first, then the owner's default extras, then an empty set.
 */
package com.learn.engspanish.ui.vocabulary

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VocabularyDetailsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val creationExtrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras =
        creationExtrasProducer?.invoke()
            ?: ownerProducer.value.let { ownerValue ->
                (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
                    ?: CreationExtras.Empty
            }
}
