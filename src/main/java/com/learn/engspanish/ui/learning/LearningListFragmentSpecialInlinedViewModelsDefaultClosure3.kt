/*
 * Supplies the ViewModelStore of a lazily resolved owner, resolving that owner only when the store
 * is first requested.
 */
package com.learn.engspanish.ui.learning

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class LearningListFragmentSpecialInlinedViewModelsDefaultClosure3(
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelStore>(0), () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore

}
