/*
 * Supplies the activity's ViewModelStore on demand; the store is read from the activity each time
 * invoke runs.
 */
package com.learn.engspanish.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class MainWrapperActivitySpecialInlinedViewModelsDefaultClosure2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
