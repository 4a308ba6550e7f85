/*
 * Toggles the favorite state of a tapped history word through the fragment's history view model.
 */
package com.learn.engspanish.ui.history

import com.learn.engspanish.models.WordWrapper

class HistoryFragmentAdapterClosure2x4(private val fragment: HistoryFragment) : (WordWrapper) -> Unit {
    override fun invoke(p1: WordWrapper) {
        onWordSelected(p1)
    }

    fun onWordSelected(wrapper: WordWrapper) {
        fragment.historyViewModel.toggleFavoriteWord(wrapper)
    }
}
