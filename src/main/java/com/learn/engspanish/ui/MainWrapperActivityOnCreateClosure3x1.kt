/*
 * After a 400 ms suspend, clears the activity's navigationHandled flag, so it stays set for that
 * window.
 */
package com.learn.engspanish.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class MainWrapperActivityOnCreateClosure3x1(
    private val activity: MainWrapperActivity
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(400)
        activity.navigationHandled = false
    }
}
