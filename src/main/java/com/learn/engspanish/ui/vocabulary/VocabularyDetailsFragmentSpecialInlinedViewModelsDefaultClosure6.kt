/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.learn.engspanish.ui.vocabulary

import androidx.fragment.app.Fragment

class VocabularyDetailsFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
