/*
 * Opens the coins dialog on the given ExamDetailFragment each time it is invoked.
 */
package com.learn.engspanish.ui.exam

internal class ExamDetailFragmentOnViewCreatedDoClickClosure11x1(
  private val fragment: ExamDetailFragment
) : Function0<Unit> {
  override fun invoke() {
    fragment.navigateToCoinsDialog()
  }
}
