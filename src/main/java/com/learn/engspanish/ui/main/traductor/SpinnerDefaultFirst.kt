/*
 * Waits 10 ms, then selects index 0 in the source spinner and index 1 in the target spinner; a
 * spinner not found is skipped.
 */
package com.learn.engspanish.ui.main.traductor

import app.styles.ViewIds
import com.learn.engspanish.ui.nicespinner.NiceSpinner
import kotlinx.coroutines.delay

suspend fun spinnerDefaultFirst(fragment: TraductorFragment) {
    delay(10)
    (fragment.getCachedView(ViewIds.sourceSpinner) as NiceSpinner?)?.setSelectedIndex(0)
    (fragment.getCachedView(ViewIds.targetSpinner) as NiceSpinner?)?.setSelectedIndex(1)
}
