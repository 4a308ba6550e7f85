/*
 * Chooses the ViewModel factory. It uses the lazily resolved store owner's default factory when
 * the owner offers one, and otherwise the fragment's own default factory.
 */
package com.learn.engspanish.ui.main.traductor

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class TraductorFragmentSpecialInlinedViewModelsDefaultClosure10(private val fragment: Fragment, private val owner: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading the lazy value resolves the owner on the first invoke.
        val storeOwner = owner.value
        return (if (storeOwner is HasDefaultViewModelProviderFactory) storeOwner.defaultViewModelProviderFactory else null)
            ?: fragment.defaultViewModelProviderFactory
    }
}
