/*
 * Search-result click handler whose body takes the clicked word and performs no action.
 */
package com.learn.engspanish.ui.history

import com.learn.engspanish.models.Word

object HistoryFragmentSearchAdapterClosure2x1 : (Word) -> Unit {
    override fun invoke(p1: Word) {
        onSearchWordClick(p1)
    }

    fun onSearchWordClick(word: Word) { }
}
