/*
 * Yields the CreationExtras used to create view models: a caller-supplied producer comes first,
 * then the owner's default extras, then Empty.
 */
package com.learn.engspanish.ui.settings

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/** viewModels { } lambda uchun — CreationExtras'ni qaytaradi, bo'lmasa Empty. */
class SettingsFragmentSpecialInlinedViewModelsDefaultClosure4(
    private val extrasProducer: Function0<*>?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        (extrasProducer?.invoke() as CreationExtras?)?.let { return it }
        val owner = ownerLazy.value
        // An owner that does not implement HasDefaultViewModelProviderFactory gets
        // CreationExtras.Empty.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
