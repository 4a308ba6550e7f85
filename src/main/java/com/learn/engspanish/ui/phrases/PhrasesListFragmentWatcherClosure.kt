/*
 * Debounces search typing. Each text change shows or hides the clear button. A changed trimmed
 * query is stored in lastText and starts a coroutine on the fragment. That coroutine calls
 * searchPhrases after 500 ms, but only if no newer text has replaced lastText by then.
 */
package com.learn.engspanish.ui.phrases

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.styles.ViewIds

class PhrasesListFragmentWatcherClosure(
    val fragment: PhrasesListFragment
) : TextWatcher {

    /**
     * Holds the latest trimmed query. Pending coroutines compare their own copy against it to tell
     * whether they are still the newest.
     */
    private var lastText: String = ""

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int,
    ) {
    }

    override fun onTextChanged(
        sequence: CharSequence?,
        start: Int,
        before: Int,
        count: Int,
    ) {
        val s = sequence.toString().trim()
        val clearIcon = fragment.view?.findViewById<ImageView>(ViewIds.clear_search_button)
        // Without a view the method exits before lastText is updated, so no search is scheduled.
        clearIcon ?: return
        if (s.isBlank()) {
            clearIcon.visibility = View.INVISIBLE
        } else {
            clearIcon.visibility = View.VISIBLE
        }
        // Skips edits that trim to the same text, such as adding a trailing space, so a pending
        // search is not restarted.
        if (s == lastText) return
        lastText = s
        fragment.launch {
            delay(500)
            // Search only if the text has not changed during the delay
            if (s == lastText) {
                fragment.searchPhrases()
            }
        }
    }

    override fun afterTextChanged(editable: Editable?) {
    }
}
