/*
 * Returns the fragment it was given, for use as its ViewModel owner.
 */
package com.learn.engspanish.ui.favorites

import androidx.fragment.app.Fragment

        class FavoritesFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
            override fun invoke(): Fragment = fragment
        }
