/*
 * Wraps an owner-producing lambda as a function object that forwards each call to it.
 */
package com.learn.engspanish.feature.paywall

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the [ViewModelStoreOwner] returned by [ownerProducer].
 */
class PaywallFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    /**
     * Calls ownerProducer again on every invocation.
     */
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
