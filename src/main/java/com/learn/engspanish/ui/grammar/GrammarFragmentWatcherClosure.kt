/*
 * Watches text edits and runs a debounced word search on the fragment, skipping edits that leave
 * the trimmed text unchanged.
 */
package com.learn.engspanish.ui.grammar

import android.text.Editable
import android.text.TextWatcher
import kotlinx.coroutines.launch

class GrammarFragmentWatcherClosure(private val fragment: GrammarFragment) : TextWatcher {
    private var lastText = ""
    
    override fun afterTextChanged(s: Editable?) {}
    
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val currentText = s.toString().trim()
        // Because the text is trimmed first, adding or removing only surrounding spaces starts no
        // search.
        if (currentText == lastText) return
        lastText = currentText
        
        fragment.launch {
            // Debounce: search only if the text has not changed during the delay
            kotlinx.coroutines.delay(200)
            // Example: typing "ca" then "cat" within 200 ms starts two jobs; the first sees "cat"
            // and quits, so only "cat" is searched.
            if (currentText != lastText) return@launch
            fragment.searchWord(currentText, false)
        }
    }
}
