/*
 * Supplies the captured fragment itself as the owner producer for view-model lookup.
 */
package com.learn.engspanish.ui.history

import androidx.fragment.app.Fragment

class HistoryFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
