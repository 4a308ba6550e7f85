/*
 * Produces CreationExtras for creating a ViewModel, preferring a caller-supplied producer over the
 * owner's defaults.
 */
package com.learn.engspanish.ui.grammar.verb.grid

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras

class VerbsGridFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: Function0<CreationExtras>?,
    private val owner: Lazy<*>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Only a null producer falls back to the owner, resolving the lazy; owners without a
        // default factory yield CreationExtras.Empty.
        return extrasProducer?.invoke() ?: owner.value.let {
            if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
