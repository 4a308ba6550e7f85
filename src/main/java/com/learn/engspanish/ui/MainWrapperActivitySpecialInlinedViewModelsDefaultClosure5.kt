/*
 * Returns the given activity's ViewModelStore whenever invoked, for use where a store producer
 * function is expected.
 */
package com.learn.engspanish.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainWrapperActivitySpecialInlinedViewModelsDefaultClosure5(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
