/*
 * Exposes a lazily resolved owner's ViewModelStore as a function, so the owner is resolved only
 * when invoked.
 */
package com.learn.engspanish.ui.subscriptions

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class SubscriptionFragmentSpecialInlinedViewModelsDefaultClosure3(private val owner: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
