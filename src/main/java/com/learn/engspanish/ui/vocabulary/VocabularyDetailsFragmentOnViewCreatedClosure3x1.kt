/*
 * Acts as a (String, Bundle) callback that asks the fragment's ttsViewModel to replay when the
 * bundle requests it.
 */
package com.learn.engspanish.ui.vocabulary

import android.os.Bundle

internal class VocabularyDetailsFragmentOnViewCreatedClosure3x1(
    private val fragment: VocabularyDetailsFragment
) : (String, Bundle) -> Unit {
    fun onPlayRequested(requestKey: String, bundle: Bundle) {
        // The requestKey is ignored, and getBoolean gives false for a missing play key, so nothing
        // replays.
        if (bundle.getBoolean("play")) {
            fragment.ttsViewModel.replay(true)
        }
    }

    override fun invoke(p1: String, p2: Bundle) = onPlayRequested(p1, p2)
}
