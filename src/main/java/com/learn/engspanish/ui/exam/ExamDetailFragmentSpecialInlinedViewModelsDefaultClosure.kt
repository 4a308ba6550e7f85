/*
 * Returns the fragment it was built with, unchanged, every time it is invoked.
 */
package com.learn.engspanish.ui.exam

import androidx.fragment.app.Fragment

class ExamDetailFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
