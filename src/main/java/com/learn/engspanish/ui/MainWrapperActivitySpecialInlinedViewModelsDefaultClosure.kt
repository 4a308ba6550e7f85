/*
 * Supplies the activity's default ViewModelProvider.Factory on demand, read at each invocation
 * rather than captured at construction.
 */
package com.learn.engspanish.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class MainWrapperActivitySpecialInlinedViewModelsDefaultClosure(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
