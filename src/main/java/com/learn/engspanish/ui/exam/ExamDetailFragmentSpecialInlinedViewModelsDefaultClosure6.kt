/*
 * Returns the fragment it was built with, unchanged, on each call.
 */
package com.learn.engspanish.ui.exam

import androidx.fragment.app.Fragment

class ExamDetailFragmentSpecialInlinedViewModelsDefaultClosure6(private val fragment: Fragment) : Function0<Fragment> {
  override fun invoke(): Fragment = fragment
}
