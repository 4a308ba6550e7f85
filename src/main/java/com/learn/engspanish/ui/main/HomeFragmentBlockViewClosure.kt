/*
 * Takes a CoroutineScope. A null view makes it a plain 500 ms wait, and cancellation during the
 * delay leaves the view untouched.
 */
package com.learn.engspanish.ui.main

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

// Re-enables the view after a short delay.
internal class HomeFragmentBlockViewClosure(private val view: View?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        delay(500)
        view?.isEnabled = true
    }
}
