/*
 * Builds the CreationExtras used when creating a view model, preferring the caller's extras
 * producer over the owner's defaults.
 */
package com.learn.engspanish.ui.grammar.verb.details

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class VerbsListFragmentSpecialInlinedViewModelsDefaultClosure9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    override fun invoke(): CreationExtras {
        // The safe call yields null only when no producer was passed, so a given producer always
        // wins.
        extrasProducer?.invoke()?.let { return it }

        val storeOwner = owner.value
        // The lazy owner is only resolved on this fallback path; owners without a default factory
        // get CreationExtras.Empty.
        return (storeOwner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
