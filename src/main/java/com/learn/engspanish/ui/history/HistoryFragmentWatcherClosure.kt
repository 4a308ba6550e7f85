/*
 * Reacts to edits in a history search field: each change trims the text and shows or hides the
 * clear button. Only when the trimmed text differs from the previous one does it launch a
 * coroutine through the fragment carrying that text.
 */
package com.learn.engspanish.ui.history

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import kotlinx.coroutines.launch
import app.styles.ViewIds

class HistoryFragmentWatcherClosure internal constructor(private val fragment: HistoryFragment) : TextWatcher {
    /**
     * Trimmed text from the previous change; it starts empty, so initial blank edits launch
     * nothing.
     */
    internal var lastText: String = ""

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val searchText = s.toString().trim()

        // Show the clear button only while there is text to clear
        fragment.view?.findViewById<View>(ViewIds.clearButton)?.apply {
            visibility = if (searchText.isBlank()) View.INVISIBLE else View.VISIBLE
        }


        // Skip when the trimmed text has not changed
        if (searchText == lastText) return
        lastText = searchText

        fragment.launch(block = HistoryFragmentWatcherOnTextChangedClosure1x1(searchText, this, fragment))
    }
    override fun afterTextChanged(s: Editable?) {}
}
