/*
 * After a short wait, points the target spinner and its label at whichever of entries 0 and 1
 * differs from the given position, so both stay on the same language.
 */
package com.learn.engspanish.ui.main.traductor

import android.widget.TextView
import com.learn.engspanish.ui.nicespinner.NiceSpinner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import app.styles.ViewIds

class TraductorFragmentInitSpinnersClosure3x1(
    private val position: Int,
    private val fragment: TraductorFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        delay(50)
        // Position 0 gives target 1; any other position, including 2 or more, gives target 0.
        if (position == 0) {
            (fragment.findCachedViewById(ViewIds.targetLanguageLabel) as TextView).text = TraductorFragment.getLanguageNameOf(fragment, 1)
            (fragment.findCachedViewById(ViewIds.targetSpinner) as NiceSpinner).setSelectedIndex(1)
        } else {
            (fragment.findCachedViewById(ViewIds.targetLanguageLabel) as TextView).text = TraductorFragment.getLanguageNameOf(fragment, 0)
            (fragment.findCachedViewById(ViewIds.targetSpinner) as NiceSpinner).setSelectedIndex(0)
        }
    }
}
