/*
 * Looks up the back stack entry for graphId through the fragment's NavController on each invoke;
 * getBackStackEntry throws if that graph is not on the back stack.
 */
package com.learn.engspanish.ui.main

import androidx.fragment.app.Fragment
import androidx.navigation.NavBackStackEntry
import androidx.navigation.fragment.findNavController

class HomeFragmentSpecialInlinedNavGraphViewModelsClosure(private val fragment: Fragment, private val graphId: Int) :
    Function0<NavBackStackEntry> {
    override fun invoke(): NavBackStackEntry {
        return fragment.findNavController().getBackStackEntry(graphId)
    }
}
