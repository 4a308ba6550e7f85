/*
 * A click callback that opens the coins dialog through the fragment.
 */
package com.learn.engspanish.ui.learning

internal class LearningListFragmentOnViewCreatedDoClickClosure4x1(
    private val fragment: LearningListFragment
) : () -> Unit {
    override fun invoke() = fragment.navigateToCoinsDialog()
}
