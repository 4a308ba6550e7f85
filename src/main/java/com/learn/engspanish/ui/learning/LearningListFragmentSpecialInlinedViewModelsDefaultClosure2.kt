/*
 * A () -> ViewModelStoreOwner that calls the wrapped provider again on each invoke, so the owner
 * is looked up fresh rather than cached.
 */
package com.learn.engspanish.ui.learning

import androidx.lifecycle.ViewModelStoreOwner

class LearningListFragmentSpecialInlinedViewModelsDefaultClosure2(
    private val provider: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke() = provider()
}
