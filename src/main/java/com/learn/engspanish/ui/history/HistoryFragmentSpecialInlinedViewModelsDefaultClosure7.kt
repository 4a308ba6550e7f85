/*
 * Turns a producer's result into a view-model store owner, throwing if the result is null or of
 * another type.
 */
package com.learn.engspanish.ui.history

import androidx.lifecycle.ViewModelStoreOwner

class HistoryFragmentSpecialInlinedViewModelsDefaultClosure7(private val producer: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return producer() as ViewModelStoreOwner
    }
}
