/*
 * Function0 that returns the same fragment given at construction on every call.
 */
package com.learn.engspanish.ui.main.traductor

import androidx.fragment.app.Fragment

class TraductorFragmentSpecialInlinedViewModelsDefaultClosure11(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
