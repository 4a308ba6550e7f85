/*
 * Supplies CreationExtras for ViewModel creation: the result of extrasProducer if one was passed,
 * else the activity's defaultViewModelCreationExtras, looked up at each call.
 */
package com.learn.engspanish.ui

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class MainWrapperActivitySpecialInlinedViewModelsDefaultClosure6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
