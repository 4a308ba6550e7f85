/*
 * Supplies a ViewModelStore on demand: each invoke calls the owner producer again and returns that
 * owner's store, with nothing cached between calls.
 */
package com.learn.engspanish.ui.learning_list

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class LearningListFragmentSpecialInlinedViewModelsClosure2(private val ownerProducer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val storeOwner = ownerProducer()
        val viewModelStore = storeOwner.viewModelStore
        return viewModelStore
    }
}
