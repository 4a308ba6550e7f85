/*
 * Suspending callback that waits, then closes the fragment's progress dialog on the main thread if
 * the fragment still has a context.
 */
package com.learn.engspanish.ui.learning

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

internal class LearningListFragmentLoadRewardedAdAdLoadCallbackOnAdLoadedClosure1x2(
    private val fragment: LearningListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This suspends for 200 ms without blocking a thread, and cancelling the coroutine here
        // skips the dismissal.
        delay(200)
        // Dismissing a dialog touches the UI, so it runs on the main dispatcher.
        withContext(Dispatchers.Main) {
            // The fragment may have been detached while waiting
            if (fragment.context != null) {
                fragment.dismissProgressDialog()
            }
        }
    }
}
