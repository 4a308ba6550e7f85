/*
 * Picks the CreationExtras for building a view model. Caller-supplied extras win, then the owner's
 * default extras, and finally an empty set.
 */
package com.learn.engspanish.ui.conversations

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ConversationsDetailsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    // Provides view model creation extras, falling back to the owner's defaults
    override fun invoke(): CreationExtras {
        // The producer itself may be absent, and its result may be null. Either case falls through
        // to the owner's defaults.
        val customExtras = extrasProducer?.invoke()

        if (customExtras != null) {
            return customExtras
        }

        // The Lazy owner is forced only when there are no custom extras.
        val owner = ownerLazy.value
        // Owners without default-factory support get CreationExtras.Empty, so the result is never
        // null.
        return when (owner is HasDefaultViewModelProviderFactory) {
            true -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
