/*
 * Handles a tap on a history word by publishing it as a fragment result and then leaving the
 * history screen. Both steps run in one coroutine of the fragment's lifecycle scope, so the pop
 * comes after the result.
 */
package com.learn.engspanish.ui.history

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.learn.engspanish.models.WordWrapper
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HistoryFragmentAdapterClosure2x3(private val fragment: HistoryFragment) : (WordWrapper) -> Unit {
    override fun invoke(p1: WordWrapper) {
        onWordClicked(p1)
    }

    fun onWordClicked(wrapper: WordWrapper) {
        fragment.lifecycleScope.launch {
            // With no attached activity the safe calls skip the result, but the back stack is
            // still popped after the delay.
            fragment.activity?.supportFragmentManager?.setFragmentResult(
                "input_text_update",
                bundleOf(
                    "source_text" to wrapper.word.word,
                    "translated_text" to wrapper.word.translation,
                    "source_locale" to wrapper.word.sourceLanguage,
                    "translated_locale" to wrapper.word.targetLanguage,
                ),
            )
            // Give the result a moment to be delivered before leaving the screen
            delay(50)
            fragment.controller.popBackStack()
        }
    }
}
