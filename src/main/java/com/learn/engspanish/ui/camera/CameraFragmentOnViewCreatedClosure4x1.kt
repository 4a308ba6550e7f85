/*
 * Coroutine body that clears the fragment's permissionAcquired flag two seconds after it starts,
 * unless its scope is cancelled first.
 */
package com.learn.engspanish.ui.camera

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class CameraFragmentOnViewCreatedClosure4x1(private val fragment: CameraFragment) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(2000)
        fragment.permissionAcquired = false
    }
}
