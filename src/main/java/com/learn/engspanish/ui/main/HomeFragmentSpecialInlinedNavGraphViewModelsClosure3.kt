/*
 * Chooses the ViewModelProvider.Factory for view models scoped to a navigation back stack entry.
 */
package com.learn.engspanish.ui.main

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import kotlin.Lazy

class HomeFragmentSpecialInlinedNavGraphViewModelsClosure3(
    private val factoryProducer: Function0<ViewModelProvider.Factory?>?,
    private val backStackEntry: Lazy<NavBackStackEntry>,
    private val viewModelClass: kotlin.reflect.KClass<*>
) :
    Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // A caller-supplied factory wins; if the producer is null or returns null, the entry's
        // default factory is used instead.
        return factoryProducer?.invoke()
            ?: backStackEntry.value.defaultViewModelProviderFactory
    }
}
