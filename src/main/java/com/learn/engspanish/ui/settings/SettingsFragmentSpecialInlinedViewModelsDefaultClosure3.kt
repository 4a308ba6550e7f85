/*
 * Supplies a ViewModelStore lazily, so the owner is resolved when invoke runs rather than at
 * construction.
 */
package com.learn.engspanish.ui.settings

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/** viewModels { } lambda uchun — owner'ning ViewModelStore'ini qaytaradi. */
class SettingsFragmentSpecialInlinedViewModelsDefaultClosure3(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * Reading the Lazy here creates the owner on the first call and reuses it afterwards.
     */
    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
