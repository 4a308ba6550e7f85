/*
 * A () -> Fragment provider that returns the same fragment passed in on every call.
 */
package com.learn.engspanish.ui.learning

import androidx.fragment.app.Fragment

class LearningListFragmentSpecialInlinedViewModelsDefaultClosure(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
