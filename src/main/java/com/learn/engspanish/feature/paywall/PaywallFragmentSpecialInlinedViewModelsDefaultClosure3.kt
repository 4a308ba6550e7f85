/*
 * Supplies a ViewModelStore on demand from an owner that is only resolved when a store is first
 * requested.
 */
package com.learn.engspanish.feature.paywall

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

/**
 * Supplies the `viewModelStore` of the lazily resolved owner.
 */
class PaywallFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        // Reading owner.value runs the Lazy initializer on first access, and later calls reuse
        // that owner.
        return owner.value.viewModelStore
    }
}
