/*
 * Debounces a text field for the fragment: each distinct trimmed text launches a delayed
 * coroutine, and only the newest calls searchVerbs.
 */
package com.learn.engspanish.ui.grammar.verb.grid

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VerbsGridFragmentWatcherClosure internal constructor(
    private val fragment: VerbsGridFragment
) : TextWatcher {

    private var lastText: String = ""

    override fun beforeTextChanged(
        sequence: CharSequence?,
        start: Int,
        count: Int,
        after: Int
    ) = Unit

    override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        val newText = sequence.toString().trim()

        // Edits that leave the trimmed text unchanged, such as added trailing spaces, launch
        // nothing.
        if (newText == lastText) return

        lastText = newText

        // Debounce: only search if the text has not changed for 200 ms
        fragment.launch {
            delay(200L)

            // Typing "ab" quickly launches two jobs; after 200 ms the "a" job sees lastText "ab"
            // and exits.
            if (newText != lastText) return@launch

            fragment.searchVerbs()
        }
    }

    override fun afterTextChanged(editable: Editable?) = Unit

}
