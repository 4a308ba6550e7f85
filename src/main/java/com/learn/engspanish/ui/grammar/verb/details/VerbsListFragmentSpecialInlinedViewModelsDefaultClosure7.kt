/*
 * Wraps a producer function as a function object that returns whatever ViewModelStoreOwner the
 * producer gives on each call.
 */
package com.learn.engspanish.ui.grammar.verb.details

import androidx.lifecycle.ViewModelStoreOwner

class VerbsListFragmentSpecialInlinedViewModelsDefaultClosure7(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
