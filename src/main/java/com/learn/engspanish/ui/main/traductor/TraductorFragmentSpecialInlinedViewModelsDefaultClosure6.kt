package com.learn.engspanish.ui.main.traductor

import androidx.fragment.app.Fragment

/** Supplies the fragment itself as the owner. */
class TraductorFragmentSpecialInlinedViewModelsDefaultClosure6(
    private val fragment: Fragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
