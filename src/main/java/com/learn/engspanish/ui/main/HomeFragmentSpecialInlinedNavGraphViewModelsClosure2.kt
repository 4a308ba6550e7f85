/*
 * Supplies a navigation back stack entry's ViewModelStore, scoping view models to that entry.
 */
package com.learn.engspanish.ui.main

import androidx.lifecycle.ViewModelStore
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class HomeFragmentSpecialInlinedNavGraphViewModelsClosure2(
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val viewModelClass: kotlin.reflect.KClass<*>
) :
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Reading the Lazy here delays the entry lookup until a store is needed.
        return backStackEntry.value.viewModelStore
    }
}
