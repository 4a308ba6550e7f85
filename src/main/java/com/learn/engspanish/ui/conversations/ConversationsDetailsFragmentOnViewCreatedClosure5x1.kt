package com.learn.engspanish.ui.conversations

import android.os.Bundle

internal class ConversationsDetailsFragmentOnViewCreatedClosure5x1(
    private val fragment: ConversationsDetailsFragment
) : Function2<String, Bundle, Unit> {
    // Fragment result listener: starts playback when the result asks for it
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (bundle.getBoolean("play")) {
            fragment.ttsViewModel.replay(true)
        }
    }
}
