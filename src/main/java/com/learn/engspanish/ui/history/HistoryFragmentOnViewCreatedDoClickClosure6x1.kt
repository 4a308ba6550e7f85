/*
 * Click handler that clears the word selection, first stopping all speech if the text being spoken
 * equals a selected word or its translation.
 */
package com.learn.engspanish.ui.history

class HistoryFragmentOnViewCreatedDoClickClosure6x1(private val fragment: HistoryFragment) : () -> Unit {
    override fun invoke() {
        val ttsState = fragment.ttsViewModel.getStateLiveData().value
        val text = ttsState?.text
        // Example: if "hola" is being spoken and a selected entry has the translation "hola",
        // speech stops before the selection is cleared.
        val isTextHighlighted = fragment.selectedWords.any {
            it.word.word == text || it.word.translation == text
        }
        if (isTextHighlighted) {
            fragment.ttsViewModel.stopAll()
        }
        fragment.removeAllSelected()
    }
}
