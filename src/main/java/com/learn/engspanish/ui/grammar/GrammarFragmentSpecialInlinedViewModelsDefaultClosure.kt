/*
 * Wraps a fragment as a no-argument function that returns that same fragment on every call.
 */
package com.learn.engspanish.ui.grammar

import androidx.fragment.app.Fragment

class GrammarFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
