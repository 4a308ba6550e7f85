/*
 * Debounces search input for VerbsListFragment: each new trimmed text is stored in lastText and
 * starts a coroutine that waits 500 ms, then calls applySearchQuery only if lastText is unchanged.
 */
package com.learn.engspanish.ui.grammar.verb.details

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerbsListFragmentWatcherClosure internal constructor(private val fragment: VerbsListFragment) : TextWatcher {

    internal var lastText = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentText = s.toString().trim()
        if (currentText == lastText) return
        lastText = currentText
        fragment.launch {
            // Debounce: react only if the text has not changed for 500 ms
            delay(500L)
            // Typing "ab" then "abc" within 500 ms makes the "ab" coroutine exit here, so only
            // "abc" triggers a search.
            if (currentText != lastText) return@launch
            fragment.applySearchQuery()
        }
    }

    override fun afterTextChanged(s: Editable?) {
    }
}
