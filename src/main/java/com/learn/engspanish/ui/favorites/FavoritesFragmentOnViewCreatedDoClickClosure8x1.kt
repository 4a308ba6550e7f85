/*
 * Forwards a no-argument callback to the fragment's navigateToCoinsDialog and does nothing else.
 */
package com.learn.engspanish.ui.favorites

            internal class FavoritesFragmentOnViewCreatedDoClickClosure8x1(private val fragment: FavoritesFragment) : () -> Unit {
                override fun invoke() {
                    fragment.navigateToCoinsDialog()
                }
            }
