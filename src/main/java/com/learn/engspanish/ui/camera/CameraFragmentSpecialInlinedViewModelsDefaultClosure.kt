/*
 * Function object that returns, on every call, the fragment it was built with.
 */
package com.learn.engspanish.ui.camera

import androidx.fragment.app.Fragment

class CameraFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
