/*
 * Returns the same captured fragment on every call, with no lookup or copying.
 */
package com.learn.engspanish.ui.phrases.details

import androidx.fragment.app.Fragment

class PhrasesDetailsFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
