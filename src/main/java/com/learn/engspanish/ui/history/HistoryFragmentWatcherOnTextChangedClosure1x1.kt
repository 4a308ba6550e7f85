package com.learn.engspanish.ui.history

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class HistoryFragmentWatcherOnTextChangedClosure1x1(
    private val text: String,
    private val watcher: HistoryFragmentWatcherClosure,
    private val fragment: HistoryFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        delay(500)
        // Only search once the text has stayed unchanged for the whole delay
        if (text == watcher.lastText) {
            fragment.performSearch()
        }
    }
}
