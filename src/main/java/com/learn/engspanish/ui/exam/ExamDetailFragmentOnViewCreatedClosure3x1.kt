/*
 * Handles a keyed bundle by replaying through the fragment's ttsViewModel.
 */
package com.learn.engspanish.ui.exam

import android.os.Bundle

internal class ExamDetailFragmentOnViewCreatedClosure3x1(private val fragment: ExamDetailFragment) : Function2<String,
    Bundle, Unit> {
  override fun invoke(requestKey: String, bundle: Bundle) {
    // An absent "play" entry reads as false, so nothing replays, and requestKey is never checked.
    if (bundle.getBoolean("play")) {
      fragment.ttsViewModel.replay(true)
    }
  }
}
