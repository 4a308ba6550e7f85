/*
 * Supplies a fragment's arguments bundle and fails fast when none were set.
 */
package com.learn.engspanish.ui.exam

import android.os.Bundle
import androidx.fragment.app.Fragment

class ExamDetailFragmentSpecialInlinedNavArgsClosure(private val fragment: Fragment) : Function0<Bundle> {
  override fun invoke(): Bundle {
    // Throws an IllegalStateException that names the fragment instead of returning null.
    return fragment.arguments ?: throw 
    java.lang.IllegalStateException("Fragment ${fragment} has null arguments")
  }
}
