/*
 * Fragment-result listener that replays text-to-speech only when the bundle's "play" flag is true.
 */
package com.learn.engspanish.ui.history

import android.os.Bundle

class HistoryFragmentOnViewCreatedClosure5x1(private val fragment: HistoryFragment) : (String, Bundle) -> Unit {
    override fun invoke(p1: String, p2: Bundle) {
        onPlayRequested(p1, p2)
    }

    fun onPlayRequested(requestKey: String, bundle: Bundle) {
        // A missing "play" key reads as false, and the request key is not checked.
        if (bundle.getBoolean("play")) {
            fragment.ttsViewModel.replay(true)
        }
    }
}
