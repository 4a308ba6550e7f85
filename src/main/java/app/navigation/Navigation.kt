package app.navigation

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The NavController of the graph that hosts a fragment. */
object Navigation {
    fun of(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}

/** Navigates to [resId] (an action of the current destination or a destination of the graph) only if it exists. */
fun NavController.navigateSafe(@IdRes resId: Int) {
    if (currentDestination?.getAction(resId) != null || graph.findNode(resId) != null) navigate(resId)
}
