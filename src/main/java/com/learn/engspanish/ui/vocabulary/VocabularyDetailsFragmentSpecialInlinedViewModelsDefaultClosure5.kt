/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory when that
 * owner provides one, otherwise the fragment's own default factory.
 */
package com.learn.engspanish.ui.vocabulary

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class VocabularyDetailsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerProducer: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        ownerProducer.value.let { ownerValue ->
            (ownerValue as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: fragment.defaultViewModelProviderFactory
        }
}
