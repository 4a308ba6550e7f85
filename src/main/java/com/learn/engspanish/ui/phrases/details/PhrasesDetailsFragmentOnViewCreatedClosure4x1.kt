/*
 * Handles a fragment result: when the bundle's "play" flag is true, it asks the fragment's
 * ttsViewModel to replay, passing true.
 */
package com.learn.engspanish.ui.phrases.details

import android.os.Bundle

internal class PhrasesDetailsFragmentOnViewCreatedClosure4x1(
    private val fragment: PhrasesDetailsFragment,
) : Function2<String, Bundle, Unit> {

    override fun invoke(requestKey: String, bundle: Bundle) {
        // The request key is ignored, and a missing "play" key reads as false.
        if (bundle.getBoolean("play")) {
            fragment.ttsViewModel.replay(true)
        }
    }
}
