/*
 * Produces CreationExtras for a ViewModel lookup, preferring a caller-supplied producer, then the
 * owner's default extras, then an empty set.
 */
package com.learn.engspanish.ui.learning

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class LearningListFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> CreationExtras {

    /**
     * If the owner does not implement HasDefaultViewModelProviderFactory, or both sources yield
     * null, CreationExtras.Empty is returned rather than null.
     */
    override fun invoke(): CreationExtras {
        // The owner is only resolved when the producer gives no extras
        return extrasProducer?.invoke()
            ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
