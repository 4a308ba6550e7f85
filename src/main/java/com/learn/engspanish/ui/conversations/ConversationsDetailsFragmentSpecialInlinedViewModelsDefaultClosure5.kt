/*
 * Chooses the ViewModelProvider.Factory for a view model. It uses the owner's default factory when
 * the owner offers one, and otherwise the fragment's own default factory.
 */
package com.learn.engspanish.ui.conversations

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ConversationsDetailsFragmentSpecialInlinedViewModelsDefaultClosure5(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    // Provides the view model factory, falling back to the fragment's default factory
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerLazy.value
        // The as? cast gives null for owners that do not implement
        // HasDefaultViewModelProviderFactory, which sends the call to the fragment fallback.
        val defaultFactory = (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        return defaultFactory ?: fragment.defaultViewModelProviderFactory
    }
}
