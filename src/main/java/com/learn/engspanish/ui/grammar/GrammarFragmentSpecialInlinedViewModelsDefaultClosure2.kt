/*
 * Turns the given owner supplier into a function object that calls it again on each invocation and
 * keeps nothing.
 */
package com.learn.engspanish.ui.grammar

import androidx.lifecycle.ViewModelStoreOwner

class GrammarFragmentSpecialInlinedViewModelsDefaultClosure2(private val getOwner: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return getOwner()
    }
}
