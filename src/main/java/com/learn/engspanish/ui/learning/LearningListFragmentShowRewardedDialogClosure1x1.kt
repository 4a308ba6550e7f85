/*
 * Suspending callback that clears the fragment's dialogDismissed flag after a short wait.
 */
package com.learn.engspanish.ui.learning

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

internal class LearningListFragmentShowRewardedDialogClosure1x1(
    private val fragment: LearningListFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(200)
        // This runs on the caller's dispatcher, and if the coroutine is cancelled during the
        // delay, the flag is left unchanged.
        fragment.dialogDismissed = false
    }
}
