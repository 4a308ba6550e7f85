/*
 * A zero-argument producer that returns the fragment it was built with, on every call.
 */
package com.learn.engspanish.ui.learning_list

import androidx.fragment.app.Fragment

class LearningListFragmentSpecialInlinedViewModelsClosure(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
