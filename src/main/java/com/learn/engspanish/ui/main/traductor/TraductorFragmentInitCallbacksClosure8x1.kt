/*
 * Coroutine body that waits, then changes a view on the main thread.
 */
package com.learn.engspanish.ui.main.traductor

import android.widget.FrameLayout
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import app.styles.ViewIds

// Re-enables the secondary action frame after a short delay.
class TraductorFragmentInitCallbacksClosure8x1(
    private val fragment: TraductorFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(300L)
        // View properties are set on the main thread, and the ?. chain skips the update when the
        // frame is not found.
        withContext(Dispatchers.Main) {
            (fragment.findCachedViewById(ViewIds.actionFrameSecondary) as FrameLayout?)?.isEnabled = true
        }
    }
}
