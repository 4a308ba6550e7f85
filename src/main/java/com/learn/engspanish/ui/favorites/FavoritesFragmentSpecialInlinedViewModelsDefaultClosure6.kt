/*
 * Returns the fragment it was built with, unchanged, on every call.
 */
package com.learn.engspanish.ui.favorites

import androidx.fragment.app.Fragment

                    class FavoritesFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : () -> Fragment {
                        override fun invoke(): Fragment = fragment
                    }
