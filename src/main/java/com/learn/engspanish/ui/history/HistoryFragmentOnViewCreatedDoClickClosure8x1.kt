/*
 * Click handler that opens the coins dialog through the fragment.
 */
package com.learn.engspanish.ui.history

class HistoryFragmentOnViewCreatedDoClickClosure8x1(private val fragment: HistoryFragment) : () -> Unit {
    override fun invoke() {
        fragment.navigateToCoinsDialog()
    }
}
